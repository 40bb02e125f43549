// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.slashblade.BladeStateCapabilityProvider:
// gives a blade stack its ISlashBladeState, kept in (and reloaded from) the stack tag "bladeState".
package mods.flammpfeil.slashblade.capability.slashblade;

import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class BladeStateCapabilityProvider implements ICapabilityProvider {
    public static final String TAG = "bladeState";
    private final ItemStack stack;
    private final SlashBladeState state = new SlashBladeState();
    private CompoundTag lastSynced;

    public BladeStateCapabilityProvider(ItemStack stack) {
        this.stack = stack;
        state.setOnChange(() -> {
            lastSynced = state.serializeNBT();
            stack.m_41784_().m_128365_(TAG, lastSynced);
        });
    }

    private void syncFromTag() {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG)) return;
        CompoundTag own = tag.m_128469_(TAG);
        if (own != lastSynced) { lastSynced = own; state.deserializeNBT(own); }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap != ItemSlashBlade.BLADESTATE) return LazyOptional.empty();
        syncFromTag();
        return (LazyOptional<T>) LazyOptional.of(() -> (ISlashBladeState) state);
    }
}
