/*
 * Registers items, blocks and tile entities during pre-init. init and postInit are empty here, and
 * ClientProxy calls super before adding its own steps.
 */
package com.elvenor.mod.proxy;

import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.ModItems;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * 服务端与客户端共用的代理：注册物品、方块与方块实体。
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        ModItems.registerAll();
        ModBlocks.registerAll();
        ModBlocks.registerTileEntities();
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
