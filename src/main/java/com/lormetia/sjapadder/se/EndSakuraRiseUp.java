/*
 * Special effect that, on a slash made while isEffective holds, may add two SakuraEnd slashes.
 * They are fanned 22.5 degrees to either side of the triggering slash's roll, which puts them 45
 * degrees apart.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.compat.slashblade.SlashEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EndSakuraRiseUp extends AbstractSpecialEffect {

    public EndSakuraRiseUp() {
        super(30);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity player) {
        RandomSource random = player.m_217043_();
        if (isEffective(player))
        {
          // The value m_188503_(100) returns from the holder's random source is compared with 50.
          // Both extra slashes fire together or not at all.
          if (random.m_188503_(100) >= 50){
              SlashEffect.SakuraEnd.doSlash(player, event.getRoll() - 22.5F, Vec3.f_82478_, false, false, 1.5);
              SlashEffect.SakuraEnd.doSlash(player, event.getRoll() + 22.5F, Vec3.f_82478_, false, false, 1.5);
          }
        }
    }
}
