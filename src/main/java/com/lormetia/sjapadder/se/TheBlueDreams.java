/*
 * Turns hits into three tiers of per-player stacks, then into extra damage. Each qualifying hit
 * adds a BlueDreamCombo stack; a full combo is traded for one BlueDreamCharger stack, and a full
 * charger for one BlueDreamChargerSuper stack while the super tier is below its maximum. The
 * target then takes two extra hits scaled by the blade's base attack modifier: one from the
 * charger count and one from the super count.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;
import com.lormetia.sjapadder.register.SjaStacksReg;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TheBlueDreams extends SpecialEffect {
    public TheBlueDreams() {
        super(30);
    }

    @SubscribeEvent
    public static void onSlashBladeHit(SlashBladeEvent.HitEvent event) {
        ISlashBladeState state = event.getSlashBladeState();
        // Only blades listing this effect and player users continue; the player must also pass
        // isEffective.
        if (state.hasSpecialEffect(SjaSpecialEffectRegsitry.TheBlueDreams.getId())) {
            if(!(event.getUser() instanceof Player player)){
                return;
            }
            if(isEffective(SjaSpecialEffectRegsitry.TheBlueDreams.get(),player.f_36078_)) {
                SjaStacksReg.BlueDreamCombo.addStacks(player, 1);
                if (SjaStacksReg.BlueDreamCombo.getCurrentStacks(player) >= SjaStacksReg.BlueDreamCombo.getMaxStacks()) {
                    SjaStacksReg.BlueDreamCharger.addStacks(player, 1);
                    // Spends exactly one maximum's worth of combo stacks for the single charger
                    // stack gained.
                    SjaStacksReg.BlueDreamCombo.addStacks(player, -SjaStacksReg.BlueDreamCombo.getMaxStacks());

                    // When the super tier is already full, the charger is not drained and keeps
                    // its stacks.
                    if (SjaStacksReg.BlueDreamCharger.getCurrentStacks(player) >= SjaStacksReg.BlueDreamCharger.getMaxStacks() && SjaStacksReg.BlueDreamChargerSuper.getCurrentStacks(player) < SjaStacksReg.BlueDreamChargerSuper.getMaxStacks()) {
                        SjaStacksReg.BlueDreamChargerSuper.addStacks(player, 1);
                        SjaStacksReg.BlueDreamCharger.addStacks(player, -SjaStacksReg.BlueDreamCharger.getMaxStacks());

                    }
                }
                // Example: base modifier 10 with 3 charger stacks gives 15, and with no charger
                // stacks the hit is 0.
                float MagicDamage = state.getBaseAttackModifier() * (SjaStacksReg.BlueDreamCharger.getCurrentStacks(player) * 0.5f);
                event.getTarget().m_6469_(FastMakeEntityUtil.DamageSourceToCreat(player, DamageTypes.f_268515_), MagicDamage);
                event.getTarget().f_19802_ = 0;
                // The second hit uses the super count at 1.0 per stack and a different damage
                // type, DamageTypes.f_268679_.
                float soundDamage = state.getBaseAttackModifier() * (SjaStacksReg.BlueDreamChargerSuper.getCurrentStacks(player) * 1.0f);
                event.getTarget().m_6469_(FastMakeEntityUtil.DamageSourceToCreat(player, DamageTypes.f_268679_), soundDamage);
            }
        }
    }
}
