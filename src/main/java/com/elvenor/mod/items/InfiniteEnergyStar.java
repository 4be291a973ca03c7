/*
 * Defines a multi-tier EMC storage item for ProjectE's IItemEmc interface, with the tier carried
 * in the stack's func_77960_j value plus one. Stored EMC lives in the stack's NBT under storedEmc.
 * The cap for each tier comes from RecipeManager.getStarCapacity, so addEmc, the tooltip and
 * getMaximumEmc all follow whatever that method returns. create builds a stack for a tier with an
 * empty store, and the creative tab lists tiers 1 through 5.
 */
package com.elvenor.mod.items;

import com.elvenor.mod.ModItems;
import com.elvenor.mod.recipe.RecipeManager;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import moze_intel.projecte.api.item.IItemEmc;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 无限升级系统 — 多级能量之星。
 */
public class InfiniteEnergyStar extends Item implements IItemEmc {

    private static final DecimalFormat FMT = new DecimalFormat("#,###");
    public static final long TIER1_CAPACITY = 50000L;

    public InfiniteEnergyStar() {
        func_77656_e(0);
        func_77627_a(true);
        func_77625_d(1);
    }

    /** 由 meta 映射级别（meta + 1） */
    public static int getTier(ItemStack stack) {
        // Negative values are clamped to 0, so they read as tier 1.
        return Math.max(stack.func_77960_j(), 0) + 1;
    }

    /** 该级别的 EMC 上限，由 RecipeManager 提供 */
    public static long getCapacity(int tier) {
        return RecipeManager.getStarCapacity(tier);
    }

    public static ItemStack create(int tier) {
        // Tier t is stored as t - 1, the inverse of getTier: create(3) stores 2, which reads back
        // as tier 3.
        ItemStack stack = new ItemStack(ModItems.infiniteEnergyStar, 1, tier - 1);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74772_a("storedEmc", 0L);
        stack.func_77982_d(tag);
        return stack;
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
            case 1: color = "§e"; break; // 黄
            case 2: color = "§b"; break; // 青
            case 3: color = "§d"; break; // 紫粉
            case 4: color = "§c"; break; // 红
            case 5: color = "§a"; break; // 绿
            case 6: color = "§9"; break; // 蓝
            default:
                // Tiers past 6 cycle through codes 1 to 6: tier 8 gives (8 - 1) % 6 = 1, so the
                // code is 2.
                int idx = (tier - 1) % 6;
                color = "§" + Integer.toHexString(idx + 1);
                break;
        }
        return color + tier + "§f级能量之星";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tips, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tips, flag);
        int tier = getTier(stack);
        long stored = getStoredEmc(stack);
        long max = getMaximumEmc(stack);
        // The percentage is an integer rounded down, and a cap of 0 or less shows 0% instead of
        // dividing by zero. For example, 12,500 stored of 50,000 shows 25%.
        int pct = max > 0 ? (int) (stored * 100 / max) : 0;
        tips.add("§7等级: §f" + tier);
        tips.add("§7储能: §e" + FMT.format(stored) + "§7 / §e" + FMT.format(max));
        tips.add("§7充能: §a" + pct + "%");
    }

    // ---------- IItemEmc ----------
    @Override public long addEmc(ItemStack stack, long toAdd) {
        long cur = getStoredEmc(stack);
        long max = getMaximumEmc(stack);
        // Adds only up to the free room. With a cap of 50,000 and 49,000 stored, adding 5,000
        // stores 1,000 and returns 1,000. If the store is already above the cap, add is negative,
        // nothing changes and 0 is returned.
        long add = Math.min(toAdd, max - cur);
        if (add > 0) setEmc(stack, cur + add);
        return Math.max(add, 0);
    }
    @Override public long extractEmc(ItemStack stack, long toExtract) {
        long cur = getStoredEmc(stack);
        // Takes at most what is stored and returns the amount actually taken.
        long ext = Math.min(toExtract, cur);
        if (ext > 0) setEmc(stack, cur - ext);
        return ext;
    }
    @Override public long getStoredEmc(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // A stack without NBT, or without the key, counts as empty.
        return (tag != null && tag.func_74764_b("storedEmc")) ? tag.func_74763_f("storedEmc") : 0L;
    }
    @Override public long getMaximumEmc(ItemStack stack) { return getCapacity(getTier(stack)); }
    private void setEmc(ItemStack stack, long emc) {
        // Creates the NBT compound when the stack has none, and stores negative values as 0.
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74772_a("storedEmc", Math.max(0, emc));
    }
}
