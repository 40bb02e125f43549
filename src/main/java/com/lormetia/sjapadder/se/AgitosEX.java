/*
 * Extends Agitos, so each hurt event first runs the parent's effects and then grows a per-player
 * BoostTrigger stack that scales the damage. Its helper is private and has the same name as the
 * parent's, so both helpers run and neither replaces the other.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.sjapadder.register.SjaStacksReg;

import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AgitosEX extends Agitos {
    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity player) {
        super.handleLivingHurt(event, player); // 调用父类的方法
        handleAgitosEffect(event, player);
    }

    private void handleAgitosEffect(LivingHurtEvent event, LivingEntity player) {
        if (player instanceof Player trueplayer) {
            // Hits whose source entity is an EntityDrive add no stack, but they still get the
            // multiplier below.
            if (!(event.getSource().m_7640_() instanceof EntityDrive)) {
                SjaStacksReg.BoostTrigger.addStacks(trueplayer, 1);
            }
            // The stack is added before it is read, so the current hit counts toward it. At 10
            // stacks, damage is multiplied by 1 + 0.015 × 10 = 1.15.
            event.setAmount(event.getAmount() * (1+0.015f*SjaStacksReg.BoostTrigger.getCurrentStacks(trueplayer)));
        }
    }
}
