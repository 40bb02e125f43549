/*
 * Special effect that, on a living-hurt event where isEffective(attacker) holds, adds an
 * armor-piercing effect to the hurt entity from the attacker through ArmorPiercingUtil with
 * arguments 1 and 1.0f.
 */
package com.lormetia.sjapadder.se.common;

import com.lormetia.legendreliclib.lib.util.ArmorPiercingUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ArmorBreak extends AbstractSpecialEffect {
    public ArmorBreak() {
        super(30);
    }
    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if(isEffective(attacker)){
            ArmorPiercingUtil.addArmorPiercingEffect(event.getEntity(),attacker,1,1.0f);
        }
    }
}
