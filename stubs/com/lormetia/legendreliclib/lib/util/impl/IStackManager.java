// Stand-in for legendreliclib's IStackManager: a per-entity stack count kept within 0..max.
package com.lormetia.legendreliclib.lib.util.impl;

import net.minecraft.world.entity.Entity;

public interface IStackManager {
    int getMaxStacks();

    int getCurrentStacks(Entity entity);

    /** Adds (or, if negative, removes) stacks; the result is clamped to 0..max. */
    void addStacks(Entity entity, int amount);
}
