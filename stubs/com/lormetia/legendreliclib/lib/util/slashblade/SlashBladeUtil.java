// Stand-in for legendreliclib's SlashBladeUtil: reads a blade stack's SlashBlade state.
package com.lormetia.legendreliclib.lib.util.slashblade;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class SlashBladeUtil {
    /** The blade state of the stack, or null when the stack carries none. */
    public static ISlashBladeState getState(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return null;
        return stack.getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
    }

    public static boolean hasSpecialEffect(ItemStack stack, RegistryObject<SpecialEffect> effect) {
        ISlashBladeState state = getState(stack);
        return state != null && state.getSpecialEffects().contains(effect.getId());
    }

    public static int getRefine(ItemStack stack) {
        ISlashBladeState state = getState(stack);
        return state == null ? 0 : state.getRefine();
    }

    public static float getBaseAttackModifier(ItemStack stack) {
        ISlashBladeState state = getState(stack);
        return state == null ? 0f : state.getBaseAttackModifier();
    }

    public static int getColorCode(ItemStack stack) {
        ISlashBladeState state = getState(stack);
        return state == null ? 0xFF3333FF : state.getColorCode();
    }
}
