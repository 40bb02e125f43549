/*
 * Runs a blade special attack that blasts the area around the blade's current target, or around
 * the user when there is none. doExplosiveDawn requires a server level and a SlashBlade in the
 * main hand. It scans the blade's special effects for ShadowOfRevenant, calls doExplosion, then
 * refills the revenant values in the blade's NBT. doExplosion hits valid living entities in a
 * small box several times and triggers a vanilla explosion that leaves blocks intact. For players
 * with the ShadowOfRevenant effect active, it also hits a larger box; doPreExplosiveDawn only
 * plays sounds.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.Config;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;
import com.lormetia.sjapadder.se.common.ShadowOfRevenant;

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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ExplosiveDawn {

    //半径小于2
    protected static int RADIUS_SMALL = 2;
    protected static AABB getAreaSmall(BlockPos blockPos) {
        // The box spans the two offset corners, so blockPos (10, 64, 10) gives (8, 62, 8) to (12,
        // 66, 12), four blocks along each axis.
        return new AABB(blockPos.m_7918_(-RADIUS_SMALL,-RADIUS_SMALL, -RADIUS_SMALL),
                blockPos.m_7918_(RADIUS_SMALL,RADIUS_SMALL, RADIUS_SMALL));
    }

    //半径小于8
    protected static int RADIUS_LARGE = 8;
    protected static AABB getAreaLarge(BlockPos blockPos) {
        // Same shape as the small box but eight blocks out: (10, 64, 10) gives (2, 56, 2) to (18,
        // 72, 18).
        return new AABB(blockPos.m_7918_(-RADIUS_LARGE,-RADIUS_LARGE, -RADIUS_LARGE),
                blockPos.m_7918_(RADIUS_LARGE,RADIUS_LARGE, RADIUS_LARGE));
    }

    /**
     * Rejects entities whose type carries SlashBlade's attackable blacklist tag; both area queries
     * use this filter.
     */
    protected static final Predicate<LivingEntity> VALID_ENTITY = (entity) -> !entity.m_6095_().m_204039_(SlashBladeEntityTypeTagProvider.EntityTypeTags.ATTACKABLE_BLACKLIST);

    public static final DustParticleOptions PARTICLE_RED = new DustParticleOptions(ShadowOfRevenant.COLOR_RED, 2.0f);

    //爆炸
    public static void doExplosiveDawn(LivingEntity entityIn){

        if (entityIn.m_9236_() instanceof ServerLevel serverLevel) {
            ItemStack bladeStack = entityIn.m_21205_();
            if (bladeStack.m_41720_() instanceof ItemSlashBlade) {


                ISlashBladeState state = SlashBladeUtil.getState(bladeStack);


                // Set only when some effect id on the blade resolves to a ShadowOfRevenant
                // instance; other effects are passed over.
                boolean hasRevenantSE = false;
                //检索SE列表
                Collection<ResourceLocation> effects = state.getSpecialEffects();
                for (ResourceLocation effectId : effects) {
                    SpecialEffect effect = SpecialEffectsRegistry.REGISTRY.get().getValue(effectId);
                    if (effect instanceof ShadowOfRevenant) {
                        hasRevenantSE = true;
                        break;
                    }
                }

                Entity mainTarget = state.getTargetEntity(serverLevel);
                // With no tracked target, the blast centers on the user, who is then skipped as a
                // victim in doExplosion.
                if (mainTarget == null) mainTarget = entityIn;
                // The blast point is the block above the one the target stands on.
                doExplosion(serverLevel, entityIn,state,mainTarget.m_20097_().m_7494_(), hasRevenantSE);

                //增加复仇值
                if (hasRevenantSE) {
                    CompoundTag nbt = bladeStack.m_41784_();
                    // Creates the compound on first use, so the getter below returns the tag
                    // stored in the item rather than a fresh one that would not be saved.
                    if (!nbt.m_128441_(ShadowOfRevenant.SHADOW_OF_REVENANT)) nbt.m_128365_(ShadowOfRevenant.SHADOW_OF_REVENANT, new CompoundTag());

                    CompoundTag shadowOfRevenantTag = nbt.m_128469_(ShadowOfRevenant.SHADOW_OF_REVENANT);

                    // Each key is overwritten with 5 rather than added to, so repeated use keeps
                    // every value at 5.
                    for (int i = 0; i < ShadowOfRevenant.REVENANT_KEYS.length; i++) {
                        shadowOfRevenantTag.m_128405_(ShadowOfRevenant.REVENANT_KEYS[i], 5);
                    }
                }
            }
        }
    }

    public static void doPreExplosiveDawn(LivingEntity entityIn) {
        entityIn.m_5496_(SoundEvents.f_144048_, 10f, 0.5F);
        entityIn.m_5496_(SoundEvents.f_144244_, 5f, 2.0F);
        entityIn.m_5496_(SoundEvents.f_276532_, 3f, 1.0F);
    }

    public static void doExplosion(ServerLevel level, LivingEntity attacker, ISlashBladeState state, BlockPos targetPos,boolean hasRevenantSE){
        //不打玩家主人
        List<LivingEntity> listSmall = level.m_6443_(LivingEntity.class, getAreaSmall(targetPos), VALID_ENTITY);

        // The count includes every matching entity, the attacker too when it is inside the box.
        // The attacker plus two mobs means each mob is hit three times; six or more entities cap
        // it at four.
        int damageCounts = Math.min(4, listSmall.size());    //最多4次
        for(LivingEntity target : listSmall) {
            if(target == attacker) continue;

            doExplosionAttack(level, attacker, target, damageCounts, Config.explosiveDawnBigExplosionRatio, hasRevenantSE);

            // After its hits, each target gets a mob effect lasting 10 ticks at amplifier 5.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 5));
        }

        // Power 3 with interaction NONE, so the explosion affects entities but breaks no blocks.
        level.m_254849_(attacker, targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), 3.0F, Level.ExplosionInteraction.NONE);

        if(attacker instanceof ServerPlayer player) {
            // Checks the effect against the player's experience level. This is separate from
            // hasRevenantSE, which only looked at the blade's effect list.
            if(SpecialEffect.isEffective(SjaSpecialEffectRegsitry.SHADOW_OF_REVENANT.get(), player.f_36078_)) {
                List<LivingEntity> listLarge = level.m_6443_(LivingEntity.class, getAreaLarge(targetPos), VALID_ENTITY);

                for(LivingEntity target : listLarge) {
                    if(target == attacker) continue;

                    // damageCounts was taken from the small box, so this pass reuses that hit
                    // count. Entities inside both boxes are hit by both passes.
                    doExplosionAttack(level, attacker, target, damageCounts, Config.explosiveDawnSmallExplosionRatio, hasRevenantSE);

                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1));
                }
            }
        }
    }

    private static void doExplosionAttack(ServerLevel level, LivingEntity attacker, LivingEntity target, int damageCounts, float ratio, boolean hasRevenantSE) {
        for(int i = 0; i < damageCounts; i++) {
            doExplosionParticles(level, target.m_20097_().m_7494_(), hasRevenantSE);
            // Each hit scales the configured main ratio by the pass's ratio, and every hit comes
            // with its own particle burst.
            AttackManager.doMeleeAttack(attacker, target, true, false, Config.explosiveDawnMainRatio * ratio);
        }
    }

    private static void doExplosionParticles(ServerLevel level, BlockPos pos, boolean hasRevenantSE) {
        // The 0.5 offsets center the particles in the block.
        level.m_8767_(ParticleTypes.f_123813_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 1, 0.5D, 0.5D, 0.5D, 0.125D);

        if(hasRevenantSE) {
            // With the revenant effect, adds a wider, faster burst of the same particle and twelve
            // red dust particles spread two blocks each way.
            level.m_8767_(ParticleTypes.f_123813_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 1, 1.0D, 1.0D, 1.0D, 0.25D);
            level.m_8767_(PARTICLE_RED, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 12, 2.0D, 2.0D, 2.0D, 0.1D);
        }
    }
}
