// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a block's item form.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }

    /** The item form shows in its block's creative tab. */
    @Override
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    /** The game's side: a player uses the held item on pos, and the block is placed there. */
    public void func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
                              float hitX, float hitY, float hitZ) {
        // The spot is not checked and the held stack is not used up, unlike the real ItemBlock.
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ,
            stack.func_77960_j(), player, hand);
        world.func_180501_a(pos, state, 11);
        field_150939_a.func_180633_a(world, pos, state, player, stack);
    }
}
