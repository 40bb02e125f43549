/*
 * Implements a beneficial effect that boosts damage dealt by its holder and defers damage taken by
 * it. One LivingHurtEvent handler first raises the amount when the source's m_7639_ entity has
 * SjaEffect.ForLife. Then, if the hurt entity has the effect, it adds the amount to a float stored
 * under "Sumereu_damage" in the entity's persistent data and cancels the hit. The m_6386_ override
 * reads that total, removes the key and deals 1.55 times the total as a single new damage.
 */
package com.lormetia.sjapadder.effect;

import com.lormetia.sjapadder.register.SjaEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ForLifes extends MobEffect {
    public ForLifes() {
        super(MobEffectCategory.BENEFICIAL, -0x6700);
    }

    @SubscribeEvent
    public static void recordDamage(LivingHurtEvent event) {
        var entity = event.getEntity();
        if (entity != null) {
            if (event.getSource().m_7639_() instanceof LivingEntity living) {
                if (living.m_21023_(SjaEffect.ForLife.get())) {
                    // The bonus is 30% per amplifier level: amplifier 2 gives a factor of 1.6, so
                    // 10 damage becomes 16.
                    event.setAmount(event.getAmount() * (1 + (0.3f * living.m_21124_(SjaEffect.ForLife.get()).m_19564_())));
                }
            }
            // Damage taken under the effect is stored and dealt when the effect ends
            if (entity.m_21023_(SjaEffect.ForLife.get())) {
                // This runs after the boost, so when both sides have the effect the stored amount
                // already includes it; the total grows with each cancelled hit.
                entity.getPersistentData().m_128350_("Sumereu_damage", entity.getPersistentData().m_128457_("Sumereu_damage") + event.getAmount());
                event.setCanceled(true);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        if (pLivingEntity.m_21023_(SjaEffect.ForLife.get())) return; // refreshed, not ended
        var damage = pLivingEntity.getPersistentData().m_128457_("Sumereu_damage");
        // Removing the key before dealing the damage means a later application of the effect
        // starts from an empty total.
        pLivingEntity.getPersistentData().m_128473_("Sumereu_damage");
        // A stored total of 20 comes back as 31 damage.
        pLivingEntity.m_6469_(new DamageSource(pLivingEntity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), damage * 1.55f);
    }
}
