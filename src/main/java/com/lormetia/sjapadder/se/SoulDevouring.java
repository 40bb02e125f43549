/*
 * On each SlashBlade hit by a player who passes isEffective and whose blade lists SoulDevouring,
 * damages every non-player living entity in a box around that player.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SoulDevouring extends SpecialEffect {
    public SoulDevouring() {
        super(30);
    }

    /*命中时对周围非玩家生物造成基于击杀数与精炼度的魔法伤害*/
    @SubscribeEvent
    public static void onSlashBladeHit(SlashBladeEvent.HitEvent event) {
        ISlashBladeState state = event.getSlashBladeState();
        if(event.getUser() instanceof Player player) {
            // The isEffective gate runs before the check that the blade lists this effect; either
            // failure returns without damage.
            if (!isEffective(SjaSpecialEffectRegsitry.SoulDevouring.getId(), player.f_36078_)) return;
            if(!state.hasSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId())){
                return;
            }
            // The box reaches 20 blocks each way from the three player coordinates, forming a
            // 40-wide cube.
            AABB area = new AABB(player.m_20185_() - 20.0, player.m_20186_() - 20.0, player.m_20189_() - 20.0, player.m_20185_() + 20.0, player.m_20186_() + 20.0, player.m_20189_() + 20.0);
            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, area);
            for (LivingEntity entity : entities) {
                // Players are skipped, the user included.
                if (entity instanceof Player) {
                    continue;
                }
                // Example: 500 kills, refine 5 and 300 proud souls give min(5 × (0.5 + 0.5), 3) =
                // 3; refine 15 or more hits the 1.5 cap, giving a 2.0 multiplier.
                entity.m_6469_(FastMakeEntityUtil.DamageSourceToCreat(player, DamageTypes.f_268515_), (float) Math.min((state.getKillCount() / 100.0f * (0.5 + Math.min((state.getRefine() / 10.0f), 1.5f))), (state.getProudSoulCount() / 100.0f)));
            }
        }
    }
}
