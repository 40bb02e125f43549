/*
 * Runs each of the mod's special effects through a live host and checks what results. Every test
 * builds a Host with a player at a given level and calls hold with a slash art id (or null) and
 * special effect ids. It then fires one trigger: a slash through ItemSlashBlade.doAttack, a hit
 * through the static hurt helper, a key press posted on the Forge bus, or server ticks. It then
 * asserts entities, health, effect amplifiers and stack counters. Order matters within a test:
 * hold comes before any trigger, and ticks must follow the trigger when an effect or a delayed hit
 * lands later.
 */
package com.lormetia.sjapadder;

import static com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;
import com.lormetia.legendreliclib.effect.LReffect;
import com.lormetia.legendreliclib.lib.event.TypeMakerPressedEvent;
import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.register.SjaEffect;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaStacksReg;

import cn.mmf.slashblade_addon.specialattacks.WaterDrive;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.EntityAbstractSummonedSword;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;
import twilightforest.init.TFMobEffects;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each special effect through the host event its code handles, with a player at the SE's level. */
class SpecialEffectTest {
    /**
     * Tolerance for every float and double assertEquals below, since expected values such as
     * 4.85567 are rounded.
     */
    static final float EPS = 1e-3f;

    /**
     * Runs after every test, passed or failed, so that what one test left in WaitingTick does not
     * carry into the next test's ticks.
     */
    @AfterEach
    void clearTasks() { WaitingTick.clear(); }

    /**
     * Registry id of an entry; tests pass these to hold and compare them with the blade state's
     * slash art key.
     */
    static ResourceLocation id(RegistryObject<?> entry) { return entry.getId(); }

