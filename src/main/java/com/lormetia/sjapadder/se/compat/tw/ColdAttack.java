/*
 * When isEffective passes and a mod with id twilightforest is loaded, applies the FROSTY effect to
 * the hurt entity through FastEffect with the value 1. Otherwise the hit is left untouched.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModList;

import twilightforest.init.TFMobEffects;

public class ColdAttack extends AbstractSpecialEffect {
    public ColdAttack() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }

        if (ModList.get().isLoaded("twilightforest")) {
            FastMakeEntityUtil.FastEffect(event.getEntity(), TFMobEffects.FROSTY.get(),1);
        }
    }
}
