// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Player: only what sjap_adder calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public int f_36078_;          // experienceLevel
    private final String name;
    private final FoodData foodData = new FoodData();
    private final List<Component> messages = new ArrayList<>();
    private boolean spectator;

    public Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
    }
    @Override protected AttributeSupplier.Builder defaultAttributes() { return m_36340_(); }

    /** tick: PlayerTickEvent START, the living tick, PlayerTickEvent END */
    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public FoodData m_36324_() { return foodData; }
    /** sendSystemMessage: kept, read with getSystemMessages() */
    public void m_213846_(Component message) { messages.add(message); }
    public List<Component> getSystemMessages() { return Collections.unmodifiableList(messages); }
    /**
     * Nothing in this stub sets spectator, so this is always false, while in Minecraft it follows
     * the player's game mode.
     */
    public boolean m_5833_() { return spectator; }
    /** playNotifySound: heard by this player only */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_9236_().m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, source, volume, pitch);
    }
}
