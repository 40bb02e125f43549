// Stand-in for SlashBlade Addon cn.mmf.slashblade_addon.data.SlashBladeAddonBuiltInRegistry: the addon's named blades
// (keys sjap_adder names, plus those its blade events adjust), each with a plain definition.
package cn.mmf.slashblade_addon.data;

import cn.mmf.slashblade_addon.SlashBladeAddon;
import java.util.ArrayList;
import java.util.List;
import mods.flammpfeil.slashblade.item.SwordType;
import mods.flammpfeil.slashblade.registry.slashblade.PropertiesDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.RenderDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class SlashBladeAddonBuiltInRegistry {
    private static final List<ResourceKey<SlashBladeDefinition>> ALL = new ArrayList<>();

    public static final ResourceKey<SlashBladeDefinition> BLUE = register("blue");
    public static final ResourceKey<SlashBladeDefinition> CRIMSONCHERRY = register("crimsoncherry");
    public static final ResourceKey<SlashBladeDefinition> DARK_RAVEN = register("dark_raven");
    public static final ResourceKey<SlashBladeDefinition> FLUORESCENT_BAR = register("fluorescent_bar");
    public static final ResourceKey<SlashBladeDefinition> FROSTY_CHERRY = register("frosty_cherry");
    public static final ResourceKey<SlashBladeDefinition> GREEN_MIST = register("green_mist");
    public static final ResourceKey<SlashBladeDefinition> KAMUY_FIRE = register("kamuy_fire");
    public static final ResourceKey<SlashBladeDefinition> KAMUY_LIGHTING = register("kamuy_lighting");
    public static final ResourceKey<SlashBladeDefinition> KAMUY_NONE = register("kamuy_none");
    public static final ResourceKey<SlashBladeDefinition> KAMUY_WATER = register("kamuy_water");
    public static final ResourceKey<SlashBladeDefinition> KIRISAYA = register("kirisaya");
    public static final ResourceKey<SlashBladeDefinition> LAEMMLE = register("laemmle");
    public static final ResourceKey<SlashBladeDefinition> MOONLIGHT_CHERRY = register("moonlight_cherry");
    public static final ResourceKey<SlashBladeDefinition> MURAKUMO = register("murakumo");
    public static final ResourceKey<SlashBladeDefinition> NIHILBX = register("nihilbx");
    public static final ResourceKey<SlashBladeDefinition> NIHILEX = register("nihilex");
    public static final ResourceKey<SlashBladeDefinition> NIHILUL = register("nihilul");
    public static final ResourceKey<SlashBladeDefinition> SNOW_CROW = register("snow_crow");
    public static final ResourceKey<SlashBladeDefinition> TBOEN = register("tboen");
    public static final ResourceKey<SlashBladeDefinition> YUKARI = register("yukari");
    public static final ResourceKey<SlashBladeDefinition> HF_MURASAMA = register("hf_murasama");
    public static final ResourceKey<SlashBladeDefinition> WANDERER = register("wanderer");
    public static final ResourceKey<SlashBladeDefinition> WANDERER_HF = register("wanderer_hf");
    public static final ResourceKey<SlashBladeDefinition> TERRA_BLADE = register("terra_blade");

    private static ResourceKey<SlashBladeDefinition> register(String id) {
        ResourceKey<SlashBladeDefinition> key = ResourceKey.m_135785_(SlashBladeDefinition.REGISTRY_KEY, SlashBladeAddon.prefix(id));
        ALL.add(key);
        return key;
    }

    /** A plain definition per blade: its own texture and model, base attack 6, durability 50. */
    public static void registerAll(BootstapContext<SlashBladeDefinition> context) {
        for (ResourceKey<SlashBladeDefinition> key : ALL) {
            String name = key.m_135782_().m_135815_();
            context.m_255272_(key, new SlashBladeDefinition(key.m_135782_(),
                    RenderDefinition.Builder.newInstance()
                            .textureName(SlashBladeAddon.prefix("model/" + name + "/texture.png"))
                            .modelName(SlashBladeAddon.prefix("model/" + name + "/model.obj"))
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(6.0f)
                            .maxDamage(50)
                            .build(),
                    List.of()));
        }
    }
}
