// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): the game's items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item();
    public static final Item field_151045_i = new Item();
}
