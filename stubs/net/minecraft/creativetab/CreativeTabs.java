// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a tab of the creative menu.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    public abstract ItemStack func_78016_d();

    /** The lang key of the tab's name. */
    public String func_78024_c() { return "itemGroup." + label; }
}
