// Stand-in for Minecraft 1.20.1 net.minecraft.network.syncher.EntityDataAccessor: only what sjap_adder calls.
package net.minecraft.network.syncher;

/**
 * No equals here; Minecraft's accessors compare equal by id.
 */
public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }
    @Override public String toString() { return "<entity data: " + id + ">"; }
}
