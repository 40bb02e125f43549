// Stand-in for legendreliclib's Drives: rings of SlashBlade drives.
package com.lormetia.legendreliclib.lib.compat.slashblade;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Drives {
    public static final float SPEED = 1.5f;

    /**
     * Spawns {@code count} drives around the user, 360/count degrees apart starting at its facing, flying out
     * horizontally, each with the damage, roll and lifetime (ticks) given and the colour of the user's blade.
     */
    public static void spawnCircularDrives(LivingEntity user, int count, float damage, float roll, float lifetime) {
        Level level = user.m_9236_();
        if (level.m_5776_() || count <= 0) return;
        int color = SlashBladeUtil.getColorCode(user.m_21205_());
        double y = user.m_20186_() + user.m_20192_() * 0.75;
        for (int i = 0; i < count; i++) {
            float yaw = user.m_146908_() + 360f * i / count;
            double rad = Math.toRadians(yaw);
            double dx = -Math.sin(rad), dz = Math.cos(rad);
            EntityDrive drive = new EntityDrive(SlashBlade.RegistryEvents.Drive, level);
            drive.m_6034_(user.m_20185_(), y, user.m_20189_());
            drive.setDamage(damage);
            drive.setSpeed(SPEED);
            drive.m_6686_(dx, 0, dz, SPEED, 0);
            drive.m_5602_(user);
            drive.setRotationRoll(roll);
            drive.setColor(color);
            drive.setLifetime(lifetime);
            level.m_7967_(drive);
        }
    }
}
