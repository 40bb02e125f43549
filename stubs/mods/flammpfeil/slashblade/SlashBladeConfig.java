// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.SlashBladeConfig: only what sjap_adder calls (defaults apply without a file).
package mods.flammpfeil.slashblade;

import net.minecraftforge.common.ForgeConfigSpec;

public class SlashBladeConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.IntValue SUMMON_SWORD_ART_COST = BUILDER
            .comment("Proud souls a summoned-sword slash art costs")
            .defineInRange("summon_sword_art_cost", 10, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec COMMON_CONFIG = BUILDER.build();
}
