// Stand-in for Ice and Fire com.github.alexthe666.iceandfire.entity.props.EntityDataProvider: each living entity's Ice and Fire data.
package com.github.alexthe666.iceandfire.entity.props;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

public class EntityDataProvider {
    private static final Map<LivingEntity, EntityData> DATA = new WeakHashMap<>();

    public static LazyOptional<EntityData> getCapability(LivingEntity entity) {
        if (entity == null) return LazyOptional.empty();
        EntityData data;
        synchronized (DATA) { data = DATA.computeIfAbsent(entity, e -> new EntityData()); }
        return LazyOptional.of(() -> data);
    }
}
