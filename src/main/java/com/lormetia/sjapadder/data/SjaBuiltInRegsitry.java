/*
 * Declares 37 SlashBlade definitions under the mod's own namespace and feeds them into a registry
 * bootstrap. A static initializer first turns each id string into a ResourceKey in the
 * SlashBladeDefinition registry through register. registerAll, given a BootstapContext, then binds
 * each of those keys to a SlashBladeDefinition. Each definition is built from a render builder, a
 * properties builder, a list of enchantment levels and a creative tab id. Enchantments are stored
 * by registry name, resolved through getEnchantmentID. registerAll reads the static keys, so the
 * static initializer must run first, and the JVM ensures this when the static method is first
 * invoked.
 */
package com.lormetia.sjapadder.data;

import cn.mmf.slashblade_addon.SlashBladeAddon;
import cn.mmf.tls.se.TLSSpecialEffectRegistry;

import com.lormetia.sjapadder.Sjap_adder;
import com.lormetia.sjapadder.register.SjaCreativeTab;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import java.awt.Color;
import java.util.List;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.client.renderer.CarryType;
import mods.flammpfeil.slashblade.item.SwordType;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.slashblade.EnchantmentDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.PropertiesDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.RenderDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.ChatFormatting;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static members and is never instantiated by the shown code. The keys are public, so
 * other classes can refer to the same entries. The definitions themselves exist only inside the
 * context passed to registerAll.
 */
public class SjaBuiltInRegsitry {

