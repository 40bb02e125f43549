// Stand-in for Minecraft 1.20.1 com.mojang.math.Axis: rotations about the unit axes as joml quaternions.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(1, 0, 0));  // XP
    Axis f_252436_ = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(0, 1, 0));  // YP
    Axis f_252392_ = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(0, -1, 0)); // YN
    Axis f_252403_ = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(0, 0, 1));  // ZP

    /** rotation (radians) */
    Quaternionf m_252961_(float radians);

    /** rotationDegrees */
    default Quaternionf m_252977_(float degrees) { return m_252961_((float) Math.toRadians(degrees)); }
}
