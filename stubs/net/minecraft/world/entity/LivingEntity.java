// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LivingEntity: only what sjap_adder calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private float health;
    private boolean dead;
    private float yHeadRot;
    @Nullable private DamageSource lastDamageSource;
    @Nullable private LivingEntity lastHurtByMob;
    private float lastHurt;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get((EntityType) type);
        this.attributes = new AttributeMap(supplier != null ? supplier : defaultAttributes().m_22265_());
        this.health = m_21233_();
    }

    /** the attributes used when no EntityAttributeCreationEvent gave any for the type */
    protected AttributeSupplier.Builder defaultAttributes() { return m_21183_(); }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }

    // ---- ticking ----
    @Override public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        tickEffects();
        ItemStack held = m_21205_();
        // Minecraft ticks items from a player's inventory, slot by slot; this stub ticks only the
        // main-hand stack, for any living entity, as slot 0 and selected.
        if (!held.m_41619_()) held.m_41666_(m_9236_(), this, 0, true);
    }
    protected void tickEffects() {
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance inst = activeEffects.get(effect);
            if (inst == null) continue;
            if (!inst.m_19552_(this, () -> {}) && activeEffects.get(effect) == inst) {
                activeEffects.remove(effect);
                effect.m_6386_(this, attributes, inst.m_19564_());
                clampHealth();
            }
        }
    }

    // ---- health & damage ----
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0.0F, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    @Override public boolean m_6087_() { return !m_213877_(); }
    private void clampHealth() { if (health > m_21233_()) health = m_21233_(); }
    @Nullable public DamageSource m_21225_() { return lastDamageSource; }

    /**
     * hurt: refused when dead, or while f_19802_ > 10 unless the amount is above the last one taken (then only the
     * difference is dealt and the timer runs on); LivingHurtEvent (amount settable, cancel = no hurt),
     * resistance (20 % a level), LivingDamageEvent (same), then health falls and f_19802_ = 20 (outside that window);
     * at 0 health LivingDeathEvent: canceled keeps it alive, else it dies and is removed.
     */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        // This stub posts no LivingAttackEvent before hurting, while Forge posts one first and
        // stops the hurt when it is canceled.
        if (m_9236_().f_46443_ || m_213877_() || dead || health <= 0.0F) return false;
        boolean window = f_19802_ > 10;
        if (window && amount <= lastHurt) return false;
        float taken = amount;
        if (window) amount -= lastHurt;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        amount = hurt.getAmount();
        MobEffectInstance res = m_21124_(MobEffects.f_19606_);
        if (res != null && !source.m_276093_(DamageTypes.f_286979_)) amount = Math.max(0.0F, amount * (1.0F - 0.2F * (res.m_19564_() + 1)));
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        amount = damage.getAmount();
        if (!window) f_19802_ = 20;
        lastHurt = taken;
        lastDamageSource = source;
        if (source.m_7639_() instanceof LivingEntity l) lastHurtByMob = l;
        if (amount <= 0.0F) return true;
        // This stub applies no armor, enchantment protection or absorption, unlike Minecraft, so
        // health falls by the whole amount left after the events and resistance.
        m_21153_(health - amount);
        if (health <= 0.0F) m_6667_(source);
        return true;
    }

    /** die: LivingDeathEvent; canceled -> stays alive (at least 1 health), else dead and removed */
    public void m_6667_(DamageSource source) {
        if (dead) return;
        // When this event is canceled, Minecraft leaves health as it is, while this stub raises it
        // to 1; the stub also has no totem check.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            if (health <= 0.0F) health = 1.0F;
            return;
        }
        dead = true;
        // Here the entity is removed at once, while Minecraft removes a killed living entity only
        // after its death ticks have run.
        m_142687_(RemovalReason.KILLED);
    }

    // ---- hands ----
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.OFF_HAND ? offHand : mainHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (stack == null) stack = ItemStack.f_41583_;
        if (hand == InteractionHand.OFF_HAND) offHand = stack; else mainHand = stack;
    }

    // ---- effects ----
    public boolean m_7292_(MobEffectInstance inst) { return m_147207_(inst, null); }
    /**
     * Forge posts MobEffectEvent.Applicable and Added when an effect is added; this stub posts
     * neither, and it posts no Remove or Expired event when an effect ends.
     */
    public boolean m_147207_(MobEffectInstance inst, @Nullable Entity source) {
        MobEffect effect = inst.m_19544_();
        MobEffectInstance old = activeEffects.get(effect);
        if (old == null) {
            activeEffects.put(effect, new MobEffectInstance(inst));
            effect.m_6385_(this, attributes, inst.m_19564_());
            return true;
        }
        int oldAmp = old.m_19564_();
        if (!old.m_19558_(inst)) return false;
        if (old.m_19564_() != oldAmp) { effect.m_6386_(this, attributes, oldAmp); effect.m_6385_(this, attributes, old.m_19564_()); }
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance inst = activeEffects.remove(effect);
        if (inst == null) return false;
        effect.m_6386_(this, attributes, inst.m_19564_());
        clampHealth();
        return true;
    }
    public boolean m_21219_() {
        if (activeEffects.isEmpty()) return false;
        for (MobEffect e : new ArrayList<>(activeEffects.keySet())) m_21195_(e);
        return true;
    }

    @Nullable public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    /** getAttributeValue (the attribute's default when the entity lacks it) */
    public double m_21133_(Attribute a) { AttributeInstance i = attributes.m_22146_(a); return i == null ? a.m_22082_() : i.m_22135_(); }

    @Override public void m_5616_(float headYRot) { yHeadRot = headYRot; }
    @Override public float m_6080_() { return yHeadRot; }
}
