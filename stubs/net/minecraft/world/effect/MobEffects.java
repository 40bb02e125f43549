// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffects: only what sjap_adder calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Builds the effects without entering them in the mob effect registry, unlike Minecraft, which
 * registers each one under its id; those made by plain have no tick behaviour at all.
 */
public final class MobEffects {
    private MobEffects() {}

    private static MobEffect plain(String name, MobEffectCategory c, int color) {
        return new MobEffect(c, color) { @Override public String toString() { return name; } };
    }

    public static final MobEffect f_19596_ = plain("effect_19596", MobEffectCategory.BENEFICIAL, 0x33EBFF);
    /** slowness */
    public static final MobEffect f_19597_ = plain("movement_slowdown", MobEffectCategory.HARMFUL, 0x8BAFE0)
            .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /** strength: attack damage +3 per level */
    public static final MobEffect f_19600_ = plain("damage_boost", MobEffectCategory.BENEFICIAL, 0xFFC700)
            .m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0, AttributeModifier.Operation.ADDITION);
    public static final MobEffect f_19603_ = plain("effect_19603", MobEffectCategory.BENEFICIAL, 0xFDFF84);
    /** regeneration: heals 1 every 50 >> amplifier ticks */
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
        @Override public boolean m_6584_(int d, int a) { int k = 50 >> a; return k <= 0 || d % k == 0; }
        @Override public void m_6742_(LivingEntity e, int a) { if (e.m_21223_() < e.m_21233_()) e.m_5634_(1.0F); }
        @Override public String toString() { return "regeneration"; }
    };
    /** resistance: LivingEntity.hurt lowers damage by 20 % per level */
    public static final MobEffect f_19606_ = plain("damage_resistance", MobEffectCategory.BENEFICIAL, 0x9146F0);
    /** wither: 1 damage every 40 >> amplifier ticks */
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 0x736156) {
        @Override public boolean m_6584_(int d, int a) { int k = 40 >> a; return k <= 0 || d % k == 0; }
        @Override public void m_6742_(LivingEntity e, int a) { e.m_6469_(e.m_269291_().m_269251_(), 1.0F); }
        @Override public String toString() { return "wither"; }
    };
    /** health boost: max health +4 per level */
    public static final MobEffect f_19616_ = plain("health_boost", MobEffectCategory.BENEFICIAL, 0xF87D23)
            .m_19472_(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, AttributeModifier.Operation.ADDITION);
    public static final MobEffect f_19619_ = plain("effect_19619", MobEffectCategory.NEUTRAL, 0x94A061);
    public static final MobEffect f_216964_ = plain("effect_216964", MobEffectCategory.HARMFUL, 0x292721);
}