    /**
     * Key for a blade on the shared kamuyex.obj model with fire.png and red effect colour
     * 0xFF0000. It uses the BurningDances slash art and the FireDance effect, with attack 12 and
     * max damage 200. It is the only kamuyex.obj blade below 300 durability, and it carries the
     * most enchantments of the six, with five.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_fire;
    /**
     * Key for a blade drawn with the SlashBladeAddon nihil.obj model and this mod's crimsoncherry
     * texture. It uses the stock SAKURA_END slash art with SMITE_SE from TLSSpecialEffectRegistry
     * plus EndSakuraRiseUp. It has attack 16, max damage 300, and f_44986_ at level 10 with two
     * enchantments at 5.
     */
    public static final ResourceKey<SlashBladeDefinition> crimsoncherryex;
    /**
     * Key for the second blade on the SlashBladeAddon nihil.obj model, with effect colour 0xF700FF
     * (red 247, green 0, blue 255). It uses WAVE_EDGE with WaveEdgeRiseUp and EXTRA_SHARPNESS,
     * attack 16 and max damage 300. Its first two enchantments match crimsoncherryex with levels
     * swapped, 5 and 10. f_44982_ takes the place of f_44981_.
     */
    public static final ResourceKey<SlashBladeDefinition> nihilulex;
    /**
     * Key for the combined nihil blade. Its effects are the union of crimsoncherryex and nihilulex
     * plus EXTRA_POWER, five in all. Its five enchantments are the union of theirs plus f_44962_,
     * each at level 10. Attack 25 and max damage 600 are the highest of the three nihil blades. It
     * sets no effectColor, so the render builder's default applies.
     */
    public static final ResourceKey<SlashBladeDefinition> nihilbxex;
    /**
     * Key for the water blade on kamuyex.obj. The literal 0x00021ff is 0x0021FF, red 0, green 33,
     * blue 255, the same colour frostbane_moonveil uses. It pairs terrifyingwaves with the
     * TerrifyingWaves effect, attack 12 and max damage 300. It adds f_44979_ at 5 to f_44977_ and
     * f_44986_, which every kamuyex.obj blade has.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_water;
    /**
     * Key with the id kamuyex_ligghtning. registerAll uses that exact string for the definition
     * name, while the texture path is model/kaumyex/lightning.png, so the id and the asset name
     * are independent. The colour 0xffd700 is red 255, green 215, blue 0, and the blade uses
     * lightinggwaves with NightingalesSE. f_44977_ at level 15 is the highest enchantment level in
     * the class.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_ligghtning;
    /**
     * Key for the base life blade. It shares life.png with kamuyex_life but renders on the
     * SlashBladeAddon kamuy.obj model, with attack 6 against 12, the forLife slash art and no
     * special effect. The same split repeats for kamuy_dark and kamuy_death: shared texture,
     * kamuy.obj versus kamuyex.obj, and 6 versus 12 attack.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuy_life;
    /**
     * Key for the kamuyex.obj life blade. Its colour 0x00ff13 (green 255, blue 19) is shared with
     * kamuy_life. It uses the forLifeDrive slash art and the LifeForHealth effect. f_44977_ is at
     * 7 and f_44986_ at 3, the same levels kamuyex_dark and kamuyex_death use.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_life;
    /**
     * Key for the blade whose own frostbane_moonveil.obj model is also used by rainbow_slash,
     * nihil_soul and blue_dream, so editing that model changes four blades. It combines the
     * ColdDrive slash art with ColdGuardian, attack 15 and max damage 300, and it is filed in the
     * SJASlashbladeTF tab.
     */
    public static final ResourceKey<SlashBladeDefinition> frostbane_moonveil;
    /**
     * Key with an upper-case field name but registered under agito_true_ex, built on
     * agito_ex_true.obj. Its colour Color.RED.getRGB() is 0xFFFF0000, which carries a full alpha
     * byte, unlike the hex literals elsewhere. It uses WaveEdgeSupers, AgitosEX with ArmorBreak,
     * attack 18, and three enchantments at level 5.
     */
    public static final ResourceKey<SlashBladeDefinition> Agito_True_EX;
    /**
     * Key for the lesser agito blade, coloured by Color.HSBtoRGB(40/360, 0.05, 0.10). Brightness
     * 0.10 gives a top channel of (int)(0.1*255+0.5) = 26, and 5% saturation pulls green and blue
     * to 25 and 24, giving 0xFF1A1918, near black. It uses illusionDrive with Agitos and attack
     * 13, and its agito_ex.obj model is shared with toyoko.
     */
    public static final ResourceKey<SlashBladeDefinition> Agito_EX;
    /**
     * Key for a blade that borrows frostbane_moonveil.obj with its own rainbow_slash.png and a
     * white effect colour. It has RainBowDrives, no special effect and attack 6. Its f_44986_ at 1
     * ties white_sword's f_44972_ for the lowest enchantment level in the class.
     */
    public static final ResourceKey<SlashBladeDefinition> Rainbow_Slash;
    /**
     * Key for a blade textured from model/other and drawn on frostbane_moonveil.obj. It uses
     * SuperBloodCuts, no special effect, attack 15 and three enchantments at level 5. It is placed
     * in the SJASlashblade tab although registerAll lists it under the tw comment, whose first
     * four blades go to SJASlashbladeTF.
     */
    public static final ResourceKey<SlashBladeDefinition> nihil_soul;
    /**
     * Key for the base dark blade on the SlashBladeAddon kamuy.obj model, with the DarkCuts slash
     * art and no special effect. Its colour Color.magenta.getRGB() is 0xFFFF00FF, the same value
     * kamuyex_dark and toyoko use.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuy_dark;
    /**
     * Key for the kamuyex.obj counterpart of kamuy_dark. DarkCutsEX replaces DarkCuts and
     * DarkCuter is added. Attack goes from 6 to 12, and f_44977_ rises from 3 to 7 while f_44986_
     * stays at 3.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_dark;
    /**
     * Key for a blade on the base SlashBlade dios.obj model with a texture from this mod. It uses
     * the stock WAVE_EDGE slash art, Color.GREEN (0xFF00FF00) as effect colour, no special effect,
     * attack 12 and max damage 300.
     */
    public static final ResourceKey<SlashBladeDefinition> break_moon;
    /**
     * Key for the only blade whose texture, a_tukumo.png, comes from the base SlashBlade
     * namespace, while its model agito_ex.obj comes from this mod. That is the reverse of
     * break_moon. It carries two effects, FateBond and ClearMind, with SAKURA_DRIVE and attack 15.
     */
    public static final ResourceKey<SlashBladeDefinition> toyoko;
    /**
     * Key for a blade on the base SlashBlade muramasa.obj model, which white_sword also uses with
     * a different master_sword texture. It pairs EXPLOSIVE_DAWN with SHADOW_OF_REVENANT and has
     * attack 12. Its max damage of 60 is matched by white_sword, and only rodai_glaze goes lower.
     */
    public static final ResourceKey<SlashBladeDefinition> black_soul;
    /**
     * Key for the fourth blade on frostbane_moonveil.obj, coloured by Color.BLUE.getRGB(),
     * 0xFF0000FF. It combines XrossThunder with TheBlueDreams and attack 15. It has the same three
     * enchantments at levels 5, 5 and 3 as both sliver_yasha blades.
     */
    public static final ResourceKey<SlashBladeDefinition> blue_dream;
    /**
     * Key for a blade that sets standbyRenderType to CarryType.PSO2 and no defaultSwordType. 29 of
     * the 37 definitions set a sword type. Its effect colour is read from ChatFormatting.WHITE
     * rather than an AWT colour or hex literal. It uses the base SlashBlade yasha.obj model with
     * TheXSlash, WhiteYaSha, attack 12 and max damage 180.
     */
    public static final ResourceKey<SlashBladeDefinition> sliver_yasha;
    /**
     * Key for the yasha variant that switches to yasha_true.obj but keeps sliver_yasha.png,
     * TheXSlash and the same enchantments. It differs by WhiteYaShaGhostCry plus ArmorBreak as
     * effects, attack 13 instead of 12, and max damage 200 instead of 180.
     */
    public static final ResourceKey<SlashBladeDefinition> sliver_yasha_true;
    /**
     * Key for the first of three dragon_bone blades. All three share icf/icf/model.obj, WAVE_EDGE,
     * attack 13, max damage 2000 (the highest here), one enchantment f_44986_ at 10, and the
     * SJASlashbladeICF tab. Only the texture, colour 0xfb6e0f (251, 110, 15) and the DragonFire
     * effect set this one apart.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_bone_fire;
    /**
     * Key for the ice dragon_bone blade with the DragonIce effect. Its literal 0xb3ff is 0x00B3FF,
     * red 0, green 179, blue 255, the value dragon_steel_ice and rodai_glaze also use.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_bone_ice;
    /**
     * Key for the lightning dragon_bone blade, set apart only by lightning.png, colour 0x8700ff
     * (135, 0, 255) and DragonLightning. The same colour and effect return on
     * dragon_steel_lightning.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_bone_lightning;
    /**
     * Key for the first dragon_steel blade. Each dragon_steel blade takes the same texture file
     * name and colour as its dragon_bone twin, from the icfex folder, and adds ArmorBreak to its
     * element effect. Attack rises from 13 to 27, max damage falls from 2000 to 800, and f_44977_
     * at 5 and f_44978_ at 10 join f_44986_ at 10.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_steel_fire;
    /**
     * Key declared before dragon_steel_lightning, while registerAll registers the lightning blade
     * first. Each definition is attached through its key, not by position. Its blade pairs
     * DragonIce with ArmorBreak on the icfex model.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_steel_ice;
    /**
     * Key for the lightning dragon_steel blade. It shares colour 0x8700ff with
     * dragon_bone_lightning and has DragonLightning plus ArmorBreak, attack 27 and max damage 800.
     */
    public static final ResourceKey<SlashBladeDefinition> dragon_steel_lightning;
    /**
     * Key for the rodai blade with attack 40, the highest in the class, max damage 1, the lowest,
     * and the Glaze effect. Like every rodai blade it sets no modelName and no defaultSwordType,
     * and has an empty enchantment list. All rodai blades use DRIVE_VERTICAL and the
     * SJASlashbladeTF tab.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_glaze;
    /**
     * Key for a rodai blade with colour 0x8dc6d1 (141, 198, 209), attack 8, max damage 120 and the
     * ColdAttack effect. registerAll registers it after kamuy_death and kamuyex_death, although
     * those keys are declared later.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_cold;
    /**
     * Key for the rodai blade whose single effect is ArmorBreak, with colour 0xa6f6ae (166, 246,
     * 174), attack 7 and max damage 120.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_green;
    /**
     * Key for the rodai blade with FireAttack, colour 0xffb77c (255, 183, 124), attack 8 and max
     * damage 120. It matches rodai_cold in everything but texture, colour and effect.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_fire;
    /**
     * Key for one of two rodai blades with no special effect, coloured 0x323943 (50, 57, 67), with
     * attack 7 and max damage 120.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_steel;
    /**
     * Key for the other rodai blade without an effect, coloured 0xb0eeba (176, 238, 186). Its
     * attack of 6 is the lowest of the rodai set.
     */
    public static final ResourceKey<SlashBladeDefinition> rodai_metal_wood;
    /**
     * Key for the base death blade on the SlashBladeAddon kamuy.obj model, with Color.GRAY
     * (0xFF808080) and the DeadBall slash art, and no special effect. registerAll places it inside
     * the rodai comment section, yet it uses the SJASlashblade tab.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuy_death;
    /**
     * Key for the kamuyex.obj death blade, sharing death.png and Color.GRAY with kamuy_death. It
     * steps up to DeadBallEX, adds TheLichOfDead, and has attack 12.
     */
    public static final ResourceKey<SlashBladeDefinition> kamuyex_death;
    /**
     * Key for the muramasa.obj blade with white.png, WhirlingSwordArts and no special effect. Its
     * enchantments are f_44977_ at 3, f_44988_ at 2 and f_44972_ at 1, the same three that
     * black_soul has at 5 each.
     */
    public static final ResourceKey<SlashBladeDefinition> white_sword;
    /**
     * Key for the only blade with neither a slash art nor a special effect. It is also the only
     * blade outside the rodai set with an empty enchantment list. It has attack 18 and its own
     * murakumo_ex model and texture.
     */
    public static final ResourceKey<SlashBladeDefinition> murakumo_ex;

