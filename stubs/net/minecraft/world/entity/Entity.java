// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Entity: only what sjap_adder calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    /**
     * Lacks UNLOADED_WITH_PLAYER, which the game's RemovalReason has.
     */
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION }

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    private double x, y, z;
    public double f_19790_, f_19791_, f_19792_; // xOld yOld zOld
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_, f_19860_; // yRotO xRotO
    private AABB bb;
    private RemovalReason removalReason;
    public int f_19797_;          // tickCount
    public int f_19802_;          // invulnerableTime
    public boolean f_19864_;      // hurtMarked (motion must be sent)
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private int remainingFireTicks;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private CompoundTag persistentData;
    private String team;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.uuid = UUID.randomUUID();
        this.bb = makeBox();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    // ---- identity ----
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    @Nullable public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.getServer() : null; }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    /**
     * Returns null; no spawn packet is built, unlike the game.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    // ---- ticking ----
    public void m_8119_() { m_6075_(); }
    /** baseTick: fire burns (1 damage a second) */
    public void m_6075_() {
        // Only fire burn-down happens here; the game's baseTick also handles water, lava, portals
        // and more.
        if (remainingFireTicks > 0) {
            if (m_5825_()) remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            else {
                if (remainingFireTicks % 20 == 0) m_6469_(m_269291_().m_269387_(), 1.0F);
                remainingFireTicks--;
            }
        }
    }
    public void setOldPosAndRot() { f_19790_ = x; f_19791_ = y; f_19792_ = z; f_19859_ = yRot; f_19860_ = xRot; }
    /** hurt: plain entities take no damage */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    // ---- position / motion / rotation ----
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; this.bb = makeBox(); }
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float v) { yRot = v; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float v) { xRot = v; }
    public void m_5616_(float headYRot) {}
    public float m_6080_() { return 0.0F; }
    public float m_5675_(float partialTicks) { return partialTicks == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTicks; }
    /** look vector: yRot 0 faces +z, positive xRot looks down */
    public Vec3 m_20154_() { return calculateViewVector(xRot, yRot); }
    protected static Vec3 calculateViewVector(float xRot, float yRot) {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        double cw = Math.cos(w), sw = Math.sin(w), cp = Math.cos(p), sp = Math.sin(p);
        return new Vec3(sw * cp, -sp, cw * cp);
    }

    // ---- size ----
    public float m_20205_() { return type == null ? 0.6F : type.m_20678_(); }
    public float m_20206_() { return type == null ? 1.8F : type.m_20679_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public AABB m_20191_() { return bb; }
    protected AABB makeBox() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    /** getOnPos: the block under the feet */
    public BlockPos m_20097_() { return BlockPos.m_274561_(x, y - 0.2, z); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
    public double m_20275_(double ox, double oy, double oz) { double dx = x - ox, dy = y - oy, dz = z - oz; return dx * dx + dy * dy + dz * dz; }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }

    // ---- life ----
    public boolean m_6084_() { return removalReason == null; }
    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) return;
        removalReason = reason;
        m_20153_();
        // Leaves its vehicle for every reason, while the game does so only for reasons that
        // destroy the entity.
        m_8127_();
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_6087_() { return false; }
    public boolean m_5833_() { return false; }
    public boolean m_7307_(Entity other) { return team != null && other != null && team.equals(other.team); }
    public boolean m_5825_() { return type != null && type.m_20672_(); }

    // ---- fire ----
    public void m_20254_(int seconds) { if (!m_5825_()) remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; }
    public boolean m_6060_() { return remainingFireTicks > 0 && !m_5825_(); }

    // ---- sound ----
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always NEUTRAL and never silenced; the game uses the entity's own sound source and skips
        // silent entities.
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    // ---- riding ----
    public boolean m_7998_(Entity vehicle, boolean force) {
        // No canRide, canAddPassenger or riding-loop checks are made, and force is ignored.
        if (vehicle == this || vehicle == null || this.vehicle == vehicle) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }
    public void m_8127_() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void m_20153_() { for (Entity p : new ArrayList<>(passengers)) p.m_8127_(); }
    public List<Entity> m_20197_() { return Collections.unmodifiableList(new ArrayList<>(passengers)); }
    @Nullable public Entity m_20202_() { return vehicle; }
    /** positionRider: a passenger sits at 3/4 of the vehicle's height */
    public void m_7332_(Entity passenger) { passenger.m_6034_(x, y + m_20206_() * 0.75, z); }

    // ---- save / load ----
    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(x, y, z));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        ListTag rot = new ListTag(); rot.add(FloatTag.valueOf(yRot)); rot.add(FloatTag.valueOf(xRot));
        tag.m_128365_("Rotation", rot);
        // Fire is written as an int where the game writes a short, and TickCount is not a key the
        // game saves.
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("TickCount", f_19797_);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }
    /** load */
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6), rot = tag.m_128437_("Rotation", 5);
        if (pos.size() == 3) m_6034_(num(pos, 0), num(pos, 1), num(pos, 2));
        // Motion is taken as is; the game zeroes any component larger than 10.
        if (motion.size() == 3) m_20334_(num(motion, 0), num(motion, 1), num(motion, 2));
        if (rot.size() == 2) { m_146922_((float) num(rot, 0)); m_146926_((float) num(rot, 1)); }
        setOldPosAndRot();
        remainingFireTicks = tag.m_128451_("Fire");
        f_19797_ = tag.m_128451_("TickCount");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData").m_6426_();
        m_7378_(tag);
    }
    private static ListTag doubles(double... v) { ListTag l = new ListTag(); for (double d : v) l.add(DoubleTag.valueOf(d)); return l; }
    private static double num(ListTag l, int i) { return ((net.minecraft.nbt.NumericTag) l.get(i)).m_7061_(); }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + id + " @ " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
    }
}
