/*
 * Runs the mod's data generation once into a shared temporary directory, then reads the JSON it
 * wrote. It checks the counts and contents of the recipes, named blades and entity drops. It also
 * checks that the named-blade data on the classpath is loaded by a Host and turned into a blade
 * with matching state. The small helpers read JSON files and walk nested keys.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import cn.mmf.slashblade_addon.data.SlashBladeAddonBuiltInRegistry;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormetia.sjapadder.data.SjaBuiltInRegsitry;
import com.lormetia.sjapadder.register.SjaCreativeTab;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.loading.Start;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @TempDir
    static Path out;
    static Path data;

    /** The start given --data runs the mod's data providers (GatherDataEvent) into the directory. */
    @BeforeAll
    static void runData() throws Exception {
        // The first argument is the loaded mod's config directory; --data sends the output to the
        // temporary directory.
        Start.main(new String[] {Host.load().configDir().toString(), "--data", out.toString()});
        data = out.resolve("data");
    }

    static JsonObject json(Path file) throws Exception {
        try (Reader r = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static List<JsonObject> all(String dir) throws Exception {
        List<JsonObject> list = new ArrayList<>();
        // Sorted, so the list order does not depend on the file system.
        try (Stream<Path> files = Files.list(data.resolve(dir))) {
            for (Path f : files.sorted().toList()) list.add(json(f));
        }
        return list;
    }

    static String item(Item item) { return ForgeRegistries.ITEMS.getKey(item).toString(); }

    /**
     * Walks nested objects by key, so s(water, "result", "blade") reads water.result.blade. A
     * missing key yields null, and the next step throws, failing the test.
     */
    static String s(JsonObject o, String... path) {
        JsonElement e = o;
        for (String p : path) e = e.getAsJsonObject().get(p);
        return e.getAsString();
    }

    static void assertRequest(JsonObject key, ResourceLocation name, int kills, int souls, int refines) {
        JsonObject request = key.getAsJsonObject("request");
        assertEquals(name.toString(), s(request, "name"));
        assertEquals(kills, request.get("kill").getAsInt());
        assertEquals(souls, request.get("proud_soul").getAsInt());
        assertEquals(refines, request.get("refine").getAsInt());
    }

    /** 27 shaped (21 in buildRecipes + 6 rodaiRecipe calls, ids all distinct) and 6 smithing recipes, with their patterns and keys. */
    @Test
    void recipesAreWritten() throws Exception {
        List<JsonObject> recipes = all("sjap_adder/recipes");
        assertEquals(27, recipes.stream().filter(r -> s(r, "type").equals("slashblade:shaped_blade")).count());
        assertEquals(6, recipes.stream().filter(r -> s(r, "type").equals("slashblade:smithing_blade")).count());
        assertEquals(33, recipes.size());

        JsonObject water = json(data.resolve("sjap_adder/recipes/kamuyex_water.json"));
        assertEquals("[\"ABA\",\"CDC\",\"AEA\"]", water.get("pattern").toString());
        JsonObject key = water.getAsJsonObject("key");
        assertEquals(item(SBItems.proudsoul_sphere), s(key, "A", "item"));
        assertEquals(item(Items.f_42686_), s(key, "C", "item"));
        assertEquals(item(Items.f_41959_), s(key, "D", "item"));
        // Both blade ingredients require 1000 kills, 3000 proud souls and 10 refines.
        assertRequest(key.getAsJsonObject("B"), SlashBladeAddonBuiltInRegistry.KAMUY_WATER.m_135782_(), 1000, 3000, 10);
        assertRequest(key.getAsJsonObject("E"), SlashBladeAddonBuiltInRegistry.KIRISAYA.m_135782_(), 1000, 3000, 10);
        assertEquals(SjaBuiltInRegsitry.kamuyex_water.m_135782_().toString(), s(water, "result", "blade"));

        JsonObject rodai = json(data.resolve("sjap_adder/recipes/rodai_fire.json"));
        assertEquals("[\"  P\",\" B \",\"WS \"]", rodai.get("pattern").toString());
        assertEquals(item(twilightforest.init.TFItems.FIERY_SWORD.get()), s(rodai, "key", "W", "item"));
        assertEquals(100, rodai.getAsJsonObject("key").getAsJsonObject("B").getAsJsonObject("request").get("kill").getAsInt());
        assertEquals(SjaBuiltInRegsitry.rodai_fire.m_135782_().toString(), s(rodai, "result", "blade"));

        JsonObject steel = json(data.resolve("sjap_adder/recipes/dragon_steel_fire.json"));
        assertEquals(item(Items.f_265918_), s(steel, "template", "item"));
        // The smithing base accepts the blade with no kill, soul or refine requirement.
        assertRequest(steel.getAsJsonObject("base"), SjaBuiltInRegsitry.dragon_bone_fire.m_135782_(), 0, 0, 0);
        assertEquals(item(IafItemRegistry.DRAGONSTEEL_FIRE_SWORD.get()), s(steel, "addition", "item"));
        assertEquals(SjaBuiltInRegsitry.dragon_steel_fire.m_135782_().toString(), s(steel, "result", "blade"));
    }

    static String ench(Enchantment e) { return ForgeRegistries.ENCHANTMENTS.getKey(e).toString(); }

    /** The 37 named blades are written; the built mod carries them, a world start loads them and a blade is made from one. */
    @Test
    void namedBladesAreWrittenAndLoadedByAWorld() throws Exception {
        List<JsonObject> blades = all("sjap_adder/named_blades");
        assertEquals(37, blades.size());
        JsonObject water = json(data.resolve("sjap_adder/named_blades/kamuyex_water.json"));
        assertEquals("sjap_adder:model/kaumyex/water.png", s(water, "renderDefinition", "textureName"));
        assertEquals("sjap_adder:model/kaumyex/kamuyex.obj", s(water, "renderDefinition", "modelName"));
        assertEquals(0x0021ff, water.getAsJsonObject("renderDefinition").get("summonedSwordColor").getAsInt());
        JsonObject props = water.getAsJsonObject("stateDefinition");
        assertEquals(SjaSlashArtRegistry.terrifyingwaves.getId().toString(), s(props, "slashArt"));
        assertEquals("[\"" + SjaSpecialEffectRegsitry.TerrifyingWaves.getId() + "\"]", props.get("specialEffects").toString());
        assertEquals(12.0, props.get("attackBase").getAsDouble());
        assertEquals(300, props.get("maxDamage").getAsInt());
        // Compared as JSON text, so both the order of the three enchantments and their levels must
        // match.
        String enchantments = "[{\"id\":\"" + ench(Enchantments.f_44977_) + "\",\"lvl\":7},{\"id\":\"" + ench(Enchantments.f_44986_)
                + "\",\"lvl\":7},{\"id\":\"" + ench(Enchantments.f_44979_) + "\",\"lvl\":5}]";
        assertEquals(enchantments, water.get("enchantments").toString());
        assertEquals(SjaCreativeTab.SJASlashblade.getId().toString(), s(water, "creativeGroup"));

        // Checks the classpath, where the blades that a world loads must come from.
        assertNotNull(DataGenTest.class.getClassLoader().getResource("data/sjap_adder/named_blades/kamuyex_water.json"), "built into the classes");
        new Host(0);
        assertEquals(37, SlashBlade.namedBlades().getKeys().stream().filter(id -> id.m_135827_().equals(Sjap_adder.MODID)).count());
        ItemStack blade = SlashBlade.namedBlades().getValue(SjaBuiltInRegsitry.kamuyex_water.m_135782_()).getBlade();
        ISlashBladeState state = blade.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow();
        assertEquals("item.sjap_adder.kamuyex_water", state.getTranslationKey());
        assertEquals(Sjap_adder.prefix("model/kaumyex/water.png"), state.getTexture());
        assertEquals(Sjap_adder.prefix("model/kaumyex/kamuyex.obj"), state.getModel());
        assertEquals(0x0021ff, state.getColorCode());
        assertEquals(SjaSlashArtRegistry.terrifyingwaves.getId(), state.getSlashArtsKey());
        assertEquals(List.of(SjaSpecialEffectRegsitry.TerrifyingWaves.getId()), state.getSpecialEffects());
        assertEquals(12.0f, state.getBaseAttackModifier());
        assertEquals(300, state.getMaxDamage());
        // 10 is the NBT compound tag type; entry 2 is the third enchantment, with level 5 as in
        // the JSON.
        ListTag list = blade.m_41783_().m_128437_("Enchantments", 10);
        assertEquals(3, list.size());
        assertEquals(ench(Enchantments.f_44979_), ((CompoundTag) list.get(2)).m_128461_("id"));
        assertEquals(5, ((CompoundTag) list.get(2)).m_128451_("lvl"));
    }

    /** The 3 entity drop entries (entity, blade, chance). */
    @Test
    void entityDropsAreWritten() throws Exception {
        Map<String, String> drops = new TreeMap<>();
        for (JsonObject d : all("slashblade/entity_drop")) {
            // Each value joins the blade id and drop rate, for example "sjap_adder:break_moon
            // 0.1"; Map equality ignores entry order.
            drops.put(s(d, "entityType"), s(d, "bladeName") + " " + d.get("dropRate").getAsFloat());
        }
        assertEquals(Map.of("twilightforest:snow_queen", "sjap_adder:frostbane_moonveil 0.1",
                "twilightforest:quest_ram", "sjap_adder:rainbow_slash 1.0",
                "minecraft:warden", "sjap_adder:break_moon 0.1"), drops);
    }
}
