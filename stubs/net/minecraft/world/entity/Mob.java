// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Mob: only what sjap_adder calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The mob attributes here leave out attack knockback, which Minecraft's createMobAttributes adds.
 */
public abstract class Mob extends LivingEntity {
    @Nullable private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0); }
    @Override protected AttributeSupplier.Builder defaultAttributes() { return m_21552_(); }

}