    static {
        // sja
        //五换定义
        kamuyex_fire = register("kamuyex_fire");
        // Each assignment fixes a final field exactly once, and Java rejects the class if one is
        // left unassigned or assigned twice. Adding a blade therefore needs both a declaration and
        // a line here. The block runs during class initialization, which completes before
        // registerAll's body can execute.
        crimsoncherryex = register("crimsoncherryex");
        nihilulex = register("nihilulex");
        nihilbxex = register("nihilbxex");
        kamuyex_water = register("kamuyex_water");
        // For every blade, the string passed here and the first argument of its
        // SlashBladeDefinition in registerAll are identical, so a rename has to change both
        // places.
        kamuyex_ligghtning = register("kamuyex_ligghtning");
        kamuy_life = register("kamuy_life");
        kamuyex_life = register("kamuyex_life");

        // tw
        frostbane_moonveil = register("frostbane_moonveil");
        // ResourceLocation paths allow only lower-case letters, digits and a few symbols. The
        // mixed-case fields Agito_True_EX, Agito_EX and Rainbow_Slash therefore pass lower-case
        // ids here; an upper-case string would not be a valid path.
        Agito_True_EX = register("agito_true_ex");
        Agito_EX = register("agito_ex");
        Rainbow_Slash = register("rainbow_slash");
        nihil_soul = register("nihil_soul");
        kamuy_dark = register("kamuy_dark");
        kamuyex_dark = register("kamuyex_dark");
        break_moon = register("break_moon");
        toyoko = register("toyoko");
        black_soul = register("black_soul");
        blue_dream = register("blue_dream");
        sliver_yasha = register("sliver_yasha");
        // sliver_yasha_true is a separate key, not a variant held on sliver_yasha, so the two
        // blades are independent entries in the definition registry.
        sliver_yasha_true = register("sliver_yasha_true");
        //micf
        dragon_bone_fire = register("dragon_bone_fire");
        dragon_bone_ice = register("dragon_bone_ice");
        dragon_bone_lightning = register("dragon_bone_lightning");
        dragon_steel_fire = register("dragon_steel_fire");
        dragon_steel_ice = register("dragon_steel_ice");
        dragon_steel_lightning = register("dragon_steel_lightning");
        // rodai
        rodai_glaze=register("rodai_glaze");
        // Each rodai id equals its texture file name under model/rodai. No rodai blade sets a
        // model path, so the id and the texture are the only per-blade names.
        rodai_cold=register("rodai_cold");
        rodai_green=register("rodai_green");
        rodai_fire=register("rodai_fire");
        rodai_steel=register("rodai_steel");
        rodai_metal_wood=register("rodai_metal_wood");
        //kamuy
        kamuy_death=register("kamuy_death");
        kamuyex_death=register("kamuyex_death");
        //idea
        white_sword=register("white_sword");
        // The last assignment brings the total to 37 keys. Each id differs from the others, and
        // each key is passed exactly once to the context in registerAll.
        murakumo_ex=register("murakumo_ex");
    }

