// Stand-in for legendreliclib's ArmorPiercingUtil: strips a share of the target's armor for a while.
package com.lormetia.legendreliclib.lib.util;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorPiercingUtil {
    public static final UUID ARMOR_PIERCING_UUID = UUID.nameUUIDFromBytes("legendreliclib_armor_piercing".getBytes());

    /**
     * Lowers the target's armor by {@code ratio} (0..1, of its total) for {@code seconds} seconds (server ticks);
     * a new call replaces the running one.
     */
    public static void addArmorPiercingEffect(LivingEntity target, LivingEntity attacker, int seconds, float ratio) {
        AttributeInstance armor = target.m_21051_(Attributes.f_22284_);
        if (armor == null) return;
        AttributeModifier modifier = new AttributeModifier(ARMOR_PIERCING_UUID, "legendreliclib armor piercing",
                -Math.max(0f, Math.min(1f, ratio)), AttributeModifier.Operation.MULTIPLY_TOTAL);
        armor.m_22120_(ARMOR_PIERCING_UUID);
        armor.m_22118_(modifier);
        WaitingTick.schedule(Math.max(1, seconds) * 20, () -> {
            if (armor.m_22111_(ARMOR_PIERCING_UUID) == modifier) armor.m_22120_(ARMOR_PIERCING_UUID);
        });
    }
}
