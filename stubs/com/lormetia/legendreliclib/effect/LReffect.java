// Stand-in for legendreliclib's LReffect (the library's mob effects): the_great_rip, a bleeding wound.
package com.lormetia.legendreliclib.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LReffect {
    public static final ResourceLocation THE_GREAT_RIP_ID = new ResourceLocation("legendreliclib", "the_great_rip");
    public static final RegistryObject<MobEffect> TheGreatRip = RegistryObject.create(THE_GREAT_RIP_ID, ForgeRegistries.MOB_EFFECTS);

    /** Registers the library's effects into the mob effect registry if it does not hold them yet. */
    public static synchronized void ensureRegistered() {
        if (!ForgeRegistries.MOB_EFFECTS.containsKey(THE_GREAT_RIP_ID)) {
            ForgeRegistries.MOB_EFFECTS.register(THE_GREAT_RIP_ID, new TheGreatRipEffect());
        }
    }

    static { ensureRegistered(); }

    /** Every 10 ticks its bearer bleeds for (amplifier + 1) damage, through its invulnerability timer. */
    public static class TheGreatRipEffect extends MobEffect {
        public TheGreatRipEffect() { super(MobEffectCategory.HARMFUL, 0x8B0000); }

        @Override
        public boolean m_6584_(int duration, int amplifier) { return duration % 10 == 0; }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            if (entity.m_9236_().m_5776_()) return;
            entity.f_19802_ = 0;
            entity.m_6469_(entity.m_269291_().m_269425_(), amplifier + 1.0f);
        }
    }
}
