// Stand-in for SlashBlade Addon cn.mmf.slashblade_addon.SlashBladeAddon: its mod id; init adds its named blades (SlashBlade.init calls it).
package cn.mmf.slashblade_addon;

import cn.mmf.slashblade_addon.data.SlashBladeAddonBuiltInRegistry;
import mods.flammpfeil.slashblade.SlashBlade;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class SlashBladeAddon {
    public static final String MODID = "slashblade_addon";

    public static ResourceLocation prefix(String path) { return new ResourceLocation(MODID, path); }

    public static void init(IEventBus modBus) {
        SlashBladeAddonBuiltInRegistry.registerAll((key, def) -> {
            if (!SlashBlade.namedBlades().containsKey(key.m_135782_())) SlashBlade.namedBlades().register(key.m_135782_(), def);
        });
    }
}
