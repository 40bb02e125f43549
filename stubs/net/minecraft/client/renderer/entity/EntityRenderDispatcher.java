// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRenderDispatcher: the camera renderers read.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Camera;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    /** camera */
    public Camera f_114358_ = new Camera();
    private Quaternionf cameraOrientation = new Quaternionf();

    /** cameraOrientation */
    public Quaternionf m_253208_() { return cameraOrientation; }

}
