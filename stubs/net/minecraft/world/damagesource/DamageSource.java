// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSource: only what sjap_adder calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable private final Entity directEntity, causingEntity;
    @Nullable private final Vec3 position;

    public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing, @Nullable Vec3 position) {
        this.type = type; this.directEntity = direct; this.causingEntity = causing; this.position = position;
    }
    public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) { this(type, direct, causing, null); }
    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
    public DamageSource(Holder<DamageType> type, Vec3 position) { this(type, null, null, position); }
    public DamageSource(Holder<DamageType> type) { this(type, null, null, null); }

    /** is(ResourceKey): the type check */
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.is(key); }
    /** getEntity: the one responsible */
    @Nullable public Entity m_7639_() { return causingEntity; }
    /** getDirectEntity: the one that struck */
    @Nullable public Entity m_7640_() { return directEntity; }

    /**
     * Prints the holder, where the game's text shows the type's msgId.
     */
    @Override public String toString() { return "DamageSource (" + type + ")"; }
}
