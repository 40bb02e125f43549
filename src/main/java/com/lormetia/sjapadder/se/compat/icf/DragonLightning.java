/*
 * Chains extra damage from a hurt target to the living entities around it, drawing a purple dust
 * line to each. handleLivingHurt needs isEffective and a source matching one of two DamageTypes
 * keys. It collects entities in a cube reaching 3 blocks each way from the target, leaving out
 * both attacker and target. For each one it calls createParticleLink and then FastHurt.
 * createParticleLink interpolates between the two entities and spawns particles only when
 * level.f_46443_ is set.
 */
package com.lormetia.sjapadder.se.compat.icf;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.joml.Vector3f;

public class DragonLightning extends AbstractSpecialEffect {
    public DragonLightning() {
        super(30);
    }

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }

        // 检查伤害类型
        if (!(event.getSource().m_276093_(DamageTypes.f_268464_) ||
                event.getSource().m_276093_(DamageTypes.f_268515_))) {
            return;
        }

        // The blade state is read once and sets the damage for every chained entity: a quarter of
        // its base attack modifier, e.g. 12 gives 3.
        ISlashBladeState state = SlashBladeUtil.getState(attacker.m_21205_());
        Entity target = event.getEntity();
        Level level = target.m_9236_();

        // 粒子效果设置
        Vector3f purpleColor = new Vector3f(1.0f, 0.0f, 1.0f);
        DustParticleOptions purpleParticle = new DustParticleOptions(purpleColor, 1.0f);

        // 获取附近3格内的生物（排除攻击者和第一目标）
        AABB area = new AABB(
                target.m_20185_() - 3, target.m_20186_() - 3, target.m_20189_() - 3,
                target.m_20185_() + 3, target.m_20186_() + 3, target.m_20189_() + 3
        );

        // The first argument and the predicate both keep the target out, and the predicate drops
        // the attacker. An area with nobody else in it means no particles and no extra damage.
        List<Entity> nearbyEntities = level.m_6249_(
                target,
                area,
                entity -> entity instanceof LivingEntity &&
                        entity != attacker &&
                        entity != target
        );

        // 为每个生物生成粒子链接并造成伤害
        for (Entity entity : nearbyEntities) {
            if (entity instanceof LivingEntity livingEntity) {
                // 生成紫色粒子链接
                createParticleLink(level, target, livingEntity, purpleParticle);

                // 造成额外伤害
                FastMakeEntityUtil.FastHurt(livingEntity, attacker,
                        state.getBaseAttackModifier() * 0.25f, DamageTypes.f_268450_);
            }
        }
    }

    private void createParticleLink(Level level, Entity start, Entity end, DustParticleOptions particle) {
        double startX = start.m_20185_();
        // Both ends are lifted by half of m_20206_ above the entity's Y coordinate.
        double startY = start.m_20186_() + start.m_20206_() / 2.0;
        double startZ = start.m_20189_();

        double endX = end.m_20185_();
        double endY = end.m_20186_() + end.m_20206_() / 2.0;
        double endZ = end.m_20189_();

        // 计算距离
        double distance = Math.sqrt(
                Math.pow(endX - startX, 2) +
                        Math.pow(endY - startY, 2) +
                        Math.pow(endZ - startZ, 2)
        );



        // 粒子密度
        int particleCount = 30;

        for (int i = 0; i < particleCount; i++) {
            // Dividing by particleCount - 1 makes ratio run from 0 at i = 0 to exactly 1 at i =
            // 29. The first and last particles sit on the end points and the rest are spaced 1/29
            // apart.
            float ratio = (float) i / (particleCount - 1);

            // 线性插值
            double x = startX + (endX - startX) * ratio;
            double y = startY + (endY - startY) * ratio;
            double z = startZ + (endZ - startZ) * ratio;

            // 添加轻微抖动效果
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.2;
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 0.2;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.2;

            if (level.f_46443_) { // 客户端才生成粒子
                level.m_7106_(particle,
                        x + offsetX, y + offsetY, z + offsetZ,
                        0, 0, 0);
            }
        }

        // 在起点和终点添加爆炸效果
        if (level.f_46443_) {
            // 起点爆炸效果
            for (int i = 0; i < 3; i++) {
                // Three extra particles scatter around each end with the wider factor 0.5, e.g. a
                // value of 0.1 moves that axis by -0.2.
                level.m_7106_(particle,
                        startX + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        startY + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        startZ + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        0, 0, 0);
            }

            // 终点爆炸效果
            for (int i = 0; i < 3; i++) {
                level.m_7106_(particle,
                        endX + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        endY + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        endZ + (level.f_46441_.m_188500_() - 0.5) * 0.5,
                        0, 0, 0);
            }
        }
    }
}
