// Stand-in for legendreliclib's FastMakeEntityUtil: quick effects, hurts and damage sources.
package com.lormetia.legendreliclib.lib.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FastMakeEntityUtil {
    /** Duration in ticks of every effect FastEffect gives. */
    public static final int EFFECT_DURATION = 200;

    public static void FastEffect(LivingEntity entity, MobEffect effect, int amplifier) {
        entity.m_7292_(new MobEffectInstance(effect, EFFECT_DURATION, amplifier));
    }

    /** Clears the target's invulnerability timer, then hurts it with a source of the given type caused by the attacker. */
    public static boolean FastHurt(LivingEntity target, Entity attacker, float amount, ResourceKey<DamageType> type) {
        target.f_19802_ = 0;
        return target.m_6469_(DamageSourceToCreat(attacker != null ? attacker : target, type), amount);
    }

    public static DamageSource DamageSourceToCreat(Entity entity, ResourceKey<DamageType> type) {
        return new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), entity);
    }
}
