/*
 * Turns blade slashes into Judgement Cuts: each slash event that passes the isEffective check for
 * the attacker launches a Judgement Cut from the event's user.
 */
package com.lormetia.sjapadder.se.kamuy;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.JudgementCut;

import net.minecraft.world.entity.LivingEntity;

public class DarkCuter extends AbstractSpecialEffect {

    public DarkCuter() {
        super(30);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)){
            return;
        }
        JudgementCut.doJudgementCut(event.getUser());
    }
}
