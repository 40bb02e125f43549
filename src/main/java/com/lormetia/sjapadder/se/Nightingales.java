/*
 * Special effect that, on each slash made while isEffective holds, casts LightingSwords from the
 * holder. It passes 2% of the blade's base attack modifier, plus a bonus once refine exceeds 90.
 */
package com.lormetia.sjapadder.se;

import cn.mmf.slashblade_addon.specialattacks.LightingSwords;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.entity.LivingEntity;

public class Nightingales extends AbstractSpecialEffect {


    public Nightingales() {
        super(40);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity player) {
        if (isEffective(player)) {
            int LightningIndex = 90;
            LightningIndex -= SlashBladeUtil.getRefine(player.m_21205_());
            int extraBase = 0;
            // Only refine above 90 adds a bonus, and it is halved with integer division. Refine
            // 101 gives index -11, extraBase 5 and +1.0. Refine of 90 or less gives 0.
            if (LightningIndex < 0) {
                extraBase = (LightningIndex * -1) / 2;
            }
            LightingSwords.doSlash(
                    player,                     // 玩家
                    false,
                    SlashBladeUtil.getBaseAttackModifier(player.m_21205_()) * 0.02 + extraBase * 0.2,
                    2.5F
            );

        }
    }
}
