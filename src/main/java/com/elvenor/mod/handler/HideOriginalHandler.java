/*
 * Builds a static list of ProjectE items to hide. Some come straight from ObjHandler's static
 * fields, some are block items converted with Item.func_150898_a, and the higher-tier collectors
 * and relays are looked up by registry name and added only if they are registered.
 * getOriginalItems fills the list on first use when it is empty and returns the shared list
 * itself.
 */
package com.elvenor.mod.handler;

import com.elvenor.mod.ElveNor;

import java.util.ArrayList;
import java.util.List;

import moze_intel.projecte.gameObjs.ObjHandler;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * 本类收集需要隐藏的原生 ProjectE 物品。
 */
@Mod.EventBusSubscriber(modid = ElveNor.MODID)
public class HideOriginalHandler {

    /** 需要隐藏的物品列表 */
    private static List<Item> originalItems = new ArrayList<>();

    /**
     * 收集需要隐藏的 ProjectE 原生物品
     */
    public static void collectOriginalItems() {
        // One try block covers every step. An exception partway through keeps the items already
        // added and skips the rest, including the count log.
        try {
            // ProjectE 核心物品（使用静态字段）
            originalItems.add(ObjHandler.matter);              // 原版物质

            // ProjectE 方块机器
            originalItems.add(Item.func_150898_a(ObjHandler.collectorMK1));
            originalItems.add(Item.func_150898_a(ObjHandler.collectorMK2));
            originalItems.add(Item.func_150898_a(ObjHandler.collectorMK3));
            originalItems.add(Item.func_150898_a(ObjHandler.relay));
            originalItems.add(Item.func_150898_a(ObjHandler.relayMK2));
            originalItems.add(Item.func_150898_a(ObjHandler.relayMK3));

            // ProjectE 能量之星
            originalItems.add(ObjHandler.kleinStars);

            // ProjectE 燃料
            originalItems.add(ObjHandler.fuels);

            // 按注册名查找的更高级收集器与中继器（可能不存在）
            addItemByRegName("projecte", "collector_mk4");
            addItemByRegName("projecte", "collector_mk5");
            addItemByRegName("projecte", "relay_mk4");
            addItemByRegName("projecte", "relay_mk5");

            ElveNor.logger.info("已收集 " + originalItems.size() + " 个要隐藏的原始物品");

        } catch (Exception e) {
            ElveNor.logger.warn("收集原始物品时出错: " + e.getMessage());
        }
    }

    /**
     * Looks the id up in Forge's item registry and drops a null result, so an id with no
     * registered item adds nothing.
     */
    private static void addItemByRegName(String modid, String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modid, name));
        if (item != null) {
            originalItems.add(item);
        }
    }

    /**
     * An empty list triggers collection, so callers need not call collectOriginalItems first. The
     * returned list is the live static list, not a copy.
     */
    public static List<Item> getOriginalItems() {
        // 确保已收集物品
        if (originalItems.isEmpty()) {
            collectOriginalItems();
        }
        return originalItems;
    }
}
