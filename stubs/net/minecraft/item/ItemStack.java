// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): an item, count, metadata and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);

    private final Item item;
    private final int count;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public ItemStack(Block block) { this(block, 1, 0); }

    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

    /**
     * Returns the stored item even for an empty stack, null for EMPTY; the game returns the air
     * item for any empty stack.
     */
    public Item func_77973_b() { return item; }

    public int func_77960_j() { return meta; }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77978_p() { return tag; }

    public boolean func_77942_o() { return tag != null; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
}
