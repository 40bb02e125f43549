// Stand-in for Minecraft 1.20.1 net.minecraft.core.Registry: only what sjap_adder calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
    /** getHolderOrThrow: a reference to the entry of that key (its value is looked up when asked) */
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
