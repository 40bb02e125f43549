// Stand-in for Minecraft 1.20.1 net.minecraft.core.RegistryAccess: only what sjap_adder calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/** Every registry is the Forge registry RegistryManager keeps for its key. */
public class RegistryAccess {
    /** registryOrThrow */
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        ResourceKey<Registry<E>> k = (ResourceKey<Registry<E>>) (ResourceKey<?>) key;
        IForgeRegistry<E> forge = RegistryManager.get(k);
        return new Registry<E>() {
            @Override public Holder.Reference<E> m_246971_(ResourceKey<E> entry) {
                return new Holder.Reference<>(entry, () -> forge.getValue(entry.m_135782_()));
            }
        };
    }
}
