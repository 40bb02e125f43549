/*
 * Generates the addon's slashblade recipes as data-pack output and sends each finished recipe into
 * the consumer that the generation method receives. Most entries are shaped crafting recipes that
 * consume existing blades, requested by name and sometimes with kill count, proud soul and refine
 * count values, together with vanilla, TFItems/TFBlocks and SlashBlade items. Six smithing recipes
 * turn IafItemRegistry dragon swords into blades, and a private helper builds one shared layout
 * for six Twilight-themed results. No state is kept between calls. Several recipes take blades
 * produced by other recipes in this method, which forms upgrade chains.
 */
package com.lormetia.sjapadder.data;

import cn.mmf.slashblade_addon.data.SlashBladeAddonBuiltInRegistry;

import com.lormetia.sjapadder.Sjap_adder;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;

import java.util.function.Consumer;

import mods.flammpfeil.slashblade.data.builtin.SlashBladeBuiltInRegistry;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.SwordType;
import mods.flammpfeil.slashblade.recipe.RequestDefinition;
import mods.flammpfeil.slashblade.recipe.SlashBladeIngredient;
import mods.flammpfeil.slashblade.recipe.SlashBladeShapedRecipeBuilder;
import mods.flammpfeil.slashblade.recipe.SlashBladeSmithingRecipeBuilder;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

/**
 * Holds no fields of its own. Its only inputs are the PackOutput given to the constructor and the
 * consumer given to the recipe method, so every recipe is rebuilt from scratch each time the
 * method runs.
 */
public class SjaRecipeProvioder extends RecipeProvider implements IConditionBuilder {
  /**
   * The output is passed unchanged to RecipeProvider, which uses it to decide where the generated
   * recipe files are written.
   */
  public SjaRecipeProvioder(PackOutput output) {
        super(output);
    }

    /**
     * Builds every recipe in sequence and hands each one to the consumer. Shaped chains end in
     * m_176498_(consumer), and the smithing chains end in save with an explicit id. Each
     * SlashBladeIngredient wraps a RequestDefinition that names the blade being asked for. Every
     * shaped recipe here except those from rodaiRecipe uses the same unlock criterion, built from
     * SBItems.slashblade.
     */
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {

//region 幻象樱
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_water.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('D', Items.f_41959_)
                .define('C', Items.f_42686_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_WATER.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KIRISAYA.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Uses the same grid as the water variant above. Reading "ABA/CDC/AEA" slot by slot:
        // proudsoul spheres go in all four corners, the KAMUY_FIRE blade goes top middle, the
        // LAEMMLE blade goes bottom middle, item C fills both side slots and item D takes the
        // centre, which is 4+1+1+2+1 = 9 slots. Both blades are requested with killCount 1000,
        // proudSoul 3000 and refineCount 10.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_fire.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('D', Items.f_41959_)
                .define('C', Items.f_42686_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_FIRE.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.LAEMMLE.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Differs from the water and fire recipes only in its two blade keys, KAMUY_LIGHTING and
        // GREEN_MIST. A change to the shared A, C or D items or to the thresholds has to be
        // repeated in all three recipes to keep them matching.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_ligghtning.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('D', Items.f_41959_)
                .define('C', Items.f_42686_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_LIGHTING.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.GREEN_MIST.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 衣

        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.crimsoncherryex.m_135782_())
                .pattern("ABA")
                .pattern("CDE")
                .pattern("AFA")
                .define('A', Items.f_41959_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.CRIMSONCHERRY.m_135782_()).killCount(3000).proudSoul(30000).refineCount(20).build()))
                .define('F', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.MURAKUMO.m_135782_()).killCount(3000).proudSoul(30000).refineCount(20).build()))
                .define('C', SBItems.proudsoul_trapezohedron)
                .define('E', Items.f_42747_)
                .define('D', Items.f_42418_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 虚拟样刀格斗家
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.nihilulex.m_135782_())
                .pattern("ABA")
                .pattern("CDE")
                .pattern("AFA")
                .define('A', Items.f_41959_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.NIHILUL.m_135782_()).killCount(3000).proudSoul(30000).refineCount(20).build()))
                .define('F', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.DARK_RAVEN.m_135782_()).killCount(3000).proudSoul(30000).refineCount(20).build()))
                .define('C', SBItems.proudsoul_trapezohedron)
                .define('E', Items.f_42747_)
                .define('D', Items.f_42418_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Takes nihilulex and crimsoncherryex, which the two recipes above produce, plus NIHILBX,
        // so those two must be crafted before this one can be. All three requests set only a name
        // and no kill, proud soul or refine values. Item A fills the six side slots of the
        // "ABA/ACA/ADA" grid.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.nihilbxex.m_135782_())
                .pattern("ABA")
                .pattern("ACA")
                .pattern("ADA")
                .define('A', Items.f_41959_)
                .define('B',SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.nihilulex.m_135782_()).build()))
                .define('C',SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.NIHILBX.m_135782_()).build()))
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.crimsoncherryex.m_135782_()).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

