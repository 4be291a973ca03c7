/*
 * Defines a multi-tier matter item with no EMC logic, where the tier is the stack's func_77960_j
 * value plus one. The display name is colored per tier and shows the tier number, the tooltip adds
 * the tier, and the creative tab lists tiers 1 through 5 built by create.
 */
package com.elvenor.mod.items;

import com.elvenor.mod.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 无限升级系统 — 多级无限物质。
 * 各阶使用不同颜色显示。
 */
public class InfiniteMatter extends Item {

    public InfiniteMatter() {
        func_77656_e(0);
        func_77627_a(true);
        func_77625_d(64);
    }

    /** 由 meta 映射级别（meta + 1） */
    public static int getTier(ItemStack stack) {
        // Negative values are clamped to 0 and read as tier 1, and create stores tier t as t - 1.
        return Math.max(stack.func_77960_j(), 0) + 1;
    }

    public static ItemStack create(int tier) {
        return new ItemStack(ModItems.infiniteMatter, 1, tier - 1);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            for (int t = 1; t <= 5; t++) {
                items.add(create(t));
            }
        }
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        int tier = getTier(stack);
        String color;
        switch (tier) {
            case 1: color = "§8"; break; // 深灰
            case 2: color = "§c"; break; // 红
            case 3: color = "§5"; break; // 深紫
            case 4: color = "§9"; break; // 蓝
            case 5: color = "§a"; break; // 绿
            case 6: color = "§e"; break; // 黄
            case 7: color = "§b"; break; // 青
            case 8: color = "§6"; break; // 金
            case 9: color = "§d"; break; // 粉
            default:
                // Tiers past 9 cycle through codes 1 to 6: tier 10 gives (10 - 1) % 6 = 3, so the
                // code is 4.
                int idx = (tier - 1) % 6;
                color = "§" + Integer.toHexString(idx + 1);
                break;
        }
        return color + tier + "§f级物质";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tips, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tips, flag);
        tips.add("§7等级: §f" + getTier(stack));
    }
}
