/*
 * Acts only for server players and switches between two modes: if any entity returned by
 * m_20197_() is an EntitySpiralSwords, all such entities are fired; otherwise eight
 * WhirlingSwordEntity are spawned with power 5, spaced evenly by delay and colored from the
 * main-hand blade state.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.register.SjaEntities;

import mods.flammpfeil.slashblade.SlashBladeConfig;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.EntitySpiralSwords;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class WhirlingSwordArt {
    private static final int SWORD_COUNT = 8;
    private static final int FULL_CIRCLE = 360;

    public static void performSpiralSwords(LivingEntity rawEntity) {
        if (!(rawEntity instanceof ServerPlayer player)) return;

        if (hasSummonedSwords(player)) {
            fireSummonedSwords(player);
        } else {
            summonNewSwords(5, player);
        }
    }

    // 核心逻辑分离方法
    private static boolean hasSummonedSwords(ServerPlayer player) {
        return player.m_20197_().stream()
                .anyMatch(EntitySpiralSwords.class::isInstance);
    }

    private static void fireSummonedSwords(ServerPlayer player) {
        player.m_20197_().stream()
                .filter(EntitySpiralSwords.class::isInstance)
                .forEach(e -> ((EntitySpiralSwords) e).doFire());
    }

    private static void summonNewSwords(int powerLevel, ServerPlayer player) {
        ItemStack mainHand = player.m_21205_();
        // If the main-hand stack has no blade state, nothing is spawned and no cost is taken.
        mainHand.getCapability(ItemSlashBlade.BLADESTATE).ifPresent(state -> {
            // 扣除召唤费用
            int cost = SlashBladeConfig.SUMMON_SWORD_ART_COST.get();
            // The cost is taken only when proud souls strictly exceed it, and the swords are
            // summoned either way; with cost 2 and exactly 2 souls nothing is deducted.
            if (state.getProudSoulCount() > cost ) {
                state.setProudSoulCount(state.getProudSoulCount() - cost);
            }

            // 批量创建剑体
            for (int i = 0; i < SWORD_COUNT; i++) {
                createSwordEntity(powerLevel, player, state, i);
            }
        });
    }

    private static void createSwordEntity(int powerLevel, ServerPlayer player,
                                          ISlashBladeState state, int index) {
        WhirlingSwordEntity sword = new WhirlingSwordEntity(SjaEntities.WhirlingSword.get(), player.m_9236_());
        sword.m_146884_(player.m_20182_());
        sword.m_5602_(player);
        sword.setColor(state.getColorCode());
        sword.setRoll(0);
        sword.setDamage(powerLevel);
        sword.m_7998_(player, true);
        // 360 / 8 = 45, so indices 0 to 7 get delays 0, 45, ... 315, spreading the swords over a
        // full circle.
        sword.setDelay(FULL_CIRCLE / SWORD_COUNT * index);
        player.m_9236_().m_7967_(sword);

        // Played once per sword, so eight times per summon.
        player.m_6330_(SoundEvents.f_11757_,
                SoundSource.PLAYERS, 0.2f, 1.45f);
    }
}
