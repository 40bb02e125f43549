/*
 * Cuts the damage taken by an entity holding SjaEffect.Tranquility by 15% per amplifier level,
 * inside a LivingHurtEvent handler.
 */
package com.lormetia.sjapadder.effect;

import com.lormetia.sjapadder.register.SjaEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public  class Tranquility extends MobEffect {
    public Tranquility() {
        super(MobEffectCategory.BENEFICIAL, -0x6700);
    }

    @SubscribeEvent
    public static void LivingHurt(LivingHurtEvent event){
        if (event.getEntity().m_21023_(SjaEffect.Tranquility.get())) {
            // Amplifier 2 gives a factor of 1 - 0.3 = 0.7, so 10 damage becomes 7; the double
            // product is cast back to float.
            event.setAmount((float) (event.getAmount()*(1 - (event.getEntity().m_21124_(SjaEffect.Tranquility.get()).m_19564_() * 0.15))));
        }
    }
}
