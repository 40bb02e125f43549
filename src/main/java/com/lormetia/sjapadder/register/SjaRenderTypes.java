/*
 * Supplies a render type for a given texture under one fixed name, with the blend and full-bright
 * flags both set.
 */
package com.lormetia.sjapadder.register;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class SjaRenderTypes {
    // 带纹理的 QUADS，混合且全亮
    public static RenderType getQuadsBlendLuminous(ResourceLocation texture) {
        return RenderType.create("sjap_adder_quads_blend_luminous", texture, true, true);
    }
}
