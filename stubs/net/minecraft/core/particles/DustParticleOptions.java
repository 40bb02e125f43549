// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.DustParticleOptions: only what sjap_adder calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) {
        this.color = new Vector3f(color);
        // Scale is kept as given here; Minecraft clamps it to 0.01 to 4.
        this.scale = scale;
    }

    public Vector3f getColor() { return new Vector3f(color); }
}
