// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.slashblade.PropertiesDefinition (+Builder): a named blade's stats.
package mods.flammpfeil.slashblade.registry.slashblade;

import java.util.ArrayList;
import java.util.List;
import mods.flammpfeil.slashblade.item.SwordType;
import net.minecraft.resources.ResourceLocation;

public class PropertiesDefinition {
    private final ResourceLocation slashArt;
    private final float attackBase;
    private final int maxDamage;
    private final List<SwordType> defaultType;
    private final List<ResourceLocation> specialEffects;

    private PropertiesDefinition(Builder b) {
        slashArt = b.slashArt; attackBase = b.attackBase; maxDamage = b.maxDamage;
        defaultType = new ArrayList<>(b.defaultType); specialEffects = new ArrayList<>(b.specialEffects);
    }

    public ResourceLocation getSpecialAttackType() { return slashArt; }
    public float getBaseAttackModifier() { return attackBase; }
    public int getMaxDamage() { return maxDamage; }
    public List<SwordType> getDefaultType() { return defaultType; }
    public List<ResourceLocation> getSpecialEffects() { return specialEffects; }

    public static class Builder {
        private ResourceLocation slashArt = new ResourceLocation("slashblade", "judgement_cut");
        private float attackBase = 4.0f;
        private int maxDamage = 40;
        private final List<SwordType> defaultType = new ArrayList<>();
        private final List<ResourceLocation> specialEffects = new ArrayList<>();

        public static Builder newInstance() { return new Builder(); }
        public Builder slashArtsType(ResourceLocation v) { slashArt = v; return this; }
        public Builder baseAttackModifier(float v) { attackBase = v; return this; }
        public Builder maxDamage(int v) { maxDamage = v; return this; }
        public Builder defaultSwordType(List<SwordType> v) { defaultType.clear(); defaultType.addAll(v); return this; }
        public Builder addSpecialEffect(ResourceLocation v) { specialEffects.add(v); return this; }
        public PropertiesDefinition build() { return new PropertiesDefinition(this); }
    }
}
