// Stand-in for Minecraft 1.20.1 net.minecraft.sounds.SoundEvents: only what sjap_adder calls.
// Ids are the field names: the callers do not tell which vanilla sound each is.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    private SoundEvents() {}

    public static final SoundEvent f_11757_ = of("f_11757_");
    public static final SoundEvent f_144048_ = of("f_144048_");
    public static final SoundEvent f_144244_ = of("f_144244_");
    public static final SoundEvent f_271165_ = of("f_271165_");
    public static final SoundEvent f_276532_ = of("f_276532_");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
