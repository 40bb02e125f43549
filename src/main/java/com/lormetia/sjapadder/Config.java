/*
 * Defines this mod's common settings as one Forge config spec and copies each loaded value into a
 * plain static field that gameplay code can read cheaply. Every setting is declared in order on
 * one shared builder, and the spec is built only after all of them. When Forge loads or reloads
 * the config file, the mod-bus handler reads each value and writes it to its static field,
 * narrowing some doubles to float. Until that first event, every cached field holds Java's default
 * of 0.
 */
package com.lormetia.sjapadder;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Subscribes on the mod bus because config load and reload events are posted there, not on the
 * game bus.
 */
@Mod.EventBusSubscriber(modid = Sjap_adder.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Each define call below adds an entry to this one builder. So every entry must be declared
     * before SPEC is built, or it will not be part of the spec.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The key string passed to defineInRange becomes the TOML key. Renaming it makes Forge treat
     * the old entry as missing and write the default again. The constant's own misspelled name is
     * only a Java identifier and does not affect the file.
     */
    private static final ForgeConfigSpec.IntValue COUNT_BURNNING_DANCE_JUDGEMENT_CUT = BUILDER
            .comment("Count of Judgement cuts summoned by the SA Burning Dance.", "SA灼热次元舞召唤的次元斩数量")
            .defineInRange("countBurningDanceJudgementCut", 12, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue COUNT_DARK_CUT_JUDGEMENT_CUT = BUILDER
            .comment("Count of Judgement cuts summoned by the SA Dark Cut.", "SA暗轮召唤的次元斩数量")
            .defineInRange("countDarkCutJudgementCut", 25, 0, Integer.MAX_VALUE);

    /**
     * The integer entries are private, so other classes can read them only through the cached int
     * fields that onLoad fills.
     */
    private static final ForgeConfigSpec.IntValue COUNT_DARK_CUT_JUDGEMENT_CUT_EX = BUILDER
            .comment("Count of Judgement-Cut-EXs summoned by the SA Dark Cut.", "SA暗轮破斩召唤的次元斩EX数量")
            .defineInRange("countDarkCutJudgementCutEx", 25, 0, Integer.MAX_VALUE);

    /**
     * The double entries are public, so callers may read either the live value through get() or
     * the cached field. The cached field changes only when onLoad runs.
     */
    public static final ForgeConfigSpec.DoubleValue DRIVE_SUM_RATIO = BUILDER
            .comment("The damage ratio of DriveSum", "SA噬魂幻影刃的总倍率")
            .defineInRange("driveSumRatio", 7.5d, 0d, 100d);

    public static final ForgeConfigSpec.DoubleValue DRIVE_SUM_QUEEN_RATIO = BUILDER
            .comment("The damage ratio of Queen Slash of DriveSum", "SA冰刃女皇斩的总倍率")
            .defineInRange("driveSumQueenRatio", 14d, 0d, 100d);

    public static final ForgeConfigSpec.DoubleValue SHADOW_OF_REVENANT_RATIO = BUILDER
            .comment("The damage ratio of Shadow of Revenant", "SE魂灵祭影的总倍率")
            .defineInRange("shadowOfRevenantRatio", 0.35D, 0D, 100D);

    public static final ForgeConfigSpec.DoubleValue EXPLOSIVE_DAWN_MAIN_RATIO = BUILDER
            .comment("The main damage ratio of Explosive Dawn", "SA剑技·黑明的总倍率")
            .defineInRange("explosiveDawnMainRatio", 5d, 0d, 100d);

    public static final ForgeConfigSpec.DoubleValue EXPLOSIVE_DAWN_BIG_EXPLOSION_RATIO = BUILDER
            .comment("The big explosion damage ratio of Explosive Dawn", "剑技·黑明的大爆炸伤害比例")
            .defineInRange("explosiveDawnBigExplosionRatio", 1d, 0d, 100d);

    public static final ForgeConfigSpec.DoubleValue EXPLOSIVE_DAWN_SMALL_EXPLOSION_RATIO = BUILDER
            .comment("The small explosion damage ratio of Explosive Dawn", "剑技·黑明的小爆炸伤害比例")
            .defineInRange("explosiveDawnSmallExplosionRatio", 0.1, 0d, 100d);

    /**
     * This ratio and the other flat damage values use Double.MAX_VALUE as their upper bound, while
     * the ratio entries above stop at 100.
     */
    public static final ForgeConfigSpec.DoubleValue FIRE_DANCE_JUDGEMENT_CUT_DAMAGE = BUILDER
            .comment("The damage dealt by Judgement Cut of Fire Dance", "幻魔炼金舞次元斩的伤害值")
            .defineInRange("fireDanceJudgementCutDamage", 10D, 0D, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_DANCE_CIRCLE_SLASH_DAMAGE = BUILDER
            .comment("The damage dealt by Circle Drive of Fire Dance", "幻魔炼金舞圆形斩击的伤害值")
            .defineInRange("fireDanceCircleSlashDamage", 0.3D, 0D, Double.MAX_VALUE);

    /**
     * All count entries allow zero as the lower bound, so code that uses these counts gets 0
     * iterations rather than a negative count.
     */
    private static final ForgeConfigSpec.IntValue COUNT_NIGHTINGALES_SLASH = BUILDER
            .comment("Count of Slash of the SA Nightingales.", "SA时序惊蛰的幻影剑数量")
            .defineInRange("countNightingalesSlash", 4, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue COUNT_SUPER_BLOOD_CUT = BUILDER
            .comment("Count of Judgement Cuts of the SA SuperBloodCut.", "SA血狱·桑轮斩的次元斩数量")
            .defineInRange("countSuperBloodCut", 25, 0, Integer.MAX_VALUE);

    /**
     * This base count is separate from the boost cost below, which is read into its own field. How
     * the two are combined is left to the code that reads them.
     */
    private static final ForgeConfigSpec.IntValue COUNT_WAVE_EDGE_SUPER_BASE = BUILDER
            .comment("Base count of Slash (before boosted by BoostTrigger) of the SA Wave Edge Super.", "SA八岐·狂岚的基础幻影刃数量（在狂气提升前）")
            .defineInRange("countWaveEdgeSuperBase", 25, 0, Integer.MAX_VALUE);

    /**
     * A default of 8 with a floor of 0 means the file can turn the boost off but can never make it
     * negative.
     */
    private static final ForgeConfigSpec.IntValue COST_WAVE_EDGE_SUPER_BOOST = BUILDER
            .comment("Cost this many BoostTrigger and increase the same count of Slash dealt by the SA Wave Edge Super.\nSet to 0 will disable the boosting.", "消耗多少狂气来提升八八岐·狂岚的幻影刃数量")
            .defineInRange("costWaveEdgeSuperBoost", 8, 0, Integer.MAX_VALUE);

    /**
     * Like the fire dance damages, this flat damage has no practical upper limit beyond
     * Double.MAX_VALUE.
     */
    public static final ForgeConfigSpec.DoubleValue WAVE_EDGE_SUPER_DRIVE_DAMAGE = BUILDER
            .comment("The damage dealt by Circle Drive of Wave Edge Super.", "八岐·狂岚每圈的总倍率")
            .defineInRange("waveEdgeSuperDriveDamage", 10D, 0D, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue XROSS_THUNDER_DAMAGE = BUILDER
            .comment("The damage of XrossThunder.", "蓝梦一闪的总倍率")
            .defineInRange("xrossThunderDamage", 4D, 0D, Double.MAX_VALUE);

    /**
     * The combo ratios use int literals 0 and 100 as bounds. Java widens them to double, so they
     * behave the same as 0d and 100d.
     */
    public static final ForgeConfigSpec.DoubleValue FIRE_DANCE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of FireDance", "幻魔炼金舞的刀光倍率")
            .defineInRange("fireDanceComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue BURNING_DANCE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of BurningDance", "灼热次元舞的刀光倍率")
            .defineInRange("burningDanceComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue COLD_DRIVE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of ColdDrive", "冰刃女皇斩的刀光倍率")
            .defineInRange("coldDriveComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue SAKURA_WAVE_EDGE_LEFT_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of SakuraWaveEdgeLeft", "终焉龙胆樱的刀光倍率（左）")
            .defineInRange("sakuraWaveEdgeLeftComboRatio", 1.2D, 0, 100);

    public static final ForgeConfigSpec.DoubleValue SAKURA_WAVE_EDGE_RIGHT_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of SakuraWaveEdgeRight", "终焉龙胆樱的刀光倍率（右）")
            .defineInRange("sakuraWaveEdgeRightComboRatio", 1.5D, 0, 100);

    public static final ForgeConfigSpec.DoubleValue TERRIFYING_WAVES_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of TerrifyingWaves", "惊涛潮涌的刀光倍率")
            .defineInRange("terrifyingWavesComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue LIGHTING_SWORDSEX_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of LightingSwordsex", "时序惊蛰的刀光倍率")
            .defineInRange("lightingSwordsexComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue FOR_LIFE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of ForLife", "颂生者的刀光倍率")
            .defineInRange("forLifeComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue FOR_LIFE_DIVE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of ForLifeDive", "段生铸念的刀光倍率")
            .defineInRange("forLifeDiveComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue ILLUSION_DRIVE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of IllusionDrive", "噬咬幻影刃的刀光倍率")
            .defineInRange("illusionDriveComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue RAINBOW_DRIVE_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of RainbowDrive", "虹刃斩月的刀光倍率")
            .defineInRange("rainbowDriveComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue WAVE_EDGE_SUPER_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of WaveEdgeSuper", "惊涛潮涌的刀光倍率")
            .defineInRange("waveEdgeSuperComboRatio", 0.1, 0, 100);

    public static final ForgeConfigSpec.DoubleValue SAKURA_DRIVE_LEFT_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of SakuraDriveLeft", "幻影刃结月重的刀光倍率（左）")
            .defineInRange("sakuraDriveLeftComboRatio", 1.2D, 0, 100);

    public static final ForgeConfigSpec.DoubleValue SAKURA_DRIVE_RIGHT_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of SakuraDriveRight", "幻影刃结月重的刀光倍率（右）")
            .defineInRange("sakuraDriveRightComboRatio", 1.5D, 0, 100);

    public static final ForgeConfigSpec.DoubleValue XROSS_THUNDER_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of XrossThunder", "蓝梦一闪的刀光倍率（左）")
            .defineInRange("xrossThunderComboRatio", 1.2D, 0, 100);

    public static final ForgeConfigSpec.DoubleValue XROSS_THUNDER2_COMBO_RATIO = BUILDER
            .comment("The Combo Ratio of XrossThunder2", "蓝梦一闪的刀光倍率（右）")
            .defineInRange("xrossThunder2ComboRatio", 1.5D, 0, 100);

    /**
     * Static initializers run in the order they appear in the file, so this line sees every entry
     * above it. An entry added below this line would be declared on the builder after the spec is
     * already built and would not appear in it.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These public static fields are the values the rest of the mod reads. Each one is written
     * only by onLoad, so it stays 0 until the config has loaded.
     */
    public static int countBurningDanceJudgementCut;
    public static int countDarkCutJudgementCut;
    public static int countDarkCutJudgementCutEx;
    /**
     * Damage-style ratios are cached as float, while the combo ratios further down stay double.
     */
    public static float driveSumRatio;
    public static float driveSumQueenRatio;
    public static float shadowOfRevenantRatio;
    public static float explosiveDawnMainRatio;
    public static float explosiveDawnBigExplosionRatio;
    public static float explosiveDawnSmallExplosionRatio;
    public static float fireDanceJudgementCutDamage;
    public static float fireDanceCircleSlashDamage;
    public static int countNightingalesSlash;
    public static int countSuperBloodCut;
    public static int countWaveEdgeSuperBase;
    public static int costWaveEdgeSuperBoost;
    public static float waveEdgeSuperDriveDamage;
    public static float xrossThunderDamage;
    /**
     * Combo ratios are cached at full double precision with no narrowing.
     */
    public static double fireDanceComboRatio;
    public static double burningDanceComboRatio;
    public static double coldDriveComboRatio;
    public static double sakuraWaveEdgeLeftComboRatio;
    public static double sakuraWaveEdgeRightComboRatio;
    public static double terrifyingWavesComboRatio;
    public static double lightingSwordsExComboRatio;
    public static double forLifeComboRatio;
    public static double forLifeDiveComboRatio;
    public static double illusionDriveComboRatio;
    public static double rainbowDriveComboRatio;
    public static double waveEdgeSuperComboRatio;
    public static double sakuraDriveLeftComboRatio;
    public static double sakuraDriveRightComboRatio;
    public static double xrossThunderComboRatio;
    public static double xrossThunder2ComboRatio;

    /**
     * ModConfigEvent is the parent of both the loading and reloading events, so this handler runs
     * on the first load and again whenever the file changes. It does not check which config fired
     * the event, so every config event for this mod refreshes all fields.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Integer entries are unboxed straight into int fields with no conversion.
        countBurningDanceJudgementCut = COUNT_BURNNING_DANCE_JUDGEMENT_CUT.get();
        countDarkCutJudgementCut = COUNT_DARK_CUT_JUDGEMENT_CUT.get();
        countDarkCutJudgementCutEx = COUNT_DARK_CUT_JUDGEMENT_CUT_EX.get();
        // floatValue narrows the double. A value of 7.5 is exact in float, but a value such as
        // 0.35 becomes the nearest float, which is slightly different from the double.
        driveSumRatio = DRIVE_SUM_RATIO.get().floatValue();
        driveSumQueenRatio = DRIVE_SUM_QUEEN_RATIO.get().floatValue();
        shadowOfRevenantRatio = SHADOW_OF_REVENANT_RATIO.get().floatValue();
        explosiveDawnMainRatio = EXPLOSIVE_DAWN_MAIN_RATIO.get().floatValue();
        explosiveDawnBigExplosionRatio = EXPLOSIVE_DAWN_BIG_EXPLOSION_RATIO.get().floatValue();
        explosiveDawnSmallExplosionRatio = EXPLOSIVE_DAWN_SMALL_EXPLOSION_RATIO.get().floatValue();
        fireDanceJudgementCutDamage = FIRE_DANCE_JUDGEMENT_CUT_DAMAGE.get().floatValue();
        fireDanceCircleSlashDamage = FIRE_DANCE_CIRCLE_SLASH_DAMAGE.get().floatValue();
        countNightingalesSlash = COUNT_NIGHTINGALES_SLASH.get();
        countSuperBloodCut = COUNT_SUPER_BLOOD_CUT.get();
        countWaveEdgeSuperBase = COUNT_WAVE_EDGE_SUPER_BASE.get();
        costWaveEdgeSuperBoost = COST_WAVE_EDGE_SUPER_BOOST.get();
        waveEdgeSuperDriveDamage = WAVE_EDGE_SUPER_DRIVE_DAMAGE.get().floatValue();
        xrossThunderDamage = XROSS_THUNDER_DAMAGE.get().floatValue();
        // The boxed Double is auto-unboxed into the double field, so no precision is lost here.
        fireDanceComboRatio = FIRE_DANCE_COMBO_RATIO.get();
        burningDanceComboRatio = BURNING_DANCE_COMBO_RATIO.get();
        coldDriveComboRatio = COLD_DRIVE_COMBO_RATIO.get();
        sakuraWaveEdgeLeftComboRatio = SAKURA_WAVE_EDGE_LEFT_COMBO_RATIO.get();
        sakuraWaveEdgeRightComboRatio = SAKURA_WAVE_EDGE_RIGHT_COMBO_RATIO.get();
        terrifyingWavesComboRatio = TERRIFYING_WAVES_COMBO_RATIO.get();
        lightingSwordsExComboRatio = LIGHTING_SWORDSEX_COMBO_RATIO.get();
        forLifeComboRatio = FOR_LIFE_COMBO_RATIO.get();
        forLifeDiveComboRatio = FOR_LIFE_DIVE_COMBO_RATIO.get();
        illusionDriveComboRatio = ILLUSION_DRIVE_COMBO_RATIO.get();
        rainbowDriveComboRatio = RAINBOW_DRIVE_COMBO_RATIO.get();
        waveEdgeSuperComboRatio = WAVE_EDGE_SUPER_COMBO_RATIO.get();
        sakuraDriveLeftComboRatio = SAKURA_DRIVE_LEFT_COMBO_RATIO.get();
        sakuraDriveRightComboRatio = SAKURA_DRIVE_RIGHT_COMBO_RATIO.get();
        xrossThunderComboRatio = XROSS_THUNDER_COMBO_RATIO.get();
        // Each entry needs its own assignment here. A new setting that is added above but left out
        // of this list will keep its field at 0.
        xrossThunder2ComboRatio = XROSS_THUNDER2_COMBO_RATIO.get();
    }
}
