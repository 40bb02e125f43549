// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTab (with Forge's builder additions):
// only what sjap_adder calls, plus the host's way to read a built tab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.RegistryManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItems;
    private final List<ResourceLocation> tabsBefore;
    private ItemStack icon;

    private CreativeModeTab(Builder b) {
        this.title = b.title;
        this.iconGenerator = b.icon;
        this.displayItems = b.displayItems;
        this.tabsBefore = List.copyOf(b.tabsBefore);
    }

    public static Builder builder() { return new Builder(); }

    /** host: the title component */
    public Component getDisplayName() { return title; }

    /** host: the icon stack, made once from the icon supplier */
    public ItemStack getIconItem() {
        if (icon == null) icon = iconGenerator.get();
        return icon;
    }

    /** host: ids of the tabs this one is placed after */
    public List<ResourceLocation> getTabsBefore() { return tabsBefore; }

    /** host: runs the display-items generator, then posts BuildCreativeModeTabContentsEvent (Forge); returns the stacks listed, in order */
    public List<ItemStack> buildContents(ItemDisplayParameters params) {
        List<ItemStack> out = new ArrayList<>();
        displayItems.accept(params, out::add);
        ResourceLocation id = RegistryManager.get(Registries.f_279569_).getKey(this);
        ModLoader.Handle h = ModLoader.get();
        if (id != null && h != null) for (IEventBus bus : h.modBuses.values())
            bus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id), params, out::add));
        return Collections.unmodifiableList(out);
    }

    /** what a tab's contents are built from: the registries and whether the viewer is an operator */
    public record ItemDisplayParameters(@Nullable HolderLookup.Provider holders, boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }

    public static class Builder {
        private Component title = Component.m_237115_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItems = (p, o) -> {};
        private final List<ResourceLocation> tabsBefore = new ArrayList<>();

        /** Forge: place this tab after those tabs */
        public Builder withTabsBefore(ResourceLocation... tabs) {
            tabsBefore.addAll(List.of(tabs));
            return this;
        }

        /** title */
        public Builder m_257941_(Component title) { this.title = title; return this; }

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) { this.displayItems = generator; return this; }

        /** build */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
