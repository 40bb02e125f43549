/*
 * Implements a harmful effect that lowers two attributes of the affected entity and raises the
 * damage it takes, each by 10% per amplifier level. The m_6742_ override rebuilds both attribute
 * modifiers, keyed by fixed UUIDs, every time it is called. The player tick handler strips them at
 * the start of each player tick, and m_6386_ strips them when it is called. A LivingHurtEvent
 * handler multiplies incoming damage through onEffectHurt while the entity has
 * SjaEffect.ColdEclipse.
 */
package com.lormetia.sjapadder.effect;

import com.lormetia.sjapadder.register.SjaEffect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber
public class ColderEclipse extends MobEffect {
    /**
     * Name-based UUIDs built from fixed strings give the same id on every run, so each modifier
     * can later be found and removed by that id alone.
     */
    private static final UUID ATTACK_DAMAGE_UUID = UUID.nameUUIDFromBytes("ColderEclipse_attack_damage".getBytes());
    private static final UUID MOVEMENT_SPEED_UUID = UUID.nameUUIDFromBytes("ColderEclipse_movement_speed".getBytes());

    public ColderEclipse() {
        super(MobEffectCategory.HARMFUL, -0x6700);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity.m_9236_().f_46443_) return;
        // x is a percentage: amplifier 0 gives 10, and amplifier 2 gives 30, which makes the
        // modifier amount -x/100 equal to -0.3.
        double x = 10 * (pAmplifier + 1);
        AttributeInstance attackDamage = pLivingEntity.m_21051_(Attributes.f_22281_);
        AttributeInstance movementSpeed = pLivingEntity.m_21051_(Attributes.f_22279_);

        if (attackDamage != null) {
            // Removing by the same UUID before adding keeps at most one modifier from this effect
            // on the attribute, so the repeated re-add never meets an existing modifier with that
            // id.
            attackDamage.m_22120_(ATTACK_DAMAGE_UUID);
            // MULTIPLY_TOTAL scales the final value by 1 + amount, so amplifier 2 leaves 70% of
            // the attribute's value.
            attackDamage.m_22118_(new AttributeModifier(ATTACK_DAMAGE_UUID, "ColderEclipse Attack Damage", -(x) / 100, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        if (movementSpeed != null) {
            movementSpeed.m_22120_(MOVEMENT_SPEED_UUID);
            movementSpeed.m_22118_(new AttributeModifier(MOVEMENT_SPEED_UUID, "ColderEclipse Movement Speed", -(x) / 100, AttributeModifier.Operation.MULTIPLY_TOTAL));

        }
    }

    @Override
    public void m_6386_(@NotNull LivingEntity pLivingEntity, @NotNull AttributeMap pAttributeMap, int pAmplifier) {
        // After the super call, both modifiers are removed by UUID; the null checks skip any
        // attribute for which m_21051_ returns null.
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        AttributeInstance attackDamage = pLivingEntity.m_21051_(Attributes.f_22281_);
        AttributeInstance movementSpeed = pLivingEntity.m_21051_(Attributes.f_22279_);
        if (attackDamage != null) attackDamage.m_22120_(ATTACK_DAMAGE_UUID);
        if (movementSpeed != null) movementSpeed.m_22120_(MOVEMENT_SPEED_UUID);
    }

    /**
     * Amplifier 0 multiplies damage by 1.1 and amplifier 2 by 1.3, so 10 damage becomes 13. The
     * m_21124_ result is used without a check, so callers must first confirm that the entity has
     * the effect, as doColdEclipse does.
     */
    public static float onEffectHurt(LivingEntity player, float amount) {
        var pAmplifier = player.m_21124_(SjaEffect.ColdEclipse.get()).m_19564_();
        float x = 10 * (pAmplifier + 1);
        return amount * (1 + x / 100);
    }

    @SubscribeEvent
    public static void doColdEclipse(LivingHurtEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // Only entities that carry the effect have their incoming damage raised.
        if (livingEntity.m_21023_(SjaEffect.ColdEclipse.get())) {
            event.setAmount(onEffectHurt(livingEntity,event.getAmount()));
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    // Clears the modifiers at the start of each player tick; the effect tick reapplies them while it lasts
    @SubscribeEvent
    public static void doColdEclipse(TickEvent.PlayerTickEvent event) {
        // Acting only in the START phase makes the removal happen once per player tick, before the
        // rest of that tick runs.
        if (event.phase != TickEvent.Phase.START) return;
        event.player.m_21051_(Attributes.f_22281_).m_22120_(ATTACK_DAMAGE_UUID);
        event.player.m_21051_(Attributes.f_22279_).m_22120_(MOVEMENT_SPEED_UUID);
    }
}
