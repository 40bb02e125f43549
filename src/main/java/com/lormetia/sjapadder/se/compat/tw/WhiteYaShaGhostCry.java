/*
 * Uses the same update and rare-hit logic as WhiteYaSha, but grants MobEffects.f_19600_ instead.
 * It has no ten extra hits and instead rescales every hurt event by two attacker attributes.
 */
package com.lormetia.sjapadder.se.compat.tw;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WhiteYaShaGhostCry extends AbstractSpecialEffect {
    public WhiteYaShaGhostCry() {
        super(30);
    }
    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {
        // As in WhiteYaSha, this runs without an isEffective check and needs a value below 5 at
        // the holder's position.
        if (attacker == null || !attacker.m_6084_()) return;

        Level world = attacker.m_9236_();
        BlockPos pos = attacker.m_20183_();

        int lightLevel = world.m_46803_(pos);

        if(lightLevel<5){
            FastMakeEntityUtil.FastEffect(attacker, MobEffects.f_19600_,1);
        }
    }
    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }
        float multiplier=(1+(float) attacker.m_21133_(Attributes.f_22279_));
      float  flat= (float) attacker.m_21133_(Attributes.f_22284_) * 5;

        // Damage is multiplied by one plus the f_22279_ attribute, then f_22284_ times 5 is added.
        // For example, 10 damage with values 0.1 and 4 gives 11 + 20 = 31.
        event.setAmount((event.getAmount() * multiplier) + flat);
    }

    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }


        // A roll above 999998 deals ten times the target's m_21233_ value as extra damage.
        if (event.getTarget().m_217043_().m_188503_(1000000) > 999998) {

            FastMakeEntityUtil.FastHurt(event.getTarget(), attacker, event.getTarget().m_21233_() * 10, DamageTypes.f_286979_);
        }


    }
}
