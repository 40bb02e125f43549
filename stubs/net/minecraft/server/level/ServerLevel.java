// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerLevel: only what sjap_adder calls.
package net.minecraft.server.level;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    public MinecraftServer getServer() { return server; }
    @Override public MinecraftServer m_7654_() { return server; }

    /** sendParticles: counted per type; returns the count */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        countParticles(particle, count);
        // Returns the requested count; the real method returns how many players got the particles.
        return count;
    }
}
