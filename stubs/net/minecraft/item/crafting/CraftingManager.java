// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the crafting recipes.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager {
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = ForgeRegistries.RECIPES;

    /** The game's side: the recipe that a filled crafting grid makes, if any. */
    @Nullable
    public static IRecipe func_192413_b(InventoryCrafting grid, World world) {
        for (IRecipe recipe : field_193380_a) {
            if (recipe.func_77569_a(grid, world)) return recipe;
        }
        return null;
    }
}
