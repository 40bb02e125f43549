// Stand-in for legendreliclib's WaitingTick: tasks run on the server tick that many ticks later.
package com.lormetia.legendreliclib.lib.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaitingTick {
    private record Task(long due, Runnable run) {}

    private static final List<Task> TASKS = new ArrayList<>();
    private static long tick;
    private static IEventBus bus;

    /** Runs the task at the start of the server tick {@code ticks} ticks from now (at least the next one). */
    public static void schedule(int ticks, Runnable task) {
        ensureListening();
        TASKS.add(new Task(tick + Math.max(1, ticks), task));
    }

    public static int pending() { return TASKS.size(); }

    public static void clear() { TASKS.clear(); }

    public static synchronized void ensureListening() {
        if (bus != MinecraftForge.EVENT_BUS) {
            bus = MinecraftForge.EVENT_BUS;
            bus.register(WaitingTick.class);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        tick++;
        List<Task> due = new ArrayList<>();
        for (Iterator<Task> it = TASKS.iterator(); it.hasNext(); ) {
            Task t = it.next();
            if (t.due() <= tick) { due.add(t); it.remove(); }
        }
        for (Task t : due) t.run().run();
    }
}
