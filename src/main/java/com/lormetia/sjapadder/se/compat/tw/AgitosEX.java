/*
 * Runs the inherited Agitos effect, then scales the hit for player attackers by their BoostTrigger
 * stacks. A stack is gained on each hit whose direct source is not an EntityDrive. Both
 * handleAgitosEffect methods are private, so neither overrides the other and both run, the
 * parent's first.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.sjapadder.register.SjaStacksReg;

import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AgitosEX extends Agitos{
    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) return;
        super.handleLivingHurt(event,attacker);
        handleAgitosEffect(event,attacker);
    }
    private void handleAgitosEffect(LivingHurtEvent event, LivingEntity attacker) {

        if (attacker instanceof Player player) {

            Entity source = event.getSource().m_7640_();
            if (!(source instanceof EntityDrive)) {
                SjaStacksReg.BoostTrigger.addStacks(player, 1);
            }

            // The stack is added before this read, so the current hit counts; 20 stacks give 1.3,
            // turning 10 damage into 13.
            float bonus = 1.0f + 0.015f * SjaStacksReg.BoostTrigger.getCurrentStacks(player);
            event.setAmount(event.getAmount() * bonus);
        }
    }
}
