// Stand-in for SlashBlade Addon cn.mmf.slashblade_addon.specialattacks.WaterDrive: a water-coloured drive along the user's look.
package cn.mmf.slashblade_addon.specialattacks;

import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.slasharts.Drive;
import mods.flammpfeil.slashblade.util.KnockBacks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WaterDrive {
    public static final int WATER_COLOR = 0x2A7FFF;

    public static EntityDrive doSlash(LivingEntity user, float roll, int lifetime, Vec3 centerOffset, boolean critical, double damage, float speed) {
        return Drive.doSlash(user, roll, lifetime, WATER_COLOR, centerOffset, critical, damage, KnockBacks.cancel, speed);
    }
}
