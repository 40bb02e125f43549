// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.slasharts.WaveEdge: only what sjap_adder calls.
package mods.flammpfeil.slashblade.slasharts;

import java.util.ArrayList;
import java.util.List;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WaveEdge {
    /** count drives in a row along the look, their speeds spread evenly from minSpeed to maxSpeed. */
    public static List<EntityDrive> doSlash(LivingEntity user, float roll, int lifetime, Vec3 centerOffset, boolean critical, double damage, float minSpeed, float maxSpeed, int count) {
        List<EntityDrive> drives = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float speed = count == 1 ? minSpeed : minSpeed + (maxSpeed - minSpeed) * i / (count - 1);
            EntityDrive d = Drive.doSlash(user, roll, lifetime, centerOffset, critical, damage, speed);
            if (d != null) drives.add(d);
        }
        return drives;
    }
}
