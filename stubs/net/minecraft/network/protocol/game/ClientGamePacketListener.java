// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientGamePacketListener: only what sjap_adder calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
