/*
 * Fires a fan of dead balls from behind a caster at the living entity it points at within 12
 * blocks. Directions start straight behind the caster's look vector and add left and right pairs.
 * Each ball is spawned through TheLichOfDead.spawnDeadBall one tick after the previous one.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.legendreliclib.lib.util.check.CheckEntity;
import com.lormetia.sjapadder.se.kamuy.TheLichOfDead;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DeadBallSa {

    public static void doSlash(LivingEntity playerIn, int count){
        LivingEntity target = CheckEntity.getPointedLivingEntity(playerIn,12);

        // With no pointed target, nothing is scheduled.
        if(target==null){
            return;
        }

        // These two lists stay parallel: each direction is added together with its yaw offset in
        // degrees, and the spawn loop pairs them by index.
        List<Vec3> deadBallList = new ArrayList<>();
        List<Integer> yawOffsetList = new ArrayList<>();

        // 获取玩家视线方向并取反
        Vec3 lookVec = playerIn.m_20154_().m_82541_();
        // m_82548_ flips the normalised look vector, giving the direction straight behind the
        // caster.
        Vec3 backward = lookVec.m_82548_(); // 取反得到身后方向

        // 正后方的向量
        deadBallList.add(backward);
        yawOffsetList.add(0);

        // 在身后左右两侧按10度间隔生成向量
        for(int i = 1; i <= count; i++) {
            // 向左(5+10*N)度
            Vec3 leftBackward = backward.m_82524_((float) Math.toRadians(-5-i*10));
            // 向右(5+10*N)度
            Vec3 rightBackward = backward.m_82524_((float) Math.toRadians(5+i*10));

            deadBallList.add(leftBackward);
            yawOffsetList.add(-5-i*10);
            deadBallList.add(rightBackward);
            yawOffsetList.add(5+i*10);
        }

        int i = 0;
        for (Vec3 vec3 : deadBallList) {
            int finalI = i;
            // Delay i + 1 starts the first ball one tick out and spaces the rest one tick apart;
            // each uses speed-like argument 0.4f and the target captured above.
            WaitingTick.schedule(i+1,()->{
                TheLichOfDead.spawnDeadBall(playerIn,target, vec3, yawOffsetList.get(finalI), 0.4f);
            }
            );
            i++;
        }
    }
}
