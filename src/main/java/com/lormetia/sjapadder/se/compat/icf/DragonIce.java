/*
 * On each hurt event that passes isEffective, applies MobEffects.f_19597_ to the hurt entity
 * through FastEffect with the value 4. When a mod with id iceandfire is loaded, it also sets that
 * entity's frozen data with 300.
 */
package com.lormetia.sjapadder.se.compat.icf;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModList;

public class DragonIce extends AbstractSpecialEffect{
    public DragonIce() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }
        FastMakeEntityUtil.FastEffect(event.getEntity(), MobEffects.f_19597_,4);
        // ifPresent skips entities that carry no such capability, so they get only the effect.
        if (ModList.get().isLoaded("iceandfire")) {
            EntityDataProvider.getCapability(event.getEntity()).ifPresent(data -> data.frozenData.setFrozen(event.getEntity(), 300));
        }
    }
}
