/*
 * Performs one Drive slash at the given roll, then spawns count circular drives around the entity
 * through Drives.spawnCircularDrives.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.compat.slashblade.Drives;

import mods.flammpfeil.slashblade.slasharts.Drive;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class TheXSlash {
    public static void doSlash(LivingEntity entity,int roll , int count){
        Drive.doSlash(entity, roll, 40, Vec3.f_82478_,false, 4.2, 1);
        Drives.spawnCircularDrives(entity,count,18,0,20);
    }
}
