/*
 * Runs /projecteinfinite through the server's command handler with maxTier 3. It checks the exact
 * replies for the bare command, info, missing, out-of-range and non-numeric setmax, and an unknown
 * subcommand. A valid setmax must both change ModConfig.maxTier and persist it for the next load.
 */
package com.elvenor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** /projecteinfinite and its subcommands. */
public class CommandTest {

    private static MinecraftServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestGame.start(Side.SERVER, 3);
    }

    /**
     * Collects the text of each reply the handler sends for one command line, in order; tests read
     * index 0 or 1.
     */
    private static List<String> run(String command) {
        List<String> replies = new ArrayList<>();
        server.func_71187_D().func_71556_a(c -> replies.add(c.func_150260_c()), command);
        return replies;
    }

    @Test
    public void showsMaxTierInfoUsageAndUnknown() {
        assertEquals("§b[等价交换无限] §7当前最大等级: §e" + ModConfig.maxTier, run("/projecteinfinite").get(0));
        List<String> info = run("/projecteinfinite info");
        assertEquals("§b[等价交换无限] §7版本 1.0.1", info.get(0));
        assertEquals("§7当前最大等级: §e" + ModConfig.maxTier, info.get(1));
        assertEquals("§c用法: /projecteinfinite setmax <数字>", run("/projecteinfinite setmax").get(0));
        assertEquals("§c未知子命令", run("/projecteinfinite foo").get(0));
    }

    @Test
    public void setmaxRefusesOutOfRangeOrNotANumber() throws Exception {
        // The field and file text are saved first so the three refusals can be shown to leave both
        // unchanged. The accepted range is 1 to 10000.
        int maxTier = ModConfig.maxTier;
        String config = TestGame.configText();
        assertEquals("§cThe number you have entered (0) is too small, it must be at least 1",
            run("/projecteinfinite setmax 0").get(0));
        assertEquals("§cThe number you have entered (10001) is too big, it must be at most 10000",
            run("/projecteinfinite setmax 10001").get(0));
        assertEquals("§c'abc' is not a valid number", run("/projecteinfinite setmax abc").get(0));
        assertEquals(maxTier, ModConfig.maxTier);
        assertEquals(config, TestGame.configText());
    }

    @Test
    public void setmaxSavesAndNextStartReadsIt() throws Exception {
        assertEquals("§a[等价交换无限] 最大等级已设置为 §e5", run("/projecteinfinite setmax 5").get(0));
        assertTrue(TestGame.configText().contains("I:maxTier=5\n"));
        // Resetting the field to 1 before reloading proves that the 5 comes from the saved file,
        // not from what setmax left in memory.
        ModConfig.maxTier = 1;
        Loader.load(Side.SERVER, TestGame.CONFIG_DIR);
        assertEquals(5, ModConfig.maxTier);
    }
}
