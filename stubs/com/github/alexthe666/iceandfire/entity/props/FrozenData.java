// Stand-in for Ice and Fire com.github.alexthe666.iceandfire.entity.props.FrozenData: whether and until when an entity is frozen.
package com.github.alexthe666.iceandfire.entity.props;

import net.minecraft.world.entity.LivingEntity;

public class FrozenData {
    public boolean isFrozen;
    public int frozenTicks;
    private long frozenUntil;

    /** Frozen for duration ticks from the entity's level game time. */
    public void setFrozen(LivingEntity entity, int duration) {
        isFrozen = duration > 0;
        frozenTicks = duration;
        frozenUntil = entity.m_9236_().m_46467_() + duration;
    }

    public boolean isFrozen(LivingEntity entity) { return isFrozen && entity.m_9236_().m_46467_() < frozenUntil; }
}
