// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.slashblade.RenderDefinition (+Builder): a named blade's looks.
package mods.flammpfeil.slashblade.registry.slashblade;

import mods.flammpfeil.slashblade.client.renderer.CarryType;
import net.minecraft.resources.ResourceLocation;

public class RenderDefinition {
    private final ResourceLocation textureName;
    private final ResourceLocation modelName;
    private final int summonedSwordColor;
    private final CarryType standbyRenderType;

    private RenderDefinition(Builder b) {
        textureName = b.textureName; modelName = b.modelName; summonedSwordColor = b.effectColor; standbyRenderType = b.standbyRenderType;
    }

    public ResourceLocation getTextureName() { return textureName; }
    public ResourceLocation getModelName() { return modelName; }
    public int getSummonedSwordColor() { return summonedSwordColor; }

    public static class Builder {
        private ResourceLocation textureName = new ResourceLocation("slashblade", "model/blade.png");
        private ResourceLocation modelName = new ResourceLocation("slashblade", "model/blade.obj");
        private int effectColor = 0x3333FF;
        private CarryType standbyRenderType = CarryType.DEFAULT;

        public static Builder newInstance() { return new Builder(); }
        public Builder textureName(ResourceLocation v) { textureName = v; return this; }
        public Builder modelName(ResourceLocation v) { modelName = v; return this; }
        public Builder effectColor(int v) { effectColor = v; return this; }
        public Builder standbyRenderType(CarryType v) { standbyRenderType = v; return this; }
        public RenderDefinition build() { return new RenderDefinition(this); }
    }
}
