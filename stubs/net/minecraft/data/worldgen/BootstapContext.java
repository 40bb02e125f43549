// Stand-in for Minecraft 1.20.1 net.minecraft.data.worldgen.BootstapContext: what a registry bootstrap registers into.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

/**
 * register returns nothing here, while Minecraft's returns a holder reference.
 */
public interface BootstapContext<T> {
    /** register */
    void m_255272_(ResourceKey<T> key, T value);
}
