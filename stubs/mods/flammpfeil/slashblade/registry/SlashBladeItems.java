// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.SlashBladeItems: SlashBlade's item registrations.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.init.SBItems;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlashBladeItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SlashBlade.MODID);

    public static final RegistryObject<Item> SLASHBLADE = ITEMS.register("slashblade", () -> SBItems.slashblade);
    public static final RegistryObject<Item> SLASHBLADE_SILVERBAMBOO = ITEMS.register("slashblade_silverbamboo", () -> SBItems.slashblade_silverbamboo);
    public static final RegistryObject<Item> PROUDSOUL_CRYSTAL = ITEMS.register("proudsoul_crystal", () -> SBItems.proudsoul_crystal);
    public static final RegistryObject<Item> PROUDSOUL_SPHERE = ITEMS.register("proudsoul_sphere", () -> SBItems.proudsoul_sphere);
    public static final RegistryObject<Item> PROUDSOUL_TRAPEZOHEDRON = ITEMS.register("proudsoul_trapezohedron", () -> SBItems.proudsoul_trapezohedron);
}
