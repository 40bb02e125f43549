// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.SlashBlade: the mod id, its entity types (RegistryEvents) and,
// as the stand-in's entry point (an @Mod the loader constructs), init(modBus) that registers SlashBlade's registries (and those of the host mods standing
// beside it: SlashBlade Addon, TLS, Twilight Forest, Ice and Fire) on the mod bus.
package mods.flammpfeil.slashblade;

import cn.mmf.slashblade_addon.SlashBladeAddon;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import mods.flammpfeil.slashblade.entity.EntityAbstractSummonedSword;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.entity.EntitySpiralSwords;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

@Mod(SlashBlade.MODID)
public class SlashBlade {
    /** Constructed by ModLoader (every @Mod class of the classpath root, before sjap_adder) with its own mod bus. */
    public SlashBlade() { init(FMLJavaModLoadingContext.get().getModEventBus()); }

    public static final String MODID = "slashblade";
    private static boolean initialized;

    public static ResourceLocation prefix(String path) { return new ResourceLocation(MODID, path); }

    public static class RegistryEvents {
        public static final EntityType<EntityDrive> Drive =
                EntityType.Builder.m_20704_(EntityDrive::new, MobCategory.MISC).m_20699_(3.0f, 3.0f).m_20698_().m_20712_("drive");
        public static final EntityType<EntityJudgementCut> JudgementCut =
                EntityType.Builder.m_20704_(EntityJudgementCut::new, MobCategory.MISC).m_20699_(2.5f, 2.5f).m_20698_().m_20712_("judgement_cut");
        public static final EntityType<EntitySlashEffect> SlashEffect =
                EntityType.Builder.m_20704_(EntitySlashEffect::new, MobCategory.MISC).m_20699_(3.0f, 3.0f).m_20698_().m_20712_("slash_effect");
        public static final EntityType<EntityAbstractSummonedSword> SummonedSword =
                EntityType.Builder.m_20704_(EntityAbstractSummonedSword::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20698_().m_20712_("summoned_sword");
        public static final EntityType<EntitySpiralSwords> SpiralSwords =
                EntityType.Builder.m_20704_(EntitySpiralSwords::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20698_().m_20712_("spiral_swords");
    }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    static {
        ENTITIES.register("drive", () -> RegistryEvents.Drive);
        ENTITIES.register("judgement_cut", () -> RegistryEvents.JudgementCut);
        ENTITIES.register("slash_effect", () -> RegistryEvents.SlashEffect);
        ENTITIES.register("summoned_sword", () -> RegistryEvents.SummonedSword);
        ENTITIES.register("spiral_swords", () -> RegistryEvents.SpiralSwords);
    }

    /** Registers SlashBlade's (and the other host mods') DeferredRegisters on the mod bus; call once, before RegisterEvent is posted. */
    public static synchronized void init(IEventBus modBus) {
        if (initialized) return;
        initialized = true;
        ComboStateRegistry.COMBO_STATE.register(modBus);
        SlashArtsRegistry.SLASH_ARTS.register(modBus);
        SlashBladeItems.ITEMS.register(modBus);
        ENTITIES.register(modBus);
        SlashBladeCreativeGroup.CREATIVE_MODE_TABS.register(modBus);
        // Unlike the real SlashBlade class, which does not register other mods' content, this stub
        // also registers the registries of SlashBlade Addon, TLS, Twilight Forest and Ice and Fire
        // on the given mod bus.
        SlashBladeAddon.init(modBus);
        cn.mmf.tls.se.TLSSpecialEffectRegistry.SPECIAL_EFFECT.register(modBus);
        twilightforest.init.TFBlocks.BLOCKS.register(modBus);
        twilightforest.init.TFItems.ITEMS.register(modBus);
        twilightforest.init.TFMobEffects.MOB_EFFECTS.register(modBus);
        com.github.alexthe666.iceandfire.item.IafItemRegistry.ITEMS.register(modBus);
        // each named blade shows in the creative tab its definition names
        modBus.addListener(EventPriority.NORMAL, false, BuildCreativeModeTabContentsEvent.class, e -> {
            for (SlashBladeDefinition def : namedBlades().getValues())
                if (e.getTabKey().m_135782_().equals(def.getCreativeGroup())) e.accept(def.getBlade());
        });
    }

    /** The named blade definitions known (built-in ones and those loaded from data). */
    public static IForgeRegistry<SlashBladeDefinition> namedBlades() { return RegistryManager.get(SlashBladeDefinition.REGISTRY_KEY); }

    /** As a data pack load: reads every data/<ns>/named_blades/<name>.json under root into the named blades; returns the names read. */
    public static List<ResourceLocation> loadNamedBlades(Path root) {
        List<ResourceLocation> loaded = new ArrayList<>();
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return loaded;
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                Path rel = data.relativize(file);
                if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals(SlashBladeDefinition.REGISTRY_KEY.m_135782_().m_135815_())) continue;
                String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                ResourceLocation name = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                try (Reader r = Files.newBufferedReader(file)) {
                    SlashBladeDefinition def = DatapackBuiltinEntriesProvider.GSON.fromJson(r, SlashBladeDefinition.class);
                    if (!namedBlades().containsKey(name)) namedBlades().register(name, def);
                    loaded.add(name);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return loaded;
    }
}
