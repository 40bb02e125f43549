// Stand-in for Minecraft 1.20.1 net.minecraft.server.MinecraftServer: only what sjap_adder calls.
package net.minecraft.server;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mods.flammpfeil.slashblade.SlashBlade;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** A server with one level (the overworld); tick() runs one server tick. */
public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private final ServerLevel overworld;
    private int tickCount;

    public MinecraftServer() {
        overworld = new ServerLevel(this);
        levels.add(overworld);
        loadDataPacks();
    }

    /** As a world start loads its data packs: the named blades under data/ of each classpath root (directory or jar). */
    private static void loadDataPacks() {
        try {
            for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                if (!url.getProtocol().equals("jar")) { SlashBlade.loadNamedBlades(Path.of(url.toURI()).getParent()); continue; }
                try (FileSystem jar = FileSystems.newFileSystem(Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()))) {
                    SlashBlade.loadNamedBlades(jar.getPath("/"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Data pack load failed", e);
        }
    }

    public ServerLevel overworld() { return overworld; }

    /** ServerTickEvent START, every level ticks its entities, ServerTickEvent END */
    public void tick() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : levels) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
    public void tick(int n) { for (int i = 0; i < n; i++) tick(); }
}
