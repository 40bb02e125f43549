/*
 * Spawns the dead ball, the whirling swords and the wandering blacksmith in a Host server level,
 * then ticks the server and asserts on their state, position, health and effects. JUnit builds a
 * new EntityTest for each test, so each test gets its own Host in h. Helpers mob and ball place
 * the entities that most tests start from. STATE lists the dead ball readings that must match
 * between a ball and a copy loaded from its saved tag. WaitingTick is cleared after each test so
 * its pending tasks cannot run during a later test's ticks.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.entity.boss.WanderingBlacksmith;
import com.lormetia.sjapadder.register.SjaEntities;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The entities the slash arts summon, in a ticking level. */
class EntityTest {
    /**
     * Experience level 0; the field initializer runs once per test because each test method gets a
     * fresh instance.
     */
    final Host h = new Host(0);

    /**
     * Runs after every test, including failed ones, so queued WaitingTick work never crosses into
     * the next test.
     */
    @AfterEach
    void clearTasks() { WaitingTick.clear(); }

    WanderingBlacksmith mob(double x, double y, double z) {
        // Built from the registered entity type, so it has the default attributes checked in the
        // last test.
        WanderingBlacksmith mob = SjaEntities.WANDERING_BLACKSMITH.get().m_20615_(h.level);
        mob.m_6034_(x, y, z);
        // Once m_7967_ is called, the mob is among h.level's entities and ticks with the server.
        h.level.m_7967_(mob);
        return mob;
    }

    /** A dead ball loosed by the player (at 0.5, 64, 0.5 looking along +z) at the target. */
    DeadBall ball(WanderingBlacksmith target) {
        // The player is placed first because the ball's start point comes from it: the first test
        // expects the ball at z 2.0, which is 0.5 plus 1.5 ahead.
        h.player.m_6034_(0.5, 64, 0.5);
        DeadBall ball = new DeadBall(h.level, h.player, target);
        // Damage 1 makes the explosion's cost easy to read: the bystander loses 2 × 1 = 2 health.
        ball.setDamage(1);
        h.level.m_7967_(ball);
        return ball;
    }

    /**
     * Compared as ordered lists, so a reading the save/load round trip loses shows up at its own
     * position; the lambda reads the f_19797_ field directly because it has no getter here.
     */
    static final List<Function<DeadBall, Object>> STATE = List.of(DeadBall::getState, DeadBall::getAttackCount, DeadBall::getTicksInState,
            DeadBall::getBounceCount, DeadBall::getInitialYaw, DeadBall::getRandomYaw, DeadBall::m_20182_, b -> b.f_19797_, DeadBall::m_19749_);

    @Test
    void deadBallFliesOutReturnsHitsThreeTimesThenExplodes() {
        WanderingBlacksmith target = mob(5.5, 64, 6.5);
        DeadBall ball = ball(target);
        // Twenty ticks of state 0: 2.0 + 20 × 0.5 = 12.0, which is past the target at z 6.5, so
        // the out phase does not steer toward the target.
        h.server.tick(20);
        assertEquals(0, ball.getState()); // flying out from 1.5 ahead of the eyes, 0.5 a tick
        assertEquals(new Vec3(0.5, 64.0 + h.player.m_20192_(), 2.0 + 20 * 0.5), ball.m_20182_());
        // The 21st tick switches the ball to state 1.
        h.server.tick();
        assertEquals(1, ball.getState());
        // Ticks until state 2 or until tick 200, so a ball that never reaches state 2 fails the
        // next assertion instead of looping forever.
        for (int i = 21; i < 200 && ball.getState() != 2; i++) h.server.tick();
        assertEquals(3, ball.getAttackCount());
        // Three hits against 20 health: each hit takes at least 1.
        assertTrue(target.m_21223_() <= 20 - 3);

        DeadBall loaded = SjaEntities.DEAD_BALL.get().m_20615_(h.level);
        // The copy's own field values come only from the tag that the ball writes.
        loaded.m_20258_(ball.m_20240_(new CompoundTag()));
        assertEquals(STATE.stream().map(f -> f.apply(ball)).toList(), STATE.stream().map(f -> f.apply(loaded)).toList());

        // the owner and a bystander within 3 as it explodes
        Vec3 at = ball.m_20182_();
        // The bystander stands 2 to one side and the owner 2 to the other, both 1 lower, so both
        // are within 3 of the ball.
        WanderingBlacksmith bystander = mob(at.f_82479_ + 2, at.f_82480_ - 1, at.f_82481_);
        h.player.m_6034_(at.f_82479_ - 2, at.f_82480_ - 1, at.f_82481_);
        // This tick sets off the explosion.
        h.server.tick();
        assertTrue(ball.m_213877_());
        assertEquals(20 - 2 * 1, bystander.m_21223_(), 1e-4);
        assertEquals(1, bystander.m_21124_(MobEffects.f_19615_).m_19564_());
        // The target also gets amplifier 1 from the explosion.
        assertEquals(1, target.m_21124_(MobEffects.f_19615_).m_19564_());
        // The owner is left out of the explosion: it gets no effect and keeps full health.
        assertFalse(h.player.m_21023_(MobEffects.f_19615_));
        assertEquals(20, h.player.m_21223_(), 1e-4);
    }