//endregion

//region 阿米哈斯
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuy_life.m_135782_())
                .pattern("ABA")
                .pattern("CDE")
                .pattern("AFA")
                .define('A', SBItems.proudsoul_sphere)
                .define('B', Items.f_42208_)
                .define('C', Items.f_41939_)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_NONE.m_135782_()).refineCount(20).killCount(500).proudSoul(5000).build()))
                .define('E', Items.f_41940_)
                .define('F', Items.f_41942_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
        // Needs kamuy_life, made by the recipe just above, in the top-middle slot. That gives the
        // chain KAMUY_NONE, then kamuy_life, then kamuyex_life. SNOW_CROW goes bottom middle, and
        // both blades are requested at 1000 kills, 3000 proud soul and 10 refines.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_life.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('D', Items.f_41959_)
                .define('C', Items.f_42686_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.kamuy_life.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.SNOW_CROW.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 黑之魂与蓝

        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.black_soul.m_135782_())
                .pattern(" AB")
                .pattern("CDC")
                .pattern("BA ")
                .define('A', SBItems.proudsoul_trapezohedron)
                .define('B', Items.f_41959_)
                .define('C', Items.f_41999_)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.DOUTANUKI.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Items A and D each appear twice: A at top-left and bottom-right, D on both sides of the
        // centre blade. The three blades FROSTY_CHERRY, KAMUY_LIGHTING and FLUORESCENT_BAR all
        // carry the 1000/3000/10 request. KAMUY_LIGHTING is also consumed by the lightning variant
        // above, so a player needs two such blades to make both results.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.blue_dream.m_135782_())
                .pattern("ABC")
                .pattern("DED")
                .pattern("FGA")
                .define('A', Items.f_220194_)
                .define('B', SBItems.proudsoul_crystal)
                .define('C', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.FROSTY_CHERRY.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('D', Items.f_42355_)
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_LIGHTING.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('F', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.FLUORESCENT_BAR.m_135782_()).killCount(1000).proudSoul(3000).refineCount(10).build()))
                .define('G', Items.f_42065_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region Agito EX真EX
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.Agito_EX.m_135782_())
                .pattern("ABG")
                .pattern("CDC")
                .pattern("EFH")
                .define('A', Items.f_42686_)
                .define('B', TFItems.NAGA_TROPHY.get())
                .define('G', TFItems.MAGIC_MAP_FOCUS.get())
                .define('C', TFItems.NAGA_SCALE.get())
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.AGITO.m_135782_()).killCount(2000).proudSoul(20000).refineCount(15).build()))
                .define('E', TFItems.IRONWOOD_INGOT.get())
                .define('F', Ingredient.m_43929_(TFItems.LIFEDRAIN_SCEPTER.get(), TFItems.TWILIGHT_SCEPTER.get(), TFItems.ZOMBIE_SCEPTER.get()))
                .define('H', SBItems.proudsoul_trapezohedron)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Needs three blades. MURAKUMO is requested at 1000 kills, 10000 proud soul and 10
        // refines, while OROTIAGITO and YASHA_TRUE are requested by name alone. In "ABC/DEG/FDA"
        // the knightmetal ring sits at top-left and bottom-right, and the fiery ingot at
        // middle-left and bottom-middle. TFItems.KNIGHTMETAL_SWORD is also the sword ingredient of
        // rodai_green further down.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.Agito_True_EX.m_135782_())
                .pattern("ABC")
                .pattern("DEG")
                .pattern("FDA")
                .define('A', TFItems.KNIGHTMETAL_RING.get())
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.MURAKUMO.m_135782_()).killCount(1000).proudSoul(10000).refineCount(10).build()))
                .define('C', TFItems.KNIGHTMETAL_SWORD.get())
                .define('D', TFItems.FIERY_INGOT.get())
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.OROTIAGITO.m_135782_()).build()))
                .define('F', TFItems.HYDRA_TROPHY.get())
                .define('G', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.YASHA_TRUE.m_135782_()).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 暗魂

        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuy_dark.m_135782_())
                .pattern("ABA")
                .pattern("CDE")
                .pattern("AFA")
                .define('A', SBItems.proudsoul_sphere)
                .define('B', Items.f_151042_)
                .define('C', Items.f_220224_)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_NONE.m_135782_()).killCount(500).proudSoul(5000).refineCount(20).build()))
                .define('E', Items.f_42545_)
                .define('F', Items.f_276539_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Unlike the other ex recipes in this grid shape, the blade goes in the centre key D and a
        // plain item goes in top-middle key B. The source blade is kamuy_dark, produced by the
        // recipe above. Both blades are requested at 1000 kills, 10000 proud soul and 15 refines,
        // which is higher than the 1000/3000/10 used by the water, fire, lightning and life
        // versions.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_dark.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('B', Items.f_41959_)
                .define('C', Items.f_42686_)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.kamuy_dark.m_135782_()).killCount(1000).proudSoul(10000).refineCount(15).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.DARK_RAVEN.m_135782_()).killCount(1000).proudSoul(10000).refineCount(15).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 虚无与妖
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.nihil_soul.m_135782_())
                .pattern("ABC")
                .pattern("DEF")
                .pattern("CHA")
                .define('A', Items.f_42686_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.NIHILEX.m_135782_()).killCount(2000).proudSoul(15000).refineCount(20).build()))
                .define('C', SBItems.proudsoul_crystal)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.MOONLIGHT_CHERRY.m_135782_()).killCount(2000).proudSoul(15000).refineCount(20).build()))
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.FROSTY_CHERRY.m_135782_()).killCount(2000).proudSoul(15000).refineCount(20).build()))
                .define('F', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.YUKARI.m_135782_()).killCount(2000).proudSoul(15000).refineCount(20).build()))
                .define('H', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.BLUE.m_135782_()).killCount(2000).proudSoul(15000).refineCount(20).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // All nine keys are distinct and each fills one slot of "ABC/DEF/GHI", so the grid has no
        // empty or repeated cell. TUKUMO and YUKARI are both requested at 1500 kills, 12000 proud
        // soul and 15 refines.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.toyoko.m_135782_())
                .pattern("ABC")
                .pattern("DEF")
                .pattern("GHI")
                .define('A', Items.f_220224_)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.TUKUMO.m_135782_()).killCount(1500).proudSoul(12000).refineCount(15).build()))
                .define('C', Items.f_42065_)
                .define('D', Items.f_42436_)
                .define('E', Items.f_41951_)
                .define('F', Items.f_42586_)
                .define('G', Items.f_42679_)
                .define('H', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.YUKARI.m_135782_()).killCount(1500).proudSoul(12000).refineCount(15).build()))
                .define('I', SBItems.proudsoul_trapezohedron)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 龙刀
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(IafItemRegistry.FIRE_DRAGON_HEART.get()),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONBONE_SWORD_FIRE.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_bone_fire.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_fire"));

        // Follows the fire recipe above: a dragon heart, a blade and a dragonbone sword in, and
        // dragon_bone_ice out. The blade request has no name or values set, so the builder places
        // no name constraint on the blade. The id comes from Sjap_adder.prefix, and the ids given
        // to save must all differ from each other and from the shaped recipes' ids.
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(IafItemRegistry.ICE_DRAGON_HEART.get()),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONBONE_SWORD_ICE.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_bone_ice.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_ice"));

        // Same arrangement for the lightning element. The unlock criterion for all six smithing
        // recipes pairs a vanilla item name with a trigger built from the Forge netherite-ingot
        // tag through this.m_206406_.
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(IafItemRegistry.LIGHTNING_DRAGON_HEART.get()),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONBONE_SWORD_LIGHTNING.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_bone_lightning.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_lightning"));

        // Second step of the fire chain. The blade slot now requests dragon_bone_fire by name, so
        // the smithing recipe at the top of this region has to be completed first. The result is
        // dragon_steel_fire, paired with the dragonsteel fire sword.
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(Items.f_265918_),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.dragon_bone_fire.m_135782_()).build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONSTEEL_FIRE_SWORD.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_steel_fire.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_steel_fire"));

        // Ice counterpart of the step above. It requests the dragon_bone_ice blade and turns it
        // into dragon_steel_ice, using the same Items.f_265918_ ingredient in the first slot.
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(Items.f_265918_),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.dragon_bone_ice.m_135782_()).build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONSTEEL_ICE_SWORD.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_steel_ice.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_steel_ice"));

        // Lightning counterpart, which completes the three bone-to-steel chains. Each element
        // therefore takes two smithing steps and consumes two different IafItemRegistry swords
        // along the way.
        SlashBladeSmithingRecipeBuilder.smithing(
                        Ingredient.m_43929_(Items.f_265918_),
                        SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.dragon_bone_lightning.m_135782_()).build()),
                        Ingredient.m_43929_(IafItemRegistry.DRAGONSTEEL_LIGHTNING_SWORD.get()),
                        RecipeCategory.COMBAT,
                        SjaBuiltInRegsitry.dragon_steel_lightning.m_135782_())
                .unlocks(m_176602_(Items.f_42418_), this.m_206406_(Tags.Items.INGOTS_NETHERITE))
                .save(consumer, Sjap_adder.prefix("dragon_steel_lightning"));
