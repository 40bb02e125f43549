// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.SimpleParticleType: only what sjap_adder calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
    private final ResourceLocation id;

    /**
     * Minecraft's constructor takes an override-limiter flag instead.
     */
    public SimpleParticleType(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
    @Override public String toString() { return id.toString(); }
}
