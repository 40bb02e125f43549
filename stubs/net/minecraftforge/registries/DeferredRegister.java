// Stand-in for Forge 47 net.minecraftforge.registries.DeferredRegister: entries made and registered on their RegisterEvent, in order.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private static final List<DeferredRegister<?>> ON_A_BUS = new ArrayList<>();

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private IEventBus bus;
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
        RegistryManager.get(registryKey);
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> ro = RegistryObject.create(id, registryKey, modid);
        if (entries.putIfAbsent((RegistryObject<T>) ro, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return ro;
    }

    /** Listens for the RegisterEvent of its registry on the mod bus. */
    public void register(IEventBus bus) {
        if (this.bus != null) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        this.bus = bus;
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
        // Unlike Forge, the stub also records each register given a bus in a static list that
        // onABus reads back.
        synchronized (ON_A_BUS) {
            ON_A_BUS.add(this);
        }
    }

    private void addEntries(RegisterEvent event) {
        // Once its entries are in, the stub ignores any later event for the same registry, a guard
        // Forge's addEntries does not have.
        if (registered || !event.getRegistryKey().m_135782_().equals(registryKey.m_135782_())) return;
        registered = true;
        IForgeRegistry<T> registry = event.getForgeRegistry();
        // Forge also hands each RegistryObject its value right here; the stub leaves
        // RegistryObject to fetch it later.
        entries.forEach((ro, sup) -> registry.register(ro.getId(), sup.get()));
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return registryKey;
    }

    public ResourceLocation getRegistryName() {
        return registryKey.m_135782_();
    }

    public IEventBus getBus() {
        return bus;
    }

    /** Every DeferredRegister given a bus so far (ModLoader posts their RegisterEvents). */
    public static List<DeferredRegister<?>> onABus() {
        synchronized (ON_A_BUS) {
            return new ArrayList<>(ON_A_BUS);
        }
    }
}
