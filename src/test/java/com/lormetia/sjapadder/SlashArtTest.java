/*
 * Performs each slash art through a blade held by a Host player at experience level 35. The tests
 * then read what appeared in the level: projectiles, sounds, health, effects and blade state. Each
 * projectile is turned into a string "kind damage roll colour [crit]", and the lists are sorted,
 * so expected and actual sets compare without regard to spawn order. Expected strings are built
 * with s, n, of and combo in the same format. Parameterized tests take their arts from static
 * factories, and those that read registry objects call Host.load first. WaitingTick is cleared
 * before and after every test.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.entity.boss.WanderingBlacksmith;
import com.lormetia.sjapadder.register.SjaEffect;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaStacksReg;

import cn.mmf.slashblade_addon.specialattacks.WaterDrive;

import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.capability.concentrationrank.IConcentrationRank;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.BladeProjectile;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Each slash art performed through a held blade; results read from the level (Config defaults). */
class SlashArtTest {
    /**
     * BLADE is the colour set on every held blade; RED is the colour the fire arts use.
     */
    static final int BLADE = 0x8800FF, RED = 0xFF0000;
    /**
     * Experience level 35 matters to EXPLOSIVE_DAWN, whose far hit depends on the user's level.
     */
    final Host h = new Host(35);

    @BeforeEach @AfterEach
    void clearTasks() { WaitingTick.clear(); }

    /**
     * Fails at once if the art does not start; the returned state lets a test change attack,
     * refine or proud souls before the ticks that act on them.
     */
    ISlashBladeState use(RegistryObject<SlashArts> sa) {
        ISlashBladeState state = h.hold(sa.getId());
        state.setColorCode(BLADE);
        assertTrue(ItemSlashBlade.performSlashArt(h.player));
        return state;
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // Keeps the level's entity order, which later tests index into.
        return h.level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The distinct entities of the type present after each of the next ticks. */
    <T extends Entity> List<T> seen(Class<T> type, int ticks) {
        // A list, not a set, so first-seen order is kept; each entity is added once, even if it is
        // present over many ticks.
        List<T> seen = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            h.server.tick();
            // Checked at the end of every tick, so entities that come and go during the window are
            // still counted.
            all(type).stream().filter(e -> !seen.contains(e)).forEach(seen::add);
        }
        return seen;
    }

    static String shot(BladeProjectile p) {
        // Checked from the most specific kind down; any other blade projectile counts as "Sword".
        String kind = p instanceof EntityDrive ? "Drive" : p instanceof EntityJudgementCut ? "JC" : p instanceof EntitySlashEffect ? "Slash" : "Sword";
        // The roll is rounded to a whole degree, and the colour is masked to 24 bits so an alpha
        // byte never shows; Color.RED.getRGB(), for example, prints as #ff0000.
        return String.format("%s %.4f r%.0f #%06x%s", kind, p.getDamage(), p.getRotationRoll(), p.getColor() & 0xFFFFFF, p.getIsCritical() ? " crit" : "");
    }

    /** The blade projectiles in the level, each as "kind damage roll colour [crit]", sorted. */
    List<String> shots() { return sorted(all(BladeProjectile.class).stream().map(SlashArtTest::shot).toList()); }

    /**
     * Copies first, because toList and List.of results cannot be sorted in place.
     */
    static List<String> sorted(List<String> l) { List<String> s = new ArrayList<>(l); Collections.sort(s); return s; }

    static List<String> n(int count, String s) { return Collections.nCopies(count, s); }

    static List<String> of(Object... parts) {
        List<String> l = new ArrayList<>();
        // Flattens single strings and lists of strings, so an expected set can mix s(...) and
        // n(...).
        for (Object p : parts) if (p instanceof List<?> list) list.forEach(o -> l.add((String) o)); else l.add((String) p);
        return sorted(l);
    }

    static String s(String kind, double damage, int roll, int color, boolean crit) {
        // Matches shot's format with an integer roll, so s("Drive", 1.1, -30, c, false) gives
        // "Drive 1.1000 r-30 #..." exactly as shot prints that drive.
        return String.format("%s %.4f r%d #%06x%s", kind, damage, roll, color & 0xFFFFFF, crit ? " crit" : "");
    }

    /**
     * The blade-coloured, non-critical slash at the given ratio and roll.
     */
    static String combo(double ratio, int roll) { return s("Slash", ratio, roll, BLADE, false); }

