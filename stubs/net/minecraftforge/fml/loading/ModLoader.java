// Stand-in for Forge 47's FML mod loading (net.minecraftforge.fml.ModLoader and friends): loads the mod found through META-INF/mods.toml.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Function;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ModLoader {
    /** What the start loaded: the mod, its bus, and what the client setup events gave the host. */
    public static final class Handle {
        public final String modId;
        public final String version;
        public final Object mod;
        public final IEventBus modBus;
        /** Every mod bus (other @Mod classes of the classpath root first, this mod last). */
        public final Map<String, IEventBus> modBuses;
        public final List<Class<?>> subscribers = new ArrayList<>();
        public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
        /** Registered HUD overlays in draw order. */
        public final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();
        public final List<ModConfig> configs = new ArrayList<>();
        private Path configDir;

        private Handle(String modId, String version, Object mod, IEventBus modBus, Map<String, IEventBus> modBuses) {
            this.modId = modId;
            this.version = version;
            this.mod = mod;
            this.modBus = modBus;
            this.modBuses = modBuses;
        }

        public Path configDir() {
            return configDir;
        }
    }

    private static Handle handle;

    private ModLoader() {
    }

    /** The loaded mod, or null before load. */
    public static synchronized Handle get() {
        return handle;
    }

    /**
     * Loads the mod once per JVM; a later call returns the same handle (configs re-read, with
     * ModConfigEvent.Reloading, when configDir differs).
     */
    public static synchronized Handle load(Path configDir) {
        if (handle != null) {
            if (!configDir.toAbsolutePath().normalize().equals(handle.configDir.toAbsolutePath().normalize())) reloadConfigs(configDir);
            return handle;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ModLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        Config toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Config> mods = toml.get("mods");
        if (mods == null || mods.isEmpty()) throw new IllegalStateException("mods.toml names no [[mods]]");
        // Only the first [[mods]] entry is read; Forge loads every [[mods]] entry of a mods.toml.
        String modId = mods.get(0).get("modId");
        String version = String.valueOf(mods.get(0).<Object>get("version"));

        ModList modList = ModList.get();
        modList.setLoaded(modId, true);
        List<Config> deps = toml.get(List.of("dependencies", modId));
        // Each dependency listed for the mod, optional ones too, is marked loaded whether or not
        // it is on the classpath, so ModList.isLoaded reports true for it; in Forge only mods that
        // are actually found count as loaded.
        if (deps != null) for (Config dep : deps) modList.setLoaded(dep.get("modId"), true);

        // Scan the classpath root holding mods.toml: the mod, and every @Mod / @Mod.EventBusSubscriber in it.
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(modsToml)) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (Throwable t) {
                // a class that cannot be loaded here (missing optional dependency) is skipped, as FML's scan does
            }
        }
        Class<?> modClass = null;
        Map<String, Class<?>> otherMods = new TreeMap<>();
        for (Class<?> c : classes) {
            Mod m = c.getAnnotation(Mod.class);
            if (m == null) continue;
            if (m.value().equals(modId)) modClass = c; else otherMods.put(m.value(), c);
        }
        if (modClass == null) throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") next to " + modsToml);
        otherMods.keySet().forEach(id -> modList.setLoaded(id, true));

        // Construct each mod with its own MOD bus (libraries first), then register its subscribers.
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        Map<String, Object> instances = new LinkedHashMap<>();
        Map<String, Class<?>> order = new LinkedHashMap<>(otherMods);
        order.put(modId, modClass);
        // Mods are constructed one at a time on this thread: the other mods in id order, then this
        // mod last. Forge builds mods on its own worker threads.
        for (Map.Entry<String, Class<?>> e : order.entrySet()) {
            IEventBus bus = new EventBus(e.getKey() + " mod bus");
            buses.put(e.getKey(), bus);
            activate(e.getKey(), bus);
            instances.put(e.getKey(), construct(e.getValue()));
        }
        IEventBus modBus = buses.get(modId);
        Handle h = new Handle(modId, version, instances.get(modId), modBus, Collections.unmodifiableMap(buses));
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            IEventBus bus = sub.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS
                    : buses.getOrDefault(sub.modid(), modBus);
            bus.register(c);
            h.subscribers.add(c);
        }

        // Configs, then registries, then the setup events the mods listen to.
        handle = h;
        h.configDir = configDir;
        // Every registered config, SERVER ones included, is read at once from the single
        // configDir; Forge reads SERVER configs only when a server starts, from that world's
        // serverconfig folder.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(configDir);
            h.configs.add(config);
            postTo(buses, config.getModId(), modBus, new ModConfigEvent.Loading(config));
        }
        postRegisterEvents(buses);
        for (Map.Entry<String, IEventBus> e : buses.entrySet()) {
            activate(e.getKey(), e.getValue());
            e.getValue().post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
            e.getValue().post(new EntityRenderersEvent.RegisterRenderers(h.renderers));
        }
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        for (Map.Entry<String, IEventBus> e : buses.entrySet()) {
            activate(e.getKey(), e.getValue());
            e.getValue().post(overlays);
        }
        h.overlays.putAll(overlays.getOverlays());
        activate(modId, modBus);
        return h;
    }

    /** Re-reads every registered config from configDir and posts ModConfigEvent.Reloading. */
    public static synchronized void reloadConfigs(Path configDir) {
        if (handle == null) throw new IllegalStateException("Nothing loaded");
        handle.configDir = configDir;
        for (ModConfig config : handle.configs) {
            config.load(configDir);
            postTo(handle.modBuses, config.getModId(), handle.modBus, new ModConfigEvent.Reloading(config));
        }
    }

    private static void postTo(Map<String, IEventBus> buses, String modId, IEventBus fallback, Event event) {
        buses.getOrDefault(modId, fallback).post(event);
    }

    private static void activate(String modId, IEventBus bus) {
        ModLoadingContext.get().setActiveNamespace(modId);
        FMLJavaModLoadingContext.get().setModEventBus(bus);
    }

    private static Object construct(Class<?> c) {
        try {
            var ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + c.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + c.getName(), e);
        }
    }

    /** One RegisterEvent per registry (blocks, items first), on every mod bus and any other bus a DeferredRegister listens on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegisterEvents(Map<String, IEventBus> buses) {
        Set<IEventBus> targets = new LinkedHashSet<>(buses.values());
        for (DeferredRegister<?> dr : DeferredRegister.onABus()) targets.add(dr.getBus());
        Set<ResourceLocation> done = new HashSet<>();
        while (true) {
            List<IForgeRegistry<?>> pending = new ArrayList<>();
            for (IForgeRegistry<?> r : RegistryManager.getRegistries()) if (!done.contains(r.getRegistryName())) pending.add(r);
            if (pending.isEmpty()) break;
            pending.sort(Comparator.comparingInt(r -> switch (r.getRegistryName().toString()) {
                case "minecraft:block" -> 0;
                case "minecraft:item" -> 1;
                default -> 2;
            }));
            for (IForgeRegistry<?> r : pending) {
                done.add(r.getRegistryName());
                for (Map.Entry<String, IEventBus> e : buses.entrySet()) {
                    activate(e.getKey(), e.getValue());
                    e.getValue().post(new RegisterEvent((ResourceKey<? extends Registry<?>>) (ResourceKey) r.getRegistryKey()));
                }
                for (IEventBus bus : targets) {
                    if (!buses.containsValue(bus)) bus.post(new RegisterEvent((ResourceKey<? extends Registry<?>>) (ResourceKey) r.getRegistryKey()));
                }
            }
        }
    }

    /** Class names under the root (directory or jar) that holds META-INF/mods.toml. */
    private static List<String> classNames(URL modsToml) {
        Function<String, String> toName = p -> p.substring(0, p.length() - ".class".length()).replace('/', '.');
        List<String> out = new ArrayList<>();
        try {
            if ("jar".equals(modsToml.getProtocol())) {
                JarURLConnection conn = (JarURLConnection) modsToml.openConnection();
                conn.setUseCaches(false);
                try (JarFile jar = conn.getJarFile()) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.contains("-"))
                            .forEach(n -> out.add(toName.apply(n)));
                }
            } else {
                Path root = Paths.get(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> root.relativize(p).toString().replace('\\', '/'))
                            .filter(n -> n.endsWith(".class") && !n.contains("-"))
                            .sorted().forEach(n -> out.add(toName.apply(n)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
