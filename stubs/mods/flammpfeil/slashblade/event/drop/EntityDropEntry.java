// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.event.drop.EntityDropEntry: a named blade an entity type may drop.
package mods.flammpfeil.slashblade.event.drop;

import mods.flammpfeil.slashblade.SlashBlade;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class EntityDropEntry {
    public static final ResourceKey<Registry<EntityDropEntry>> REGISTRY_KEY = ResourceKey.m_135788_(SlashBlade.prefix("entity_drop"));

    private final ResourceLocation entityType;
    private final ResourceLocation bladeName;
    private final float dropRate;
    private final boolean requestSlashBlade;

    public EntityDropEntry(ResourceLocation entityType, ResourceLocation bladeName, float dropRate, boolean requestSlashBlade) {
        this.entityType = entityType; this.bladeName = bladeName; this.dropRate = dropRate; this.requestSlashBlade = requestSlashBlade;
    }

}
