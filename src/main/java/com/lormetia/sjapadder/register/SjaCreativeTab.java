/*
 * Declares four creative tabs in the sjap_adder namespace through one deferred register. Each tab
 * is placed after the SlashBlade group, titled by a translation key and shown with a slash blade
 * icon whose model and texture are swapped through the blade-state capability. Only SJAPSlashblade
 * fills its contents, taking the blades of the slashblade_addon namespace through the library
 * helper; the other three have empty display generators. register must be given the mod event bus
 * so the tabs are created during registry setup.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.legendreliclib.lib.compat.slashblade.SlashBladeCreativeTap;
import com.lormetia.sjapadder.Sjap_adder;

import mods.flammpfeil.slashblade.SlashBladeCreativeGroup;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SjaCreativeTab {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "sjap_adder");

    public static final RegistryObject<CreativeModeTab> SJASlashblade = REGISTRY.register("sjap_adder_slashblade", () -> CreativeModeTab.builder().withTabsBefore(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId()).m_257941_(Component.m_237115_("item_group.sjap_adder.sjap_adder_slashblade")).m_257737_(() -> {
        ItemStack stack = new ItemStack(SBItems.slashblade);
        // ifPresent leaves the icon as a plain slash blade when the capability is absent; the icon
        // supplier builds a new stack each time it is called.
        stack.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((state) -> {
            state.setModel(new ResourceLocation("sjap_adder", "model/kaumyex/kamuyex.obj"));
            state.setTexture(new ResourceLocation("sjap_adder", "model/kaumyex/life.png"));
        });
        return stack;
    }).m_257501_((parameters, tabData) -> {
    }).m_257652_());

    public static final RegistryObject<CreativeModeTab> SJAPSlashblade = REGISTRY.register("sjap_slashblade", () -> CreativeModeTab.builder().withTabsBefore(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId()).m_257941_(Component.m_237115_("item_group.sjap_adder.sjap_slashblade")).m_257737_(() -> {
        ItemStack stack = new ItemStack(SBItems.slashblade);
        stack.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((state) -> {
            state.setModel(new ResourceLocation("slashblade_addon", "model/murakumo/model.obj"));
            state.setTexture(new ResourceLocation("slashblade_addon", "model/murakumo/texture.png"));
        });
        return stack;
    }).m_257501_((parameters, tabData) -> fillBladesForNamespace(parameters, tabData, "slashblade_addon")).m_257652_());

    public static final RegistryObject<CreativeModeTab> SJASlashbladeTF = REGISTRY.register("sjap_adder_slashblade_tf", () -> CreativeModeTab.builder().withTabsBefore(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId()).m_257941_(Component.m_237115_("item_group.sjap_adder.sjap_adder_slashblade_tf")).m_257737_(() -> {
        ItemStack stack = new ItemStack(SBItems.slashblade);
        stack.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((state) -> {
            // Unlike the first two tabs, these paths are built with Sjap_adder.prefix rather than
            // an explicit ResourceLocation.
            state.setTexture(Sjap_adder.prefix("model/tw/frostbane_moonveil.png"));
            state.setModel(Sjap_adder.prefix("model/tw/frostbane_moonveil.obj"));
        });
        return stack;
    }).m_257501_((parameters, tabData) -> {
    }).m_257652_());

    public static final RegistryObject<CreativeModeTab> SJASlashbladeICF = REGISTRY.register("sjap_adder_slashblade_icf", () -> CreativeModeTab.builder().withTabsBefore(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId()).m_257941_(Component.m_237115_("item_group.sjap_adder.sjap_adder_slashblade_icf")).m_257737_(() -> {
        ItemStack stack = new ItemStack(SBItems.slashblade);
        stack.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((state) -> {
            state.setTexture(Sjap_adder.prefix("model/icf/icf/lightning.png"));
            state.setModel(Sjap_adder.prefix("model/icf/icf/model.obj"));
        });
        return stack;
    }).m_257501_((parameters, tabData) -> {
    }).m_257652_());

    /**
     * Thin wrapper that forwards the display parameters, output and namespace unchanged to
     * SlashBladeCreativeTap.
     */
    private static void fillBladesForNamespace(CreativeModeTab.ItemDisplayParameters features, CreativeModeTab.Output output, String namespace) {
        SlashBladeCreativeTap.fillBladesForNamespace(features, output, namespace);
    }

    /**
     * Attaches REGISTRY to the given bus; the RegistryObject fields only resolve after that bus
     * has run registration.
     */
    public static void register(IEventBus modEventBus) {
        REGISTRY.register(modEventBus);
    }
}