//endregion

//region TF刀
        rodaiRecipe(SjaBuiltInRegsitry.rodai_steel.m_135782_(), TFItems.STEELEAF_SWORD.get(), consumer);
        // Each rodaiRecipe call shares one layout and differs only in the result id and the
        // TFItems sword consumed, which here is the ironwood sword.
        rodaiRecipe(SjaBuiltInRegsitry.rodai_metal_wood.m_135782_(), TFItems.IRONWOOD_SWORD.get(), consumer);
        // The knightmetal sword consumed here is also an ingredient of Agito_True_EX above.
        rodaiRecipe(SjaBuiltInRegsitry.rodai_green.m_135782_(), TFItems.KNIGHTMETAL_SWORD.get(), consumer);
        // The ice sword goes into the same bottom-left slot as in every other rodaiRecipe call.
        rodaiRecipe(SjaBuiltInRegsitry.rodai_cold.m_135782_(), TFItems.ICE_SWORD.get(), consumer);
        // The fiery sword variant of the shared rodaiRecipe layout.
        rodaiRecipe(SjaBuiltInRegsitry.rodai_fire.m_135782_(), TFItems.FIERY_SWORD.get(), consumer);
//endregion

//region 魔界八岐
        rodaiRecipe(SjaBuiltInRegsitry.rodai_glaze.m_135782_(), TFItems.GLASS_SWORD.get(), consumer);

        // Needs the rodai_steel blade, produced by the first rodaiRecipe call, in the centre, plus
        // YASHA by name alone in top middle. The maze map focus, EXPERIMENT_115 and the underbrick
        // block each fill two mirrored slots.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.sliver_yasha.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("EFE")
                .define('A', TFItems.MAZE_MAP_FOCUS.get())
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.YASHA.m_135782_()).build()))
                .define('C', TFItems.EXPERIMENT_115.get())
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.rodai_steel.m_135782_()).build()))
                .define('E', TFBlocks.UNDERBRICK.get())
                .define('F', TFItems.CHARM_OF_KEEPING_1.get())
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Keys A and H both map to TFBlocks.RED_THREAD, so red thread is needed in two corners
        // even though it has two letters. The tower key fills both side slots. The YASHA_TRUE
        // centre blade is requested at 1000 kills, 10000 proud soul and 10 refines.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.sliver_yasha_true.m_135782_())
                .pattern("ABC")
                .pattern("DED")
                .pattern("FGH")
                .define('A', TFBlocks.RED_THREAD.get())
                .define('B', TFItems.CRUMBLE_HORN.get())
                .define('C', TFItems.BORER_ESSENCE.get())
                .define('D', TFItems.TOWER_KEY.get())
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.YASHA_TRUE.m_135782_()).killCount(1000).proudSoul(10000).refineCount(10).build()))
                .define('F', TFItems.TRANSFORMATION_POWDER.get())
                .define('G', TFItems.CHARM_OF_KEEPING_3.get())
                .define('H', TFBlocks.RED_THREAD.get())
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion

