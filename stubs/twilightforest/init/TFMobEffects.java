// Stand-in for Twilight Forest twilightforest.init.TFMobEffects: only the effect sjap_adder names (a plain harmful effect).
package twilightforest.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TFMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "twilightforest");

    public static final RegistryObject<MobEffect> FROSTY = MOB_EFFECTS.register("frosted", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x56CBFD) {});
}
