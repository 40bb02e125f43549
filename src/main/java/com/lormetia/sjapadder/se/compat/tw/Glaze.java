/*
 * Keeps the held blade's max damage at 1 on every update event. On each hurt event it calls
 * m_41774_(1) on the held stack while the blade's refine is below 999; at 999 or more the stack is
 * not touched. Neither handler consults isEffective.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Glaze extends AbstractSpecialEffect {

    public Glaze() {
        super(0);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        ISlashBladeState state = SlashBladeUtil.getState(attacker.m_21205_());

        if (state.getRefine() < 999) {

            attacker.m_21205_().m_41774_(1);
        }


    }

    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {
        ISlashBladeState state = SlashBladeUtil.getState(attacker.m_21205_());
        state.setMaxDamage(1);
    }
}
