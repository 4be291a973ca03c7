/*
 * Creates and registers the three blocks with their item forms, registers their tile entity
 * classes, and on the client maps item damage values to inventory models. registerAll must run
 * before registerModels, because registerModels reads the block fields. The number of model
 * entries follows ModConfig.maxTier at the moment registerModels runs.
 */
package com.elvenor.mod;

import com.elvenor.mod.blocks.BlockInfiniteCollector;
import com.elvenor.mod.blocks.BlockInfiniteEMCInterface;
import com.elvenor.mod.blocks.BlockInfiniteRelay;
import com.elvenor.mod.tiles.TileInfiniteCollector;
import com.elvenor.mod.tiles.TileInfiniteEMCInterface;
import com.elvenor.mod.tiles.TileInfiniteRelay;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModBlocks {

    /**
     * These fields stay null until registerAll runs.
     */
    public static BlockInfiniteCollector infiniteCollector;
    public static BlockInfiniteRelay infiniteRelay;
    public static BlockInfiniteEMCInterface infiniteEMCInterface;

    public static void registerAll() {
        infiniteCollector = new BlockInfiniteCollector();
        registerBlock(infiniteCollector, "infinite_collector",
            new BlockInfiniteCollector.ItemCollector(infiniteCollector));

        infiniteRelay = new BlockInfiniteRelay();
        registerBlock(infiniteRelay, "infinite_relay",
            new BlockInfiniteRelay.ItemRelay(infiniteRelay));

        infiniteEMCInterface = new BlockInfiniteEMCInterface();
        // An anonymous ItemBlock whose override returns the same coloured name for every stack,
        // whatever its damage.
        registerBlock(infiniteEMCInterface, "infinite_emc_interface", new ItemBlock(infiniteEMCInterface) {
            @Override
            public String func_77653_i(ItemStack stack) {
                return "§b基础EMC接口";
            }
        });
    }

    /**
     * The block and its item share one ResourceLocation under the mod id, and only the block is
     * given the creative tab here.
     */
    private static void registerBlock(Block block, String name, Item itemBlock) {
        ResourceLocation rl = new ResourceLocation(ElveNor.MODID, name);
        block.setRegistryName(rl);
        block.func_149647_a(ModCreativeTab.TAB_INFINITE);
        ForgeRegistries.BLOCKS.register(block);
        itemBlock.setRegistryName(rl);
        ForgeRegistries.ITEMS.register(itemBlock);
    }

    public static void registerTileEntities() {
        // Each id carries the mod id prefix and a _tile suffix, which keeps it distinct from the
        // block registry names.
        GameRegistry.registerTileEntity(TileInfiniteCollector.class,
            ElveNor.MODID + ":infinite_collector_tile");
        GameRegistry.registerTileEntity(TileInfiniteRelay.class,
            ElveNor.MODID + ":infinite_relay_tile");
        GameRegistry.registerTileEntity(TileInfiniteEMCInterface.class,
            ElveNor.MODID + ":infinite_emc_interface_tile");
    }

    @SideOnly(Side.CLIENT)
    public static void registerModels() {
        // Damage values run from 0 to maxTier inclusive, so a maxTier of 99 gives 100 model
        // entries per block.
        int tiers = ModConfig.maxTier + 1;
        registerCappedBlockModels(Item.func_150898_a(infiniteCollector),
            "infinite_collector", 5, tiers);
        registerCappedBlockModels(Item.func_150898_a(infiniteRelay),
            "infinite_relay", 5, tiers);
        // The EMC interface gets a single model, at damage 0 only.
        ModelLoader.setCustomModelResourceLocation(
            Item.func_150898_a(infiniteEMCInterface), 0,
            new ModelResourceLocation(ElveNor.MODID + ":infinite_emc_interface", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    private static void registerCappedBlockModels(Item item, String base, int cap, int max) {
        for (int dmg = 0; dmg < max; dmg++) {
            // Tiers past the cap reuse the last model: damage 0 maps to mk1, damage 3 to mk4, and
            // damage 4 and above all map to mk5.
            int mk = Math.min(dmg + 1, cap);
            ModelResourceLocation loc = new ModelResourceLocation(
                new ResourceLocation(ElveNor.MODID, base + "_mk" + mk), "inventory");
            ModelLoader.setCustomModelResourceLocation(item, dmg, loc);
        }
    }
}
