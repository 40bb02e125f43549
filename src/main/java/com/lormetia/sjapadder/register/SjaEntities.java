/*
 * Declares three entity types for the sjap_adder namespace and, as a listener on the mod event
 * bus, supplies attributes for the one monster among them. The blacksmith is a MONSTER sized 0.6
 * by 1.95, while the whirling sword (1 by 1) and dead ball (0.5 by 0.5) are MISC entities.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.entity.boss.WanderingBlacksmith;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(
        modid = "sjap_adder",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class SjaEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES;
    public static final RegistryObject<EntityType<WanderingBlacksmith>> WANDERING_BLACKSMITH;
    public static final RegistryObject<EntityType<WhirlingSwordEntity>> WhirlingSword;
    public static final RegistryObject<EntityType<DeadBall>> DEAD_BALL;

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(WANDERING_BLACKSMITH.get(), WanderingBlacksmith.m_34328_().m_22265_());

    }

    static {
        // Created before any register call below, since each registration goes through this
        // object; each builder lambda runs only when the register asks for its entry.
        ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sjap_adder");
        WANDERING_BLACKSMITH = ENTITIES.register("wandering_blacksmith", () -> {
            return EntityType.Builder.m_20704_(WanderingBlacksmith::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(8).m_20712_("wandering_blacksmith");
        });
        WhirlingSword = ENTITIES.register("whirling_sword", () -> {
            return EntityType.Builder.m_20704_(WhirlingSwordEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20717_(1).m_20698_().m_20719_().m_20712_("whirling_sword");
        });
        DEAD_BALL = ENTITIES.register("dead_ball", () -> {
            return EntityType.Builder.m_20704_(DeadBall::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20698_().m_20702_(4).m_20717_(10).m_20712_("dead_ball");
        });
    }
}
