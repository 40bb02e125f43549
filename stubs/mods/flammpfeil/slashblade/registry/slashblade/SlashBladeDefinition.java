// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition: a named blade.
// getBlade() makes its stack (state from render/properties, enchantments in the tag) and posts SlashBladeRegistryEvent.Post.
// Its fields are what the data run writes as JSON (and SlashBlade.loadNamedBlades reads back).
package mods.flammpfeil.slashblade.registry.slashblade;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class SlashBladeDefinition {
    public static final ResourceKey<Registry<SlashBladeDefinition>> REGISTRY_KEY = ResourceKey.m_135788_(SlashBlade.prefix("named_blades"));

    private final ResourceLocation name;
    private final RenderDefinition renderDefinition;
    private final PropertiesDefinition stateDefinition;
    private final List<EnchantmentDefinition> enchantments;
    @Nullable private final ResourceLocation creativeGroup;

    public SlashBladeDefinition(ResourceLocation name, RenderDefinition renderDefinition, PropertiesDefinition stateDefinition,
                                List<EnchantmentDefinition> enchantments, @Nullable ResourceLocation creativeGroup) {
        this.name = name;
        this.renderDefinition = renderDefinition;
        this.stateDefinition = stateDefinition;
        this.enchantments = new ArrayList<>(enchantments);
        this.creativeGroup = creativeGroup;
    }

    public SlashBladeDefinition(ResourceLocation name, RenderDefinition renderDefinition, PropertiesDefinition stateDefinition,
                                List<EnchantmentDefinition> enchantments) {
        this(name, renderDefinition, stateDefinition, enchantments, null);
    }

    public ResourceLocation getName() { return name; }
    public String getTranslationKey() { return "item." + name.m_135827_() + "." + name.m_135815_(); }
    @Nullable public ResourceLocation getCreativeGroup() { return creativeGroup; }

    public ItemStack getBlade() { return getBlade(SBItems.slashblade); }

    public ItemStack getBlade(Item bladeItem) {
        ItemStack stack = new ItemStack(bladeItem);
        ISlashBladeState state = stack.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow();
        state.setTranslationKey(getTranslationKey());
        state.setTexture(renderDefinition.getTextureName());
        state.setModel(renderDefinition.getModelName());
        state.setColorCode(renderDefinition.getSummonedSwordColor());
        state.setSlashArtsKey(stateDefinition.getSpecialAttackType());
        state.setBaseAttackModifier(stateDefinition.getBaseAttackModifier());
        state.setMaxDamage(stateDefinition.getMaxDamage());
        for (ResourceLocation se : stateDefinition.getSpecialEffects()) state.addSpecialEffect(se);
        if (!enchantments.isEmpty()) {
            ListTag list = new ListTag();
            for (EnchantmentDefinition e : enchantments) {
                CompoundTag t = new CompoundTag();
                t.m_128359_("id", e.getEnchantmentID().toString());
                t.m_128405_("lvl", e.getEnchantmentLevel());
                list.add(t);
            }
            stack.m_41784_().m_128365_("Enchantments", list);
        }
        MinecraftForge.EVENT_BUS.post(new SlashBladeRegistryEvent.Post(this, stack));
        return stack;
    }

    @Override public String toString() { return "SlashBladeDefinition[" + name + "]"; }
}
