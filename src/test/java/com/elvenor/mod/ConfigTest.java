/*
 * With no config file, a load writes the default maxTier 99 under general with a comment line.
 * Each later load reads the edited value and clamps it into 1 to 10000.
 */
package com.elvenor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/** The config file is written on first start, and an edited value is read, in range, at the next. */
public class ConfigTest {

    /**
     * Rewrites the current file with one text replacement and reloads, so each edit starts from
     * the text the previous step left.
     */
    private static void editAndStart(String from, String to) throws Exception {
        Files.write(TestGame.CONFIG_FILE.toPath(), TestGame.configText().replace(from, to).getBytes(StandardCharsets.UTF_8));
        Loader.load(Side.SERVER, TestGame.CONFIG_DIR);
    }

    @Test
    public void firstStartWritesDefaultAndEditedValueIsReadInRange() throws Exception {
        TestGame.CONFIG_FILE.delete();
        Loader.load(Side.SERVER, TestGame.CONFIG_DIR);
        assertEquals(99, ModConfig.maxTier);
        assertTrue(TestGame.configText().contains("general {\n    # 最大等级。"));
        assertTrue(TestGame.configText().contains("    I:maxTier=99\n}\n"));

        editAndStart("maxTier=99", "maxTier=7");
        assertEquals(7, ModConfig.maxTier);

        // Out-of-range values are clamped, not rejected: 0 reads as 1 and 20000 reads as 10000.
        editAndStart("maxTier=7", "maxTier=0");
        assertEquals(1, ModConfig.maxTier);
        editAndStart("maxTier=0", "maxTier=20000");
        assertEquals(10000, ModConfig.maxTier);
    }
}
