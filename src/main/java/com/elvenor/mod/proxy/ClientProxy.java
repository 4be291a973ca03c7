package com.elvenor.mod.proxy;

import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.ModItems;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * 客户端代理：另外注册物品与方块的模型。
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        ModItems.registerModels();
        ModBlocks.registerModels();
    }
}
