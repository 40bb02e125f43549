/*
 * On an effective hit, may spawn three DeadBall entities in a fan near the target: one offset
 * against the attacker's look direction, and two turned 45 degrees to each side. spawnDeadBall
 * builds each ball on the server only. Each ball sits near the target's eye height, turns from the
 * target's yaw, takes the owner blade's colour and scales with the owner's attack damage.
 */
package com.lormetia.sjapadder.se.kamuy;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.entity.DeadBall;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class TheLichOfDead extends AbstractSpecialEffect {

    public TheLichOfDead() {
        super(30);
    }

    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) {
            return;
        }
        // nextInt(100) yields 0 to 99, and values up to 70 return early, so balls spawn on 29 of
        // every 100 rolls.
        if (attacker.m_217043_().m_188503_(100) <= 70) return;
        LivingEntity target = event.getTarget();
        Vec3 lookDir = attacker.m_20154_().m_82541_();
        Vec3 backDir = lookDir.m_82548_();
        spawnDeadBall(attacker,target, backDir, 0f, 1.2F);
        Vec3 leftBackDir = backDir.m_82524_((float) Math.toRadians(-45));
        spawnDeadBall(attacker,target, leftBackDir, -45f, 1.2F);
        Vec3 rightBackDir = backDir.m_82524_((float) Math.toRadians(45));
        spawnDeadBall(attacker,target, rightBackDir, 45f, 1.2F);
    }
    public static void spawnDeadBall(LivingEntity owner,LivingEntity target, Vec3 direction, float yawOffset, float damage) {
        if (owner.m_9236_().f_46443_) return;
                        ISlashBladeState state = SlashBladeUtil.getState(owner.m_21205_());
                        DeadBall deadball = new DeadBall(owner.m_9236_(), owner,target);
                        // The ball is raised to 80% of the target's eye height, then pushed 1.2
                        // blocks along the given direction.
                        Vec3 spawnPos = target.m_20182_()
                                .m_82520_(0, target.m_20192_() * 0.8, 0) // 目标眼睛高度的 80%
                                .m_82549_(direction.m_82490_(1.2)); // 沿方向偏移 1.2 格

                        deadball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

                        // The yaw is turned 180 degrees from the target's yaw, then shifted by the
                        // fan offset, so the side balls face ±45 from the centre one.
                        float yaw = target.m_146908_() + 180 + yawOffset;
                        deadball.m_146922_(yaw);
                        deadball.m_5616_(yaw);

                        // 伤害值 = 攻击力 * 伤害倍率(damage)
                        deadball.setDamage((float) (damage * owner.m_21133_(Attributes.f_22281_)));
                        deadball.setColor(state.getColorCode());
                        owner.m_9236_().m_7967_(deadball);

    }
}
