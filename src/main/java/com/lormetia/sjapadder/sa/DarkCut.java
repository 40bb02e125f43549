/*
 * Targets entities around a caster with delayed judgement cuts. Both entry points collect every
 * entity in a 10x5x10 box centred on the caster, drop the caster, take at most a Config-set number
 * of them in list order, and schedule cuts on them through WaitingTick. The EX variant schedules
 * three cuts per target instead of one. Each cut reads the target's position and checks the
 * caster's main-hand blade only when its scheduled task runs.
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

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class DarkCut {
    public static void summonJudgementCutEX(LivingEntity playerIn) {
        // 设置索敌范围为10x5x10单位
        AABB area = new AABB(
                playerIn.m_20185_() - 5,
                playerIn.m_20186_() - 2.5,
                playerIn.m_20189_() - 5,
                playerIn.m_20185_() + 5,
                playerIn.m_20186_() + 2.5,
                playerIn.m_20189_() + 5
        );

        // 获取范围内的实体
        List<Entity> entities = playerIn.m_9236_().m_45933_(playerIn, area);
        // Keeps the caster out of the target list; if the caster is not in the list, remove just
        // returns false.
        entities.remove(playerIn); // 移除自己

        // 创建随机数生成器用于给判刀偏移
        Random rand = new Random();

        int entityCount=entities.size();
        int totalCount= Config.countDarkCutJudgementCutEx;

        // 为每个实体生成判刀
        for (int i = 0; i < Math.min(entityCount, totalCount); i++) {
            // Target i is scheduled at delay i, so hits walk through the list one delay step
            // apart. For example, with 4 entities and a Config count of 3, targets 0, 1 and 2 are
            // hit at delays 0, 1 and 2.
            int finalI = i;
            // The j loop queues three identical tasks for the same target and delay, so each
            // target takes three cuts at once with independent random offsets: nine cuts in the
            // example above.
            for (int j = 0; j < 3; j++) {
                WaitingTick.schedule(i,()->{
                    // The lambda keeps the captured list and reads the target's position when it
                    // runs, so the cut follows a target that has moved since the cast.
                    Entity target = entities.get(finalI);

                    // 在目标实体上方生成判刀斩
                    createJudgementCut(playerIn,
                            target.m_20185_(),
                            target.m_20186_() + 1.0,
                            target.m_20189_(),
                            rand);
                });
            }
        }
    }

    public static void summonJudgementCut(LivingEntity playerIn) {
        // 设置索敌范围为10x5x10单位
        AABB area = new AABB(
                playerIn.m_20185_() - 5,
                playerIn.m_20186_() - 2.5,
                playerIn.m_20189_() - 5,
                playerIn.m_20185_() + 5,
                playerIn.m_20186_() + 2.5,
                playerIn.m_20189_() + 5
        );

        // 获取范围内的实体
        List<Entity> entities = playerIn.m_9236_().m_45933_(playerIn, area);
        entities.remove(playerIn); // 移除自己

        // 创建随机数生成器用于给判刀偏移
        Random rand = new Random();

        int entityCount=entities.size();
        // Uses the plain count setting rather than the EX one, and schedules exactly one cut per
        // target.
        int totalCount= Config.countDarkCutJudgementCut;

        // 为每个实体生成判刀
        for (int i = 0; i < Math.min(entityCount, totalCount); i++) {
            int finalI = i;
                WaitingTick.schedule(i,()->{
                    Entity target = entities.get(finalI);

                    // 在目标实体上方生成判刀斩
                    createJudgementCut(playerIn,
                            target.m_20185_(),
                            target.m_20186_() + 1.0,
                            target.m_20189_(),
                            rand);
                });
        }
    }

    private static void createJudgementCut(LivingEntity owner, double x, double y, double z, Random rand) {
        // 确保玩家持有刀
        if (!(owner.m_21205_().m_41720_() instanceof ItemSlashBlade)) {
            return;
        }

        // 创建随机偏移
        double offsetX = (rand.nextDouble() - 0.5) + 1.0;
        double offsetY = (rand.nextDouble() - 0.5) + 1.0;
        double offsetZ = (rand.nextDouble() - 0.5) + 1.0;

        // 创建判刀斩实体
        EntityJudgementCut judgementCut = new EntityJudgementCut(
                SlashBlade.RegistryEvents.JudgementCut,
                owner.m_9236_()
        );

        // 设置位置
        judgementCut.m_6034_(x + offsetX, y + offsetY, z + offsetZ);

        judgementCut.setIsCritical(true);
        // Damage is a tenth of the held blade's base attack modifier; for example, a modifier of
        // 12 gives 1.2 per cut.
        judgementCut.setDamage(SlashBladeUtil.getBaseAttackModifier(owner.m_21205_())*0.1);
        judgementCut.setColor(SlashBladeUtil.getColorCode(owner.m_21205_()));

        // 设置所有者
        judgementCut.m_5602_(owner);

        // The cut is set to cycle-hit and takes its colour from the held blade.
        judgementCut.setCycleHit(true);

        // 生成实体
        owner.m_9236_().m_7967_(judgementCut);
    }
}
