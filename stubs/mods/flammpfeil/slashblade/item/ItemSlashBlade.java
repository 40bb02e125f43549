// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.item.ItemSlashBlade: the blade item. Its stacks carry an
// ISlashBladeState (BLADESTATE); the held blade's inventory tick posts UpdateEvent and runs the current combo state's timeline.
package mods.flammpfeil.slashblade.item;

import java.util.Map;
import java.util.WeakHashMap;
import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.capability.slashblade.BladeStateCapabilityProvider;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.slasharts.SlashArts;
import mods.flammpfeil.slashblade.util.AttackManager;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.RegistryManager;

public class ItemSlashBlade extends Item {
    public static final Capability<ISlashBladeState> BLADESTATE = new Capability<>("slashblade:bladestate");
    /** the game time each blade stack last ran its combo (so it runs once a tick) */
    private static final Map<ItemStack, Long> LAST_COMBO_TICK = new WeakHashMap<>();

    public ItemSlashBlade(Item.Properties properties) { super(properties); }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new BladeStateCapabilityProvider(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!(entity instanceof LivingEntity user)) return;
        ISlashBladeState state = stack.getCapability(BLADESTATE).orElse(null);
        if (state == null) return;
        ConcentrationRankCapabilityProvider.attachTo(user);
        MinecraftForge.EVENT_BUS.post(new SlashBladeEvent.UpdateEvent(stack, state, level, entity, slot, selected));
        if (!selected || level.m_5776_() || user.m_21205_() != stack) return;
        long now = level.m_46467_();
        Long last = LAST_COMBO_TICK.put(stack, now);
        if (last != null && last == now) return;
        tickCombo(user, state, now);
    }

    /** Runs the combo's actions for this tick; after its timeout the combo goes on to its nextOfTimeout (NONE at the end). */
    private static void tickCombo(LivingEntity user, ISlashBladeState state, long now) {
        ResourceLocation current = state.getComboSeq();
        if (current == null || current.equals(ComboStateRegistry.NONE.getId())) return;
        ComboState combo = RegistryManager.get(ComboStateRegistry.REGISTRY_KEY).getValue(current);
        if (combo == null) { state.setComboSeq(ComboStateRegistry.NONE.getId()); return; }
        long elapsed = now - state.getLastActionTime();
        combo.tickAction(user);
        if (!current.equals(state.getComboSeq()) || elapsed < combo.getTimeoutTicks()) return;
        ResourceLocation next = combo.getNextOfTimeout(user);
        state.setComboSeq(next);
        state.setLastActionTime(now);
        ComboState nextCombo = next == null ? null : RegistryManager.get(ComboStateRegistry.REGISTRY_KEY).getValue(next);
        if (nextCombo != null && !next.equals(ComboStateRegistry.NONE.getId())) nextCombo.tickAction(user);
    }

    /** The host's SA key: the held blade's slash art gives the combo state the blade goes into now (its tick-0 actions run at once). */
    public static boolean performSlashArt(LivingEntity user) {
        ItemStack stack = user.m_21205_();
        ISlashBladeState state = stack.getCapability(BLADESTATE).orElse(null);
        if (state == null || user.m_9236_().m_5776_()) return false;
        SlashArts sa = RegistryManager.get(SlashArts.REGISTRY_KEY).getValue(state.getSlashArtsKey());
        ResourceLocation combo = sa == null ? null : sa.getComboState(user);
        if (combo == null) return false;
        return startCombo(user, stack, state, combo);
    }

    /** The host's attack key: the first normal combo (COMBO_B1) and its slash at once. */
    public static boolean doAttack(LivingEntity user) {
        ItemStack stack = user.m_21205_();
        ISlashBladeState state = stack.getCapability(BLADESTATE).orElse(null);
        if (state == null || user.m_9236_().m_5776_()) return false;
        startCombo(user, stack, state, ComboStateRegistry.COMBO_B1.getId());
        AttackManager.doSlash(user, -30, Vec3.f_82478_, false, false, 1.0);
        return true;
    }

    private static boolean startCombo(LivingEntity user, ItemStack stack, ISlashBladeState state, ResourceLocation combo) {
        ConcentrationRankCapabilityProvider.attachTo(user);
        long now = user.m_9236_().m_46467_();
        state.setComboSeq(combo);
        state.setLastActionTime(now);
        LAST_COMBO_TICK.put(stack, now);
        ComboState cs = RegistryManager.get(ComboStateRegistry.REGISTRY_KEY).getValue(combo);
        if (cs != null) cs.tickAction(user);
        return true;
    }
}
