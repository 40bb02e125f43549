/*
 * Special effect that buffs a player carrying a FateBond blade, and their allies, on every blade
 * update. Each qualifying update grants four MobEffects through FastMakeEntityUtil and calls
 * m_5634_ with 0.1. It then searches a box around the player and gives Tranquility to every other
 * player, and to every entity linked to the player by m_7307_ in either direction. Because this
 * runs on each update, the effects are refreshed continuously rather than applied once.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.sjapadder.register.SjaEffect;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FateBond extends SpecialEffect {
    public FateBond() {
        super(30);
    }

    @SubscribeEvent()
    public static void SlashBladeUpdate(SlashBladeEvent.UpdateEvent event) {
        ISlashBladeState state = event.getSlashBladeState();
        if (event.getEntity() instanceof Player player) {
            if (state.hasSpecialEffect(SjaSpecialEffectRegsitry.FateBond.getId())) {
                // Nothing is applied unless the event's isSelected() is true and isEffective
                // passes for this player.
                if (event.isSelected() && isEffective(SjaSpecialEffectRegsitry.FateBond.getId(), player.f_36078_)) {
                    player.m_5634_(0.1F);
                    FastMakeEntityUtil.FastEffect(player, MobEffects.f_19600_, 3);
                    FastMakeEntityUtil.FastEffect(player, MobEffects.f_19596_, 3);
                    FastMakeEntityUtil.FastEffect(player, MobEffects.f_19606_, 3);
                    FastMakeEntityUtil.FastEffect(player, MobEffects.f_19603_, 3);
                    // 检测周围实体
                    AABB area = new AABB(
                            player.m_20185_() - 8, player.m_20186_() - 8, player.m_20189_() - 8,
                            player.m_20185_() + 8, player.m_20186_() + 8, player.m_20189_() + 8
                    );

                    // The box reaches 8 blocks each way from the player, so a 16-block cube is
                    // queried on every qualifying update.
                    List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(
                            LivingEntity.class,
                            area,
                            e -> e != player && (
                                    e instanceof Player ||
                                            e.m_7307_(player) ||
                                            player.m_7307_(e)
                            )
                    );

                    // 对符合条件的实体应用效果
                    for (LivingEntity ally : nearbyEntities) {
                        // Tranquility lasts 200 ticks at amplifier 0, not ambient and visible.
                        // Each update restarts the duration, so an ally keeps it for up to 10
                        // seconds after the refreshing stops.
                        ally.m_7292_(new MobEffectInstance(
                                SjaEffect.Tranquility.get(),
                                200,
                                0,
                                false,
                                true
                        ));
                    }
                }
            }
        }
    }
}
