// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemStack: only what sjap_adder calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack extends CapabilityProvider<ItemStack> {
    /**
     * On an empty stack, getItem gives this private item that is not registered, unlike Minecraft,
     * which gives the registered air item.
     */
    private static final Item AIR = new Item(new Item.Properties());
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(null, 0, null);

    private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this(item, count, null); }

    private ItemStack(@Nullable ItemLike like, int count, @Nullable CompoundTag tag) {
        this.item = like == null ? null : like.m_5456_();
        this.count = count;
        this.tag = tag;
        if (this.item != null) {
            ICapabilityProvider caps = this.item.initCapabilities(this, null);
            if (caps != null) setCapabilityDelegate(caps);
        }
    }

    /** getItem (an air item when empty) */
    public Item m_41720_() { return m_41619_() ? AIR : item; }

    /** isEmpty */
    public boolean m_41619_() { return this == f_41583_ || item == null || item == AIR || count <= 0; }

    public int getCount() { return m_41619_() ? 0 : count; }

    /** shrink */
    public void m_41774_(int amount) { count -= amount; }

    /** hasTag */
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

    /** getTag */
    @Nullable public CompoundTag m_41783_() { return tag; }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** inventoryTick */
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) item.m_6883_(this, level, entity, slot, selected);
    }

    @Override public String toString() { return getCount() + " " + m_41720_(); }
}
