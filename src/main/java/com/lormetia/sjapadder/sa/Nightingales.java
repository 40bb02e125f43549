/*
 * Fires a configured number of lightning sword slashes from the user, with damage that grows with
 * the main-hand blade's refine above 90.
 */
package com.lormetia.sjapadder.sa;

import cn.mmf.slashblade_addon.specialattacks.LightingSwords;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.Config;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;

public class Nightingales {

    public static void slash(LivingEntity livingEntity){

        int count = Config.countNightingalesSlash;
        int LightningIndex = 90 - SlashBladeUtil.getRefine(livingEntity.m_21205_());

        int extraBase = 0;
        // Only refine above 90 adds damage. Refine 101 gives index -11 and extraBase 11/2 = 5 by
        // integer division, so each slash gains 1.0.
        if (LightningIndex < 0)
            extraBase = (LightningIndex * -1)/2;

        for(int i = 0; i < count; i++) {
            LightingSwords.doSlash(livingEntity, false, SlashBladeUtil.getBaseAttackModifier(livingEntity.m_21205_()) * 0.02 + extraBase * 0.2,2.5F);
            livingEntity.m_5496_(SoundEvents.f_11757_, 0.2F, 1.45F);
        }

    }

}
