/*
 * Starts a server-side game with maxTier 3 and checks the registries. It expects both items, and
 * each block with a matching item form and a tile entity named after it plus "_tile". It also
 * expects the tier-1, interface and upgrade-3 recipes and a working /projecteinfinite command.
 */
package com.elvenor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/** Loading on the server side registers everything the mod has. */
public class LoadTest {

    /**
     * All names are looked up in the mod's own namespace, ElveNor.MODID.
     */
    private static ResourceLocation name(String path) {
        return new ResourceLocation(ElveNor.MODID, path);
    }

    @Test
    public void loadRegistersItemsBlocksTilesRecipesAndCommand() throws Exception {
        MinecraftServer server = TestGame.start(Side.SERVER, 3);

        assertNotNull(ForgeRegistries.ITEMS.getValue(name("infinite_matter")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(name("infinite_energy_star")));
        for (String block : new String[] {"infinite_collector", "infinite_relay", "infinite_emc_interface"}) {
            Block registered = ForgeRegistries.BLOCKS.getValue(name(block));
            assertNotNull(block, registered);
            // The item registered under the block's name must be the same instance that
            // Item.func_150898_a returns for the block.
            assertSame(block, ForgeRegistries.ITEMS.getValue(name(block)), Item.func_150898_a(registered));
            assertNotNull(block, TileEntity.field_190562_f.func_82594_a(name(block + "_tile")));
        }
        for (String recipe : new String[] {"matter_1", "star_1", "collector_1", "relay_1", "emc_interface",
                "matter_up_3", "star_up_3", "collector_up_3", "relay_up_3"}) {
            assertNotNull(recipe, ForgeRegistries.RECIPES.getValue(name("crafting_" + recipe)));
        }

        List<String> replies = new ArrayList<>();
        // The handler must return 1, and the reply must show the maxTier of 3 that TestGame.start
        // wrote.
        assertEquals(1, server.func_71187_D().func_71556_a(c -> replies.add(c.func_150260_c()), "/projecteinfinite"));
        assertEquals("§b[等价交换无限] §7当前最大等级: §e3", replies.get(0));
    }
}
