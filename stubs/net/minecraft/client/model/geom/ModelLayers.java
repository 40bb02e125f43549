// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelLayers: the layers used, baked into parts.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** ZOMBIE */
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "main");

    /** Bakes a layer: every layer here is humanoid (the 64x64 player/zombie boxes). */
    public static ModelPart bake(ModelLayerLocation layer) {
        ModelPart root = new ModelPart();
        root.addChild("head", new ModelPart().addBox(-4, -8, -4, 8, 8, 8, 0, 0, 0));
        root.addChild("body", new ModelPart().addBox(-4, 0, -2, 8, 12, 4, 0, 0, 0));
        root.addChild("right_arm", new ModelPart().addBox(-3, -2, -2, 4, 12, 4, -5, 2, 0));
        root.addChild("left_arm", new ModelPart().addBox(-1, -2, -2, 4, 12, 4, 5, 2, 0));
        root.addChild("right_leg", new ModelPart().addBox(-2, 0, -2, 4, 12, 4, -1.9f, 12, 0));
        root.addChild("left_leg", new ModelPart().addBox(-2, 0, -2, 4, 12, 4, 1.9f, 12, 0));
        return root;
    }
}