//region 白凤和完成之刃叫死神
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.white_sword.m_135782_())
                .pattern("ABC")
                .pattern("DED")
                .pattern("FGH")
                .define('A', Items.f_42246_)
                .define('B', SBItems.proudsoul_crystal)
                .define('C', Items.f_42388_)
                .define('D', SBItems.proudsoul_crystal)
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeBuiltInRegistry.MURAMASA.m_135782_()).killCount(500).proudSoul(3000).refineCount(10).build()))
                .define('F', Items.f_42383_)
                .define('G', SBItems.proudsoul_crystal)
                .define('H', Items.f_151055_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Uses the same "ABA/CDE/AFA" layout, sphere corners and KAMUY_NONE centre as kamuy_life
        // and kamuy_dark, so only the four surrounding inputs tell these recipes apart. Here F is
        // a vanilla item tag rather than a single item, so any item in that tag fits the bottom
        // slot. The blade request values are lower: 300 kills, 2000 proud soul and 10 refines.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuy_death.m_135782_())
                .pattern("ABA")
                .pattern("CDE")
                .pattern("AFA")
                .define('A', SBItems.proudsoul_sphere)
                .define('B', Items.f_42729_)
                .define('C', Items.f_42588_)
                .define('D', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.KAMUY_NONE.m_135782_()).killCount(300).proudSoul(2000).refineCount(10).build()))
                .define('E', Items.f_42586_)
                .define('F', ItemTags.f_13146_)
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);

        // Places kamuy_death, from the recipe above, in the top middle and TBOEN in the bottom
        // middle, both at 1000 kills, 10000 proud soul and 15 refines. Item C fills both sides and
        // item D takes the centre.
        SlashBladeShapedRecipeBuilder.shaped(SjaBuiltInRegsitry.kamuyex_death.m_135782_())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("AEA")
                .define('A', SBItems.proudsoul_sphere)
                .define('B', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SjaBuiltInRegsitry.kamuy_death.m_135782_()).killCount(1000).proudSoul(10000).refineCount(15).build()))
                .define('C', Items.f_42686_)
                .define('D', Items.f_42767_)
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance().name(SlashBladeAddonBuiltInRegistry.TBOEN.m_135782_()).killCount(1000).proudSoul(10000).refineCount(15).build()))
                .unlockedBy(m_176602_(SBItems.slashblade), m_125977_(SBItems.slashblade)).m_176498_(consumer);
