// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.combo.ComboState (+Builder, +TimeLineTickAction):
// a combo step lasting end-start ticks whose tick actions the held blade runs each tick (ItemSlashBlade.m_6883_).
package mods.flammpfeil.slashblade.registry.combo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Function;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ComboState {
    private final int start, end, priority;
    private final Function<LivingEntity, ResourceLocation> next, nextOfTimeout;
    private final List<Consumer<LivingEntity>> tickActions;

    private ComboState(Builder b) {
        start = b.start; end = b.end; priority = b.priority;
        next = b.next; nextOfTimeout = b.nextOfTimeout;
        tickActions = List.copyOf(b.tickActions);
    }

    /** Ticks the combo lasts before it times out. */
    public int getTimeoutTicks() { return Math.max(0, end - start); }
    public ResourceLocation getNextOfTimeout(LivingEntity user) { return nextOfTimeout.apply(user); }
    public void tickAction(LivingEntity user) { for (Consumer<LivingEntity> a : tickActions) a.accept(user); }

    /** Ticks since the user's held blade entered its combo (gameTime - lastActionTime), or -1 without a blade. */
    public static long getElapsed(LivingEntity user) {
        ISlashBladeState state = user.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        return state == null ? -1 : user.m_9236_().m_46467_() - state.getLastActionTime();
    }

    public static class Builder {
        private int start, end, priority;
        private Function<LivingEntity, ResourceLocation> next = e -> ComboStateRegistry.NONE.getId();
        private Function<LivingEntity, ResourceLocation> nextOfTimeout = e -> ComboStateRegistry.NONE.getId();
        private final List<Consumer<LivingEntity>> tickActions = new ArrayList<>();

        public static Builder newInstance() { return new Builder(); }
        public Builder startAndEnd(int start, int end) { this.start = start; this.end = end; return this; }
        public Builder priority(int priority) { this.priority = priority; return this; }
        public Builder next(Function<LivingEntity, ResourceLocation> next) { this.next = next; return this; }
        public Builder nextOfTimeout(Function<LivingEntity, ResourceLocation> next) { this.nextOfTimeout = next; return this; }
        public Builder addTickAction(Consumer<LivingEntity> action) { tickActions.add(action); return this; }
        public ComboState build() { return new ComboState(this); }
    }

    /** A tick action running, on each tick, the actions put at the offset equal to the elapsed ticks of the combo. */
    public static class TimeLineTickAction {
        public static Builder getBuilder() { return new Builder(); }

        public static class Builder {
            private final Map<Integer, List<Consumer<LivingEntity>>> timeline = new TreeMap<>();

            public Builder put(int ticks, Consumer<LivingEntity> action) {
                timeline.computeIfAbsent(ticks, k -> new ArrayList<>()).add(action);
                return this;
            }

            public Consumer<LivingEntity> build() {
                Map<Integer, List<Consumer<LivingEntity>>> copy = new TreeMap<>(timeline);
                return user -> {
                    long elapsed = getElapsed(user);
                    if (elapsed < 0 || elapsed > Integer.MAX_VALUE) return;
                    List<Consumer<LivingEntity>> actions = copy.get((int) elapsed);
                    if (actions != null) for (Consumer<LivingEntity> a : actions) a.accept(user);
                };
            }
        }
    }
}
