// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffect: only what sjap_adder calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The base tick methods here do nothing and never ask for a tick, unlike Minecraft's, which
 * hard-code behaviour for effects such as regeneration and wither.
 */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    /** applyEffectTick: called each tick m_6584_ allows */
    public void m_6742_(LivingEntity entity, int amplifier) {}
    /** isDurationEffectTick */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    /** addAttributeModifier: amount per level (amplifier + 1) */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        // The modifier is named after the class's simple name, not after the effect's description
        // id as in Minecraft.
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), getClass().getSimpleName(), amount, op));
        return this;
    }
    /** addAttributeModifiers: on start */
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((a, m) -> {
            AttributeInstance i = map.m_22146_(a);
            if (i != null) {
                i.m_22130_(m);
                i.m_22125_(new AttributeModifier(m.m_22209_(), m.m_22214_(), m.m_22218_() * (amplifier + 1), m.m_22217_()));
            }
        });
    }
    /** removeAttributeModifiers: on end or removal */
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((a, m) -> { AttributeInstance i = map.m_22146_(a); if (i != null) i.m_22130_(m); });
    }
}
