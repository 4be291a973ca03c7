/*
 * start writes a config holding only maxTier into target/test-run/config, then loads the game for
 * the given side; each test therefore knows its tier limit. configText reads that file back as
 * UTF-8.
 */
package com.elvenor.mod;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the game with the mod, its config file edited to maxTier beforehand. */
public final class TestGame {

    public static final File CONFIG_DIR = new File("target/test-run/config");
    public static final File CONFIG_FILE = new File(CONFIG_DIR, ElveNor.MODID + ".cfg");

    public static MinecraftServer start(Side side, int maxTier) throws Exception {
        // Creating the directory lets the first run write the file; later runs overwrite the file.
        CONFIG_DIR.mkdirs();
        Files.write(CONFIG_FILE.toPath(), ("general {\n    I:maxTier=" + maxTier + "\n}\n").getBytes(StandardCharsets.UTF_8));
        return Loader.load(side, CONFIG_DIR);
    }

    public static String configText() throws Exception {
        return new String(Files.readAllBytes(CONFIG_FILE.toPath()), StandardCharsets.UTF_8);
    }
}
