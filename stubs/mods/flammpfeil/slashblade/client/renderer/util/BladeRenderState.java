// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState: draws a blade model part
// (luminous, blended) in the current colour; records each draw (getRecorded) for tests.
package mods.flammpfeil.slashblade.client.renderer.util;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BladeRenderState {
    public record Draw(ResourceLocation model, String part, ResourceLocation texture, int color, int packedLight) {}

    private static int col = 0xFFFFFFFF;
    private static final List<Draw> RECORDED = new ArrayList<>();

    /** The ARGB colour of the next draws, as given. */
    public static void setCol(int argb) { col = argb; }
    /** noAlpha: opaque; else the given alpha, a colour given without alpha bits being opaque. */
    public static void setCol(int argb, boolean noAlpha) { col = noAlpha || (argb >>> 24) == 0 ? (argb | 0xFF000000) : argb; }

    public static void renderOverridedLuminous(ItemStack stack, WavefrontObject model, String part, ResourceLocation texture,
                                               PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        buffer.m_6299_(RenderType.create("slashblade_blend_luminous", texture, true, true));
        synchronized (RECORDED) { RECORDED.add(new Draw(model.getLocation(), part, texture, col, packedLight)); }
    }

    public static List<Draw> getRecorded() { synchronized (RECORDED) { return Collections.unmodifiableList(new ArrayList<>(RECORDED)); } }
    public static void clearRecorded() { synchronized (RECORDED) { RECORDED.clear(); } }
}
