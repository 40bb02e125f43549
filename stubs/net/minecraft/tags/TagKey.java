// Stand-in for Minecraft 1.20.1 net.minecraft.tags.TagKey: only what sjap_adder calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A named tag of a registry (its members are not modelled). */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    @Override public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
