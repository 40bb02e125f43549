/*
 * Special effect that, on each hurt event where isEffective holds for the holder, adds an
 * armor-piercing effect from the holder to the hurt entity, passing 1 and 1 to ArmorPiercingUtil.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.ArmorPiercingUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ArmorBreak extends AbstractSpecialEffect {

    public ArmorBreak() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity player) {
        if (isEffective(player)) {
            ArmorPiercingUtil.addArmorPiercingEffect(event.getEntity(),player,1,1);
        }
    }
}
