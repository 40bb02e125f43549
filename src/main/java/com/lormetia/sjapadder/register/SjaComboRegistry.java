/*
 * Declares the mod's combo states in a deferred register under the "sjap_adder" namespace and
 * fills every field in the static block. Most fields come from register(name, next, action), which
 * builds a 20-tick state that runs the action at tick 2 and, when next is given, moves to that
 * state on timeout. slash() wraps a special-art action so it is preceded by one plain
 * AttackManager slash whose ratio is read from Config when it swings. Paired states register their
 * second half first, because the first half passes it as next. register(bus) attaches the deferred
 * register to an event bus.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.legendreliclib.lib.compat.slashblade.SlashEffect;
import com.lormetia.sjapadder.Config;
import com.lormetia.sjapadder.sa.BurningDance;
import com.lormetia.sjapadder.sa.DarkCut;
import com.lormetia.sjapadder.sa.DeadBallSa;
import com.lormetia.sjapadder.sa.DriveSum;
import com.lormetia.sjapadder.sa.ExplosiveDawn;
import com.lormetia.sjapadder.sa.FireDance;
import com.lormetia.sjapadder.sa.ForLife;
import com.lormetia.sjapadder.sa.Nightingales;
import com.lormetia.sjapadder.sa.RainBowDrive;
import com.lormetia.sjapadder.sa.SuperBloodCut;
import com.lormetia.sjapadder.sa.TheXSlash;
import com.lormetia.sjapadder.sa.WaveEdgeSuper;
import com.lormetia.sjapadder.sa.WhirlingSwordArt;

import cn.mmf.slashblade_addon.specialattacks.WaterDrive;

import java.util.function.Consumer;
import java.util.function.DoubleSupplier;

import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.slasharts.Drive;
import mods.flammpfeil.slashblade.slasharts.WaveEdge;
import mods.flammpfeil.slashblade.util.AttackManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SjaComboRegistry {
    /**
     * Assigned first in the static block, because every register(name, next, action) call below
     * dereferences it.
     */
    public static final DeferredRegister<ComboState> COMBO_STATE;
    public static final RegistryObject<ComboState> Dance;
    public static final RegistryObject<ComboState> BurningDances;
    public static final RegistryObject<ComboState> SAKURA_WAVE_EDGE_RIGHT;
    public static final RegistryObject<ComboState> SAKURA_WAVE_EDGE_LEFT;
    public static final RegistryObject<ComboState> terrifyingwaves;
    public static final RegistryObject<ComboState> lightinggwaves;
    public static final RegistryObject<ComboState> forLife;
    public static final RegistryObject<ComboState> forLifeDrive;
    public static final RegistryObject<ComboState> ColdDrive;
    public static final RegistryObject<ComboState> illusionDrive;
    public static final RegistryObject<ComboState> RainBowDrives;
    public static final RegistryObject<ComboState> SuperBloodCuts;
    public static final RegistryObject<ComboState> WaveEdgeSupers;
    public static final RegistryObject<ComboState> DarkCuts;
    public static final RegistryObject<ComboState> DarkCutsEX;
    public static final RegistryObject<ComboState> SAKURA_DRIVE_RIGHT;
    public static final RegistryObject<ComboState> SAKURA_DRIVE_LEFT;
    public static final RegistryObject<ComboState> XrossThunder2;
    public static final RegistryObject<ComboState> XrossThunder;
    public static final RegistryObject<ComboState> EXPLOSIVE_DAWN;
    public static final RegistryObject<ComboState> TheXSlash_r;
    public static final RegistryObject<ComboState> TheXSlash_l;
    public static final RegistryObject<ComboState> WhirlingSwordArts;
    public static final RegistryObject<ComboState> DeadBall;
    public static final RegistryObject<ComboState> DeadBallEx;

    public SjaComboRegistry() {
    }

    // 一个连段：timeline 在第2tick执行 action，结束后进入 next（无则回到 NONE）
    public static RegistryObject<ComboState> register(String name, RegistryObject<ComboState> next, Consumer<LivingEntity> action) {
        // The builder lambda runs only when the deferred register fires, so no ComboState exists
        // while the static block runs; only the RegistryObject handles do.
        return COMBO_STATE.register(name, () -> {
            // Every state made here gets the same 0..20 window and priority 50; EXPLOSIVE_DAWN
            // copies these values but builds its own timeline.
            ComboState.Builder builder = ComboState.Builder.newInstance().startAndEnd(0, 20).priority(50)
                    .addTickAction(ComboState.TimeLineTickAction.getBuilder().put(2, action).build());
            // Only SAKURA_WAVE_EDGE_LEFT, SAKURA_DRIVE_LEFT, XrossThunder and TheXSlash_l pass a
            // next state.
            if (next != null) {
                // The lambda returns the id of the RegistryObject, which is fixed at registration,
                // so the chained state does not need to be built yet.
                builder.nextOfTimeout((e) -> next.getId());
            }
            return builder.build();
        });
    }

    // 先以 Config 的刀光倍率挥出一刀，再执行 SA
    public static Consumer<LivingEntity> slash(float roll, DoubleSupplier ratio, Consumer<LivingEntity> action) {
        return (e) -> {
            // The leading slash runs before the action, so the special art's own effects follow it
            // on the same tick.
            AttackManager.doSlash(e, roll, Vec3.f_82478_, false, false, ratio.getAsDouble());
            action.accept(e);
        };
    }

    /**
     * Must be given the event bus before the registry events fire, because the RegistryObjects
     * above resolve only after COMBO_STATE has registered its entries.
     */
    public static void register(IEventBus bus) {
        COMBO_STATE.register(bus);
    }

    static {
        // All states get ids of the form sjap_adder:<name>, for example sjap_adder:fire_dance.
        COMBO_STATE = DeferredRegister.create(ComboStateRegistry.REGISTRY_KEY, "sjap_adder");
        Dance = register("fire_dance", null, slash(0, () -> Config.fireDanceComboRatio, FireDance::doBurningDance));
        BurningDances = register("burning_dances", null, slash(0, () -> Config.burningDanceComboRatio, BurningDance::doBurningDance));
        // The right half is registered before the left half, because the left half passes this
        // field as next and a static final cannot be read before it is assigned.
        SAKURA_WAVE_EDGE_RIGHT = register("sakura_wave_edge_right", null, slash(30, () -> Config.sakuraWaveEdgeRightComboRatio, (e) -> {
            // The action reads the config field directly while the leading slash reads it through
            // the supplier; both read the same value at run time.
            SlashEffect.SakuraEnd.doSlash(e, 30, Vec3.f_82478_, false, false, Config.sakuraWaveEdgeRightComboRatio);
            WaveEdge.doSlash(e, 30, 30, Vec3.f_82478_, false, Config.sakuraWaveEdgeRightComboRatio, 1, 3, 1);
        }));
        // Mirrored at roll -30; when its 20 ticks time out, the combo continues into the right
        // half.
        SAKURA_WAVE_EDGE_LEFT = register("sakura_wave_edge_left", SAKURA_WAVE_EDGE_RIGHT, slash(-30, () -> Config.sakuraWaveEdgeLeftComboRatio, (e) -> {
            SlashEffect.SakuraEnd.doSlash(e, -30, Vec3.f_82478_, false, false, Config.sakuraWaveEdgeLeftComboRatio);
            WaveEdge.doSlash(e, -30, 30, Vec3.f_82478_, false, Config.sakuraWaveEdgeLeftComboRatio, 1, 3, 1);
        }));
        terrifyingwaves = register("terrifyingwaves", null, slash(0, () -> Config.terrifyingWavesComboRatio, (e) -> {
            // Rolls -30, 0 and 30 give three WaterDrive slashes per use; each uses the ratio plus
            // one, so a ratio of 2.0 gives 3.0.
            for (float roll = -30; roll <= 30; roll += 30) {
                WaterDrive.doSlash(e, roll, 20, Vec3.f_82478_, false, Config.terrifyingWavesComboRatio + 1, 3);
            }
        }));
        lightinggwaves = register("lightinggwaves", null, slash(0, () -> Config.lightingSwordsExComboRatio, Nightingales::slash));
        forLife = register("for_life", null, slash(0, () -> Config.forLifeComboRatio, ForLife::doForLife));
        forLifeDrive = register("for_life_drive", null, slash(0, () -> Config.forLifeDiveComboRatio, ForLife::doForLifeDrive));
        ColdDrive = register("cold_drive", null, slash(0, () -> Config.coldDriveComboRatio, DriveSum::doSlashForQueen));
        illusionDrive = register("illusion_drive", null, slash(0, () -> Config.illusionDriveComboRatio, DriveSum::doSlash));
        RainBowDrives = register("rainbow_drives", null, slash(0, () -> Config.rainbowDriveComboRatio, RainBowDrive::doslash));
        // SuperBloodCuts, DarkCuts and DarkCutsEX pass their action directly, so no leading slash
        // is made.
        SuperBloodCuts = register("super_blood_cuts", null, SuperBloodCut::summonJudgementCut);
        WaveEdgeSupers = register("wave_edge_supers", null, slash(0, () -> Config.waveEdgeSuperComboRatio, WaveEdgeSuper::doslash));
        DarkCuts = register("dark_cuts", null, DarkCut::summonJudgementCut);
        DarkCutsEX = register("dark_cuts_ex", null, DarkCut::summonJudgementCutEX);
        SAKURA_DRIVE_RIGHT = register("sakura_drive_right", null, slash(30, () -> Config.sakuraDriveRightComboRatio,
                (e) -> Drive.doSlash(e, 30, 10, Vec3.f_82478_, false, Config.sakuraDriveRightComboRatio, 1)));
        SAKURA_DRIVE_LEFT = register("sakura_drive_left", SAKURA_DRIVE_RIGHT, slash(-30, () -> Config.sakuraDriveLeftComboRatio,
                (e) -> Drive.doSlash(e, -30, 10, Vec3.f_82478_, false, Config.sakuraDriveLeftComboRatio, 1)));
        // Unlike the sakura drives, this passes true and takes its damage from xrossThunderDamage,
        // while the leading slash uses xrossThunder2ComboRatio.
        XrossThunder2 = register("xross_thunder_2", null, slash(-45, () -> Config.xrossThunder2ComboRatio,
                (e) -> Drive.doSlash(e, -45, 10, Vec3.f_82478_, true, Config.xrossThunderDamage, 1)));
        // Slashes at +45 first, then chains into XrossThunder2 at -45, giving a cross.
        XrossThunder = register("xross_thunder", XrossThunder2, slash(45, () -> Config.xrossThunderComboRatio,
                (e) -> Drive.doSlash(e, 45, 10, Vec3.f_82478_, true, Config.xrossThunderDamage, 1)));
        // Built directly because it needs two timeline entries, at ticks 2 and 12, and no leading
        // slash.
        EXPLOSIVE_DAWN = COMBO_STATE.register("explosive_dawn", () -> ComboState.Builder.newInstance().startAndEnd(0, 20).priority(50)
                .addTickAction(ComboState.TimeLineTickAction.getBuilder()
                        .put(2, ExplosiveDawn::doPreExplosiveDawn)
                        .put(12, ExplosiveDawn::doExplosiveDawn).build()).build());
        TheXSlash_r = register("the_x_slash_r", null, (e) -> TheXSlash.doSlash(e, 45, 8));
        // Cuts at -45, then chains into TheXSlash_r at +45; both pass 8.
        TheXSlash_l = register("the_x_slash_l", TheXSlash_r, (e) -> TheXSlash.doSlash(e, -45, 8));
        WhirlingSwordArts = register("whirling_sword", null, WhirlingSwordArt::performSpiralSwords);
        // The plain and EX dead ball states differ only in the 1 or 3 passed to
        // DeadBallSa.doSlash.
        DeadBall = register("dead_ball", null, (e) -> DeadBallSa.doSlash(e, 1));
        DeadBallEx = register("dead_ball_ex", null, (e) -> DeadBallSa.doSlash(e, 3));
    }
}
