// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.EntityType: only what sjap_adder calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Built without noSave, so it counts as saveable, unlike the game's player type.
     */
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final boolean fireImmune, canSerialize;
    private final String name;
    private final Set<TagKey<EntityType<?>>> tags = new HashSet<>();

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune, boolean canSerialize, String name) {
        this.factory = factory; this.category = category; this.width = width; this.height = height;
        this.fireImmune = fireImmune; this.canSerialize = canSerialize; this.name = name;
    }

    /** create */
    @Nullable public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }
    public float m_20678_() { return width; }
    public float m_20679_() { return height; }
    public boolean m_20672_() { return fireImmune; }
    /** getCategory */
    public MobCategory m_20674_() { return category; }
    /** is(tag): membership set with addTag (tag contents are not loaded from data) */
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
    public EntityType<T> addTag(TagKey<EntityType<?>> tag) { tags.add(tag); return this; }
    @Override public String toString() { return "EntityType[" + name + "]"; }

    /** the type parameter is raw so that a constructor reference of an overloaded constructor infers T from its result */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    /**
     * clientTrackingRange and updateInterval are accepted but dropped, while the game's builder
     * keeps both in the type.
     */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune, serialize = true;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        /** createNothing */
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>(null, category); }
        /** sized */
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        /** noSave */
        public Builder<T> m_20698_() { serialize = false; return this; }
        /** fireImmune */
        public Builder<T> m_20719_() { fireImmune = true; return this; }
        /** clientTrackingRange */
        public Builder<T> m_20702_(int range) { return this; }
        /** updateInterval */
        public Builder<T> m_20717_(int interval) { return this; }
        /** build */
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, category, width, height, fireImmune, serialize, name); }
    }
}
