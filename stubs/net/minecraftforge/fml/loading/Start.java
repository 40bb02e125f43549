// Stand-in for Forge 47's launch (what `runClient` / `runData` do for a mod): loads the mod and prints its registries.
package net.minecraftforge.fml.loading;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Usage: Start [configDir (default ./config)] [--data DIR] */
public final class Start {
    public static void main(String[] args) throws Exception {
        Path configDir = Path.of("config");
        Path dataDir = null;
        for (int i = 0; i < args.length; i++) {
            // A trailing --data with no directory falls to the else branch and becomes the config
            // folder, and with several plain arguments the last one wins.
            if (args[i].equals("--data") && i + 1 < args.length) dataDir = Path.of(args[++i]);
            else configDir = Path.of(args[i]);
        }
        ModLoader.Handle h = ModLoader.load(configDir);
        System.out.println("Loaded " + h.modId + " " + h.version + "; config: "
                + h.configs.stream().map(c -> String.valueOf(c.getFullPath())).toList());
        for (IForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            // Only ids in the loaded mod's namespace are printed, and registries holding none of
            // them are skipped entirely.
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(h.modId)).toList();
            if (ids.isEmpty()) continue;
            System.out.println(registry.getRegistryName() + " (" + ids.size() + ")");
            ids.forEach(id -> System.out.println("  " + id));
        }
        System.out.println("renderers: " + h.renderers.size() + ", overlays: " + h.overlays.keySet());
        new MinecraftServer(); // the integrated server: its world start loads the named blades from data
        IForgeRegistry<CreativeModeTab> tabs = RegistryManager.get(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            if (!id.m_135827_().equals(h.modId)) continue;
            CreativeModeTab tab = tabs.getValue(id);
            System.out.println("tab " + id + ": " + tab.buildContents(new CreativeModeTab.ItemDisplayParameters(null, false)).size() + " items");
        }
        if (dataDir != null) {
            DataGenerator generator = new DataGenerator(dataDir);
            // GatherDataEvent goes only to the mod bus, with a lookup provider that has no members
            // of its own, and nothing is written until generator.run.
            h.modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
            }), new ExistingFileHelper(), true, true));
            generator.run();
            System.out.println("data written under " + dataDir.toAbsolutePath());
        }
    }
}
