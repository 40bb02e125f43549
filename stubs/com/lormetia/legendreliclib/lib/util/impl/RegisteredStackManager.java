// Stand-in for legendreliclib's RegisteredStackManager: counts kept in the entity's persistent data.
package com.lormetia.legendreliclib.lib.util.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class RegisteredStackManager implements IStackManager {
    public static final String TAG = "legendreliclib_stacks";
    private final String id;
    private final int max;

    public RegisteredStackManager(String id, int max) { this.id = id; this.max = max; }

    @Override public int getMaxStacks() { return max; }

    @Override
    public int getCurrentStacks(Entity entity) {
        CompoundTag data = entity.getPersistentData();
        if (!data.m_128441_(TAG)) return 0;
        return Math.max(0, Math.min(max, data.m_128469_(TAG).m_128451_(id)));
    }

    @Override
    public void addStacks(Entity entity, int amount) {
        CompoundTag data = entity.getPersistentData();
        if (!data.m_128441_(TAG)) data.m_128365_(TAG, new CompoundTag());
        CompoundTag stacks = data.m_128469_(TAG);
        long value = (long) getCurrentStacks(entity) + amount;
        stacks.m_128405_(id, (int) Math.max(0, Math.min(max, value)));
    }

    public static class Registry {
        private static final Map<String, IStackManager> MANAGERS = new LinkedHashMap<>();

        public static IStackManager register(String id, int maxStacks) {
            return MANAGERS.computeIfAbsent(id, k -> new RegisteredStackManager(k, maxStacks));
        }
    }
}
