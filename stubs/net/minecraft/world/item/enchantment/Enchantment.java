// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantment: only what sjap_adder calls.
package net.minecraft.world.item.enchantment;

/** An enchantment; its id is its key in the enchantment registry. */
public class Enchantment {
    /**
     * Takes no rarity, category or slots, unlike Minecraft's abstract Enchantment.
     */
    public Enchantment() {
    }
}
