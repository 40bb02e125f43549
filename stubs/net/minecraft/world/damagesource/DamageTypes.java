// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageTypes: only what sjap_adder calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DamageTypes {
    private DamageTypes() {}
    private static ResourceKey<DamageType> key(String name) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name)); }

    // named from how the mod uses them; the rest keep their field id as name
    public static final ResourceKey<DamageType> f_268464_ = key("player_attack");
    public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
    public static final ResourceKey<DamageType> f_268515_ = key("magic");
    public static final ResourceKey<DamageType> f_268679_ = key("sonic_boom");
    public static final ResourceKey<DamageType> f_286979_ = key("generic_kill");
    /**
     * These paths are not the game's registered names, so code matching on the path sees other
     * text.
     */
    public static final ResourceKey<DamageType> f_268450_ = key("damage_268450");
    public static final ResourceKey<DamageType> f_268468_ = key("damage_268468");
    public static final ResourceKey<DamageType> f_268493_ = key("damage_268493");
    public static final ResourceKey<DamageType> f_268612_ = key("damage_268612");
    public static final ResourceKey<DamageType> f_268724_ = key("damage_268724");
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
    public static final ResourceKey<DamageType> WITHER = key("wither");
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
}
