// Stand-in helper (not a SlashBlade class by itself): what SlashBlade's drive, judgement cut, slash effect and summoned
// sword share: damage ratio, colour, critical, rank, lifetime, roll, knockback; a plain tick that moves by its motion,
// hits each living entity in its reach once (AttackManager.hitEntity: HitEvent, then hurt), and is discarded after its lifetime.
package mods.flammpfeil.slashblade.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import mods.flammpfeil.slashblade.util.AttackManager;
import mods.flammpfeil.slashblade.util.KnockBacks;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class BladeProjectile extends Projectile {
    private double damage = 1.0;
    private int color = 0x3333FF;
    private boolean critical, mute = true;
    private int rank;
    private float lifetime = 10, roll;
    private KnockBacks knockBack = KnockBacks.cancel;
    protected final Set<Integer> alreadyHit = new HashSet<>();

    protected BladeProjectile(EntityType<? extends BladeProjectile> type, Level level) { super(type, level); }

    public void setDamage(double damage) { this.damage = damage; }
    public double getDamage() { return damage; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setIsCritical(boolean critical) { this.critical = critical; }
    public boolean getIsCritical() { return critical; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isMute() { return mute; }
    public void setRank(int rank) { this.rank = rank; }
    public void setLifetime(float lifetime) { this.lifetime = lifetime; }
    public float getLifetime() { return lifetime; }
    public void setRotationRoll(float roll) { this.roll = roll; }
    public float getRotationRoll() { return roll; }
    public void setKnockBack(KnockBacks knockBack) { this.knockBack = knockBack; }

    /** Half the side of the cube around its position in which it hits. */
    protected abstract double getReach();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) return;
        Vec3 motion = m_20184_();
        if (motion.m_82556_() > 0) m_146884_(m_20182_().m_82549_(motion));
        hitAround(motion);
        if (!m_213877_() && f_19797_ + 1 >= lifetime) m_146870_();
    }

    /** Hits, once each, the living entities in its reach (swept back along this tick's motion) other than its owner. */
    protected void hitAround(Vec3 motion) {
        double r = getReach();
        Entity owner = m_19749_();
        AABB box = new AABB(m_20185_() - r, m_20186_() - r, m_20189_() - r, m_20185_() + r, m_20186_() + r, m_20189_() + r)
                .m_82369_(motion.m_82548_());
        List<LivingEntity> targets = m_9236_().m_6443_(LivingEntity.class, box,
                e -> e != owner && e.m_6084_() && !alreadyHit.contains(e.m_19879_()));
        for (LivingEntity target : targets) {
            if (m_213877_()) break;
            alreadyHit.add(target.m_19879_());
            m_5790_(new EntityHitResult(target));
        }
    }

    /** A hit: the owner's blade hit (HitEvent, then hurt by damage ratio x the owner's attack). */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (m_19749_() instanceof LivingEntity owner && result.m_82443_() instanceof LivingEntity target)
            AttackManager.hitEntity(target, owner, this, (float) (damage * AttackManager.getAttackDamage(owner)), true);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("Damage", damage);
        tag.m_128405_("Color", color);
        tag.m_128379_("Critical", critical);
        tag.m_128379_("Mute", mute);
        tag.m_128405_("Rank", rank);
        tag.m_128350_("Lifetime", lifetime);
        tag.m_128350_("Roll", roll);
        tag.m_128359_("KnockBack", knockBack.name());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        damage = tag.m_128459_("Damage");
        color = tag.m_128451_("Color");
        critical = tag.m_128471_("Critical");
        mute = tag.m_128471_("Mute");
        rank = tag.m_128451_("Rank");
        lifetime = tag.m_128457_("Lifetime");
        roll = tag.m_128457_("Roll");
        try { knockBack = KnockBacks.valueOf(tag.m_128461_("KnockBack")); } catch (IllegalArgumentException e) { knockBack = KnockBacks.cancel; }
    }
}
