/*
 * Implements a shaped crafting recipe built from plain ItemStacks. The constructor takes row
 * strings followed by character and ItemStack pairs and turns them into a flat row-major list of
 * width × height cells. func_77569_a slides that pattern over a 3×3 grid at every offset, trying
 * it both as given and mirrored left to right. Cells compare by item and func_77960_j value only,
 * so counts and NBT are ignored.
 */
package com.elvenor.mod.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * 自定义有序合成配方 (类似 ShapedOreRecipe 但仅需 ItemStack)。
 */
public class RecipeInfiniteShaped extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    private final int width;
    private final int height;
    private final NonNullList<ItemStack> inputs;
    private final ItemStack output;

    public RecipeInfiniteShaped(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();

        // 解析行定义
        String shape = "";
        int idx = 0;
        int rowCount = 0;
        // Leading String arguments are rows and are joined into one string, and the first
        // non-String argument ends them. With rows "AB" and "CD", the shape is "ABCD", the height
        // is 2 and the width is 4 / 2 = 2.
        while (idx < recipe.length && recipe[idx] instanceof String) {
            shape += recipe[idx++];
            rowCount++;
        }
        // Height is at least 1, so the width division never divides by zero when no rows are
        // given.
        this.height = Math.max(1, rowCount);
        this.width = shape.length() / this.height;

        // 解析映射
        Map<Character, ItemStack> keyMap = new HashMap<>();
        // The remaining arguments must alternate Character then ItemStack, and a repeated
        // character keeps its last stack.
        while (idx < recipe.length) {
            char c = (Character) recipe[idx++];
            ItemStack itemDef = (ItemStack) recipe[idx++];
            keyMap.put(c, itemDef.func_77946_l());
        }

        // 构建逐格配方
        this.inputs = NonNullList.func_191197_a(this.width * this.height, ItemStack.field_190927_a);
        for (int i = 0; i < shape.length(); i++) {
            char c = shape.charAt(i);
            // Characters with no mapping, such as a space, become empty cells that require an
            // empty slot.
            inputs.set(i, keyMap.containsKey(c) ? keyMap.get(c) : ItemStack.field_190927_a);
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // 尝试每个可能的偏移位置
        for (int offX = 0; offX <= 3 - width; offX++) {
            for (int offY = 0; offY <= 3 - height; offY++) {
                if (matchAtPosition(inv, offX, offY, false) || matchAtPosition(inv, offX, offY, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchAtPosition(InventoryCrafting inv, int offX, int offY, boolean mirror) {
        // All 9 slots are checked, and slots outside the placed pattern must be empty, so any
        // stray item fails the match.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int subX = x - offX;
                int subY = y - offY;
                ItemStack required = ItemStack.field_190927_a;

                if (subX >= 0 && subX < width && subY >= 0 && subY < height) {
                    // Mirroring reads each row from the other end: with width 3, subX 0 takes cell
                    // 2 of that row.
                    int idx = mirror ? (width - 1 - subX) + subY * width : subX + subY * width;
                    required = inputs.get(idx);
                }

                ItemStack actual = inv.func_70463_b(x, y);
                if (!matchStack(required, actual)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean matchStack(ItemStack required, ItemStack actual) {
        // Two empties match, but exactly one empty does not.
        if (required.func_190926_b() && actual.func_190926_b()) return true;
        if (required.func_190926_b() || actual.func_190926_b()) return false;
        if (required.func_77973_b() != actual.func_77973_b()) return false;
        if (required.func_77960_j() != actual.func_77960_j()) return false;
        return true; // 本配方不检查 NBT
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
        // Each slot is replaced by its container item from ForgeHooks.
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            remaining.set(i, ForgeHooks.getContainerItem(stack));
        }
        return remaining;
    }

    public boolean func_192399_d() {
        return true;
    }

    public boolean func_194133_a(int gridWidth, int gridHeight) {
        // The recipe fits any grid at least as wide and as tall as the pattern.
        return gridWidth >= width && gridHeight >= height;
    }
}
