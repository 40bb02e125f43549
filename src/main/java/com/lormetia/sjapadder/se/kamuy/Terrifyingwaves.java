/*
 * Launches a water drive along the slash roll on each effective slash, with the slash event's
 * damage plus one.
 */
package com.lormetia.sjapadder.se.kamuy;

import cn.mmf.slashblade_addon.specialattacks.WaterDrive;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Terrifyingwaves extends AbstractSpecialEffect {

    public Terrifyingwaves() {
        super(40);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)){
            return;
        }
        // 基础攻击力
        double attack = event.getDamage() ;

        // 发射水刃
        WaterDrive.doSlash(
                attacker,
                event.getRoll(),
                20,
                Vec3.f_82478_,
                false,
                attack + 1,
                3
        );
    }
}
