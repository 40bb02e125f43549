/*
 * After isEffective passes, calls m_20254_(20) on each hurt entity, with no other condition or
 * state.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class FireAttack extends AbstractSpecialEffect {
    public FireAttack() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }

        event.getEntity().m_20254_(20);


    }
}
