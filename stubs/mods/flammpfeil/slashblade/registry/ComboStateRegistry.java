// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.ComboStateRegistry: SlashBlade's own combo states
// (NONE, the first normal combo COMBO_B1, and those of SlashBlade's slash arts the mod names).
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.slasharts.Drive;
import mods.flammpfeil.slashblade.slasharts.JudgementCut;
import mods.flammpfeil.slashblade.slasharts.SakuraEnd;
import mods.flammpfeil.slashblade.slasharts.WaveEdge;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ComboStateRegistry {
    public static final ResourceKey<Registry<ComboState>> REGISTRY_KEY = ResourceKey.m_135788_(SlashBlade.prefix("combo_state"));
    public static final DeferredRegister<ComboState> COMBO_STATE = DeferredRegister.create(REGISTRY_KEY, SlashBlade.MODID);

    public static final RegistryObject<ComboState> NONE = COMBO_STATE.register("none",
            () -> ComboState.Builder.newInstance().startAndEnd(0, 0).priority(100).build());
    /** The first normal attack (ItemSlashBlade.doAttack slashes at once; the combo then times out). */
    public static final RegistryObject<ComboState> COMBO_B1 = COMBO_STATE.register("combo_b1",
            () -> ComboState.Builder.newInstance().startAndEnd(0, 10).priority(100).build());
    public static final RegistryObject<ComboState> JUDGEMENT_CUT = COMBO_STATE.register("judgement_cut",
            () -> art(JudgementCut::doJudgementCut));
    public static final RegistryObject<ComboState> WAVE_EDGE_VERTICAL = COMBO_STATE.register("wave_edge_vertical",
            () -> art(e -> WaveEdge.doSlash(e, 90, 20, Vec3.f_82478_, false, 0.1, 0.5f, 1.0f, 3)));
    public static final RegistryObject<ComboState> DRIVE_VERTICAL = COMBO_STATE.register("drive_vertical",
            () -> art(e -> Drive.doSlash(e, 90, 10, Vec3.f_82478_, false, 1.0, 1.5f)));
    public static final RegistryObject<ComboState> SAKURA_END = COMBO_STATE.register("sakura_end",
            () -> art(e -> {
                SakuraEnd.doSlash(e, -22.5f, Vec3.f_82478_, false, false, 1.0);
                SakuraEnd.doSlash(e, 22.5f, Vec3.f_82478_, false, false, 1.0);
            }));

    private static ComboState art(java.util.function.Consumer<net.minecraft.world.entity.LivingEntity> action) {
        return ComboState.Builder.newInstance().startAndEnd(0, 10).priority(50)
                .addTickAction(ComboState.TimeLineTickAction.getBuilder().put(2, action).build()).build();
    }
}
