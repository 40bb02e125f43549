// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.AttributeMap: only what sjap_adder calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    /** getInstance: null when the entity's supplier lacks the attribute */
    @Nullable public AttributeInstance m_22146_(Attribute a) {
        return instances.computeIfAbsent(a, k -> supplier.m_22258_(k) ? new AttributeInstance(k, supplier.m_22245_(k)) : null);
    }
}
