// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class).
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
    /** What stays in a crafting slot after crafting: no item of this stand-in has a container item. */
    public static ItemStack getContainerItem(ItemStack stack) {
        // The game's hook asks the stack's item for its container item instead.
        return ItemStack.field_190927_a;
    }
}
