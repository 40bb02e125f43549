/*
 * On each slash by a holder passing isEffective, there is a 30% chance (Math.random() >= 0.7) to
 * also fire a WaveEdge slash with the event's roll.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.WaveEdge;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WaveEdgeRiseUp extends AbstractSpecialEffect {
    public WaveEdgeRiseUp() {
        super(60);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        if (isEffective(attacker)) {
            if (Math.random() >= 0.7) {
                // The slash is issued for event.getUser() while the gate checks attacker; the last
                // argument comes from the attacker's m_216339_(0, 5).
                WaveEdge.doSlash(event.getUser(), event.getRoll(), 30, Vec3.f_82478_, false, 1.2F, 1, 3, attacker.m_217043_().m_216339_(0, 5));
            }
        }
    }
}
