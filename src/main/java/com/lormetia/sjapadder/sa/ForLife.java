/*
 * Grants the user a set of vanilla buffs and fills its concentration rank points to capacity.
 * doForLifeDrive is the stronger variant: higher values plus two of the mod's own effects.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.sjapadder.register.SjaEffect;

import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class ForLife {

    public static void doForLife(LivingEntity entityIn){

        // The number goes straight to FastEffect; this variant passes 3 for the first effect and 2
        // for the rest.
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19605_, 3);//生命恢复
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19606_, 2);//抗性提升
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19600_, 2);//力量
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19616_, 2);//生命提升

        if (entityIn != null)
            entityIn.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(cap-> {
                // Raw rank points are set to the maximum capacity, so the rank is full right after
                // use.
                cap.setRawRankPoint(cap.getMaxCapacity());
            });

    }

    public static void doForLifeDrive(LivingEntity entityIn){

        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19605_, 4);//生命恢复
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19606_, 3);//抗性提升
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19600_, 3);//力量
        FastMakeEntityUtil.FastEffect(entityIn, MobEffects.f_19616_, 3);//生命提升
        // Only the drive variant adds these two mod effects, both with value 1.
        FastMakeEntityUtil.FastEffect(entityIn, SjaEffect.ForLife.get(), 1);
        FastMakeEntityUtil.FastEffect(entityIn, SjaEffect.ForLifeDrive.get(), 1);

        if (entityIn != null)
            entityIn.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(cap-> {
                cap.setRawRankPoint(cap.getMaxCapacity());
            });
    }

}
