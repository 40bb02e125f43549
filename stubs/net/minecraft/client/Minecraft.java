// Stand-in for Minecraft 1.20.1 net.minecraft.client.Minecraft: the client singleton and its player.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    /** player (the client's own player; null when none) */
    public Player f_91074_;

    /** getInstance */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }
}
