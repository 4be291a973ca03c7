/*
 * Implements a shapeless crafting recipe from plain ItemStacks, copying the output and each
 * ingredient at construction. func_77569_a matches every occupied grid slot against a remaining
 * ingredient by item and func_77960_j value only. Each ingredient is consumed once, so counts and
 * NBT are ignored and slot order does not matter.
 */
package com.elvenor.mod.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * 自定义无序合成配方。
 */
public class RecipeInfiniteShapeless extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    private final NonNullList<ItemStack> inputs;
    private final ItemStack output;

    public RecipeInfiniteShapeless(ItemStack result, ItemStack... ingredients) {
        this.output = result.func_77946_l();
        this.inputs = NonNullList.func_191196_a();
        for (ItemStack ing : ingredients) {
            inputs.add(ing.func_77946_l());
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // 收集所有非空物品（仅输入）
        List<ItemStack> needed = new ArrayList<>();
        // Empty ingredients are dropped, so they never demand a slot.
        for (ItemStack input : inputs) {
            if (!input.func_190926_b()) {
                needed.add(input.func_77946_l());
            }
        }

        // 遍历合成栏槽位 —— 必须每个都是所需物品中的一个
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slot = inv.func_70301_a(i);
            if (slot.func_190926_b()) continue;
            boolean found = false;
            // The first matching ingredient is removed, which makes duplicates count. Inputs A, A,
            // B match slots A, A, B, but slots A, B leave one A unmatched and fail at the end.
            for (int j = 0; j < needed.size(); j++) {
                if (matchStack(needed.get(j), slot)) {
                    needed.remove(j);
                    found = true;
                    break;
                }
            }
            if (!found) return false; // 存在配方外的物品
        }
        return needed.isEmpty(); // 输入必须已全部匹配
    }

    private boolean matchStack(ItemStack required, ItemStack actual) {
        if (required.func_77973_b() != actual.func_77973_b()) return false;
        if (required.func_77960_j() != actual.func_77960_j()) return false;
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remaining.size(); i++) {
            // Each slot, empty or not, is replaced by its container item from ForgeHooks.
            remaining.set(i, ForgeHooks.getContainerItem(inv.func_70301_a(i)));
        }
        return remaining;
    }

    public boolean func_192399_d() {
        return true;
    }

    public boolean func_194133_a(int gridWidth, int gridHeight) {
        // Compares the grid's slot count with the ingredient count, empty ingredients included, so
        // three ingredients fit a 2×2 grid but not a 1×2 grid.
        return gridWidth * gridHeight >= inputs.size();
    }
}
