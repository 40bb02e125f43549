// Stand-in for Minecraft 1.20.1 net.minecraft.network.syncher.SynchedEntityData: only what sjap_adder calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    private boolean dirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** defineId: ids follow on from the ids of the superclasses */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = NEXT_ID.computeIfAbsent(clazz, SynchedEntityData::countOfSupers);
        // No id limit here; the game throws once an id passes 254.
        NEXT_ID.put(clazz, id + 1);
        return serializer.m_135021_(id);
    }
    private static int countOfSupers(Class<?> c) {
        for (Class<?> s = c.getSuperclass(); s != null; s = s.getSuperclass()) {
            Integer n = NEXT_ID.get(s);
            if (n != null) return n;
        }
        return 0;
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key);
        values.put(key, value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data item " + key + " for " + entity);
        return (T) values.get(key);
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data item " + key + " for " + entity);
        // Unlike the game's set, a change here never calls the entity's onSyncedDataUpdated.
        if (!java.util.Objects.equals(values.get(key), value)) { values.put(key, value); dirty = true; }
    }
}
