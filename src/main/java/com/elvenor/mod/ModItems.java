/*
 * Creates and registers the infinite matter and energy star items in the mod's creative tab. On
 * the client it also assigns an inventory model to every damage value up to ModConfig.maxTier.
 * registerAll must run first, since registerModels reads the fields it fills.
 */
package com.elvenor.mod;

import com.elvenor.mod.items.InfiniteEnergyStar;
import com.elvenor.mod.items.InfiniteMatter;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 注册本模组的物品（无限物质、无限能量之星）。
 */
public class ModItems {

    public static InfiniteMatter infiniteMatter;
    public static InfiniteEnergyStar infiniteEnergyStar;

    public static void registerAll() {
        infiniteMatter = new InfiniteMatter();
        registerItem(infiniteMatter, "infinite_matter");

        infiniteEnergyStar = new InfiniteEnergyStar();
        registerItem(infiniteEnergyStar, "infinite_energy_star");
    }

    private static void registerItem(Item item, String name) {
        ResourceLocation rl = new ResourceLocation(ElveNor.MODID, name);
        item.setRegistryName(rl);
        item.func_77637_a(ModCreativeTab.TAB_INFINITE);
        ForgeRegistries.ITEMS.register(item);
    }

    @SideOnly(Side.CLIENT)
    public static void registerModels() {
        // There is one entry per damage value from 0 to maxTier, for example 100 entries when
        // maxTier is 99.
        int tiers = ModConfig.maxTier + 1;
        registerCyclingItemModels(infiniteMatter, "infinite_matter", 9, tiers);
        registerCyclingItemModels(infiniteEnergyStar, "infinite_energy_star", 9, tiers);
    }

    @SideOnly(Side.CLIENT)
    private static void registerCyclingItemModels(Item item, String base, int cycle, int max) {
        for (int dmg = 0; dmg < max; dmg++) {
            // Textures repeat every cycle values. With cycle 9, damage 0 uses _t1, damage 8 uses
            // _t9, damage 9 wraps back to _t1, and damage 99 also gives _t1 because 99 % 9 is 0.
            int texIdx = (dmg % cycle) + 1;
            ModelResourceLocation loc = new ModelResourceLocation(
                new ResourceLocation(ElveNor.MODID, base + "_t" + texIdx), "inventory");
            ModelLoader.setCustomModelResourceLocation(item, dmg, loc);
        }
    }
}
