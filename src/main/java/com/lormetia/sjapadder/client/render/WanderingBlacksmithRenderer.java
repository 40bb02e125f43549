/*
 * Draws the wandering blacksmith boss as a humanoid mob. It uses a zombie model baked from a
 * vanilla model layer, with the vanilla Steve player skin as its texture.
 */
package com.lormetia.sjapadder.client.render;

import com.lormetia.sjapadder.entity.boss.WanderingBlacksmith;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WanderingBlacksmithRenderer extends HumanoidMobRenderer<WanderingBlacksmith, ZombieModel<WanderingBlacksmith>> {

    /**
     * Built once and returned for every blacksmith instance.
     */
    private static final ResourceLocation STEVE_TEXTURE = new ResourceLocation("minecraft", "textures/entity/steve.png");

    /**
     * The model is baked from the ModelLayers.f_171162_ layer, and 0.5 is the shadow radius passed
     * to the humanoid mob renderer.
     */
    public WanderingBlacksmithRenderer(EntityRendererProvider.Context context) {
        // 使用僵尸模型
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(WanderingBlacksmith entity) {
        // 使用史蒂夫皮肤
        return STEVE_TEXTURE;
    }

}
