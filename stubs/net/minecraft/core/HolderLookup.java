// Stand-in for Minecraft 1.20.1 net.minecraft.core.HolderLookup: only what sjap_adder calls.
package net.minecraft.core;

public interface HolderLookup<T> {
    /** the registries a data provider may look into; nothing of it is read by sjap_adder */
    interface Provider {
    }
}
