/*
 * Homing projectile driven by a server-side state machine kept in synced entity data: it flies
 * straight out along the creator's look vector, then homes on a target and strikes it on coming
 * within 0.5 blocks, and after each strike drifts off in a random horizontal direction before
 * homing again. The third strike, or more than 40 updates of homing with no target, leads to an
 * area burst. entityDoing runs the state handlers, then moves the entity by its velocity and tests
 * collisions; the other side only spawns particles and records a trail read through
 * getTrailPositions. Block hits in the flight phases bounce, and the counters round-trip through
 * NBT.
 */
package com.lormetia.sjapadder.entity;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.sjapadder.register.SjaEntities;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import mods.flammpfeil.slashblade.entity.Projectile;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class DeadBall extends Projectile {
    /**
     * Target kept as a level entity id, -1 meaning none; getTarget resolves it on each call, and
     * neither NBT method writes or restores it.
     */
    private static final EntityDataAccessor<Integer> DATA_TARGET_ID =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);
    /**
     * Holds one of the STATE_ constants below; for any other value the switch in entityDoing runs
     * no handler, though movement still happens.
     */
    private static final EntityDataAccessor<Integer> DATA_STATE =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ATTACK_COUNT =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);
    /**
     * Server updates spent in the current state; entityDoing adds one before dispatching, so
     * handlers first see 1, and transitions and bounces reset it to 0.
     */
    private static final EntityDataAccessor<Integer> DATA_TICKS_IN_STATE =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_INITIAL_YAW =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData
            .m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DAMAGE = SynchedEntityData
            .m_135353_(DeadBall.class, EntityDataSerializers.f_135029_);
    /**
     * Heading in degrees for the random-move phase, rerolled in the range 0 to 360 after each
     * strike that is not the last.
     */
    private static final EntityDataAccessor<Float> DATA_RANDOM_YAW =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135029_);
    /**
     * Wall bounces so far; m_8060_ stops bouncing once this reaches 3.
     */
    private static final EntityDataAccessor<Integer> DATA_BOUNCE_COUNT =
            SynchedEntityData.m_135353_(DeadBall.class, EntityDataSerializers.f_135028_);

    /**
     * Written by setTarget and the NBT methods but not read by getTarget, which uses
     * DATA_TARGET_ID alone.
     */
    private UUID targetUUID;
    /**
     * Unit look vector of the creator; null when built through the two-argument constructor, in
     * which case the outbound speed is not reapplied on the first update.
     */
    private Vec3 originalDirection;
    /**
     * Set on leaving the outbound or random-move phase; not saved, so it is null after loading
     * until the next such switch.
     */
    private Vec3 returnStartPos;

    // 状态
    private static final int STATE_MOVING_OUT = 0;   // 阶段1：短距离移动
    private static final int STATE_RETURNING = 1;    // 阶段2：返回攻击目标
    private static final int STATE_EXPLODING = 2;    // 阶段3：爆炸
    private static final int STATE_RANDOM_MOVE = 3;  // 阶段4：随机移动

    /**
     * Positions recorded on the m_5776_ side, newest first, capped at 13 entries.
     */
    private final Deque<Vec3> trailPositions = new ArrayDeque<>();

    public DeadBall(EntityType<? extends DeadBall> type, Level level) {
        super(type, level);
    }

    /**
     * Sets the owner, target and synced yaw, then launches at 0.5 blocks per update along the
     * creator's look vector from 1.5 blocks in front of the eye; e.g. an eye at y 65.62 looking
     * along +X starts the ball 1.5 blocks further along +X at y 65.62.
     */
    public DeadBall(Level world, LivingEntity creator, @Nullable LivingEntity target) {
        this(SjaEntities.DEAD_BALL.get(), world);
        this.m_5602_(creator);
        this.setTarget(target);
        this.setInitialYaw(creator.m_146908_());
        this.originalDirection = creator.m_20154_().m_82541_();
        this.m_20256_(originalDirection.m_82490_(0.5));

        // 从眼睛位置前方发射
        Vec3 eyePos = creator.m_20182_().m_82520_(0, creator.m_20192_(), 0);
        Vec3 startPos = eyePos.m_82549_(originalDirection.m_82490_(1.5));
        this.m_6034_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_);
        // With no random source the random yaw keeps its synced default of 0.
        if (world.f_46441_ != null) {
            this.setRandomYaw(world.f_46441_.m_188501_() * 360.0F);
        }
        this.setBounceCount(0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TARGET_ID, -1);
        this.f_19804_.m_135372_(DATA_STATE, STATE_MOVING_OUT);
        this.f_19804_.m_135372_(DATA_ATTACK_COUNT, 0);
        this.f_19804_.m_135372_(DATA_TICKS_IN_STATE, 0);
        this.f_19804_.m_135372_(DATA_INITIAL_YAW, 0.0F);
        this.f_19804_.m_135372_(COLOR, 0x3333FF);
        this.f_19804_.m_135372_(DAMAGE, 0.0F);
        this.f_19804_.m_135372_(DATA_RANDOM_YAW, 0.0F);
        this.f_19804_.m_135372_(DATA_BOUNCE_COUNT, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            spawnClientParticles();
            updateTrailPositions();
        } else {
            entityDoing();
            if (this.f_19797_ > 200) {
                m_146870_();
            }
        }
    }

    /**
     * Pushes the current position only when it differs from the newest entry, so a ball standing
     * still does not fill the deque with copies; past 13 entries the oldest is dropped.
     */
    public void updateTrailPositions() {
        if (m_9236_().m_5776_()) { // 客户端
            // 记录最近13个位置
            Vec3 currentPos = m_20182_();
            // 添加当前位置到开头（确保不是重复位置）
            if (trailPositions.isEmpty() || !trailPositions.peekFirst().equals(currentPos)) {
                System.out.println(trailPositions.size());
                trailPositions.addFirst(currentPos);
                // 保持列表长度不超过13
                if (trailPositions.size() > 13) {
                    trailPositions.removeLast();
                }
            }
        }
    }

    // 获取轨迹位置
    public List<Vec3> getTrailPositions() {
        // Snapshot in newest-first order; later trail updates do not change the returned list.
        return trailPositions.stream().toList();
    }

    /**
     * Order matters: the counter rises first, then a missing or dead target is replaced, then the
     * state handler sets velocity, and only then is the position advanced by that velocity and
     * collisions tested, so a velocity set here takes effect in the same update.
     */
    private void entityDoing() {
        // 更新状态时间
        int ticksInState = this.getTicksInState() + 1;
        this.setTicksInState(ticksInState);

        LivingEntity target = this.getTarget();
        // Runs on every update while there is no live target, in any state; a candidate found by
        // findNewTarget forces the homing state and resets the counter, cutting short the outbound
        // or random phase.
        if (target == null || !target.m_6084_()) {
            findNewTarget();
            target = this.getTarget();
        }

        // 状态机逻辑
        switch (this.getState()) {
            case STATE_MOVING_OUT:
                handleMovingOutState();
                break;
            case STATE_RETURNING:
                handleReturningState(target);
                break;
            case STATE_EXPLODING:
                explode();
                break;
            case STATE_RANDOM_MOVE:
                handleRandomMoveState(target);
                break;
        }

        // 移动逻辑
        Vec3 motion = this.m_20184_();
        // Movement happens here by adding the velocity to the position each update, with no
        // gravity or drag applied in this method.
        Vec3 newPos = this.m_20182_().m_82549_(motion);
        this.m_6034_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);

        // 碰撞检测
        HitResult hitResult = ProjectileUtil.m_278158_(this, p -> this.m_5603_(p));
        // Hits from ProjectileUtil.m_278158_, filtered by m_5603_, go to m_6532_; misses are
        // ignored.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hitResult);
        }
    }

    /**
     * Keeps the launch velocity for the first 20 updates, reapplying 0.5 along originalDirection
     * on update 1; on update 21 it records returnStartPos and switches to homing with the counter
     * back at 0.
     */
    private void handleMovingOutState() {
        int ticksInState = this.getTicksInState();

        // 持续飞行1秒（20tick）
        if (ticksInState <= 20) {
            // 保持初始速度
            if (ticksInState == 1 && originalDirection != null) {
                this.m_20256_(originalDirection.m_82490_(0.5));
            }
        } else {
            this.returnStartPos = this.m_20182_();
            this.setState(STATE_RETURNING);
            this.setTicksInState(0);
        }
    }

    /**
     * On update 1 the yaw becomes the horizontal direction (sin, 0, cos), e.g. 90 degrees gives
     * about (1, 0, 0), scaled to 0.5; after 20 updates it goes back to homing. The target
     * parameter is not used.
     */
    private void handleRandomMoveState(@Nullable LivingEntity target) {
        int ticksInState = this.getTicksInState();
        if (ticksInState <= 20) {
            if (ticksInState == 1) {
                float randomYaw = this.getRandomYaw();
                double rad = Math.toRadians(randomYaw);
                double x = Math.sin(rad);
                double z = Math.cos(rad);
                Vec3 randomDir = new Vec3(x, 0, z).m_82541_();
                this.m_20256_(randomDir.m_82490_(0.5));
            }
        } else {
            this.returnStartPos = this.m_20182_();
            this.setState(STATE_RETURNING);
            this.setTicksInState(0);
        }
    }

    /**
     * Without a target the ball drifts on and switches to exploding once the counter, counted from
     * entering this state, passes 40. With one it steers at 0.3 per update toward the target's
     * mid-height and strikes within 0.5; strikes one and two send it into a random move with a
     * fresh yaw, the third makes it explode.
     */
    private void handleReturningState(@Nullable LivingEntity target) {
        if (target == null) {
            if (this.getTicksInState() > 40) {
                this.setState(STATE_EXPLODING);
            }
            return;
        }

        // 计算方向
        Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
        Vec3 direction = targetPos.m_82546_(this.m_20182_());
        double distance = direction.m_82553_();

        // Each step of 0.3 is shorter than the 0.5 strike radius, so a ball heading straight at a
        // still target lands inside it rather than skipping past; e.g. from 0.7 away it steps to
        // 0.4 and strikes on the next update.
        if (distance > 0.5) {
            Vec3 dir = direction.m_82541_();
            Vec3 motion = dir.m_82490_(0.3);
            this.m_20256_(motion);
        } else {
            onHitTarget(target);
            int attackCount = this.getAttackCount() + 1;
            this.setAttackCount(attackCount);
            if (attackCount >= 3) {
                this.setState(STATE_EXPLODING);
            } else {
                this.setState(STATE_RANDOM_MOVE);
                this.setTicksInState(0);
                this.setRandomYaw(m_9236_().f_46441_.m_188501_() * 360.0F);
            }
        }
    }

    /**
     * Deals getDamage of type f_268493_ and shows 10 particles at the target's mid-height; with no
     * living owner nothing happens here, yet the caller still counts the strike.
     */
    private void onHitTarget(LivingEntity target) {
        if (this.m_19749_() instanceof LivingEntity attacker) {
            FastMakeEntityUtil.FastHurt(target, attacker, this.getDamage(), DamageTypes.f_268493_);
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123745_,
                        target.m_20185_(),
                        target.m_20186_() + target.m_20206_() / 2,
                        target.m_20189_(),
                        10, 0.3, 0.3, 0.3, 0.05);
            }
        }
    }

    /**
     * Spawns the burst particles, then hits every living entity in the bounding box grown by 3
     * blocks, except the owner, for twice getDamage (e.g. 4 becomes 8) and adds the f_19615_
     * effect at amplifier 1, then calls m_146870_.
     */
    private void explode() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123746_,
                    m_20185_(), m_20186_(), m_20189_(),
                    50, 2.0, 2.0, 2.0, 0.2);
            serverLevel.m_8767_(ParticleTypes.f_123755_,
                    m_20185_(), m_20186_(), m_20189_(),
                    20, 1.5, 1.5, 1.5, 0.1);
            if (!(this.m_19749_() instanceof LivingEntity attacker)) {
                return;
            }
            m_9236_().m_45933_(this, m_20191_().m_82400_(3.0)).forEach(entity -> {
                if (entity instanceof LivingEntity living && living != attacker) {
                    // 造成伤害
                    FastMakeEntityUtil.FastHurt(living, attacker, this.getDamage() * 2,
                            DamageTypes.f_268493_);
                    // 添加凋零效果（持续10秒）
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 1));
                }
            });
        }
        m_146870_();
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Block hits go only to m_8060_ and never to super; every other non-miss result goes to
        // super.
        if (result.m_6662_() != HitResult.Type.BLOCK) super.m_6532_(result);
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            BlockHitResult blockHitResult = (BlockHitResult) result;
            m_8060_(blockHitResult);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.m_9236_().f_46443_) {
            return;
        }
        Entity target = result.m_82443_();
        if (target == this.m_19749_()) {
            return;
        }
        if (!(this.m_19749_() instanceof LivingEntity attacker)) {
            return;
        }
        if (target instanceof LivingEntity entity) {
            // 飞行阶段命中伤害
            if (this.getState() == STATE_MOVING_OUT || this.getState() == STATE_RANDOM_MOVE) {
                FastMakeEntityUtil.FastHurt(entity, attacker, this.getDamage(),
                        DamageTypes.f_268493_);
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // 仅在飞行阶段生效
        if (this.getState() != STATE_MOVING_OUT && this.getState() != STATE_RANDOM_MOVE) {
            return;
        }
        // 检查反弹次数
        int bounceCount = this.getBounceCount();
        if (bounceCount >= 3) {
            return; // 不再反弹
        }
        // 获取碰撞面
        Direction face = result.m_82434_();
        Vec3 pos = result.m_82450_();
        // 获取当前速度
        Vec3 currentMotion = this.m_20184_();
        // 计算反弹方向
        Vec3 bounceDir = calculateBounce(currentMotion, face);
        // 设置新速度
        if (bounceDir != null) {
            this.m_20256_(bounceDir);
            this.setBounceCount(bounceCount + 1);
            // 反弹粒子效果
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                        5, 0.1, 0.1, 0.1, 0.05);
            }
            // Moves the ball 0.1 blocks out along the face normal so it starts the next update
            // outside the block it struck.
            Vec3 pushOut = new Vec3(
                    face.m_122429_() * 0.1, // X方向
                    face.m_122430_() * 0.1, // Y方向
                    face.m_122431_() * 0.1 // Z方向
            );

            // 应用推离位置
            this.m_146884_(m_20182_().m_82549_(pushOut));

            // 重置移动状态计时器
            this.setTicksInState(0);
        }
    }

    // 反弹方向计算
    private Vec3 calculateBounce(Vec3 inVector, Direction face) {
        // 如果速度太小则不反弹
        double speed = inVector.m_82553_();
        // Below 0.01 the caller gets null and neither bounces nor counts a bounce.
        if (speed < 0.01)
            return null;

        // 法线向量
        Vec3 normal = new Vec3(face.m_122429_(), face.m_122430_(), face.m_122431_());

        // 反射公式: R = V - 2(V·N)N
        double dotProduct = inVector.m_82526_(normal);
        // E.g. velocity (0.5, 0, 0) against normal (-1, 0, 0) gives dot -0.5 and reflection (-0.5,
        // 0, 0), which the return rescales to 0.9 of the speed: (-0.45, 0, 0).
        Vec3 reflec = inVector.m_82546_(normal.m_82490_(2 * dotProduct));

        // 保持原速度 (乘以0.9以模拟能量损失)
        return reflec.m_82541_().m_82490_(speed * 0.9);
    }

    /**
     * Scans the bounding box grown by 10 blocks for the living entity with the smallest m_20280_
     * value, skipping the owner and entities failing m_6084_; on success it forces homing and
     * restarts the counter, but the strike count is kept.
     */
    private void findNewTarget() {
        LivingEntity closest = null;
        double minDistance = Double.MAX_VALUE;
        for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class,
                m_20191_().m_82400_(10.0D))) {
            if (entity != this.m_19749_() && entity.m_6084_()) {
                double distance = this.m_20280_(entity);
                if (distance < minDistance) {
                    minDistance = distance;
                    closest = entity;
                }
            }
        }
        if (closest != null) {
            this.setTarget(closest);
            this.setState(STATE_RETURNING);
            this.setTicksInState(0);
        }
    }

    private void spawnClientParticles() {
        // m_188503_(3) returns 0 on about one update in three, so particles appear on roughly a
        // third of updates.
        if (m_9236_().f_46441_.m_188503_(3) == 0) {
            m_9236_().m_7106_(ParticleTypes.f_123745_,
                    m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
        }
    }

    public float getRandomYaw() {
        return this.f_19804_.m_135370_(DATA_RANDOM_YAW);
    }

    public void setRandomYaw(float yaw) {
        this.f_19804_.m_135381_(DATA_RANDOM_YAW, yaw);
    }

    public int getBounceCount() {
        return this.f_19804_.m_135370_(DATA_BOUNCE_COUNT);
    }

    public void setBounceCount(int count) {
        this.f_19804_.m_135381_(DATA_BOUNCE_COUNT, count);
    }

    /**
     * Keeps the synced id and the UUID in step; null clears both, setting the id to -1.
     */
    public void setTarget(@Nullable LivingEntity target) {
        if (target != null) {
            this.f_19804_.m_135381_(DATA_TARGET_ID, target.m_19879_());
            this.targetUUID = target.m_20148_();
        } else {
            this.f_19804_.m_135381_(DATA_TARGET_ID, -1);
            this.targetUUID = null;
        }
    }

    /**
     * Resolves the id in the current level on each call; returns null for -1, for an id with no
     * entity, or for a non-living entity.
     */
    @Nullable
    public LivingEntity getTarget() {
        int id = this.f_19804_.m_135370_(DATA_TARGET_ID);
        if (id == -1)
            return null;
        Entity entity = this.m_9236_().m_6815_(id);
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    public int getState() {
        return this.f_19804_.m_135370_(DATA_STATE);
    }

    public void setState(int state) {
        this.f_19804_.m_135381_(DATA_STATE, state);
    }

    public int getAttackCount() {
        return this.f_19804_.m_135370_(DATA_ATTACK_COUNT);
    }

    public void setAttackCount(int count) {
        this.f_19804_.m_135381_(DATA_ATTACK_COUNT, count);
    }

    public int getTicksInState() {
        return this.f_19804_.m_135370_(DATA_TICKS_IN_STATE);
    }

    public void setTicksInState(int ticks) {
        this.f_19804_.m_135381_(DATA_TICKS_IN_STATE, ticks);
    }

    public float getInitialYaw() {
        return this.f_19804_.m_135370_(DATA_INITIAL_YAW);
    }

    public void setInitialYaw(float yaw) {
        this.f_19804_.m_135381_(DATA_INITIAL_YAW, yaw);
    }

    @Override
    protected void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        if (nbt.m_128403_("TargetUUID")) {
            this.targetUUID = nbt.m_128342_("TargetUUID");
        }
        this.setState(nbt.m_128451_("State"));
        this.setAttackCount(nbt.m_128451_("AttackCount"));
        this.setTicksInState(nbt.m_128451_("TicksInState"));
        this.setInitialYaw(nbt.m_128457_("InitialYaw"));
        this.setRandomYaw(nbt.m_128457_("RandomYaw"));
        this.setBounceCount(nbt.m_128451_("BounceCount"));
        this.setDamage(nbt.m_128457_("Damage"));
        this.setColor(nbt.m_128451_("Color"));
    }

    @Override
    protected void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        if (targetUUID != null) {
            nbt.m_128362_("TargetUUID", targetUUID);
        }
        nbt.m_128405_("State", this.getState());
        nbt.m_128405_("AttackCount", this.getAttackCount());
        nbt.m_128405_("TicksInState", this.getTicksInState());
        nbt.m_128350_("InitialYaw", this.getInitialYaw());
        nbt.m_128350_("RandomYaw", this.getRandomYaw());
        nbt.m_128405_("BounceCount", this.getBounceCount());
        nbt.m_128350_("Damage", this.getDamage());
        nbt.m_128405_("Color", this.getColor());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    /**
     * Null until the ball first leaves the outbound or random-move phase.
     */
    public Vec3 getReturnStartPos() {
        return returnStartPos;
    }
    public int getColor() {
        return this.m_20088_().m_135370_(COLOR);
    }

    public void setColor(int i) {
        this.m_20088_().m_135381_(COLOR, i);
    }

    public float getDamage() {
        return this.m_20088_().m_135370_(DAMAGE);
    }

    public void setDamage(float damage) {
        this.m_20088_().m_135381_(DAMAGE, damage);
    }
}
