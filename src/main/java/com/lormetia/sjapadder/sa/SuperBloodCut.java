/*
 * Spawns red critical EntityJudgementCut entities around a living owner, Config.countSuperBloodCut
 * in total. The first ones are aimed at entities found in a box around the owner, one per entity
 * up to the total, and the rest land at random points in a ring around it. Each spawn is deferred
 * through WaitingTick.schedule with its loop index as delay, so both series start together and run
 * side by side. The main-hand check in createJudgementCut happens only when each task runs.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.Config;

import java.util.List;
import java.util.Random;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class SuperBloodCut {

    public static void summonJudgementCut(LivingEntity playerIn){
        // 设置攻击范围
        AABB area = new AABB(playerIn.m_20185_() - 5, playerIn.m_20186_() - 2.5, playerIn.m_20189_() - 5,
                playerIn.m_20185_() + 5, playerIn.m_20186_() + 2.5, playerIn.m_20189_() + 5);
        // 获取范围内所有实体并移除自身
        List<Entity> entities = playerIn.m_9236_().m_45933_(playerIn, area);
        // Drops the owner from the list so it is not aimed at.
        entities.remove(playerIn);
        Random rand = new Random();
        int entityCount = entities.size();
        int totalCount = Config.countSuperBloodCut;
        // 定向攻击：基于实体列表索引安排
        for (int i = 0; i < Math.min(entityCount, totalCount); i++) {
            // Copy of i, because the lambda may only capture an effectively final local.
            int finalI = i;
            WaitingTick.schedule(i, () -> {
                // The target's position is read when the task runs, not when it is scheduled.
                Entity target = entities.get(finalI);
                createJudgementCut(playerIn,
                        target.m_20185_(),
                        target.m_20186_() + target.m_20206_() * 0.5,
                        target.m_20189_(),
                        rand);
            });
        }
        // 随机攻击：填补总数不足的部分
        int remaining = totalCount - Math.min(entityCount, totalCount);
        // Example: total 8 with 3 entities found gives 3 aimed and 5 random cuts; with 10 found, 8
        // aimed and none random.
        for (int i = 0; i < remaining; i++) {
            WaitingTick.schedule(i, () -> {
                // 生成随机位置参数
                double angle = rand.nextDouble() * Math.PI * 2;
                double distance = 3 + rand.nextDouble() * 5; // 3-8格范围

                double x = playerIn.m_20185_() + Mth.m_14089_((float) angle) * distance;
                // Adds between -0.5 and 2.5 to the owner's second coordinate.
                double y = playerIn.m_20186_() + (rand.nextDouble() - 0.5) * 3 + 1;
                double z = playerIn.m_20189_() + Mth.m_14031_((float) angle) * distance;

                createJudgementCut(playerIn, x, y, z, rand);
            });
        }
    }
    private static void createJudgementCut(LivingEntity owner, double x, double y, double z, Random rand) {
        if(owner.m_21205_().m_41720_() instanceof ItemSlashBlade){
            // 基础坐标变化参数
            double offsetX = rand.nextDouble() - 0.5 + 1;
            double offsetY = rand.nextDouble() - 0.5 + 1;
            double offsetZ = rand.nextDouble() - 0.5 + 1;
            EntityJudgementCut judgementCut = new EntityJudgementCut(SlashBlade.RegistryEvents.JudgementCut, owner.m_9236_());
            judgementCut.m_6034_(x + offsetX, y + offsetY, z + offsetZ);
            judgementCut.setIsCritical(true); // 设置暴击效果
            // Example: a base attack modifier of 10 gives each cut 1.0 damage.
            judgementCut.setDamage(SlashBladeUtil.getBaseAttackModifier(owner.m_21205_())*0.1); // 设置攻击伤害
            judgementCut.setColor(0xFF0000); // 设置红色染色
            judgementCut.m_5602_(owner); // 设置拥有者
            owner.m_9236_().m_7967_(judgementCut);
        }

    }

}
