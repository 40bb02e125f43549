/*
 * Fires thirteen Drive slashes from one entity, colored in pairs from blue through green, yellow,
 * orange, magenta and red and ending with one dark gray slash, each passed a speed 0.1 lower than
 * the one before.
 */
package com.lormetia.sjapadder.sa;

import java.awt.Color;

import mods.flammpfeil.slashblade.slasharts.Drive;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class RainBowDrive {
    /**
     * Uses fixed speed 2 and damage 1, so the slashes receive speeds 2.0 down to 0.8.
     */
    public static void doslash(LivingEntity entity){
        doDrive(entity,2,1);
    }
    public static void doDrive(LivingEntity entity,float speed,float damage){
        // Every call passes damage/2/12, one twenty-fourth of damage, so the thirteen calls
        // together pass 13/24 of it; with damage 1 each gets about 0.042.
        Drive.doSlash(entity,90,20,Color.BLUE.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed);
        Drive.doSlash(entity,90,20,Color.BLUE.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.1f);
        Drive.doSlash(entity,90,20,Color.GREEN.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.2f);
        Drive.doSlash(entity,90,20,Color.GREEN.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.3f);
        Drive.doSlash(entity,90,20,Color.YELLOW.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.4f);
        Drive.doSlash(entity,90,20,Color.YELLOW.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.5f);
        Drive.doSlash(entity,90,20,Color.ORANGE.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.6f);
        Drive.doSlash(entity,90,20,Color.ORANGE.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.7f);
        Drive.doSlash(entity,90,20,Color.MAGENTA.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.8f);
        Drive.doSlash(entity,90,20,Color.MAGENTA.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-0.9f);
        Drive.doSlash(entity,90,20,Color.RED.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-1.0f);
        Drive.doSlash(entity,90,20,Color.RED.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-1.1f);
        Drive.doSlash(entity,90,20,Color.DARK_GRAY.getRGB(), Vec3.f_82478_,false,damage/2/12,null,speed-1.2f);
    }
}
