/*
 * Lightning drive projectile that keeps the parent's entity-hit handling, then, when both the
 * struck entity and the owner are living, zeroes the victim's f_19802_ and hurts it again with
 * type f_268515_ for 4% of its m_21223_ value, e.g. 20 gives 0.8.
 */
package com.lormetia.sjapadder.entity;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;

import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.entity.Projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class DriveEntityLightning extends EntityDrive {
    public DriveEntityLightning(EntityType<? extends Projectile> entityTypeIn, Level worldIn) {
        super((EntityType) entityTypeIn, worldIn);
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        if (entityHitResult.m_82443_() instanceof LivingEntity lv && this.m_19749_() instanceof LivingEntity owner) {
            lv.f_19802_ = 0;
            lv.m_6469_(FastMakeEntityUtil.DamageSourceToCreat(owner, DamageTypes.f_268515_),lv.m_21223_()*0.04f);
        }
    }
}
