// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting {
    private final NonNullList<ItemStack> stacks;
    private final int width;
    private final int height;

    public InventoryCrafting(int width, int height) {
        this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.width = width;
        this.height = height;
    }

    public int func_70302_i_() { return stacks.size(); }

    public ItemStack func_70301_a(int index) { return index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a; }

    /** The stack at column x, row y; EMPTY outside the grid. */
    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < width && y >= 0 && y < height ? stacks.get(x + y * width) : ItemStack.field_190927_a;
    }

    /**
     * This only stores the stack; the real grid also tells its container, which checks the recipe
     * again.
     */
    public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }
}
