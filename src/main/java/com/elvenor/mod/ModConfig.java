/*
 * Holds the maximum tier as a static field. It is read from projecteinfinite.cfg during pre-init
 * and rewritten by the setmax command.
 */
package com.elvenor.mod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * 模组配置。
 *
 * 最大等级 maxTier：
 *   - 默认 99，范围 1 ~ 10000
 *   - 可通过配置文件或游戏内命令修改，修改后必须重启游戏才能生效
 */
public class ModConfig {

    public static int maxTier = 99;

    public static Configuration cfg;

    public static void load(FMLPreInitializationEvent event) {
        cfg = new Configuration(new File(event.getModConfigurationDirectory(), ElveNor.MODID + ".cfg"));

        try {
            cfg.load();
            maxTier = cfg.getInt("maxTier", "general", 99, 1, 10000,
                "最大等级。修改后需重启游戏生效。影响物质/能量之星/收集器/续电器的可合成上限。");
        } catch (Exception e) {
            ElveNor.logger.warn("无法加载配置文件，使用默认值: " + e.getMessage());
        } finally {
            if (cfg.hasChanged()) {
                cfg.save();
            }
        }

        ElveNor.logger.info("配置已加载: maxTier = " + maxTier);
    }

    /**
     * 运行时修改并保存（当前游戏生效需重启）
     */
    public static void setMaxTierAndSave(int value) {
        // The value is clamped to 1..10000, so 20000 is stored as 10000 and 0 as 1. cfg must
        // already exist from load, or the next line fails.
        maxTier = Math.max(1, Math.min(10000, value));
        cfg.get("general", "maxTier", 99).set(maxTier);
        cfg.save();
    }
}
