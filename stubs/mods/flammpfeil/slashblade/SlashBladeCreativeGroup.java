// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.SlashBladeCreativeGroup: SlashBlade's creative tab,
// listing the blade of each slashblade:* named blade definition.
package mods.flammpfeil.slashblade;

import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

public class SlashBladeCreativeGroup {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, SlashBlade.MODID);

    public static final RegistryObject<CreativeModeTab> SLASHBLADE_GROUP = CREATIVE_MODE_TABS.register("slashblade", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.slashblade"))
            .m_257737_(() -> new ItemStack(SBItems.slashblade))
            .m_257501_((params, output) -> {
                output.accept(SBItems.slashblade);
                for (SlashBladeDefinition def : RegistryManager.get(SlashBladeDefinition.REGISTRY_KEY).getValues())
                    if (def.getName().m_135827_().equals(SlashBlade.MODID)) output.accept(def.getBlade());
            })
            .m_257652_());
}
