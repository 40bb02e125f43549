/*
 * Special effect that acts on each hurt event it receives. It gives the hurt entity a short
 * TheGreatRip effect, sets the held blade's damage to minus its maximum, and raises a stacking
 * MobEffects.f_19600_ effect on the holder. The public handler only delegates to a private helper,
 * and AgitosEX extends this class and calls the handler first.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.effect.LReffect;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Agitos extends AbstractSpecialEffect {
    public Agitos() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity player) {
        handleAgitosEffect(event, player);
    }

    private void handleAgitosEffect(LivingHurtEvent event, LivingEntity player) {
        LivingEntity target = event.getEntity();

        // 增加攻击目标的 TheGreatRip 效果
        int ripLevel = 1; // 可以根据需要调整级别
        target.m_7292_(new MobEffectInstance(LReffect.TheGreatRip.get(), 20, ripLevel));

        // 修复玩家手中拔刀剑的耐久
        ISlashBladeState state = SlashBladeUtil.getState(player.m_21205_());
        state.setDamage(-state.getMaxDamage());

        // 叠加玩家的增益效果，最高等级为 2
        MobEffectInstance currentBoost = player.m_21124_(MobEffects.f_19600_);
        // The amplifier climbs by one per hit and caps at 2. With no effect it is 0, an existing
        // amplifier 0 gives 1, and 1 or 2 gives 2. The 100-tick duration is reset on every hit.
        int boostLevel = currentBoost != null ? Math.min(currentBoost.m_19564_() + 1, 2) : 0;
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, boostLevel));
    }
}
