// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.util.AttackManager: a blade slash (DoSlashEvent, then a slash
// effect) and a blade hit (HitEvent, then the hurt).
package mods.flammpfeil.slashblade.util;

import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;

public class AttackManager {
    /** A slash of the held blade: posts DoSlashEvent (canceled: nothing), then spawns a slash effect of damage ratio comboRatio. */
    @Nullable
    public static EntitySlashEffect doSlash(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double comboRatio) {
        return doSlash(user, roll, centerOffset, mute, critical, comboRatio, KnockBacks.cancel);
    }

    @Nullable
    public static EntitySlashEffect doSlash(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double comboRatio, KnockBacks knockback) {
        if (user.m_9236_().m_5776_()) return null;
        ItemStack blade = user.m_21205_();
        ISlashBladeState state = blade.getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        if (state == null) return null;
        SlashBladeEvent.DoSlashEvent event = new SlashBladeEvent.DoSlashEvent(blade, state, user, roll, critical, comboRatio, knockback);
        if (MinecraftForge.EVENT_BUS.post(event)) return null;
        return spawnSlashEffect(user, event.getRoll(), centerOffset, mute, event.isCritical(), event.getDamage(), event.getKnockback(), state.getColorCode());
    }

    /** A slash effect in front of the user (no event). */
    public static EntitySlashEffect spawnSlashEffect(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double damage, KnockBacks knockback, int color) {
        Vec3 pos = slashPosition(user, centerOffset);
        EntitySlashEffect slash = new EntitySlashEffect(SlashBlade.RegistryEvents.SlashEffect, user.m_9236_());
        slash.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        slash.m_5602_(user);
        slash.setRotationRoll(roll);
        slash.m_146922_(user.m_146908_());
        slash.m_146926_(0);
        slash.setColor(color);
        slash.setMute(mute);
        slash.setIsCritical(critical);
        slash.setDamage(damage);
        slash.setKnockBack(knockback);
        user.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(r -> slash.setRank(r.getRankLevel(user.m_9236_().m_46467_())));
        user.m_9236_().m_7967_(slash);
        return slash;
    }

    /** Eye height x 0.75, 0.3 ahead, then the offset turned by the user's yaw. */
    public static Vec3 slashPosition(LivingEntity user, Vec3 centerOffset) {
        Vec3 pos = user.m_20182_().m_82520_(0, user.m_20192_() * 0.75, 0).m_82549_(user.m_20154_().m_82490_(0.3));
        return pos.m_82549_(VectorHelper.getVectorForRotation(-90, user.m_5675_(0)).m_82490_(centerOffset.f_82480_))
                .m_82549_(VectorHelper.getVectorForRotation(0, user.m_5675_(0) + 90).m_82490_(centerOffset.f_82481_))
                .m_82549_(user.m_20154_().m_82490_(centerOffset.f_82481_));
    }

    /** A melee hit of the held blade on the target, at comboRatio x the attacker's attack; forceHit clears its hurt cooldown (f_19802_) before, resetHit after. */
    public static void doMeleeAttack(LivingEntity attacker, Entity target, boolean forceHit, boolean resetHit, float comboRatio) {
        if (!(target instanceof LivingEntity living)) return;
        hitEntity(living, attacker, attacker, comboRatio * getAttackDamage(attacker), forceHit);
        if (resetHit) living.f_19802_ = 0;
    }

    /** The attack a blade hit multiplies: the held blade's base attack, else the attack damage attribute. */
    public static float getAttackDamage(LivingEntity attacker) {
        ISlashBladeState state = attacker.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        return state != null ? state.getBaseAttackModifier() : (float) attacker.m_21133_(Attributes.f_22281_);
    }

    /** A blade hit: HitEvent (when the attacker holds a blade; canceled: no hurt), then the hurt; a kill counts on the blade. */
    public static boolean hitEntity(LivingEntity target, LivingEntity attacker, Entity direct, float amount, boolean resetHit) {
        if (!target.m_6084_()) return false;
        ItemStack blade = attacker.m_21205_();
        ISlashBladeState state = blade.getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        if (state != null && MinecraftForge.EVENT_BUS.post(new SlashBladeEvent.HitEvent(blade, state, target, attacker))) return false;
        if (resetHit) target.f_19802_ = 0;
        DamageSource source = attacker.m_269291_().m_269104_(attacker instanceof Player ? DamageTypes.f_268464_ : DamageTypes.f_268566_, direct, attacker);
        boolean hurt = target.m_6469_(source, amount);
        if (hurt && state != null && !target.m_6084_()) state.setKillCount(state.getKillCount() + 1);
        return hurt;
    }
}
