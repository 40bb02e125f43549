// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleOptions: only what sjap_adder calls.
package net.minecraft.core.particles;

/** What a level is asked to show as particles. */
public interface ParticleOptions {
}
