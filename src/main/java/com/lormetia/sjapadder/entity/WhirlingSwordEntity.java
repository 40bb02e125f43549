/*
 * Extends the SlashBlade spiral sword so that, on the client, each tick after the base update
 * records the sword's position in a deque capped at 13, newest first. getTrailPositions hands out
 * a copy in that order for drawing a trail.
 */
package com.lormetia.sjapadder.entity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import mods.flammpfeil.slashblade.entity.EntitySpiralSwords;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WhirlingSwordEntity extends EntitySpiralSwords {
    private final Deque<Vec3> trailPositions = new ArrayDeque<>();

    public WhirlingSwordEntity(EntityType<? extends WhirlingSwordEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) { // 客户端：记录最近13个位置
            Vec3 currentPos = m_20182_();
            // A tick without movement adds nothing, so a resting sword does not fill its trail
            // with copies of one point.
            if (trailPositions.isEmpty() || !trailPositions.peekFirst().equals(currentPos)) {
                trailPositions.addFirst(currentPos);
                // The oldest point drops off the tail, so the 14th distinct position pushes out
                // the one from 13 moves before.
                if (trailPositions.size() > 13) {
                    trailPositions.removeLast();
                }
            }
        }
    }

    // 获取轨迹位置
    public List<Vec3> getTrailPositions() {
        return trailPositions.stream().toList();
    }
}
