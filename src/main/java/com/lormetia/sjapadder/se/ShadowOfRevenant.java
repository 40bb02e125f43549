/*
 * Keeps three counters in the held SlashBlade's NBT and advances each by one on every pass, up to
 * 5; a counter at 5 triggers a strike. onLivingTick narrows events to server-side holders of an
 * ItemSlashBlade whose state lists a ShadowOfRevenant effect, then hands off to handleEffect,
 * which reads and writes the counters. Each strike goes to the blade's current target when that
 * target passes the checks, else to the first valid nearby entity. A strike draws a red particle
 * line, runs a melee attack and applies a mob effect, and afterwards the counter is re-seeded with
 * a random draw, so the slots fire out of step.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.Config;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.data.tag.SlashBladeEntityTypeTagProvider;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.util.AttackManager;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class ShadowOfRevenant extends SpecialEffect {

    public final static String SHADOW_OF_REVENANT = "slashblade_shadow_of_revenant";
    public final static String REVENANT_1 = "revenant_1";
    public final static String REVENANT_2 = "revenant_2";
    public final static String REVENANT_3 = "revenant_3";

    /**
     * Index i here pairs with defaultValues[i]; both hold three entries, and a key added without a
     * matching default makes handleEffect read past the end of defaultValues.
     */
    public final static String[] REVENANT_KEYS = {REVENANT_1, REVENANT_2, REVENANT_3};
    protected static int RADIUS = 12;
    protected static int HEIGHT = 4;
    /**
     * Initial counters are written on first use without the +1, so the slots go 0,2,4 then 1,3,5:
     * the third fires on the next pass, the second two passes after that, the first two passes
     * later still.
     */
    protected static int[] defaultValues = {0, 2, 4};
    /**
     * Segments per particle line; drawAttackParticles places PARTICLE_DENSITY + 1 = 49 points,
     * both ends included.
     */
    protected static int PARTICLE_DENSITY = 48;
    public final static Vector3f COLOR_RED = new Vector3f(0.5f, 0.0f, 0.0f);
    protected static final DustParticleOptions PARTICLE_RED = new DustParticleOptions(COLOR_RED, 0.5F);
    /**
     * Filter for the fallback search: keeps entities passing m_6084_ whose type is not tagged
     * ATTACKABLE_BLACKLIST.
     */
    protected static final Predicate<LivingEntity> VALID_ENTITY = entity -> entity.m_6084_() && !entity.m_6095_().m_204039_(SlashBladeEntityTypeTagProvider.EntityTypeTags.ATTACKABLE_BLACKLIST);

    /**
     * Corners come from m_7918_ called with (-RADIUS, -HEIGHT, -RADIUS) and (RADIUS, HEIGHT,
     * RADIUS), i.e. 12 and 4; the box is rebuilt from the static fields on each call, so changing
     * them resizes every later search.
     */
    protected static AABB getArea(final BlockPos blockPos) {
        return new AABB(blockPos.m_7918_(-RADIUS, -HEIGHT, -RADIUS), blockPos.m_7918_(RADIUS, HEIGHT, RADIUS));
    }

    public ShadowOfRevenant() {
        super(35);
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity owner = event.getEntity();
        // Continues only when f_19797_ leaves remainder 5 modulo 20: 25 and 45 pass, 26 returns.
        if(owner.f_19797_ % 20 != 5) return;
        // Client-side levels are skipped; the NBT changes and attacks happen only on the server.
        if (owner.m_9236_() instanceof ServerLevel serverLevel) {
            ItemStack bladeStack = owner.m_21205_();
            if (!(bladeStack.m_41720_() instanceof ItemSlashBlade)) return;
            ISlashBladeState state = SlashBladeUtil.getState(bladeStack);
            Collection<ResourceLocation> effects = state.getSpecialEffects();
            // Looks up each listed id in the registry and stops at the first ShadowOfRevenant
            // instance, so a blade listing the effect more than once is still handled once per
            // pass.
            for (ResourceLocation effectId : effects) {
                SpecialEffect effect = SpecialEffectsRegistry.REGISTRY.get().getValue(effectId);
                if (effect instanceof ShadowOfRevenant shadowOfRevenant) {
                    shadowOfRevenant.handleEffect(serverLevel, owner, bladeStack, state);
                    break;
                }
            }
        }
    }

    private void handleEffect(ServerLevel level, LivingEntity attacker, ItemStack bladeStack, ISlashBladeState state) {
        if (attacker instanceof ServerPlayer serverPlayer) {
            // Players must pass isEffective for this effect's registered instance; non-player
            // holders skip this gate.
            if(!isEffective(SjaSpecialEffectRegsitry.SHADOW_OF_REVENANT.get(),serverPlayer.f_36078_)) return;
        }
        CompoundTag nbt = bladeStack.m_41784_();
        // Creates the sub-compound on first use so the read below returns the stored tag that
        // later writes modify.
        if (!nbt.m_128441_(SHADOW_OF_REVENANT)) nbt.m_128365_(SHADOW_OF_REVENANT, new CompoundTag());
        CompoundTag shadowOfRevenantTag = nbt.m_128469_(SHADOW_OF_REVENANT);
        int[] revenantValues = new int[REVENANT_KEYS.length];
        for (int i = 0; i < REVENANT_KEYS.length; i++) {
            /*如果没有Revenant标记*/
            if (!shadowOfRevenantTag.m_128441_(REVENANT_KEYS[i])) {
                /*设定默认值*/
                revenantValues[i] = defaultValues[i];
                shadowOfRevenantTag.m_128405_(REVENANT_KEYS[i], revenantValues[i]);
            } else {
                // Stored counter plus one, capped at 5: 3 becomes 4, 4 becomes 5 and fires, and a
                // 5 left from a strike that found no target stays 5 and fires again next pass.
                revenantValues[i] = Math.min(5, shadowOfRevenantTag.m_128451_(REVENANT_KEYS[i]) + 1);
                shadowOfRevenantTag.m_128405_(REVENANT_KEYS[i], revenantValues[i]);
            }
            /*每秒自动前进一次，满5时发动攻击*/
            if (revenantValues[i] >= 5) {
                // The blade state's target is preferred; the area search below runs only when it
                // is absent, not a LivingEntity, or fails the checks.
                Entity mainTarget = state.getTargetEntity(level);
                if (mainTarget instanceof LivingEntity livingTarget && livingTarget.m_6084_() && livingTarget.m_21223_() > 0) {
                    doRevenantAttack(level, attacker, livingTarget);
                    // Re-seeds the counter with a random draw bounded by 3 here and by 2 in the
                    // fallback branch.
                    shadowOfRevenantTag.m_128405_(REVENANT_KEYS[i], level.m_213780_().m_188503_(3));

                } else {
                    // Searches the getArea box around the attacker with VALID_ENTITY and strikes
                    // only the first entity that passes the checks and is not the attacker; if
                    // none does, the counter keeps its value of 5.
                    List<LivingEntity> targetEntities = level.m_6443_(LivingEntity.class, getArea(attacker.m_20097_()), VALID_ENTITY);
                    for (int k = 0; k < targetEntities.size(); ++k) {
                        LivingEntity target = targetEntities.get(k);
                        if (target.m_6084_() && target.m_21223_() > 0 && target != attacker) {
                            doRevenantAttack(level, attacker, target);
                            shadowOfRevenantTag.m_128405_(REVENANT_KEYS[i], level.m_213780_().m_188503_(2));
                            break;
                        }
                    }
                }
            }


        }
    }

    /**
     * Draws the particle line before the melee attack, then applies the mob effect.
     */
    private void doRevenantAttack(ServerLevel level, LivingEntity attacker, LivingEntity target) {


        drawAttackParticles(level, attacker.m_20097_().m_7494_(), target.m_20097_().m_7494_());

        // Damage goes through AttackManager.doMeleeAttack with Config.shadowOfRevenantRatio as its
        // last argument.
        AttackManager.doMeleeAttack(attacker, target, true, false, Config.shadowOfRevenantRatio);

        // MobEffects.f_19597_ for 10 ticks at amplifier 4.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4));
    }

    private void drawAttackParticles(ServerLevel level, BlockPos pos1, BlockPos pos2) {
        double dx = pos2.m_123341_() - pos1.m_123341_();
        double dy = pos2.m_123342_() - pos1.m_123342_();
        double dz = pos2.m_123343_() - pos1.m_123343_();

        // Linear interpolation with t from 0 to 1 in PARTICLE_DENSITY steps, and the +0.5 centres
        // each point in its block; with dx = 12, each step moves 0.25 blocks in x.
        for (int i = 0; i <= PARTICLE_DENSITY; i++) {
            double t = (double) i / PARTICLE_DENSITY;
            double x = pos1.m_123341_() + 0.5 + dx * t;
            double y = pos1.m_123342_() + 0.5 + dy * t;
            double z = pos1.m_123343_() + 0.5 + dz * t;
            // One particle per point, with zero offset spread.
            level.m_8767_(PARTICLE_RED, x, y, z, 1, 0.0, 0.0, 0.0, 1.0);
        }
    }

}
