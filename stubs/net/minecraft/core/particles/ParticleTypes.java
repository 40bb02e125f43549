// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleTypes: only what sjap_adder calls.
// Ids are the field names: the callers do not tell which vanilla particle each is.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    private ParticleTypes() {}

    public static final SimpleParticleType f_123745_ = of("f_123745_");
    public static final SimpleParticleType f_123746_ = of("f_123746_");
    public static final SimpleParticleType f_123755_ = of("f_123755_");
    public static final SimpleParticleType f_123813_ = of("f_123813_");
    public static final SimpleParticleType f_175834_ = of("f_175834_");

    private static SimpleParticleType of(String name) {
        return new SimpleParticleType(new ResourceLocation("minecraft", name));
    }
}
