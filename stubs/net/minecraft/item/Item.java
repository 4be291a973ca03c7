// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the members of an item that the mod
// calls and overrides.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = ForgeRegistries.ITEMS;
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private CreativeTabs creativeTab;

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /**
     * Ignores max damage, and the next two ignore subtypes and stack size; the game stores all
     * three.
     */
    public Item func_77656_e(int maxDamage) { return this; }

    public Item func_77627_a(boolean hasSubtypes) { return this; }

    public Item func_77625_d(int maxStackSize) { return this; }

    public Item func_77637_a(@Nullable CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() { return creativeTab; }

    /**
     * Unlike the game, does not also match the search tab.
     */
    protected boolean func_194125_a(CreativeTabs targetTab) {
        return func_77640_w() != null && func_77640_w() == targetTab;
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public String func_77653_i(ItemStack stack) { return String.valueOf(getRegistryName()); }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}
}
