// Stand-in for Forge 47 net.minecraftforge.registries.RegistryObject: id known at once, value after its RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private T value;

    private RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registryKey) {
        this.id = id;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryKey());
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new RegistryObject<>(name, registryKey);
    }

    /**
     * Forge's DeferredRegister pushes the value into each RegistryObject after its RegisterEvent;
     * the stub instead reads it from RegistryManager on first use and caches it once it is
     * non-null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private T lookup() {
        if (value == null) value = (T) RegistryManager.get((ResourceKey) registryKey).getValue(id);
        return value;
    }

    @Override
    public T get() {
        T v = lookup();
        if (v == null) throw new NullPointerException("Registry Object not present: " + id);
        return v;
    }

    public boolean isPresent() {
        return lookup() != null;
    }

    public ResourceLocation getId() {
        return id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceKey<T> getKey() {
        return (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey) registryKey, id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> r && r.id.equals(id) && r.registryKey.m_135782_().equals(registryKey.m_135782_());
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "RegistryObject[" + id + "]";
    }
}