    /**
     * Builds and registers all 37 definitions, one block per blade. Each block passes a key from
     * the static initializer and a SlashBladeDefinition whose name repeats that key's id. The
     * definition holds a RenderDefinition (texture, optional model, effect colour) and a
     * PropertiesDefinition (sword type, slash art, effects, attack, durability). It also holds
     * enchantment entries resolved through getEnchantmentID and a creative tab id. No state is
     * kept between calls, so each call builds fresh definitions.
     */
    public static void registerAll(BootstapContext<SlashBladeDefinition> context) {
        // sja
        //神威五换
        {
            //火焰
            context.m_255272_(kamuyex_fire, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_fire"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/fire.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(0xFF0000)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.BurningDances.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.FireDance.getId())
                            .baseAttackModifier(12.0F)
                            .maxDamage(200)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44981_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44966_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //樱铃
            context.m_255272_(crimsoncherryex, new SlashBladeDefinition(Sjap_adder.prefix("crimsoncherryex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/nihill/crimsoncherry.png"))
                            .modelName(SlashBladeAddon.prefix("model/nihil/nihil.obj"))
                            .effectColor(0xFF0000)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SlashArtsRegistry.SAKURA_END.getId())
                            .addSpecialEffect(TLSSpecialEffectRegistry.SMITE_SE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.EndSakuraRiseUp.getId())
                            .baseAttackModifier(16.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44981_), 5)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //樱浪
            context.m_255272_(nihilulex, new SlashBladeDefinition(Sjap_adder.prefix("nihilulex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/nihill/nihilul.png"))
                            .modelName(SlashBladeAddon.prefix("model/nihil/nihil.obj"))
                            .effectColor(0xF700FF)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.WaveEdgeRiseUp.getId())
                            .addSpecialEffect(TLSSpecialEffectRegistry.EXTRA_SHARPNESS.getId())
                            .baseAttackModifier(16.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44982_), 5)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //樱央浪
            context.m_255272_(nihilbxex, new SlashBladeDefinition(Sjap_adder.prefix("nihilbxex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/nihill/nihilbx.png"))
                            .modelName(Sjap_adder.prefix("model/nihill/nihil_over_bx.obj"))
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.SAKURA_WAVE_EDGE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.WaveEdgeRiseUp.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.EndSakuraRiseUp.getId())
                            .addSpecialEffect(TLSSpecialEffectRegistry.EXTRA_SHARPNESS.getId())
                            .addSpecialEffect(TLSSpecialEffectRegistry.SMITE_SE.getId())
                            .addSpecialEffect(TLSSpecialEffectRegistry.EXTRA_POWER.getId())
                            .baseAttackModifier(25F)
                            .maxDamage(600)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44982_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44981_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44962_), 10)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //水
            context.m_255272_(kamuyex_water, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_water"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/water.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(0x00021ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.terrifyingwaves.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.TerrifyingWaves.getId())
                            .baseAttackModifier(12.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44979_), 5)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //雷
            context.m_255272_(kamuyex_ligghtning, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_ligghtning"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/lightning.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(0xffd700)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.lightinggwaves.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.NightingalesSE.getId())
                            .baseAttackModifier(12.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 15),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 7)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //御亜刃
            context.m_255272_(kamuy_life, new SlashBladeDefinition(Sjap_adder.prefix("kamuy_life"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/life.png"))
                            .modelName(SlashBladeAddon.prefix("model/kamuy/kamuy.obj"))
                            .effectColor(0x00ff13)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.forLife.getId())
                            .baseAttackModifier(6F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //生命神威
            context.m_255272_(kamuyex_life, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_life"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/life.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(0x00ff13)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.forLifeDrive.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.LifeForHealth.getId())
                            .baseAttackModifier(12.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        //tw

        {
            //月纹
            context.m_255272_(frostbane_moonveil, new SlashBladeDefinition(Sjap_adder.prefix("frostbane_moonveil"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/frostbane_moonveil.png"))
                            .modelName(Sjap_adder.prefix("model/tw/frostbane_moonveil.obj"))
                            .effectColor(0x00021ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(15.0F)
                            .slashArtsType(SjaSlashArtRegistry.ColdDrive.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ColdGuardian.getId())
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }

        {
            //暗星
            context.m_255272_(Agito_EX, new SlashBladeDefinition(Sjap_adder.prefix("agito_ex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/agito_ex_false.png"))
                            .modelName(Sjap_adder.prefix("model/tw/agito_ex.obj"))
                            .effectColor(Color.HSBtoRGB(40 / 360f, 0.05f, 0.10f))
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.illusionDrive.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.Agitos.getId())
                            .baseAttackModifier(13.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 3)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //暗星EX
            context.m_255272_(Agito_True_EX, new SlashBladeDefinition(Sjap_adder.prefix("agito_true_ex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/agito_ex_true.png"))
                            .modelName(Sjap_adder.prefix("model/tw/agito_ex_true.obj"))
                            .effectColor(Color.RED.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.WaveEdgeSupers.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.AgitosEX.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .baseAttackModifier(18.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 5)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //彩虹
            context.m_255272_(Rainbow_Slash, new SlashBladeDefinition(Sjap_adder.prefix("rainbow_slash"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/rainbow_slash.png"))
                            .modelName(Sjap_adder.prefix("model/tw/frostbane_moonveil.obj"))
                            .effectColor(Color.WHITE.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.RainBowDrives.getId())
                            .baseAttackModifier(6F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 1)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //虚无之魂
            context.m_255272_(nihil_soul, new SlashBladeDefinition(Sjap_adder.prefix("nihil_soul"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/other/nihil_soul.png"))
                            .modelName(Sjap_adder.prefix("model/tw/frostbane_moonveil.obj"))
                            .effectColor(Color.RED.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.SuperBloodCuts.getId())
                            .baseAttackModifier(15.0F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //暗御亜刃
            context.m_255272_(kamuy_dark, new SlashBladeDefinition(Sjap_adder.prefix("kamuy_dark"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/dark.png"))
                            .modelName(SlashBladeAddon.prefix("model/kamuy/kamuy.obj"))
                            .effectColor(Color.magenta.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.DarkCuts.getId())
                            .baseAttackModifier(6F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //神威暗
            context.m_255272_(kamuyex_dark, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_dark"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/dark.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(Color.magenta.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.DarkCutsEX.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DarkCuter.getId())
                            .baseAttackModifier(12F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //破半月颚
            context.m_255272_(break_moon, new SlashBladeDefinition(Sjap_adder.prefix("break_moon"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/break_moon/break_moon.png"))
                            .modelName(SlashBlade.prefix("model/named/dios/dios.obj"))
                            .effectColor(Color.GREEN.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .baseAttackModifier(12F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //樱殇
            context.m_255272_(toyoko, new SlashBladeDefinition(Sjap_adder.prefix("toyoko"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(SlashBlade.prefix("model/named/a_tukumo.png"))
                            .modelName(Sjap_adder.prefix("model/tw/agito_ex.obj"))
                            .effectColor(Color.magenta.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.SAKURA_DRIVE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.FateBond.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ClearMind.getId())
                            .baseAttackModifier(15F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //恨灭
            context.m_255272_(black_soul, new SlashBladeDefinition(Sjap_adder.prefix("black_soul"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/master_sword/black.png"))
                            .modelName(SlashBlade.prefix("model/named/muramasa/muramasa.obj"))
                            .effectColor(Color.WHITE.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.EXPLOSIVE_DAWN.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.SHADOW_OF_REVENANT.getId())
                            .baseAttackModifier(12F)
                            .maxDamage(60)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44972_), 5)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //蓝梦
            context.m_255272_(blue_dream, new SlashBladeDefinition(Sjap_adder.prefix("blue_dream"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/other/blue_dream.png"))
                            .modelName(Sjap_adder.prefix("model/tw/frostbane_moonveil.obj"))
                            .effectColor(Color.BLUE.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(15.0F)
                            .slashArtsType(SjaSlashArtRegistry.XrossThunder.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.TheBlueDreams.getId())
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44980_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //夜叉
            context.m_255272_(sliver_yasha, new SlashBladeDefinition(Sjap_adder.prefix("sliver_yasha"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/sliver_yasha.png"))
                            .modelName(SlashBlade.prefix("model/named/yasha/yasha.obj"))
                            .effectColor(ChatFormatting.WHITE.m_126665_())
                            .standbyRenderType(CarryType.PSO2)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(12.0F)
                            .slashArtsType(SjaSlashArtRegistry.TheXSlash.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.WhiteYaSha.getId())
                            .maxDamage(180)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44980_), 3)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //夜叉
            context.m_255272_(sliver_yasha_true, new SlashBladeDefinition(Sjap_adder.prefix("sliver_yasha_true"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/sliver_yasha.png"))
                            .modelName(SlashBlade.prefix("model/named/yasha/yasha_true.obj"))
                            .standbyRenderType(CarryType.PSO2)
                            .effectColor(ChatFormatting.WHITE.m_126665_())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(13.0F)
                            .slashArtsType(SjaSlashArtRegistry.TheXSlash.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.WhiteYaShaGhostCry.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .maxDamage(200)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44980_), 3)),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }

        //miCF
        {
            //火焰
            context.m_255272_(dragon_bone_fire, new SlashBladeDefinition(Sjap_adder.prefix("dragon_bone_fire"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icf/fire.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icf/model.obj"))
                            .effectColor(0xfb6e0f)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonFire.getId())
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(13.0F)
                            .maxDamage(2000)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }
        {
            //冰霜
            context.m_255272_(dragon_bone_ice, new SlashBladeDefinition(Sjap_adder.prefix("dragon_bone_ice"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icf/ice.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icf/model.obj"))
                            .effectColor(0xb3ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonIce.getId())
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(13.0F)
                            .maxDamage(2000)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }
        {
            //雷电
            context.m_255272_(dragon_bone_lightning, new SlashBladeDefinition(Sjap_adder.prefix("dragon_bone_lightning"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icf/lightning.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icf/model.obj"))
                            .effectColor(0x8700ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonLightning.getId())
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(13.0F)
                            .maxDamage(2000)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }
        {
            //火焰滅
            context.m_255272_(dragon_steel_fire, new SlashBladeDefinition(Sjap_adder.prefix("dragon_steel_fire"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icfex/fire.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icfex/model.obj"))
                            .effectColor(0xfb6e0f)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonFire.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(27.0F)
                            .maxDamage(800)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }
        {
            //雷电滅
            context.m_255272_(dragon_steel_lightning, new SlashBladeDefinition(Sjap_adder.prefix("dragon_steel_lightning"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icfex/lightning.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icfex/model.obj"))
                            .effectColor(0x8700ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonLightning.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(27.0F)
                            .maxDamage(800)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }
        {
            //冰霜滅
            context.m_255272_(dragon_steel_ice, new SlashBladeDefinition(Sjap_adder.prefix("dragon_steel_ice"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/icf/icfex/ice.png"))
                            .modelName(Sjap_adder.prefix("model/icf/icfex/model.obj"))
                            .effectColor(0xb3ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .slashArtsType(SlashArtsRegistry.WAVE_EDGE.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.DragonIce.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(27.0F)
                            .maxDamage(800)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 10),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 5),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44978_), 10)),
                    SjaCreativeTab.SJASlashbladeICF.getId()));
        }

        // rodai
        {
            //烬灭
            context.m_255272_(rodai_glaze, new SlashBladeDefinition(Sjap_adder.prefix("rodai_glaze"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_glaze.png"))
                            .effectColor(0xb3ff)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(40.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.Glaze.getId())
                            .maxDamage(1)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //死亡御亜刃
            context.m_255272_(kamuy_death, new SlashBladeDefinition(Sjap_adder.prefix("kamuy_death"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/death.png"))
                            .modelName(SlashBladeAddon.prefix("model/kamuy/kamuy.obj"))
                            .effectColor(Color.GRAY.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .slashArtsType(SjaSlashArtRegistry.DeadBall.getId())
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(6F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //神威死亡
            context.m_255272_(kamuyex_death, new SlashBladeDefinition(Sjap_adder.prefix("kamuyex_death"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/kaumyex/death.png"))
                            .modelName(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"))
                            .effectColor(Color.GRAY.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.DeadBallEX.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.TheLichOfDead.getId())
                            .baseAttackModifier(12F)
                            .maxDamage(300)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 7),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44986_), 3)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //寒冰
            context.m_255272_(rodai_cold, new SlashBladeDefinition(Sjap_adder.prefix("rodai_cold"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_cold.png"))
                            .effectColor(0x8dc6d1)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(8.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ColdAttack.getId())
                            .maxDamage(120)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }

        {
            //绿森
            context.m_255272_(rodai_green, new SlashBladeDefinition(Sjap_adder.prefix("rodai_green"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_green.png"))
                            .effectColor(0xa6f6ae)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(7.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId())
                            .maxDamage(120)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //焱热焰
            context.m_255272_(rodai_fire, new SlashBladeDefinition(Sjap_adder.prefix("rodai_fire"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_fire.png"))
                            .effectColor(0xffb77c)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(8.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .addSpecialEffect(SjaSpecialEffectRegsitry.FireAttack.getId())
                            .maxDamage(120)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //钢铁
            context.m_255272_(rodai_steel, new SlashBladeDefinition(Sjap_adder.prefix("rodai_steel"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_steel.png"))
                            .effectColor(0x323943)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(7.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .maxDamage(120)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //镰铁黄
            context.m_255272_(rodai_metal_wood, new SlashBladeDefinition(Sjap_adder.prefix("rodai_metal_wood"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/rodai/rodai_metal_wood.png"))
                            .effectColor(0xb0eeba)
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .baseAttackModifier(6.0F)
                            .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                            .maxDamage(120)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashbladeTF.getId()));
        }
        {
            //idea
            //白骑白剑
            context.m_255272_(white_sword, new SlashBladeDefinition(Sjap_adder.prefix("white_sword"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/master_sword/white.png"))
                            .modelName(SlashBlade.prefix("model/named/muramasa/muramasa.obj"))
                            .effectColor(Color.WHITE.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .slashArtsType(SjaSlashArtRegistry.WhirlingSwordArts.getId())
                            .baseAttackModifier(8F)
                            .maxDamage(60)
                            .build(),
                    List.of(
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44977_), 3),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44988_), 2),
                            new EnchantmentDefinition(getEnchantmentID(Enchantments.f_44972_), 1)),
                    SjaCreativeTab.SJASlashblade.getId()));
        }
        {
            //村雨EX
            context.m_255272_(murakumo_ex, new SlashBladeDefinition(Sjap_adder.prefix("murakumo_ex"),
                    RenderDefinition.Builder.newInstance()
                            .textureName(Sjap_adder.prefix("model/tw/murakumo_ex.png"))
                            .modelName(Sjap_adder.prefix("model/tw/murakumo_ex.obj"))
                            .effectColor(Color.GRAY.getRGB())
                            .build(),
                    PropertiesDefinition.Builder.newInstance()
                            .defaultSwordType(List.of(SwordType.BEWITCHED))
                            .baseAttackModifier(18F)
                            .maxDamage(300)
                            .build(),
                    List.of(),
                    SjaCreativeTab.SJASlashblade.getId()));
        }

    }

    /**
     * Turns an id into a key: SlashBladeDefinition.REGISTRY_KEY names the target registry and
     * Sjap_adder.prefix(id) supplies the location. register("toyoko") therefore yields the key
     * that registerAll binds to the toyoko definition. It only builds the key and adds nothing to
     * any registry.
     */
    private static ResourceKey<SlashBladeDefinition> register(String id) {
        // No check is made for empty or repeated ids; the static block alone keeps them distinct.
        return ResourceKey.m_135785_(SlashBladeDefinition.REGISTRY_KEY, Sjap_adder.prefix(id));
    }

    /**
     * Maps an Enchantment object to its name in the Forge enchantment registry, so
     * EnchantmentDefinition can hold an id instead of the object. It is package-private, so other
     * classes in this package can call it as well as registerAll.
     */
    static ResourceLocation getEnchantmentID(Enchantment enchantment) {
        // Every call in registerAll passes a constant from the vanilla Enchantments class, so each
        // name comes from entries in ForgeRegistries.ENCHANTMENTS at the moment registerAll runs.
        return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
    }

}
