/*
 * Defines the relay block, built the same way as the collector. A 1..5 tier is held in the block
 * state and in the tile entity, fed from the placing stack's damage value (damage d gives tier
 * d+1). When the block is broken, the tier is written back as damage on the dropped stack.
 * Transfer rates per tier come from RecipeManager for the tooltip, and the nested item class gives
 * each tier a coloured name.
 */
package com.elvenor.mod.blocks;

import com.elvenor.mod.ElveNor;
import com.elvenor.mod.recipe.RecipeManager;
import com.elvenor.mod.tiles.TileInfiniteRelay;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The relay block. Metadata 0-4 maps to MK1-MK5.
 * Placed with mk property.
 */
public class BlockInfiniteRelay extends Block {

    /**
     * Only 1..5 are valid state values, so tiers read from stacks are clamped before being stored
     * here.
     */
    public static final PropertyInteger MK = PropertyInteger.func_177719_a("mk", 1, 5);
    private static final DecimalFormat FMT = new DecimalFormat("#,###");

    public BlockInfiniteRelay() {
        super(Material.field_151573_f);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("pickaxe", 1);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(MK, 1));
    }

    public static int getMkTier(ItemStack stack) {
        // Damage 0 gives MK1 and damage 4 gives MK5. Negative values fall back to MK1, and there
        // is no upper cap.
        return Math.max(stack.func_77960_j(), 0) + 1;
    }

    public static long getTransferRate(int mk) {
        // The rate per tier is looked up in RecipeManager and shown per second in the tooltip.
        return RecipeManager.getRelayRate(mk);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, MK); }

    /**
     * Metadata is tier minus one, 0..4, which matches the damage value the drop uses within that
     * range.
     */
    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(MK) - 1; }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Clamps so any meta maps to a valid tier: 0 gives MK1, 4 gives MK5, and larger values
        // also give MK5.
        return this.func_176223_P().func_177226_a(MK, Math.min(5, Math.max(1, meta + 1)));
    }

    @Override
    public IBlockState getStateForPlacement(World w, BlockPos pos, EnumFacing facing,
            float hx, float hy, float hz, int meta, EntityLivingBase placer, EnumHand hand) {
        ItemStack stack = placer.func_184586_b(hand);
        int mk = getMkTier(stack);
        // Clamping keeps the state valid even for a stack whose damage exceeds 4.
        return this.func_176223_P().func_177226_a(MK, Math.min(5, Math.max(1, mk)));
    }

    @Override
    public boolean hasTileEntity(IBlockState s) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World w, IBlockState s) { return new TileInfiniteRelay(); }

    @Override
    public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        TileEntity te = w.func_175625_s(pos);
        // Stores the stack's raw, unclamped tier in the tile, so the tile rather than the state
        // supplies the tier reported by the click handler and used for the drop.
        if (te instanceof TileInfiniteRelay) ((TileInfiniteRelay) te).setMkTier(getMkTier(stack));
    }

    @Override
    public boolean func_180639_a(World w, BlockPos pos, IBlockState state,
            EntityPlayer p, EnumHand hand, EnumFacing f, float hx, float hy, float hz) {
        // Only the server reads the tile, and the status line is logged rather than sent to the
        // player. The click is consumed on both sides.
        if (!w.field_72995_K) {
            TileEntity te = w.func_175625_s(pos);
            if (te instanceof TileInfiniteRelay) {
                TileInfiniteRelay r = (TileInfiniteRelay) te;
                ElveNor.logger.info("§6[续电器] MK{} | EMC: {} / {} | {}/s",
                        r.getMkTier(), r.getStoredEmc(), r.getMaxStorage(), r.getTransferRate());
            }
        }
        return true;
    }

    @Override
    public int func_149745_a(Random r) { return 0; } // breakBlock drops the item, with its tier

    @Override
    public void func_180663_b(World w, BlockPos pos, IBlockState state) {
        // Drop the tier as item metadata: MK2 -> meta 1, MK3 -> meta 2, etc.
        TileEntity te = w.func_175625_s(pos);
        // The tier is read before super, which removes the tile entity. Without a relay tile no
        // item drops, since the drop count is zero.
        if (te instanceof TileInfiniteRelay) {
            int mk = ((TileInfiniteRelay) te).getMkTier();
            w.func_72838_d(new EntityItem(w, pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(this, 1, mk - 1)));
        }
        super.func_180663_b(w, pos, state);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World w, List<String> tips, ITooltipFlag f) {
        super.func_190948_a(stack, w, tips, f);
        int mk = getMkTier(stack);
        tips.add("§7等级: §6MK" + mk);
        // The rate is formatted with grouping, e.g. 12000 as 12,000.
        tips.add("§7EMC传输: §e" + FMT.format(getTransferRate(mk)) + "§7/秒");
    }

    public static class ItemRelay extends ItemBlock {
        public ItemRelay(Block b) { super(b); this.func_77627_a(true); }

        @Override
        public String func_77653_i(ItemStack s) {
            int mk = getMkTier(s);
            // MK1..MK5 use the array entry at mk-1. Beyond that the code cycles through 1..6, so
            // MK7 gets (6%6)+1 = 1.
            String c = mk <= 5 ? new String[]{"§7","§e","§c","§5","§9"}[mk - 1] : "§" + Integer.toHexString(((mk - 1) % 6) + 1);
            return c + "MK" + mk + "§f 续电器";
        }
    }
}
