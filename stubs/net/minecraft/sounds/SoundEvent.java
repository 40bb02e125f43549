// Stand-in for Minecraft 1.20.1 net.minecraft.sounds.SoundEvent: only what sjap_adder calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * Keeps only the id, while Minecraft's sound event also stores a sound range.
     */
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
    @Override public String toString() { return location.toString(); }
}
