// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.util.VectorHelper: only what sjap_adder calls.
package mods.flammpfeil.slashblade.util;

import net.minecraft.world.phys.Vec3;

public class VectorHelper {
    /** The unit look vector for a pitch and yaw in degrees (Minecraft's convention: yaw 0 looks +Z). */
    public static Vec3 getVectorForRotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        double cp = Math.cos(p);
        return new Vec3(-Math.sin(y) * cp, -Math.sin(p), Math.cos(y) * cp);
    }
}
