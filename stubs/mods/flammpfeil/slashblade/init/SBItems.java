// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.init.SBItems: the items sjap_adder names (registered by SlashBladeItems).
package mods.flammpfeil.slashblade.init;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.world.item.Item;

public class SBItems {
    public static final Item slashblade = new ItemSlashBlade(new Item.Properties());
    public static final Item slashblade_silverbamboo = new ItemSlashBlade(new Item.Properties());
    public static final Item proudsoul_crystal = new Item(new Item.Properties());
    public static final Item proudsoul_sphere = new Item(new Item.Properties());
    public static final Item proudsoul_trapezohedron = new Item(new Item.Properties());
}
