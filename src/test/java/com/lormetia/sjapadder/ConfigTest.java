/*
 * Reloads the common config from a temporary directory: checks the written file's defaults and
 * comments, edits it, reloads it and checks the parsed values. It then casts Burning Dance to see
 * the edited count used in game, and restores the original directory afterwards.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;

import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraftforge.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    /** The common config is written with its defaults and comments, read back, range-checked, and used by a slash art. */
    @Test
    void theCommonConfigIsWrittenReadAndUsed(@TempDir Path dir) throws Exception {
        Host host = new Host(0);
        Path original = ModLoader.get().configDir();
        // The config file is written under legendrelics/sjap_adder inside whichever directory
        // reloadConfigs is given.
        Path file = dir.resolve("legendrelics/sjap_adder/sjap_adder-common.toml");
        try {
            ModLoader.reloadConfigs(dir);
            String written = Files.readString(file);
            assertTrue(written.contains("#Count of Judgement cuts summoned by the SA Burning Dance.\n#SA灼热次元舞召唤的次元斩数量\n"));
            assertTrue(written.contains("countBurningDanceJudgementCut = 12\n"));
            assertTrue(written.contains("driveSumRatio = 7.5\n"));
            assertTrue(written.contains("xrossThunderDamage = 4.0\n"));

            // Four edits: an in-range int, an in-range float, a float above its 0..100 range, and
            // a string where a float is expected.
            Files.writeString(file, written.replace("countBurningDanceJudgementCut = 12", "countBurningDanceJudgementCut = 4")
                    .replace("xrossThunderDamage = 4.0", "xrossThunderDamage = 6.5")
                    .replace("driveSumRatio = 7.5", "driveSumRatio = 250.0").replace("driveSumQueenRatio = 14.0", "driveSumQueenRatio = \"x\""));
            ModLoader.reloadConfigs(dir);
            assertEquals(4, Config.countBurningDanceJudgementCut);
            assertEquals(6.5f, Config.xrossThunderDamage);
            assertEquals(100f, Config.driveSumRatio, "out of its range 0..100: the nearest bound");
            assertEquals(14f, Config.driveSumQueenRatio, "of the wrong type: the default");
            // The clamped value is also written back to the file.
            assertTrue(Files.readString(file).contains("driveSumRatio = 100.0\n"));

            host.hold(SjaSlashArtRegistry.BurningDances.getId());
            assertTrue(ItemSlashBlade.performSlashArt(host.player));
            // After 3 ticks the edited count of 4, not the default 12, shows up as judgement cut
            // entities.
            host.server.tick(3);
            assertEquals(4, host.count(EntityJudgementCut.class));
        } finally {
            // Runs in finally, so a failed assertion still restores the config; the check after
            // the block shows the default 12 is back.
            ModLoader.reloadConfigs(original);
            WaitingTick.clear();
        }
        assertEquals(12, Config.countBurningDanceJudgementCut);
    }
}
