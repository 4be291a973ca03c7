/*
 * Adds item and block model registration on top of the shared registration. After post-init it
 * clears the tab of every original ProjectE item that HideOriginalHandler lists, so those items
 * stop showing in creative mode.
 */
package com.elvenor.mod.proxy;

import com.elvenor.mod.ModBlocks;
import com.elvenor.mod.ModItems;
import com.elvenor.mod.handler.HideOriginalHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * 客户端代理：另外注册物品与方块的模型，并从创造模式物品栏隐藏被替换的 ProjectE 原生物品。
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // This runs after super.preInit, which registers the items and blocks these models are
        // for.
        ModItems.registerModels();
        ModBlocks.registerModels();
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        super.postInit(event);
        for (Item item : HideOriginalHandler.getOriginalItems()) {
            // ObjHandler gives these items and blocks cTab through this call; passing null takes
            // that tab away again.
            item.func_77637_a(null);
            // 方块物品显示在其方块所在的物品栏
            if (item instanceof ItemBlock) ((ItemBlock) item).func_179223_d().func_149647_a(null);
        }
    }
}
