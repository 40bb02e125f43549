// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.SlashArtsRegistry: SlashBlade's own slash arts the mod names.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.slasharts.SlashArts;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SlashArtsRegistry {
    public static final DeferredRegister<SlashArts> SLASH_ARTS = DeferredRegister.create(SlashArts.REGISTRY_KEY, SlashBlade.MODID);

    public static final RegistryObject<SlashArts> NONE = SLASH_ARTS.register("none", () -> new SlashArts(e -> ComboStateRegistry.NONE.getId()));
    public static final RegistryObject<SlashArts> JUDGEMENT_CUT = SLASH_ARTS.register("judgement_cut", () -> new SlashArts(e -> ComboStateRegistry.JUDGEMENT_CUT.getId()));
    public static final RegistryObject<SlashArts> WAVE_EDGE = SLASH_ARTS.register("wave_edge", () -> new SlashArts(e -> ComboStateRegistry.WAVE_EDGE_VERTICAL.getId()));
    public static final RegistryObject<SlashArts> DRIVE_VERTICAL = SLASH_ARTS.register("drive_vertical", () -> new SlashArts(e -> ComboStateRegistry.DRIVE_VERTICAL.getId()));
    public static final RegistryObject<SlashArts> SAKURA_END = SLASH_ARTS.register("sakura_end", () -> new SlashArts(e -> ComboStateRegistry.SAKURA_END.getId()));
}