//endregion
    }

    /**
     * Shared builder for the six rodai results. Each call adds one shaped recipe to the consumer,
     * made from the given sword, a broken silver bamboo blade, string and a proud soul crystal.
     * The result id and the sword are the only inputs that vary, so a change here affects all six
     * recipes at once.
     */
    private void rodaiRecipe(ResourceLocation rodai, ItemLike sword, Consumer<FinishedRecipe> consumer) {
        // In "  P / B  / WS " the crystal takes the top-right slot, the blade the centre, the
        // sword the bottom-left and string the bottom-middle, leaving five empty cells. The blade
        // must be the SLASHBLADE_SILVERBAMBOO item, and its request adds killCount 100 and
        // SwordType.BROKEN instead of a name. The unlock criterion is built from that same silver
        // bamboo item, not from SBItems.slashblade.
        SlashBladeShapedRecipeBuilder.shaped(rodai)
                .pattern("  P")
                .pattern(" B ")
                .pattern("WS ")
                .define('B', SlashBladeIngredient.of(SlashBladeItems.SLASHBLADE_SILVERBAMBOO.get(), RequestDefinition.Builder.newInstance().killCount(100).addSwordType(SwordType.BROKEN).build()))
                .define('W', Ingredient.m_43929_(sword))
                .define('S', Ingredient.m_204132_(Tags.Items.STRING))
                .define('P', Ingredient.m_43929_(SlashBladeItems.PROUDSOUL_CRYSTAL.get()))
                .unlockedBy(this.m_176602_(SlashBladeItems.SLASHBLADE_SILVERBAMBOO.get()), this.m_125977_(SlashBladeItems.SLASHBLADE_SILVERBAMBOO.get()))
                .m_176498_(consumer);
    }

}
