// Stand-in for Minecraft 1.20.1 net.minecraft.network.syncher.EntityDataSerializers: only what sjap_adder calls.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    private EntityDataSerializers() {}
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
}
