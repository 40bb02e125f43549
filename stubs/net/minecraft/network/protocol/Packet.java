// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.Packet: only what sjap_adder calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
