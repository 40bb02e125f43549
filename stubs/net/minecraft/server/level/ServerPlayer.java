// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerPlayer: only what sjap_adder calls.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft's ServerPlayer, which takes a GameProfile, this one takes a plain name.
 */
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }
}
