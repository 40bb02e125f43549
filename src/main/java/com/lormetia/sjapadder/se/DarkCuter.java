/*
 * Special effect that fires a JudgementCut from the user on each slash made with a blade carrying
 * DarkCuter. The static DoSlashEvent handler applies isEffective only to players. Other living
 * users skip that check and go straight to the blade-state test.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.slasharts.JudgementCut;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DarkCuter  extends SpecialEffect {
    public DarkCuter() {
        super(30);
    }
    @SubscribeEvent
    public static void DarkCuterLetGo(SlashBladeEvent.DoSlashEvent event) {
        if (event.getUser() instanceof Player player && !isEffective(SjaSpecialEffectRegsitry.DarkCuter.getId(), player.f_36078_)) return;
        if (event.getUser() instanceof LivingEntity) {
            // This test reads the slash event's own blade state, not an item taken from the user.
            if (event.getSlashBladeState().hasSpecialEffect(SjaSpecialEffectRegsitry.DarkCuter.getId())) {
                JudgementCut.doJudgementCut(event.getUser());
            }
        }
    }

}
