/*
 * Builds three chained stack counters from slash-blade hits by an effective player and turns them
 * into bonus damage. Each hit adds one BlueDreamCombo stack; a full combo becomes one
 * BlueDreamCharger stack, and a full charger becomes one BlueDreamChargerSuper stack while that
 * one is below its max. Each such hit then deals two extra hits scaled by the blade's base attack
 * modifier.
 */
package com.lormetia.sjapadder.se.common;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.sjapadder.register.SjaStacksReg;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TheBlueDreams extends AbstractSpecialEffect {
    public TheBlueDreams() {
        super(30);
    }

    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {
        if(attacker instanceof Player player){
            if(!isEffective(player)){
                return;
            }
            SjaStacksReg.BlueDreamCombo.addStacks(player,1);
            if(SjaStacksReg.BlueDreamCombo.getCurrentStacks(player) >= SjaStacksReg.BlueDreamCombo.getMaxStacks()){
                SjaStacksReg.BlueDreamCharger.addStacks(player,1);
                SjaStacksReg.BlueDreamCombo.addStacks(player,-SjaStacksReg.BlueDreamCombo.getMaxStacks());
                // If BlueDreamChargerSuper is already at its max, the charger stacks are not
                // converted.
                if(SjaStacksReg.BlueDreamCharger.getCurrentStacks(player) >= SjaStacksReg.BlueDreamCharger.getMaxStacks()
                        && SjaStacksReg.BlueDreamChargerSuper.getCurrentStacks(player) < SjaStacksReg.BlueDreamChargerSuper.getMaxStacks()){
                    SjaStacksReg.BlueDreamChargerSuper.addStacks(player,1);
                    SjaStacksReg.BlueDreamCharger.addStacks(player,-SjaStacksReg.BlueDreamCharger.getMaxStacks());
                }
            }
            float baseAttackModifier = event.getSlashBladeState().getBaseAttackModifier();
            // Example: modifier 8 with 3 charger stacks gives 8 * 1.5 = 12; 2 super stacks would
            // give 16 in the second hit.
            float magicDamage = baseAttackModifier*(SjaStacksReg.BlueDreamCharger.getCurrentStacks(player) * 0.5f);
            event.getTarget().m_6469_(FastMakeEntityUtil.DamageSourceToCreat(player,DamageTypes.f_268515_),magicDamage);
            event.getTarget().f_19802_ = 0;
            float soundDamage = baseAttackModifier*(SjaStacksReg.BlueDreamChargerSuper.getCurrentStacks(player) * 1.0f);
            event.getTarget().m_6469_(FastMakeEntityUtil.DamageSourceToCreat(player,DamageTypes.f_268679_),soundDamage);
        }
    }
}
