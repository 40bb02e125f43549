// Stand-in for Minecraft 1.20.1 net.minecraft.server.MinecraftServer: only what sjap_adder calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
    }

    public ServerLevel overworld() { return overworld; }
    public ServerLevel m_129783_() { return overworld; }
    public int m_129921_() { return tickCount; }

    /** ServerTickEvent START, every level ticks its entities, ServerTickEvent END */
    public void tick() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : levels) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
    public void tick(int n) { for (int i = 0; i < n; i++) tick(); }
}
