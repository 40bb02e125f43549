// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Block: only as the item-like the recipes use.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    public Block() {
    }

    /** asItem: its BlockItem (a plain one is made when none was registered) */
    @Override public Item m_5456_() {
        Item item = Item.BY_BLOCK.get(this);
        return item != null ? item : new BlockItem(this, new Item.Properties());
    }
}
