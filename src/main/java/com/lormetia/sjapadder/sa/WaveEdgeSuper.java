/*
 * Schedules Config.countWaveEdgeSuperBase bursts of ten circular drives, one every two ticks, plus
 * extra bursts bought with BoostTrigger stacks.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.compat.slashblade.Drives;
import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.Config;
import com.lormetia.sjapadder.register.SjaStacksReg;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WaveEdgeSuper {
    public static void doslash(LivingEntity entity){
        int count = Config.countWaveEdgeSuperBase;
        // 实体波动耗能检测
        if (entity instanceof Player player) {
            // 能耗检测
            if (Config.costWaveEdgeSuperBoost > 0 &&
                    SjaStacksReg.BoostTrigger.getCurrentStacks(player) >=  Config.costWaveEdgeSuperBoost) {
                // The cost buys that many extra bursts; e.g. base 3, cost 2 and 5 stacks held give
                // bursts at delays 2, 4, 6, 8, 10 and leave 3 stacks.
                count += Config.costWaveEdgeSuperBoost;
                SjaStacksReg.BoostTrigger.addStacks(player,-Config.costWaveEdgeSuperBoost);
            }
        }
        for (int i = 1; i <= count; i++) {
            WaitingTick.schedule(i * 2, () -> Drives.spawnCircularDrives(entity,10,Config.waveEdgeSuperDriveDamage,90,20));
        }
    }
}
