/*
 * Reacts to hurt events once isEffective passes and the damage source matches either of two
 * DamageTypes keys. If the target's m_6060_ check is true, it first spreads damage to living
 * entities around the target. It then calls m_20254_(20) on the target. Because that call comes
 * after the check, this hit's own call never feeds the check.
 */
package com.lormetia.sjapadder.se.compat.icf;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class DragonFire extends AbstractSpecialEffect {
    public DragonFire() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }
        if (event.getSource().m_276093_(DamageTypes.f_268464_)||event.getSource().m_276093_(DamageTypes.f_268515_)) {
            ISlashBladeState state = SlashBladeUtil.getState(attacker.m_21205_());
            if (event.getEntity().m_6060_()) {
                // The box is built from the target via m_20191_().m_82400_(5.0). Only the attacker
                // is filtered out below, so the target itself is not excluded.
                List<LivingEntity> entityList = event.getEntity().m_9236_().m_45976_(LivingEntity.class, event.getEntity().m_20191_().m_82400_(5.0));
                if (!entityList.isEmpty()) {
                    for (LivingEntity entity : entityList) {
                        if (entity != attacker) {
                            entity.m_20254_(20);
                            // Each entity hit takes a quarter of the blade's base attack modifier,
                            // e.g. 20 gives 5.
                            FastMakeEntityUtil.FastHurt(entity, attacker, state.getBaseAttackModifier() * 0.25f, DamageTypes.f_268468_);
                        }
                    }
                }
            }


            event.getEntity().m_20254_(20);
        }
    }
}
