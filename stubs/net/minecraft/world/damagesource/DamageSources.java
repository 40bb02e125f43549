// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSources: only what sjap_adder calls.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Map<ResourceKey<DamageType>, Holder<DamageType>> holders = new HashMap<>();

    /** the holder of a damage type (the type itself is made from its key) */
    public Holder<DamageType> holder(ResourceKey<DamageType> key) {
        return holders.computeIfAbsent(key, k -> {
            // Any key gets a type made on the spot, with its path as msgId and exhaustion 0.1; the
            // real class reads registered types, and an unknown key throws.
            DamageType t = new DamageType(k.m_135782_().m_135815_(), 0.1F);
            return new Holder.Reference<>(k, () -> t);
        });
    }
    public DamageSource m_269079_(ResourceKey<DamageType> key) { return new DamageSource(holder(key)); }
    public DamageSource m_268998_(ResourceKey<DamageType> key, @Nullable Entity entity) { return new DamageSource(holder(key), entity); }
    public DamageSource m_269104_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(holder(key), direct, causing); }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) { return m_268998_(DamageTypes.f_268566_, mob); }
    /** playerAttack */
    public DamageSource m_269075_(Player player) { return m_268998_(DamageTypes.f_268464_, player); }
    /** magic */
    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268515_); }
    /** onFire */
    public DamageSource m_269387_() { return m_269079_(DamageTypes.ON_FIRE); }
    /** wither */
    public DamageSource m_269251_() { return m_269079_(DamageTypes.WITHER); }
    /** explosion */
    public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) { return m_269104_(DamageTypes.EXPLOSION, direct, causing); }
}
