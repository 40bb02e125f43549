// Stand-in for Minecraft 1.20.1 net.minecraft.core.RegistrySetBuilder: only what sjap_adder calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    public record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        /** runs the bootstrap, registering its entries into the given context */
        public void run(BootstapContext<T> context) { bootstrap.run(context); }
    }

    private final List<Entry<?>> entries = new ArrayList<>();

    /** add: a registry and the bootstrap that fills it */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** host API: the registries added, in order */
    public List<Entry<?>> getEntries() { return Collections.unmodifiableList(entries); }
}