    static Stream<Arguments> driveArts() {
        Host.load();
        // Works out to 1.
        float queen = 14f / 14;
        List<String> rainbow = new ArrayList<>();
        for (Color c : new Color[] {Color.BLUE, Color.GREEN, Color.YELLOW, Color.ORANGE, Color.MAGENTA, Color.RED})
            rainbow.addAll(n(2, s("Drive", 1f / 2 / 12, 90, c.getRGB(), false)));
        rainbow.add(s("Drive", 1f / 2 / 12, 90, Color.DARK_GRAY.getRGB(), false));
        // Two critical drives of double damage at rolls 90 and 0, then ten at rolls ±45 to ±5,
        // making 12 in all.
        List<String> queenDrives = new ArrayList<>(List.of(s("Drive", queen * 2, 90, BLADE, true), s("Drive", queen * 2, 0, BLADE, true)));
        for (int roll : new int[] {45, -45, 35, -35, 25, -25, 15, -15, 5, -5}) queenDrives.add(s("Drive", queen, roll, BLADE, true));
        return Stream.of(
                Arguments.of(SjaSlashArtRegistry.terrifyingwaves, of(combo(0.1, 0),
                        s("Drive", 1.1, -30, WaterDrive.WATER_COLOR, false), s("Drive", 1.1, 0, WaterDrive.WATER_COLOR, false), s("Drive", 1.1, 30, WaterDrive.WATER_COLOR, false)), null),
                Arguments.of(SjaSlashArtRegistry.ColdDrive, of(combo(0.1, 0), queenDrives), null),
                Arguments.of(SjaSlashArtRegistry.illusionDrive, of(combo(0.1, 0), n(3, s("Drive", 7.5f / 3, 90, BLADE, true))), null),
                Arguments.of(SjaSlashArtRegistry.RainBowDrives, of(combo(0.1, 0), rainbow), null),
                // left at tick 2, then (nextOfTimeout after 20 ticks) right at tick 22; earlier slashes live 10 ticks, drives 30 / 10 / 40 / 20
                Arguments.of(SjaSlashArtRegistry.SAKURA_WAVE_EDGE,
                        of(combo(1.2, -30), s("Slash", 1.2, -30, BLADE, false), s("Drive", 1.2, -30, BLADE, false)),
                        of(combo(1.5, 30), s("Slash", 1.5, 30, BLADE, false), s("Drive", 1.2, -30, BLADE, false), s("Drive", 1.5, 30, BLADE, false))),
                Arguments.of(SjaSlashArtRegistry.SAKURA_DRIVE,
                        of(combo(1.2, -30), s("Drive", 1.2, -30, BLADE, false)),
                        of(combo(1.5, 30), s("Drive", 1.5, 30, BLADE, false))),
                Arguments.of(SjaSlashArtRegistry.XrossThunder,
                        of(combo(1.2, 45), s("Drive", 4, 45, BLADE, true)),
                        of(combo(1.5, -45), s("Drive", 4, -45, BLADE, true))),
                Arguments.of(SjaSlashArtRegistry.TheXSlash,
                        of(s("Drive", 4.2, -45, BLADE, false), n(8, s("Drive", 18, 0, BLADE, false))),
                        of(s("Drive", 4.2, -45, BLADE, false), s("Drive", 4.2, 45, BLADE, false), n(8, s("Drive", 18, 0, BLADE, false)))));
    }

    @ParameterizedTest
    @MethodSource("driveArts")
    void driveSlashArtsSpawnTheirDrivesAndSlashes(RegistryObject<SlashArts> sa, List<String> atTick2, List<String> atTick22) {
        use(sa);
        h.server.tick(2);
        assertEquals(atTick2, shots());
        // The arts given null here are only checked at tick 2.
        if (atTick22 == null) return;
        h.server.tick(20);
        assertEquals(atTick22, shots());
    }

    @Test
    void coldDriveShootsFromTheSlashPointFanningOut() {
        use(SjaSlashArtRegistry.ColdDrive);
        h.server.tick(2);
        List<EntityDrive> drives = all(EntityDrive.class);
        // The drives start at three quarters of eye height above the feet.
        double y = h.player.m_20186_() + h.player.m_20192_() * 0.75;
        for (EntityDrive d : drives) {
            // 0.3 ahead of the player, who stands at z 0.
            assertEquals(0.3, d.m_20189_(), 1e-6);
            assertEquals(y, d.m_20186_(), 1e-6);
            assertEquals(3.0f, d.getSpeed());
        }
        // yaw offsets 0, -5, 5, -10, 10, -12 (two drives each)
        assertEquals(List.of(-12, -10, -5, 0, 5, 10), drives.stream().map(d -> (int) Math.round(Math.toDegrees(Math.atan2(-d.m_20184_().f_82479_, d.m_20184_().f_82481_))))
                .distinct().sorted().toList());
    }

