/*
 * Defines the mod's creative tab. Its icon is the infinite matter item, or a vanilla item while
 * ModItems has not yet created it.
 */
package com.elvenor.mod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ModCreativeTab {
    public static final CreativeTabs TAB_INFINITE = new CreativeTabs(ElveNor.MODID) {
        @Override
        public ItemStack func_78016_d() {
            if (ModItems.infiniteMatter != null) {
                return new ItemStack(ModItems.infiniteMatter);
            }
            return new ItemStack(Items.field_151045_i);
        }
    };
}
