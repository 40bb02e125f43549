// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.Level: only what sjap_adder calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A level: entities by id, a set of solid (full-cube) blocks, a light level, game time. */
public class Level {
    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public final boolean f_46443_;                 // isClientSide
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private long gameTime;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Set<BlockPos> solid = new HashSet<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private int defaultLight = 15;
    private final DamageSources damageSources = new DamageSources();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<ParticleOptions, Integer> particles = new LinkedHashMap<>();
    private final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public long m_46467_() { return gameTime; }
    public RegistryAccess m_9598_() { return registryAccess; }
    public DamageSources m_269111_() { return damageSources; }
    /**
     * This is always null here, while a server-side Minecraft level returns its server.
     */
    @Nullable public MinecraftServer m_7654_() { return null; }

    // ---- ticking ----
    /** one tick: game time advances; each entity not removed ticks (a passenger is first placed on its vehicle) */
    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities.values())) {
            if (e.m_213877_()) continue;
            e.setOldPosAndRot();
            Entity vehicle = e.m_20202_();
            if (vehicle != null) vehicle.m_7332_(e);
            e.m_8119_();
            // Here the tick count rises after the entity's tick, while Minecraft's server level
            // raises it before, so code that reads it during a tick sees one less.
            e.f_19797_++;
        }
        entities.values().removeIf(Entity::m_213877_);
    }

    // ---- entities ----
    /** addFreshEntity */
    public boolean m_7967_(Entity e) {
        // Forge posts EntityJoinLevelEvent when an entity is added; this stub posts no event.
        if (e.m_213877_()) return false;
        if (e.m_9236_() != this) e.setLevel(this);
        entities.put(e.m_19879_(), e);
        return true;
    }
    /** all entities present (for tests) */
    public List<Entity> getEntities() {
        List<Entity> l = new ArrayList<>();
        for (Entity e : entities.values()) if (!e.m_213877_()) l.add(e);
        return Collections.unmodifiableList(l);
    }
    @Nullable public Entity m_6815_(int id) { Entity e = entities.get(id); return e == null || e.m_213877_() ? null : e; }
    @Nullable public Entity getEntityByUUID(UUID id) {
        for (Entity e : entities.values()) if (!e.m_213877_() && e.m_20148_().equals(id)) return e;
        return null;
    }
    /** getEntities(except, box, filter): entities (no spectators) whose box meets the area */
    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> l = new ArrayList<>();
        for (Entity e : entities.values())
            if (e != except && !e.m_213877_() && !e.m_5833_() && e.m_20191_().m_82381_(area) && filter.test(e)) l.add(e);
        return l;
    }
    public List<Entity> m_45933_(@Nullable Entity except, AABB area) { return m_6249_(except, area, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB area, Predicate<? super T> filter) {
        List<T> l = new ArrayList<>();
        for (Entity e : entities.values())
            if (cls.isInstance(e) && !e.m_213877_() && !e.m_5833_() && e.m_20191_().m_82381_(area) && filter.test(cls.cast(e))) l.add(cls.cast(e));
        return l;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB area) { return m_6443_(cls, area, e -> true); }

    // ---- blocks ----
    public void setSolid(BlockPos pos) { solid.add(pos); }
    public void setSolid(BlockPos pos, boolean isSolid) { if (isSolid) solid.add(pos); else solid.remove(pos); }
    public boolean isSolid(BlockPos pos) { return solid.contains(pos); }
    /** the first solid block the segment from -> to enters, or a miss at to */
    public BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
        double best = Double.MAX_VALUE; BlockHitResult hit = null;
        Vec3 d = to.m_82546_(from);
        for (BlockPos p : solid) {
            AABB box = new AABB(p);
            Vec3 at;
            Direction face;
            if (box.m_82390_(from)) { at = from; face = facing(d, -1); }
            else {
                at = box.m_82371_(from, to).orElse(null);
                if (at == null) continue;
                face = faceOf(box, at);
            }
            double dist = from.m_82557_(at);
            if (dist < best) { best = dist; hit = new BlockHitResult(at, face, p, false); }
        }
        return hit != null ? hit : BlockHitResult.m_82426_(to, facing(d, 1), BlockPos.m_274446_(to));
    }
    private static Direction faceOf(AABB b, Vec3 p) {
        double e = 1.0E-7;
        if (Math.abs(p.f_82479_ - b.f_82288_) < e) return Direction.WEST;
        if (Math.abs(p.f_82479_ - b.f_82291_) < e) return Direction.EAST;
        if (Math.abs(p.f_82480_ - b.f_82289_) < e) return Direction.DOWN;
        if (Math.abs(p.f_82480_ - b.f_82292_) < e) return Direction.UP;
        if (Math.abs(p.f_82481_ - b.f_82290_) < e) return Direction.NORTH;
        return Direction.SOUTH;
    }
    /** the face pointing along (sign 1) or against (sign -1) the main axis of d */
    private static Direction facing(Vec3 d, int sign) {
        double ax = Math.abs(d.f_82479_), ay = Math.abs(d.f_82480_), az = Math.abs(d.f_82481_);
        if (ax >= ay && ax >= az) return (d.f_82479_ * sign >= 0) ? Direction.EAST : Direction.WEST;
        if (ay >= az) return (d.f_82480_ * sign >= 0) ? Direction.UP : Direction.DOWN;
        return (d.f_82481_ * sign >= 0) ? Direction.SOUTH : Direction.NORTH;
    }
    /** getMaxLocalRawBrightness: light set per block, else the level's default (15) */
    public int m_46803_(BlockPos pos) { return light.getOrDefault(pos, defaultLight); }
    public void setLight(BlockPos pos, int level) { light.put(pos, level); }

    // ---- explosion, particles, sounds ----
    /** explode: hurts entities within 2*radius (not the source) by distance; blocks are not broken */
    public void m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // The interaction argument is ignored, and no Forge ExplosionEvent is posted, unlike
        // Minecraft.
        double r2 = radius * 2.0;
        Vec3 c = new Vec3(x, y, z);
        Entity causing = source instanceof Projectile p ? p.m_19749_() : source;
        DamageSource ds = damageSources.m_269093_(source, causing);
        for (Entity e : m_45933_(source, new AABB(x - r2 - 1, y - r2 - 1, z - r2 - 1, x + r2 + 1, y + r2 + 1, z + r2 + 1))) {
            double dist = Math.sqrt(e.m_20238_(c)) / r2;
            if (dist > 1.0) continue;
            double impact = 1.0 - dist;
            // Minecraft also scales impact by how much of the entity the blast can reach and
            // pushes entities back; here impact depends on distance alone and gives no knockback.
            e.m_6469_(ds, (float) ((impact * impact + impact) / 2.0 * 7.0 * r2 + 1.0));
        }
    }
    /** addParticle: counted per particle type */
    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { countParticles(p, 1); }
    protected void countParticles(ParticleOptions p, int n) { particles.merge(p, Math.max(n, 1), Integer::sum); }
    /** playSound: kept in getPlayedSounds() */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public List<SoundEvent> getPlayedSounds() { return Collections.unmodifiableList(sounds); }
}
