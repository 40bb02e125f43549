// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.data.tag.SlashBladeEntityTypeTagProvider: only its tag keys.
package mods.flammpfeil.slashblade.data.tag;

import mods.flammpfeil.slashblade.SlashBlade;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class SlashBladeEntityTypeTagProvider {
    public static class EntityTypeTags {
        private static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
        /** entity types blade slash arts must not attack */
        public static final TagKey<EntityType<?>> ATTACKABLE_BLACKLIST = new TagKey<>(ENTITY_TYPE, SlashBlade.prefix("attackable_blacklist"));
    }
}
