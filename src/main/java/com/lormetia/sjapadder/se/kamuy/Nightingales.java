/*
 * On each effective slash, fires a lightning sword slash whose power comes from the blade's base
 * attack plus a bonus for refine above 90.
 */
package com.lormetia.sjapadder.se.kamuy;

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
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
    if (!isEffective(attacker)){
        return;
    }
        // 动态雷击刀气基础
        // 锻造值超过 90 时计算额外基础伤害
        int LightingIndex = 90 - SlashBladeUtil.getRefine(attacker.m_21205_() );
        int extraBase = 0;
        // Example: refine 100 gives an index of -10 and a bonus base of 5, adding 0.2 × 5 = 1.0.
        // Refine 91 gives 0 by integer division, and refine 90 or less gives no bonus.
        if (LightingIndex < 0){
                extraBase = (LightingIndex * -1) /2;
        }
        LightingSwords.doSlash(attacker, false, (SlashBladeUtil.getBaseAttackModifier(attacker.m_21205_()) * 0.02) + (extraBase * 0.2),2.5f );
    }
}
