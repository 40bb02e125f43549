// Stand-in for Minecraft 1.20.1 net.minecraft.client.Camera: the camera position renderers read.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    /**
     * Always zero in this stub; Minecraft's camera moves with its view.
     */
    private Vec3 position = Vec3.f_82478_;

    /** getPosition */
    public Vec3 m_90583_() { return position; }

}
