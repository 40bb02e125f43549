/*
 * Applies the four effects ForLife, ForLifeDrive, ColdEclipse and Tranquility to a Host player or
 * to a target two ahead of it. The tests then check health, attributes, persistent data and
 * spawned drives after SpecialEffectTest.hurt calls, attacks and server ticks. Each test builds
 * its own Host, so nothing carries over between tests.
 */
package com.lormetia.sjapadder;

import static com.lormetia.sjapadder.SpecialEffectTest.hurt;
import static org.junit.jupiter.api.Assertions.*;

import com.lormetia.sjapadder.register.SjaEffect;

import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

/** The mod's mob effects on a player and the living things around it. */
class MobEffectTest {
    /**
     * Tolerance for the float health and attribute comparisons.
     */
    static final float EPS = 1e-3f;

    @Test
    void forLifeRaisesDamageDealtStoresDamageTakenAndDealsItTimes155WhenItEnds() {
        Host h = new Host(0);
        LivingEntity mob = h.target(2);
        h.player.m_7292_(new MobEffectInstance(SjaEffect.ForLife.get(), 3, 1));
        // Amplifier 1 turns the 10 dealt into 13.
        hurt(mob, h.player, 10);
        assertEquals(20 - 13, mob.m_21223_(), EPS); // 30 % per amplifier
        // Neither hit lowers the player's health while ForLife lasts.
        assertFalse(hurt(h.player, mob, 4));
        assertFalse(hurt(h.player, mob, 2));
        assertEquals(20, h.player.m_21223_(), EPS);
        // The two absorbed hits add up to 4 + 2 = 6 under this key.
        assertEquals(6, h.player.getPersistentData().m_128457_("Sumereu_damage"), EPS);
        h.player.m_7292_(new MobEffectInstance(SjaEffect.ForLife.get(), 3, 2)); // a refresh keeps what is stored
        assertEquals(20, h.player.m_21223_(), EPS);
        // The duration is 3: after two ticks the effect is still running, and the third ends it.
        h.server.tick(2);
        assertEquals(20, h.player.m_21223_(), EPS);
        h.server.tick();
        assertFalse(h.player.m_21023_(SjaEffect.ForLife.get()));
        // The stored 6 is dealt at once: 6 × 1.55 = 9.3, leaving 10.7.
        assertEquals(20 - 6 * 1.55f, h.player.m_21223_(), EPS);
        // The key is removed after the payout.
        assertFalse(h.player.getPersistentData().m_128441_("Sumereu_damage"));
    }

    @Test
    void forLifeDriveAddsAGreenDriveToEachSlash() {
        Host h = new Host(0);
        h.hold(null);
        h.player.m_7292_(new MobEffectInstance(SjaEffect.ForLifeDrive.get(), 100, 1));
        // Even with no slash art set on the blade, a plain attack with the effect spawns exactly
        // one drive.
        ItemSlashBlade.doAttack(h.player);
        assertEquals(1, h.count(EntityDrive.class));
        EntityDrive drive = SpecialEffectTest.all(h, EntityDrive.class).get(0);
        assertEquals(0x4FF00, drive.getColor());
        assertEquals(1.0 * 1 * 0.3, drive.getDamage(), EPS);
        assertEquals(20f, drive.getLifetime());
    }

    @Test
    void coldEclipseLowersAttackAndSpeedRaisesDamageTakenAndItsModifiersGoWhenItEnds() {
        Host h = new Host(0);
        LivingEntity mob = h.target(2);
        mob.m_7292_(new MobEffectInstance(SjaEffect.ColdEclipse.get(), 100, 1));
        h.player.m_7292_(new MobEffectInstance(SjaEffect.ColdEclipse.get(), 100, 1));
        h.server.tick();
        // Attack 3.0 drops to 2.4 and speed 0.23 to 0.184 (both × 0.8), after one tick.
        assertEquals(3.0 * 0.8, mob.m_21133_(Attributes.f_22281_), EPS);
        assertEquals(0.23 * 0.8, mob.m_21133_(Attributes.f_22279_), EPS);
        hurt(mob, h.player, 10);
        // A hit of 10 costs 12 under the effect.
        assertEquals(20 - 12, mob.m_21223_(), EPS);
        assertEquals(1.0 * 0.8, h.player.m_21133_(Attributes.f_22281_), EPS); // kept between the player's ticks
        assertEquals(0.1 * 0.8, h.player.m_21133_(Attributes.f_22279_), EPS);
        hurt(h.player, mob, 10);
        assertEquals(20 - 12, h.player.m_21223_(), EPS);
        // After the 100-tick duration, every modifier is gone and the base values read back.
        h.server.tick(100);
        assertEquals(3.0, mob.m_21133_(Attributes.f_22281_), EPS);
        assertEquals(0.23, mob.m_21133_(Attributes.f_22279_), EPS);
        assertEquals(1.0, h.player.m_21133_(Attributes.f_22281_), EPS);
    }

    @Test
    void tranquilityLowersDamageTakenBy15PercentPerAmplifier() {
        Host h = new Host(0);
        LivingEntity mob = h.target(2);
        h.player.m_7292_(new MobEffectInstance(SjaEffect.Tranquility.get(), 100, 2));
        hurt(h.player, mob, 10);
        // Amplifier 2 gives 2 × 15 % = 30 % less, so 10 becomes 7.
        assertEquals(20 - 7, h.player.m_21223_(), EPS);
    }
}