    @Test
    void deadBallWithoutTargetTurnsToTheNearestLivingWithin10() {
        // Measured from the ball's start at x 0.5, z 2.0, near is 4 away and far is 7 away, so
        // both are within 10.
        WanderingBlacksmith near = mob(4.5, 64, 2), far = mob(-6.5, 64, 2);
        DeadBall ball = ball(null);
        // One tick is enough to pick the nearest target and skip straight to state 1.
        h.server.tick();
        assertSame(near, ball.getTarget());
        assertEquals(1, ball.getState());
        // Once m_146870_ has been called on near, the next tick picks the remaining far mob.
        near.m_146870_();
        h.server.tick();
        assertSame(far, ball.getTarget());
    }

    @Test
    void deadBallBouncesAtMostThreeTimesAndIsGoneAfter200Ticks() {
        // The block fills x 0 to 1, y 65 to 66 and z 4 to 5, which lies on the ball's path at eye
        // height along +z.
        h.level.setSolid(new BlockPos(0, 65, 4));
        // The target is 60 behind, so the ball keeps flying out and meets the block before it
        // could turn.
        DeadBall ball = ball(mob(0.5, 64, -60)); // a target too far to reach in time
        DeadBall loaded = SjaEntities.DEAD_BALL.get().m_20615_(h.level); // saved before its first tick, without a target
        loaded.m_20258_(ball.m_20240_(new CompoundTag()));
        h.level.m_7967_(loaded);
        while (ball.getBounceCount() == 0) h.server.tick();
        assertEquals(1, ball.getBounceCount()); // one reflection a contact, back from the block
        assertTrue(ball.m_20184_().f_82481_ < 0);
        // A copy loaded with no target follows the same path, so the movement does not depend on
        // the target.
        assertEquals(ball.m_20182_(), loaded.m_20182_());
        // Runs on until f_19797_ reaches 14.
        h.server.tick(14 - ball.f_19797_);
        assertEquals(3, ball.getBounceCount());
        // The block's far face is at z 5, so after its third contact the ball passes through the
        // block instead of bouncing again.
        assertTrue(ball.m_20189_() > 5, "through the block after its third bounce");
        assertEquals(0, ball.getState());
        // At an f_19797_ count of 200 the ball is still in the level; two more ticks remove it.
        h.server.tick(200 - 14);
        assertFalse(ball.m_213877_());
        h.server.tick(2);
        assertTrue(ball.m_213877_());
    }

    @Test
    void whirlingSwordsFireOnTheSecondUseAndKeepTrailsOnTheClient() {
        h.hold(SjaSlashArtRegistry.WhirlingSwordArts.getId());
        ItemSlashBlade.performSlashArt(h.player);
        // The first use only summons the swords.
        h.server.tick(5);
        List<WhirlingSwordEntity> swords = h.level.getEntities().stream().filter(WhirlingSwordEntity.class::isInstance).map(WhirlingSwordEntity.class::cast).toList();
        assertEquals(8, swords.size());
        // The target stands 6 ahead, in line with the swords' +z velocity.
        WanderingBlacksmith target = h.target(6);
        ItemSlashBlade.performSlashArt(h.player);
        h.server.tick(2);
        // The second use fires the existing eight and summons no new ones.
        assertEquals(8, h.count(WhirlingSwordEntity.class));
        for (WhirlingSwordEntity sword : swords) {
            // After firing, m_20202_ is null; before firing it is the player, as
            // whirlingSwordSummonsEightSwordsAroundThePlayer shows.
            assertNull(sword.m_20202_());
            assertEquals(3.0, sword.m_20184_().f_82481_, 1e-6); // along the player's look
            // On the server, fired swords record no trail.
            assertEquals(List.of(), sword.getTrailPositions());
        }
        h.server.tick(3);
        assertFalse(target.m_6084_()); // hit for 5 x the blade's attack

        // The trail test uses a separate client-side level (constructed with true), not the
        // server's.
        Level client = new Level(true);
        Player rider = new Player(client, "client");
        client.m_7967_(rider);
        for (int i = 0; i < 2; i++) {
            WhirlingSwordEntity sword = SjaEntities.WhirlingSword.get().m_20615_(client);
            // Delays 0 and 45 are the first two of the eight that the slash art hands out (0 to
            // 315 in steps of 45).
            sword.setDelay(45 * i);
            sword.m_7998_(rider, true);
            client.m_7967_(sword);
        }
        for (int i = 0; i < 20; i++) client.tick();
        client.getEntities().stream().filter(WhirlingSwordEntity.class::isInstance).map(WhirlingSwordEntity.class::cast).forEach(sword -> {
            // After 20 client ticks, both swords hold 13 trail points, whatever their delay; the
            // newest point is first and equals the current position.
            assertEquals(13, sword.getTrailPositions().size());
            assertEquals(sword.m_20182_(), sword.getTrailPositions().get(0));
        });
    }

    @Test
    void wanderingBlacksmithSpawnsAsAMonsterWithZombieAttributes() {
        EntityType<WanderingBlacksmith> type = SjaEntities.WANDERING_BLACKSMITH.get();
        assertEquals(MobCategory.MONSTER, type.m_20674_());
        AttributeSupplier zombie = Zombie.m_34328_().m_22265_();
        assertEquals(zombie.values(), DefaultAttributes.SUPPLIERS.get(type).values());
        WanderingBlacksmith mob = mob(0, 64, 3);
        zombie.values().forEach((attribute, value) -> assertEquals(value, mob.m_21133_(attribute), 1e-9));
        assertEquals(zombie.m_22245_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_), mob.m_21223_(), 1e-6);
        assertTrue(h.level.getEntities().contains(mob));
    }
}
