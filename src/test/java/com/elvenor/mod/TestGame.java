package com.elvenor.mod;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the game with the mod, its config file edited to maxTier beforehand. */
public final class TestGame {

    public static MinecraftServer start(Side side, int maxTier) throws Exception {
        File configDir = Files.createTempDirectory("config").toFile();
        Files.write(new File(configDir, "projecteinfinite.cfg").toPath(),
            ("general {\n    I:maxTier=" + maxTier + "\n}\n").getBytes(StandardCharsets.UTF_8));
        return Loader.load(side, configDir);
    }
}