    /**
     * Every entity of the host level that is an instance of type, subclasses included, in the
     * level's order; the returned list is unmodifiable.
     */
    static <T> List<T> all(Host h, Class<T> type) {
        return h.level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The entity hurts the target (a player's or a mob's attack), once its invulnerability has passed. */
    static boolean hurt(LivingEntity target, LivingEntity by, float amount) {
        // Zeroing this before each call lets every call in the repeated-hit loops below land on
        // the same target.
        target.f_19802_ = 0;
        // A Player attacker goes through m_269075_ and any other entity through m_269333_; the
        // result is m_6469_'s boolean, which no test here reads.
        return target.m_6469_(by instanceof Player p ? by.m_269291_().m_269075_(p) : by.m_269291_().m_269333_(by), amount);
    }

    /** A normal slash; its slash effect hits what stands in reach on the next tick; then a second for invulnerability to pass. */
    static void slashHit(Host h) {
        ItemSlashBlade.doAttack(h.player);
        h.server.tick(20);
    }

    static ItemStack bladeWith(RegistryObject<?> se) {
        // A fresh slashblade stack whose state holds just the one given special effect, for the
        // off hand or a mob's hand; orElseThrow fails the test at once if the stack has no blade
        // state.
        ItemStack blade = new ItemStack(SBItems.slashblade);
        blade.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow().addSpecialEffect(se.getId());
        return blade;
    }

    static int amp(LivingEntity e, MobEffect effect) {
        // Returning -1 for an absent effect keeps "not there" apart from amplifier 0, the first
        // level; the level test asserts -1 for this reason.
        MobEffectInstance i = e.m_21124_(effect);
        return i == null ? -1 : i.m_19564_();
    }

    // ---- slash (DoSlashEvent) ----

    @Test
    void fireDanceSlashShootsEightDrivesOnceTurnsTheComboIntoTheDanceAndItsTickGivesStrength() {
        Host h = new Host(30);
        // Dance is the slash art and FireDance the special effect, at level 30; the level test
        // uses 29 to show the contrast.
        ISlashBladeState state = h.hold(id(SjaSlashArtRegistry.Dance), id(FireDance));
        ItemSlashBlade.doAttack(h.player);
        List<EntityDrive> drives = all(h, EntityDrive.class);
        assertEquals(8, drives.size()); // one subscriber acting: twice would give 16
        for (EntityDrive d : drives) {
            assertEquals(1.0, d.getDamage(), EPS);
            assertEquals(-30f, d.getRotationRoll());
            assertEquals(10f, d.getLifetime());
        }
        // The slash also sets the combo sequence to the Dance art's combo state for this player.
        assertEquals(SjaSlashArtRegistry.Dance.get().getComboState(h.player), state.getComboSeq());
        // One tick lets the held blade's tick add the effect: 300 ticks at amplifier 0.
        h.server.tick();
        assertEquals(300, h.player.m_21124_(MobEffects.f_19600_).m_19557_());
        assertEquals(0, amp(h.player, MobEffects.f_19600_));
    }

    @Test
    void fireDanceKeySwitchesTheSlashArtAtEachPressAndTellsThePlayer() {
        Host h = new Host(30);
        ISlashBladeState state = h.hold(id(SjaSlashArtRegistry.Dance), id(FireDance));
        // The first press turns Dance into BurningDances and the second turns it back; each press
        // adds one system message with the same key.
        MinecraftForge.EVENT_BUS.post(new TypeMakerPressedEvent(h.player));
        assertEquals(id(SjaSlashArtRegistry.BurningDances), state.getSlashArtsKey());
        MinecraftForge.EVENT_BUS.post(new TypeMakerPressedEvent(h.player));
        assertEquals(id(SjaSlashArtRegistry.Dance), state.getSlashArtsKey());
        assertEquals(List.of("message.sajp_adder.firedance", "message.sajp_adder.firedance"),
                h.player.getSystemMessages().stream().map(Component::getString).toList());
    }

    @Test
    void endSakuraRiseUpHalfTheTimeAddsTwoSakuraSlashesAndTwoDrivesWithAWaveEdgeBladeInTheOffHand() {
        Host h = new Host(30);
        h.hold(null, id(EndSakuraRiseUp));
        // The off-hand blade carries WaveEdgeRiseUp, the pairing that brings the two drives.
        h.player.m_21008_(InteractionHand.OFF_HAND, bladeWith(WaveEdgeRiseUp));
        long added = 1;
        // Slashes until one adds more than one slash effect, at most 60 times, so a chance that
        // never fires ends in a failure instead of a hang; while only the plain slash appears, no
        // drive may exist.
        for (int i = 0; i < 60 && added == 1; i++) {
            long before = h.count(EntitySlashEffect.class);
            ItemSlashBlade.doAttack(h.player);
            added = h.count(EntitySlashEffect.class) - before;
            if (added == 1) assertEquals(0, h.count(EntityDrive.class));
        }
        assertEquals(3, added); // the slash and its two sakura slashes
        // The rolls are read from all slash effects, so the plain slashes left from earlier passes
        // do not disturb containsAll.
        assertTrue(all(h, EntitySlashEffect.class).stream().map(EntitySlashEffect::getRotationRoll).toList().containsAll(List.of(-52.5f, -7.5f)));
        List<EntityDrive> drives = all(h, EntityDrive.class);
        assertEquals(2, drives.size());
        // Lifetime here is 30, against 10 for the fire dance drives and 20 for the water drive.
        drives.forEach(d -> assertEquals(30f, d.getLifetime()));
    }

    @Test
    void waveEdgeRiseUpSometimesShootsUpToTwoDrivesAndWithAnEndSakuraOffHandGivesStrengthFour() {
        // Level 60 here, unlike the usual 30.
        Host h = new Host(60);
        h.hold(null, id(WaveEdgeRiseUp));
        h.player.m_21008_(InteractionHand.OFF_HAND, bladeWith(EndSakuraRiseUp));
        // Up to 80 slashes until f_19600_ appears; no drive may exist before each slash, so drives
        // can only show up on the slash that brings the effect.
        for (int i = 0; i < 80 && !h.player.m_21023_(MobEffects.f_19600_); i++) {
            assertEquals(0, h.count(EntityDrive.class));
            ItemSlashBlade.doAttack(h.player);
        }
        // Amplifier 3 comes with the EndSakuraRiseUp off-hand blade.
        assertEquals(3, amp(h.player, MobEffects.f_19600_));
        all(h, EntityDrive.class).forEach(d -> assertEquals(1.2, d.getDamage(), EPS));
        Set<Long> added = new HashSet<>(); // drives a slash adds: m_216339_(0, 3) leaves out 3
        // 300 slashes gather every count one slash adds; the set must be exactly 0, 1 and 2, so 3
        // or more never appears and each smaller count does.
        for (int i = 0; i < 300; i++) {
            long before = h.count(EntityDrive.class);
            ItemSlashBlade.doAttack(h.player);
            added.add(h.count(EntityDrive.class) - before);
        }
        assertEquals(Set.of(0L, 1L, 2L), added);
    }

    @Test
    void terrifyingWavesSlashAlsoShootsAWaterDrive() {
        Host h = new Host(40);
        h.hold(null, id(TerrifyingWaves));
        ItemSlashBlade.doAttack(h.player);
        EntityDrive drive = all(h, EntityDrive.class).get(0);
        // Exactly one drive, the one read above.
        assertEquals(1, h.count(EntityDrive.class));
        assertEquals(2.0, drive.getDamage(), EPS); // slash ratio 1 + 1
        assertEquals(WaterDrive.WATER_COLOR, drive.getColor());
        assertEquals(20f, drive.getLifetime());
    }

    @Test
    void nightingalesSlashAlsoShootsALightningSwordStrongerPastRefineNinety() {
        Host h = new Host(40);
        ISlashBladeState state = h.hold(null, id(NightingalesSE));
        state.setBaseAttackModifier(10);
        state.setRefine(130);
        ItemSlashBlade.doAttack(h.player);
        assertEquals(1, h.count(EntityAbstractSummonedSword.class));
        // Base attack 10 and refine 130 give 10 × 0.02 = 0.2, plus (130 − 90) / 2 = 20 in integer
        // division × 0.2 = 4.0, which totals 4.2.
        assertEquals(10 * 0.02 + (130 - 90) / 2 * 0.2, all(h, EntityAbstractSummonedSword.class).get(0).getDamage(), EPS);
    }

    @Test
    void darkCuterSlashAlsoCutsTheLivingThingLookedAt() {
        Host h = new Host(30);
        h.hold(null, id(DarkCuter));
        // The single judgement cut must sit at the mob's z coordinate.
        LivingEntity mob = h.target(8);
        ItemSlashBlade.doAttack(h.player);
        List<EntityJudgementCut> cuts = all(h, EntityJudgementCut.class);
        assertEquals(1, cuts.size());
        assertEquals(mob.m_20189_(), cuts.get(0).m_20189_(), EPS);
    }

    // ---- hurt (LivingHurtEvent): the attacker's blade ----

    @Test
    void armorBreakStripsTheTargetsArmorForOneSecond() {
        Host h = new Host(30);
        h.hold(null, id(ArmorBreak));
        LivingEntity mob = h.target(2);
        hurt(mob, h.player, 1);
        assertEquals(0.0, mob.m_21133_(Attributes.f_22284_), EPS);
        // Armor still reads 0 after 19 ticks and comes back to 2.0 on the 20th, so the strip lasts
        // exactly 20 ticks.
        h.server.tick(19);
        assertEquals(0.0, mob.m_21133_(Attributes.f_22284_), EPS);
        h.server.tick();
        assertEquals(2.0, mob.m_21133_(Attributes.f_22284_), EPS);
    }

    @Test
    void dragonFireSetsTheTargetOnFireAndOnABurningTargetBurnsAndHurtsWhatStandsWithinFive() {
        Host h = new Host(30);
        h.hold(null, id(DragonFire)).setBaseAttackModifier(10);
        // The target arguments put near 4 and far 10 past the mob, one on each side of the reach
        // of five that the test name gives.
        LivingEntity mob = h.target(2), near = h.target(6), far = h.target(12);
        // The first hit only lights the mob; near is still not burning.
        hurt(mob, h.player, 2);
        assertTrue(mob.m_6060_());
        assertFalse(near.m_6060_());
        // This second hit lands on a burning mob, so the 2.5 splash goes out: near loses 2.5 and
        // catches fire, while far and the player keep 20.
        hurt(mob, h.player, 2);
        assertEquals(20 - 2 - 2.5f - 2, mob.m_21223_(), EPS); // the burning target is within its own reach
        assertEquals(20 - 2.5f, near.m_21223_(), EPS);
        assertTrue(near.m_6060_());
        assertEquals(20, far.m_21223_(), EPS);
        assertEquals(20, h.player.m_21223_(), EPS);
    }

    @Test
    void dragonIceSlowsAndFreezesTheTarget() {
        Host h = new Host(30);
        h.hold(null, id(DragonIce));
        LivingEntity mob = h.target(2);
        hurt(mob, h.player, 1);
        // f_19597_ at amplifier 4, and the Ice and Fire frozen data reports the mob as frozen.
        assertEquals(4, amp(mob, MobEffects.f_19597_));
        assertTrue(EntityDataProvider.getCapability(mob).orElseThrow().frozenData.isFrozen(mob));
    }

    @Test
    void dragonLightningHurtsTheOthersWithinThreeOfTheTarget() {
        Host h = new Host(30);
        h.hold(null, id(DragonLightning)).setBaseAttackModifier(8);
        // Near is 2 past the mob and far 5. The mob takes only its hit of 1, near loses 8 × 0.25 =
        // 2, and far keeps 20.
        LivingEntity mob = h.target(4), near = h.target(6), far = h.target(9);
        hurt(mob, h.player, 1);
        assertEquals(19, mob.m_21223_(), EPS);
        assertEquals(20 - 8 * 0.25f, near.m_21223_(), EPS);
        assertEquals(20, far.m_21223_(), EPS);
    }

    @Test
    void fireAttackSetsTheTargetOnFire() {
        Host h = new Host(30);
        h.hold(null, id(FireAttack));
        LivingEntity mob = h.target(2);
        hurt(mob, h.player, 1);
        assertTrue(mob.m_6060_());
    }

    @Test
    void coldAttackGivesTheTargetTwilightForestsFrost() {
        Host h = new Host(30);
        h.hold(null, id(ColdAttack));
        LivingEntity mob = h.target(2);
        hurt(mob, h.player, 1);
        // Twilight Forest's FROSTY at amplifier 1.
        assertEquals(1, amp(mob, TFMobEffects.FROSTY.get()));
    }

    @Test
    void whiteYaShaGhostCryRaisesDamageBySpeedAndArmorAndInTheDarkGivesStrength() {
        Host h = new Host(30);
        h.hold(null, id(WhiteYaShaGhostCry));
        LivingEntity mob = h.target(2);
        hurt(mob, h.player, 10);
        assertEquals(20 - 10 * (1 + 0.1f), mob.m_21223_(), EPS); // player speed 0.1, armor 0
        // At the light the host starts with, a tick gives no f_19600_; after light 4 at the
        // player's block, the next tick gives amplifier 1.
        h.server.tick();
        assertFalse(h.player.m_21023_(MobEffects.f_19600_));
        h.level.setLight(h.player.m_20183_(), 4);
        h.server.tick();
        assertEquals(1, amp(h.player, MobEffects.f_19600_));
    }

    @Test
    void agitosRepairsTheBladeRipsTheTargetAndRaisesStrengthUpToThree() {
        Host h = new Host(30);
        ISlashBladeState state = h.hold(null, id(Agitos));
        state.setDamage(10);
        LivingEntity mob = h.target(2);
        // Four hits of 1 give amplifiers 0, 1, 2, 2: each hit raises it by one until it stops at
        // 2.
        for (int expected : new int[] {0, 1, 2, 2}) {
            hurt(mob, h.player, 1);
            assertEquals(expected, amp(h.player, MobEffects.f_19600_));
        }
        // The blade damage of 10 set above is back at 0 after the hits.
        assertEquals(0, state.getDamage());
        assertEquals(1, amp(mob, LReffect.TheGreatRip.get()));
        h.server.tick(20); // the rip bleeds 2 at 20 and 10 ticks left
        // 20 − 4 for the four hits of 1, then − 4 for the two bleeds of 2.
        assertEquals(20 - 4 - 4, mob.m_21223_(), EPS);
    }

    @Test
    void agitosExAddsOnePointFivePercentAHitUpToEightStacks() {
        Host h = new Host(30);
        h.hold(null, id(AgitosEX));
        LivingEntity mob = h.target(2);
        // Ten hits of 1, while the stack count stops at 8.
        for (int i = 0; i < 10; i++) hurt(mob, h.player, 1);
        assertEquals(8, SjaStacksReg.BoostTrigger.getCurrentStacks(h.player));
        // Each hit deals 1 + 0.015 × the stacks it leaves. Hits one to eight give 8 + 0.015 × 36
        // (1 + … + 8), hits nine and ten give 1.12 each, 10.78 in all.
        assertEquals(20 - (8 + 0.015f * 36 + 2 * 1.12f), mob.m_21223_(), EPS);
        assertEquals(1, amp(mob, LReffect.TheGreatRip.get()));
    }

    @Test
    void emptinessHorizonBurstsHalfTheBearersHealthEveryHundredHitsAndKillsTargetsBelowTwoPercent() {
        Host h = new Host(30);
        h.hold(null, id(EmptinessHorizon));
        LivingEntity mob = h.target(2), weak = h.target(3);
        // 99 hits of 0.05 leave 99 stacks; the hundredth resets them to 0 and adds 10, half of the
        // player's 20.
        for (int i = 0; i < 99; i++) hurt(mob, h.player, 0.05f);
        assertEquals(99, SjaStacksReg.EmptinessHorizon.getCurrentStacks(h.player));
        hurt(mob, h.player, 0.05f);
        assertEquals(0, SjaStacksReg.EmptinessHorizon.getCurrentStacks(h.player));
        // 100 × 0.05 = 5 from the hits and 10 from the burst, leaving 5.
        assertEquals(20 - 100 * 0.05f - 10, mob.m_21223_(), EPS);
        weak.m_21153_(0.3f);
        // 0.3 out of 20 is 1.5%, under two percent, so even a hit of 0.01 ends the weak target.
        hurt(weak, h.player, 0.01f);
        assertFalse(weak.m_6084_());
    }

    @Test
    void glazeSetsMaxDurabilityToOneAndIsUsedUpByAHitBelowRefine999() {
        // Level 0, which does not stop Glaze from acting.
        Host h = new Host(0);
        ISlashBladeState state = h.hold(null, id(Glaze));
        LivingEntity mob = h.target(2);
        // One tick sets the maximum durability to 1.
        h.server.tick();
        assertEquals(1, state.getMaxDamage());
        state.setRefine(999);
        hurt(mob, h.player, 1);
        // At refine 999 the held stack survives the hit; at 998 the same hit uses it up.
        assertFalse(h.player.m_21205_().m_41619_());
        state.setRefine(998);
        hurt(mob, h.player, 1);
        assertTrue(h.player.m_21205_().m_41619_());
    }

    // ---- hurt: the hurt entity's blade ----

    @Test
    void lifeForHealthLowersDamageTakenAlongItsCurve() {
        Host h = new Host(30);
        h.hold(null, id(LifeForHealth));
        LivingEntity mob = h.target(2);
        hurt(h.player, mob, 10); // reduction 0.1 + 0.75 * (1 - (1 - 9.9 / 29.9)^2) = 0.51443
        // 10 × (1 − 0.51443) = 4.85567 taken.
        assertEquals(20 - 4.85567f, h.player.m_21223_(), EPS);
        hurt(h.player, mob, 30); // at 30 and above: 0.85
        // 30 × (1 − 0.85) = 4.5 taken.
        assertEquals(20 - 4.85567f - 4.5f, h.player.m_21223_(), EPS);
        // f_19619_ is on the player after these hurts.
        assertTrue(h.player.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void coldGuardianGainsStacksByKillsAbsorbsWithThemAndItsFifthEclipseBlastsWhatStandsNear() {
        Host h = new Host(30);
        h.hold(null, id(ColdGuardian));
        LivingEntity prey = h.target(5), mob = h.target(2);
        // Killing the prey with 100 gives 20 stacks.
        hurt(prey, h.player, 100);
        assertEquals(20, SjaStacksReg.ColdGuardian.getCurrentStacks(h.player));
        hurt(h.player, mob, 1);
        // The first hurt of 1 starts ColdEclipse at amplifier 0 and is absorbed like the rest.
        assertEquals(0, amp(h.player, SjaEffect.ColdEclipse.get()));
        for (int i = 0; i < 4; i++) hurt(h.player, mob, 1); // eclipse raises each next hurt: 1.1, 1.2, 1.3, 1.4
        // All five hurts are absorbed: 1 takes one stack, and each of 1.1 to 1.4 takes two.
        assertEquals(20, h.player.m_21223_(), EPS);
        assertEquals(20 - 1 - 4 * 2, SjaStacksReg.ColdGuardian.getCurrentStacks(h.player)); // a part of a stack takes a whole one
        // The fifth eclipse hit ends the effect.
        assertFalse(h.player.m_21023_(SjaEffect.ColdEclipse.get()));
        assertFalse(mob.m_6084_()); // 50 from the fifth
    }

    @Test
    void coldGuardianStacksAbsorbDamageEvenBelowItsLevelWithoutTheEclipse() {
        Host h = new Host(0);
        h.hold(null, id(ColdGuardian));
        LivingEntity prey = h.target(5), mob = h.target(2);
        hurt(prey, h.player, 100);
        // Level 0 is below ColdGuardian's level, yet all 8 damage is absorbed and the stacks fall
        // from 20 to 12.
        hurt(h.player, mob, 8);
        assertEquals(20, h.player.m_21223_(), EPS);
        assertEquals(12, SjaStacksReg.ColdGuardian.getCurrentStacks(h.player));
        // 25 against 12 stacks: 12 absorbed, 13 taken, leaving health 7 and no stacks; at this
        // level no eclipse starts.
        hurt(h.player, mob, 25);
        assertEquals(20 - 13, h.player.m_21223_(), EPS);
        assertEquals(0, SjaStacksReg.ColdGuardian.getCurrentStacks(h.player));
        assertFalse(h.player.m_21023_(SjaEffect.ColdEclipse.get()));
    }

    // ---- death ----

    @Test
    void clearMindCancelsADeathOnceThenNotDuringItsCooldown() {
        Host h = new Host(30);
        h.hold(null, id(ClearMind));
        LivingEntity mob = h.target(2);
        // The f_19597_ effect and m_38705_(3) are set so the cancel can be seen resetting them:
        // the effect gone and m_38702_ back at 20.
        h.player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        h.player.m_36324_().m_38705_(3);
        hurt(h.player, mob, 100);
        assertTrue(h.player.m_6084_());
        assertEquals(20, h.player.m_21223_(), EPS);
        assertEquals(20, h.player.m_36324_().m_38702_());
        assertFalse(h.player.m_21023_(MobEffects.f_19597_));
        // The cancel starts a cooldown of 3600 stacks.
        assertEquals(3600, SjaStacksReg.ClearMindCD.getCurrentStacks(h.player));
        h.server.tick(); // the held blade's tick counts the cooldown down
        assertEquals(3599, SjaStacksReg.ClearMindCD.getCurrentStacks(h.player));
        // With the cooldown still above 0, the second lethal hit kills.
        hurt(h.player, mob, 100);
        assertFalse(h.player.m_6084_());
    }

    @Test
    void aCanceledDeathLeavesTheEntityAliveInTheLevelAndIsNoKill() {
        Host h = new Host(30);
        h.hold(null, id(ColdGuardian));
        LivingEntity mob = h.target(2);
        // The mob holds ClearMind, so the player's lethal hit on it is canceled.
        mob.m_21008_(InteractionHand.MAIN_HAND, bladeWith(ClearMind));
        hurt(mob, h.player, 100);
        assertTrue(mob.m_6084_());
        assertTrue(h.level.getEntities().contains(mob));
        assertEquals(20, mob.m_21223_(), EPS);
        // The canceled death counts as no kill: ColdGuardian gains no stacks.
        assertEquals(0, SjaStacksReg.ColdGuardian.getCurrentStacks(h.player));
        h.server.tick();
        // After a tick the mob takes hits as usual, 20 down to 15.
        hurt(mob, h.player, 5);
        assertEquals(15, mob.m_21223_(), EPS);
    }

    // ---- hit (HitEvent) ----

    @Test
    void theBlueDreamsChargesEverySixHitsAndThenAddsHalfTheBaseAttackAsMagic() {
        Host h = new Host(30);
        // Base attack 2, so each slash takes 2.
        h.hold(null, id(TheBlueDreams)).setBaseAttackModifier(2);
        LivingEntity mob = h.target(2);
        // Five slashes give five combo stacks and 10 health gone.
        for (int i = 0; i < 5; i++) slashHit(h);
        assertEquals(5, SjaStacksReg.BlueDreamCombo.getCurrentStacks(h.player));
        assertEquals(20 - 5 * 2, mob.m_21223_(), EPS);
        // The sixth slash resets the combo to 0, adds one charger stack and deals 2 plus 1, half
        // the base attack.
        slashHit(h);
        assertEquals(0, SjaStacksReg.BlueDreamCombo.getCurrentStacks(h.player));
        assertEquals(1, SjaStacksReg.BlueDreamCharger.getCurrentStacks(h.player));
        assertEquals(20 - 6 * 2 - 1, mob.m_21223_(), EPS);
    }

    @Test
    void soulDevouringHurtsEveryNonPlayerWithinSevenOfTheTargetByKillsRefineAndSouls() {
        Host h = new Host(30);
        ISlashBladeState state = h.hold(null, id(SoulDevouring));
        state.setKillCount(1000);
        state.setRefine(10);
        state.setProudSoulCount(5000); // min(1000/100 * (0.5 + 10/20), 5000/1000) = 5
        LivingEntity mob = h.target(2), near = h.target(7), far = h.target(12);
        // A second player stands among the targets; the damage must pass it by.
        ServerPlayer friend = new ServerPlayer(h.server, h.level, "friend");
        // At z 4 it sits 2 from the mob, inside seven, and still keeps 20.
        friend.m_6034_(0, 64, 4);
        h.level.m_7967_(friend);
        ItemSlashBlade.doAttack(h.player);
        // One tick lets the hit's damage reach the others.
        h.server.tick();
        assertEquals(20 - 5 - 4, mob.m_21223_(), EPS); // and the slash itself: base attack 4
        // Near, 5 past the mob, takes the 5; far, 10 past, takes none.
        assertEquals(15, near.m_21223_(), EPS);
        assertEquals(20, far.m_21223_(), EPS);
        assertEquals(20, friend.m_21223_(), EPS);
    }

    @Test
    void theLichOfDeadSometimesSummonsThreeDeadBallsAroundTheTarget() {
        Host h = new Host(30);
        h.hold(null, id(TheLichOfDead)).setBaseAttackModifier(0);
        LivingEntity mob = h.target(2);
        // Slash and tick until DeadBalls appear, at most 80 rounds; they come three at once.
        for (int i = 0; i < 80 && h.count(DeadBall.class) == 0; i++) {
            ItemSlashBlade.doAttack(h.player);
            h.server.tick();
        }
        List<DeadBall> balls = all(h, DeadBall.class);
        assertEquals(3, balls.size());
        for (DeadBall b : balls) {
            assertEquals(1.2f, b.getDamage(), EPS); // 1.2 x the player's attack damage 1
            assertEquals(0x3333FF, b.getColor());
            double dx = b.m_20185_() - mob.m_20185_(), dz = b.m_20189_() - mob.m_20189_();
            // Each ball sits 1.2 from the mob on the horizontal plane.
            assertEquals(1.2, Math.sqrt(dx * dx + dz * dz), EPS);
            assertTrue(dz < 0); // behind the target, as seen by the player
        }
    }

    @Test
    void whiteYaShaHitsTenMoreTimesAndInTheDarkGivesDarkness() {
        Host h = new Host(30);
        ISlashBladeState state = h.hold(null, id(WhiteYaSha));
        // Base attack 1, blade damage 1 and refine 2 feed the formula asserted below.
        state.setBaseAttackModifier(1);
        state.setDamage(1);
        state.setRefine(2);
        LivingEntity mob = h.target(2);
        ItemSlashBlade.doAttack(h.player);
        h.server.tick();
        assertEquals(20 - 10 * (1 + 2) * 0.15f - 1, mob.m_21223_(), EPS); // (attack 1 + damage x refine) x 0.15
        // Light 0 at the player's block; the next tick gives f_216964_ at amplifier 1.
        h.level.setLight(h.player.m_20183_(), 0);
        h.server.tick();
        assertEquals(1, amp(h.player, MobEffects.f_216964_));
    }

    // ---- update / living tick ----

    @Test
    void fateBondHealsAndStrengthensItsBearerAndGivesNearPlayersResistance() {
        Host h = new Host(30);
        h.hold(null, id(FateBond));
        LivingEntity mob = h.target(3);
        // A second player at z −5 and a mob show who gets f_19606_: the friend does, the mob does
        // not.
        ServerPlayer friend = new ServerPlayer(h.server, h.level, "friend");
        friend.m_6034_(0, 64, -5);
        h.level.m_7967_(friend);
        // Health is set to 10 so one tick's heal shows: 10.1.
        h.player.m_21153_(10);
        h.server.tick();
        assertEquals(10.1f, h.player.m_21223_(), EPS);
        // Amplifier 3 of each of the four effects on the bearer.
        for (MobEffect e : List.of(MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19603_))
            assertEquals(3, amp(h.player, e));
        assertEquals(1, amp(friend, MobEffects.f_19606_));
        assertFalse(mob.m_21023_(MobEffects.f_19606_));
    }

    @Test
    void shadowOfRevenantStrikesALivingThingNearWhenItsThirdShadowReachesFive() {
        Host h = new Host(35);
        ISlashBladeState state = h.hold(null, id(SHADOW_OF_REVENANT));
        // Base attack 10, so each shadow strike takes 0.35 × 10 = 3.5.
        state.setBaseAttackModifier(10);
        LivingEntity mob = h.target(3);
        h.server.tick(25); // the player's living tick at tickCount 5: shadows 0, 2, 4
        assertEquals(20, mob.m_21223_(), EPS);
        h.server.tick(); // at tickCount 25: 1, 3, 5
        assertEquals(20 - 0.35f * 10, mob.m_21223_(), EPS);
        // The strike also gives f_19597_ at amplifier 4.
        assertEquals(4, amp(mob, MobEffects.f_19597_));
        // The gauges live in the blade's tag under slashblade_shadow_of_revenant.
        var tag = h.player.m_21205_().m_41784_().m_128469_("slashblade_shadow_of_revenant");
        assertEquals(1, tag.m_128451_("revenant_1"));
        assertEquals(3, tag.m_128451_("revenant_2"));
        assertTrue(tag.m_128451_("revenant_3") < 2);
        // Setting gauges 1 and 2 to 4 makes both reach 5 together.
        tag.m_128405_("revenant_1", 4);
        tag.m_128405_("revenant_2", 4);
        h.server.tick(20); // two gauges reach 5 in one tick: the second hit is forced past the first one's cooldown
        // Two more strikes, 3 × 3.5 = 10.5 in all.
        assertEquals(20 - 3 * 0.35f * 10, mob.m_21223_(), EPS);
    }

    // ---- level ----

    @Test
    void specialEffectsBelowTheirLevelDoNothing() {
        // Level 29, one below the 30 these effects get in the other tests.
        Host h = new Host(29);
        ISlashBladeState state = h.hold(id(SjaSlashArtRegistry.Dance), id(FireDance), id(DarkCuter), id(FireAttack), id(ClearMind), id(Agitos), id(AgitosEX));
        LivingEntity mob = h.target(2);
        ItemSlashBlade.doAttack(h.player);
        // Only the plain slash effect spawns: no fire dance drives and no dark cuter cut.
        assertEquals(List.of(EntitySlashEffect.class), h.level.getEntities().stream()
                .filter(e -> e != h.player && e != mob).map(Object::getClass).toList());
        MinecraftForge.EVENT_BUS.post(new TypeMakerPressedEvent(h.player));
        // The key press leaves the slash art at Dance.
        assertEquals(id(SjaSlashArtRegistry.Dance), state.getSlashArtsKey());
        hurt(mob, h.player, 1);
        assertFalse(mob.m_6060_());
        // The hurt deals only its 1: no fire, no f_19600_ and no BoostTrigger stacks follow.
        assertEquals(20 - 1, mob.m_21223_(), EPS);
        assertEquals(-1, amp(h.player, MobEffects.f_19600_));
        assertEquals(0, SjaStacksReg.BoostTrigger.getCurrentStacks(h.player));
        hurt(h.player, mob, 100);
        // ClearMind does not save the player at this level.
        assertFalse(h.player.m_6084_());
    }
}
