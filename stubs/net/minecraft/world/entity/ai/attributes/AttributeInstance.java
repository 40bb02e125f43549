// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.AttributeInstance: only what sjap_adder calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;

/**
 * Computes the value afresh on every read, with no cache, no dirty callback and no separate set of
 * permanent modifiers, all of which Minecraft's instance keeps.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    /** addTransientModifier */
    public void m_22118_(AttributeModifier m) {
        if (modifiers.containsKey(m.m_22209_())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(m.m_22209_(), m);
    }
    /** addPermanentModifier */
    public void m_22125_(AttributeModifier m) { m_22118_(m); }
    /** removeModifier(UUID) */
    public void m_22120_(UUID id) { modifiers.remove(id); }
    public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); }
    @Nullable public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    /** getValue: base + additions, then + base'*multiply_base, then *(1+x) for each multiply_total */
    public double m_22135_() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) v += base * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) v *= 1.0 + m.m_22218_();
        return attribute.m_6740_(v);
    }
}
