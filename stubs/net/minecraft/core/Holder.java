// Stand-in for Minecraft 1.20.1 net.minecraft.core.Holder: only what sjap_adder calls.
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Supplier<T> lookup;

        public Reference(ResourceKey<T> key, Supplier<T> lookup) {
            this.key = key;
            this.lookup = lookup;
        }

        public ResourceKey<T> key() { return key; }

        /** the bound value; throws when the registry holds nothing under the key */
        @Override public T value() {
            T v = lookup.get();
            if (v == null) throw new IllegalStateException("Missing value for " + key);
            return v;
        }

        @Override public boolean is(ResourceKey<T> other) { return key.equals(other); }
        @Override public String toString() { return "Reference{" + key + "}"; }
    }
}
