/*
 * On each hurt event that passes isEffective, applies TheGreatRip to the target, changes the held
 * blade's damage value and raises the attacker's MobEffects.f_19600_ one step. The helper is
 * private, so subclasses reach it only through super.handleLivingHurt.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.legendreliclib.effect.LReffect;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Agitos extends AbstractSpecialEffect{
    public Agitos() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (isEffective(attacker))
            handleAgitosEffect(event, attacker);
        }


    private void handleAgitosEffect(LivingHurtEvent event, LivingEntity attacker) {
        LivingEntity target = event.getEntity();

        int ripLevel = 1;
        target.m_7292_(new MobEffectInstance(LReffect.TheGreatRip.get(), 20, ripLevel));


        ISlashBladeState state = SlashBladeUtil.getState(attacker.m_21205_());
        state.setDamage(-state.getMaxDamage());


        MobEffectInstance currentBoost = attacker.m_21124_(MobEffects.f_19600_);
        // A missing effect gives amplifier 0, and an existing one rises by one up to 2: 0 becomes
        // 1, 1 becomes 2 and 2 stays 2. Each hit resets the duration to 100.
        int boostLevel = (currentBoost != null) ? Math.min(currentBoost.m_19564_() + 1, 2) : 0;
        attacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, boostLevel));
    }
}
