/*
 * On an effective hit, damages each non-player living entity within 7 blocks of the target's box.
 * The amount grows with the blade's kill count and refine and is capped by its proud soul count.
 */
package com.lormetia.sjapadder.se.nihil;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SoulDevouring extends AbstractSpecialEffect {

    public SoulDevouring() {
        super(30);
    }

    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity player) {
        ISlashBladeState state = SlashBladeUtil.getState(player.m_21205_());
        if (!isEffective(player)){
            return;
        }
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class,event.getTarget().m_20191_().m_82400_(7));
        for (LivingEntity entity : entities) {
            // The target lies inside the box, so it is hurt too unless it is a player.
            if (entity instanceof Player){
                continue;
            }
            // Example: 500 kills and refine 40 give 5 × (0.5 + 1.5) = 10, with the refine factor
            // capped at 1.5. With 5000 proud souls the cap is 5, so each entity takes 5, and never
            // more than 100.
            FastMakeEntityUtil.FastHurt(entity,player, (float) Math.min(
                    Math.min((state.getKillCount() / 100f) *
                            (0.5 + Math.min((state.getRefine() / 20f ), 1.5f)), state.getProudSoulCount() / 1000f ), 100),DamageTypes.f_268515_);
        }
    }
}
