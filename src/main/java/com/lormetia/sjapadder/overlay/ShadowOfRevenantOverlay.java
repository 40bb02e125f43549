/*
 * Client HUD overlay that draws one small gauge per revenant key to the right of the screen
 * center. It draws only while the main-hand item is a slash blade that carries a ShadowOfRevenant
 * special effect and its tag data. It reads the blade state for the effect list and confirms the
 * effect and the SHADOW_OF_REVENANT tag. Then it reads each key's stored count and draws a frame
 * plus a bar whose height grows with that count.
 */
package com.lormetia.sjapadder.overlay;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.se.common.ShadowOfRevenant;

import java.util.Collection;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ShadowOfRevenantOverlay implements IGuiOverlay {
    /**
     * Single shared instance; the constructor is private, so this is the one to register.
     */
    public static final ShadowOfRevenantOverlay INSTANCE = new ShadowOfRevenantOverlay();
    private final Minecraft minecraft = Minecraft.m_91087_();
    private static final ResourceLocation HUD = new ResourceLocation("sjap_adder", "textures/gui/shadow_of_revenant_gui.png");

    private ShadowOfRevenantOverlay() {
    }

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int width, int height) {
        Player player = minecraft.f_91074_;
        if (player.m_5833_())
            return;
        //获取持有的物品和NBT信息
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!(stack.m_41720_() instanceof ItemSlashBlade) || !stack.m_41782_()) {
            return;
        }
        //确保刀有 ShadowOfRevenant 特效及其NBT数据
        ISlashBladeState state = SlashBladeUtil.getState(stack);
        CompoundTag bladeTag = stack.m_41783_();
        Collection<ResourceLocation> effects = state.getSpecialEffects();
        boolean hasShadow = false;
        // The effect must resolve to a ShadowOfRevenant in the special-effect registry, and the
        // blade tag must hold the SHADOW_OF_REVENANT entry; both are needed before the nested tag
        // is read below.
        for (ResourceLocation effectId : effects) {
            SpecialEffect effect = SpecialEffectsRegistry.REGISTRY.get().getValue(effectId);
            if (!(effect instanceof ShadowOfRevenant)) {
                continue;
            }
            if (!bladeTag.m_128441_(ShadowOfRevenant.SHADOW_OF_REVENANT)) {
                continue;
            }
            hasShadow = true;
            break;
        }
        if (!hasShadow) {
            return;
        }
        CompoundTag shadowOfRevenantTag = bladeTag.m_128469_(ShadowOfRevenant.SHADOW_OF_REVENANT);
        int baseX = width / 2 + 24;
        int baseY = height / 2;
        // Slots follow the index in REVENANT_KEYS, so a missing key leaves a 10-pixel gap rather
        // than shifting later gauges left.
        for (int i = 0; i < ShadowOfRevenant.REVENANT_KEYS.length; i++) {
            String currentKey = ShadowOfRevenant.REVENANT_KEYS[i];
            if (!shadowOfRevenantTag.m_128441_(currentKey)) {
                continue;
            }
            int currentStack = shadowOfRevenantTag.m_128451_(ShadowOfRevenant.REVENANT_KEYS[i]);
            guiGraphics.m_280163_(HUD, baseX + i * 10, baseY, 0.0F, 0.0F, 8, 16, 16, 16);
            // The bar is 2 pixels wide, sits 4 pixels into the frame and keeps its bottom at baseY
            // + 13, so a count of 3 gives a 6-pixel bar starting at baseY + 7. With width 320, key
            // 1 sits at x 194 and its bar at 198.
            guiGraphics.m_280163_(HUD, baseX + 4 + (i * 10), baseY + 13 - currentStack * 2, 8.0F, 0.0F, 2, 2 * currentStack, 16, 16);
        }
    }
}