    @Test
    void fireDanceBurnsAndCutsTheTargetLookedAt() {
        use(SjaSlashArtRegistry.Dance).setBaseAttackModifier(1);
        WanderingBlacksmith target = h.target(5);
        // Two ticks are enough for the burn, the cuts and the red judgement cut, because the
        // target stands 5 ahead in the player's look.
        h.server.tick(2);
        assertEquals(20 - 16, target.m_21223_(), 1e-4); // 16 hurts of the base attack
        assertTrue(target.m_6060_());
        EntityJudgementCut jc = all(EntityJudgementCut.class).get(0);
        assertEquals(s("JC", 10, 0, RED, true), shot(jc));
        // The cut sits 1 above three quarters of the target's eye height, on the target's own z.
        assertEquals(target.m_20186_() + target.m_20192_() * 0.75f + 1, jc.m_20186_(), 1e-6);
        assertEquals(target.m_20189_(), jc.m_20189_(), 1e-9);
        h.server.tick(8); // the parts at +3, +5 and +8 ticks
        List<String> red = shots().stream().filter(x -> x.startsWith("Slash") && x.contains("#ff0000")).toList();
        // Four red critical slashes at each of the rolls -30, 30, 90 and -45.
        assertEquals(of(n(4, s("Slash", 0.3, -30, RED, true)), n(4, s("Slash", 0.3, 30, RED, true)),
                n(4, s("Slash", 0.3, 90, RED, true)), n(4, s("Slash", 0.3, -45, RED, true))), red);
    }

    @Test
    void burningDancesRingThePlayerWithJudgementCuts() {
        use(SjaSlashArtRegistry.BurningDances);
        h.server.tick(2);
        assertEquals(of(combo(0.1, 0), n(4, s("Slash", 0.3, -30, RED, true)), n(4, s("Slash", 0.3, 30, RED, true)),
                n(12, s("JC", 1, 0, RED, true))), shots());
        List<EntityJudgementCut> cuts = all(EntityJudgementCut.class);
        // Cut i sits at angle i × 30° on a radius of 5 around the player; for example, i = 3 gives
        // x 0 and z 5. This holds because the cuts come back in spawn order.
        for (int i = 0; i < 12; i++) {
            double a = Math.toRadians(i * 30.0);
            assertEquals(5 * Math.cos(a), cuts.get(i).m_20185_(), 1e-6);
            assertEquals(5 * Math.sin(a), cuts.get(i).m_20189_(), 1e-6);
            assertEquals(64 + h.player.m_20192_() * 0.75f, cuts.get(i).m_20186_(), 1e-6);
        }
    }

    @Test
    void lightingWavesShootSwordsStrongerPastRefine90() {
        use(SjaSlashArtRegistry.lightinggwaves).setRefine(130);
        h.server.tick(2);
        // 4 swords of base attack x 0.02 + (130 - 90) / 2 x 0.2
        assertEquals(of(combo(0.1, 0), n(4, s("Sword", 4f * 0.02 + 20 * 0.2, 0, BLADE, false))), shots());
        // One sound per sword: four in all.
        assertEquals(4, h.level.getPlayedSounds().stream().filter(SoundEvents.f_11757_::equals).count());
    }

    static Stream<Arguments> effectArts() {
        Host.load();
        return Stream.of(
                Arguments.of(SjaSlashArtRegistry.forLife, Map.of(MobEffects.f_19605_, 3, MobEffects.f_19606_, 2, MobEffects.f_19600_, 2, MobEffects.f_19616_, 2)),
                Arguments.of(SjaSlashArtRegistry.forLifeDrive, Map.of(MobEffects.f_19605_, 4, MobEffects.f_19606_, 3, MobEffects.f_19600_, 3, MobEffects.f_19616_, 3,
                        SjaEffect.ForLife.get(), 1, SjaEffect.ForLifeDrive.get(), 1)));
    }

