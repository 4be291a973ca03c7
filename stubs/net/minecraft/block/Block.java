// Stand-in for Minecraft 1.12.2 and Forge (stubs/; the game supplies the real class): the members of a block
// that the mod calls and overrides.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private CreativeTabs creativeTab;

    public Block(Material material) {
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public int func_176201_c(IBlockState state) { return 0; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Ignores hardness, as the next two methods ignore resistance and harvest level; the game
     * keeps all three.
     */
    public Block func_149711_c(float hardness) { return this; }

    public Block func_149752_b(float resistance) { return this; }

    public void setHarvestLevel(String toolClass, int level) {}

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return creativeTab; }

    /**
     * Gives the registry name; the game gives the name translated from the block's lang key.
     */
    public String func_149732_F() { return String.valueOf(getRegistryName()); }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
                                            float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    public boolean hasTileEntity(IBlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

    public int func_149745_a(Random random) { return 1; }

    /** The default drops that the game makes when a player mines the block: its item at metadata 0. */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        // Ignores fortune and never asks the block which item or metadata to drop, unlike the
        // game.
        for (int i = func_149745_a(new Random()); i > 0; i--) {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
                pos.func_177952_p() + 0.5, new ItemStack(this, 1, 0)));
        }
    }

    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}
}
