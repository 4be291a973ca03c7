/*
 * Starts a client-side game with maxTier 11. It checks that every metadata of each item and block
 * item has an inventory model whose JSON exists, and that blockstate and lang files are present.
 * It also checks that the mod's tab shows infinite matter and that the replaced ProjectE items
 * report no tab.
 */
package com.elvenor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import moze_intel.projecte.gameObjs.ObjHandler;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/** Loading on the client side gives models, the creative tab, and hides ProjectE's replaced items. */
public class ClientLoadTest {

    /**
     * The model checks cover metas 0 to MAX_TIER, which are 12 metas, one past the configured top
     * tier, because meta is tier minus one.
     */
    private static final int MAX_TIER = 11;

    private static void assertResource(String path) {
        assertNotNull(path, ClientLoadTest.class.getResource(path));
    }

    /**
     * For each meta below tiers, the custom model must exist, use the inventory variant and have a
     * JSON at /assets/<namespace>/models/item/<path>.json. Meta 0 must also map to firstTierPath.
     */
    private static void assertModels(Item item, int tiers, String firstTierPath) {
        for (int meta = 0; meta < tiers; meta++) {
            ModelResourceLocation model = ModelLoader.getCustomModel(item, meta);
            assertNotNull(item.getRegistryName() + " meta " + meta, model);
            assertEquals("inventory", model.func_177518_c());
            assertResource("/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json");
        }
        assertEquals(firstTierPath, ModelLoader.getCustomModel(item, 0).func_110623_a());
    }

    @Test
    public void clientLoadGivesEveryTierItsModelAndHidesReplacedItems() throws Exception {
        TestGame.start(Side.CLIENT, MAX_TIER);

        assertModels(ModItems.infiniteMatter, MAX_TIER + 1, "infinite_matter_t1");
        assertModels(ModItems.infiniteEnergyStar, MAX_TIER + 1, "infinite_energy_star_t1");
        assertModels(Item.func_150898_a(ModBlocks.infiniteCollector), MAX_TIER + 1, "infinite_collector_mk1");
        assertModels(Item.func_150898_a(ModBlocks.infiniteRelay), MAX_TIER + 1, "infinite_relay_mk1");
        assertModels(Item.func_150898_a(ModBlocks.infiniteEMCInterface), 1, "infinite_emc_interface");
        // Metas share models: matter at meta 9 still uses the tier-1 model, and the collector at
        // meta 11 uses mk5.
        assertEquals("infinite_matter_t1", ModelLoader.getCustomModel(ModItems.infiniteMatter, 9).func_110623_a());
        assertEquals("infinite_collector_mk5",
            ModelLoader.getCustomModel(Item.func_150898_a(ModBlocks.infiniteCollector), MAX_TIER).func_110623_a());
        for (String block : new String[] {"infinite_collector", "infinite_relay", "infinite_emc_interface"}) {
            assertResource("/assets/projecteinfinite/blockstates/" + block + ".json");
        }

        // The tab's icon stack must hold this exact infiniteMatter instance. Each lang file must
        // contain the tab's func_78024_c() key followed by "=" and the Chinese title.
        assertSame(ModItems.infiniteMatter, ModCreativeTab.TAB_INFINITE.func_78016_d().func_77973_b());
        for (String lang : new String[] {"en_us", "zh_cn"}) {
            URL file = getClass().getResource("/assets/projecteinfinite/lang/" + lang + ".lang");
            String text = new String(Files.readAllBytes(Paths.get(file.toURI())), StandardCharsets.UTF_8);
            assertTrue(lang, text.contains(ModCreativeTab.TAB_INFINITE.func_78024_c() + "=等价交换无限"));
        }

        // ObjHandler set these to cTab, so null here shows that ClientProxy.postInit cleared them.
        // For collectorMK1 it cleared the block, and the item form reports that.
        assertNull(ObjHandler.matter.func_77640_w());
        assertNull(Item.func_150898_a(ObjHandler.collectorMK1).func_77640_w());
    }
}