    @ParameterizedTest
    @MethodSource("effectArts")
    void forLifeArtsGiveTheirEffectsAndFillTheRank(RegistryObject<SlashArts> sa, Map<MobEffect, Integer> amplifiers) {
        use(sa);
        h.server.tick(2);
        Map<MobEffect, Integer> got = new LinkedHashMap<>();
        // A missing effect is stored as null, so it shows up as a mismatch instead of throwing.
        amplifiers.keySet().forEach(e -> got.put(e, h.player.m_21023_(e) ? h.player.m_21124_(e).m_19564_() : null));
        assertEquals(amplifiers, got);
        IConcentrationRank rank = h.player.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).orElseThrow();
        // The art fills the concentration rank to its maximum capacity.
        assertEquals(rank.getMaxCapacity(), rank.getRawRankPoint());
    }

    @Test
    void superBloodCutsCutEachNearbyThingThenFillUpAtRandom() {
        use(SjaSlashArtRegistry.SuperBloodCuts);
        WanderingBlacksmith target = h.target(3);
        h.server.tick(2);
        // The cut already present at tick 2 plus one per tick over 24 more ticks makes 25.
        List<EntityJudgementCut> cuts = seen(EntityJudgementCut.class, 24); // one a tick from the next tick
        assertEquals(25, cuts.size());
        cuts.forEach(c -> assertEquals(s("JC", 4 * 0.1, 0, RED, true), shot(c)));
        // At least one cut lands within 0.5 of a point 1 off the target's middle on each axis.
        assertTrue(cuts.stream().anyMatch(c -> near(c, target.m_20185_() + 1, target.m_20186_() + target.m_20206_() * 0.5 + 1, target.m_20189_() + 1, 0.5)));
    }

    static boolean near(Entity e, double x, double y, double z, double d) {
        // Compares each axis on its own, so the check is a cube of half-width d rather than a
        // radius.
        return Math.abs(e.m_20185_() - x) <= d && Math.abs(e.m_20186_() - y) <= d && Math.abs(e.m_20189_() - z) <= d;
    }

    static Stream<Arguments> darkArts() {
        Host.load();
        // The number of cuts expected on each target.
        return Stream.of(Arguments.of(SjaSlashArtRegistry.DarkCuts, 1), Arguments.of(SjaSlashArtRegistry.DarkCutsEX, 3));
    }

    @ParameterizedTest
    @MethodSource("darkArts")
    void darkCutsCutOverEachNearbyThing(RegistryObject<SlashArts> sa, int perTarget) {
        use(sa);
        // Two targets, at 2 and 4 ahead.
        List<LivingEntity> targets = List.of(h.target(2), h.target(4));
        h.server.tick(3);
        List<EntityJudgementCut> cuts = all(EntityJudgementCut.class);
        assertEquals(2 * perTarget, cuts.size());
        for (EntityJudgementCut c : cuts) {
            assertEquals(s("JC", 4 * 0.1, 0, BLADE, true), shot(c));
            assertTrue(c.doCycleHit());
        }
        for (LivingEntity t : targets)
            assertEquals(perTarget, cuts.stream().filter(c -> near(c, t.m_20185_() + 1, t.m_20186_() + 2, t.m_20189_() + 1, 0.5)).count());
    }

    @ParameterizedTest
    @MethodSource("waveEdgeBoosts")
    void waveEdgeSupersFireRingsOfDrives(int boost, int rings) {
        use(SjaSlashArtRegistry.WaveEdgeSupers);
        // The stacks are added after the art has started, before any tick.
        SjaStacksReg.BoostTrigger.addStacks(h.player, boost);
        h.server.tick(2);
        List<EntityDrive> drives = seen(EntityDrive.class, 2 * rings);
        // Ten drives per ring at two ticks per ring; for example, boost 8 gives 33 rings, 330
        // drives over 66 ticks.
        assertEquals(10 * rings, drives.size());
        drives.forEach(d -> assertEquals(s("Drive", 10, 90, BLADE, false), shot(d)));
        // The art uses up every stack.
        assertEquals(0, SjaStacksReg.BoostTrigger.getCurrentStacks(h.player));
    }

    static Stream<Arguments> waveEdgeBoosts() {
        // Only plain numbers here, so no loading is needed.
        return Stream.of(Arguments.of(0, 25), Arguments.of(8, 25 + 8)); // count rings
    }

    @Test
    void explosiveDawnSoundsThenExplodesUnderItsUser() {
        use(SjaSlashArtRegistry.EXPLOSIVE_DAWN).setBaseAttackModifier(1);
        WanderingBlacksmith near = h.target(1.5), far = h.target(7);
        h.server.tick(2);
        // Three sounds, in this order, after two ticks.
        assertEquals(List.of(SoundEvents.f_144048_, SoundEvents.f_144244_, SoundEvents.f_276532_), h.level.getPlayedSounds());
        h.server.tick(10);
        // two hits each (the user and near stand within 2), each forced past the last one's cooldown:
        // near: main ratio 5 x big 1 x attack 1, then the explosion's excess over 5 in its cooldown kills it;
        // far (out of the explosion, within 8, user at shadow_of_revenant's level 35): x small 0.1
        assertFalse(near.m_6084_());
        assertEquals(5, near.m_21124_(MobEffects.f_19597_).m_19564_());
        // Two hits of 0.5 take 1 from far's 20.
        assertEquals(20 - 2 * 0.5, far.m_21223_(), 1e-4);
        assertEquals(1, far.m_21124_(MobEffects.f_19597_).m_19564_());
        // The user is never hurt by the explosion.
        assertEquals(20, h.player.m_21223_(), 1e-4);
    }

    @Test
    void whirlingSwordSummonsEightSwordsAroundThePlayer() {
        use(SjaSlashArtRegistry.WhirlingSwordArts).setProudSoulCount(15);
        h.server.tick(2);
        List<WhirlingSwordEntity> swords = all(WhirlingSwordEntity.class);
        // Eight swords of damage 5 each, in delay order.
        assertEquals(n(8, s("Sword", 5, 0, BLADE, false)), swords.stream().map(SlashArtTest::shot).toList());
        assertEquals(List.of(0, 45, 90, 135, 180, 225, 270, 315), swords.stream().map(WhirlingSwordEntity::getDelay).toList());
        swords.forEach(sw -> { assertSame(h.player, sw.m_20202_()); assertSame(h.player, sw.m_19749_()); });
        // The art costs 10 proud souls: 15 leaves 5.
        assertEquals(15 - 10, h.player.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).orElseThrow().getProudSoulCount());
    }

    @ParameterizedTest
    @MethodSource("deadBallArts")
    void deadBallArtsLoosenBallsBehindTheTarget(RegistryObject<SlashArts> sa, List<Integer> offsets) {
        use(sa);
        WanderingBlacksmith target = h.target(4);
        // One ball per tick after the first two ticks, so the wait grows with the number of
        // offsets.
        h.server.tick(2 + offsets.size()); // one ball a tick from the next tick
        List<DeadBall> balls = all(DeadBall.class);
        // Each ball faces 180 plus its offset, back toward the player.
        assertEquals(offsets.stream().map(o -> 180f + o).toList(), balls.stream().map(Entity::m_146908_).toList());
        for (int i = 0; i < balls.size(); i++) {
            DeadBall b = balls.get(i);
            assertSame(target, b.getTarget());
            assertSame(h.player, b.m_19749_());
            assertEquals(BLADE, b.getColor());
            assertEquals(0.4f * 1.0f, b.getDamage()); // 0.4 x the player's attack damage
            // behind the target (away from the player), turned by the offset: x = -1.2 sin(offset)
            assertEquals(-1.2 * Math.sin(Math.toRadians(offsets.get(i))), b.m_20185_(), 1e-6);
            assertEquals(target.m_20186_() + target.m_20192_() * 0.8, b.m_20186_(), 1e-6);
        }
    }

    static Stream<Arguments> deadBallArts() {
        Host.load();
        // Three balls for DeadBall, seven for DeadBallEX.
        return Stream.of(Arguments.of(SjaSlashArtRegistry.DeadBall, List.of(0, -15, 15)),
                Arguments.of(SjaSlashArtRegistry.DeadBallEX, List.of(0, -15, 15, -25, 25, -35, 35)));
    }

    @Test
    void targetedArtsDoNothingWithoutATarget() {
        // All three arts run in turn on the same Host, so any leftover from one would show up in
        // the next art's checks.
        for (RegistryObject<SlashArts> sa : List.of(SjaSlashArtRegistry.Dance, SjaSlashArtRegistry.DeadBall, SjaSlashArtRegistry.DeadBallEX)) {
            use(sa);
            h.server.tick(2);
            // No WaitingTick task is left pending after the art finds no target.
            assertEquals(0, WaitingTick.pending(), sa.getId().toString());
            h.server.tick(10);
            // Only the blade-coloured combo slash, combo(0.1, 0), may appear; any other projectile
            // fails the test.
            assertEquals(List.of(), shots().stream().filter(x -> !x.startsWith("Slash 0.1000 r0 #8800ff")).toList());
            assertEquals(0, all(DeadBall.class).size());
        }
    }
}
