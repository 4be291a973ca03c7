/*
 * Implements a block that records one owning player's UUID in its tile entity through
 * right-clicks. When the block is broken, it pushes any EMC still held in that tile to the owner
 * before removal. Only the server handles clicks, and a player is refused while someone else holds
 * the binding. Sneaking clears the binding when the clicker is the owner or the block is unbound.
 * A plain click either binds the clicker or, for the owner, reports the binding and the cached
 * amount.
 */
package com.elvenor.mod.blocks;

import com.elvenor.mod.tiles.TileInfiniteEMCInterface;

import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * EMC interface: binds a player; cached EMC goes to the bound player.
 */
public class BlockInfiniteEMCInterface extends Block {

    /**
     * Formats the cached EMC report with grouping separators, e.g. 1234567 as 1,234,567 in locales
     * using commas.
     */
    private static final DecimalFormat FMT = new DecimalFormat("#,###");

    public BlockInfiniteEMCInterface() {
        super(Material.field_151573_f);
        this.func_149711_c(4.0F);
        this.func_149752_b(8.0F);
        this.setHarvestLevel("pickaxe", 1);
    }

    @Override
    public String func_149732_F() {
        return "§b基础EMC接口";
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileInfiniteEMCInterface();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                  EntityPlayer player, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ) {
        // Clicks on the client return true without touching the tile, so the binding changes only
        // on the server.
        if (world.field_72995_K) return true;

        TileEntity te = world.func_175625_s(pos);
        // False is returned only when the tile is missing or of another type.
        if (!(te instanceof TileInfiniteEMCInterface)) return false;
        TileInfiniteEMCInterface tile = (TileInfiniteEMCInterface) te;

        UUID currentBinder = tile.getBoundPlayer();
        // A null binder lets any player through to the branches below.
        if (currentBinder != null && !currentBinder.equals(player.func_110124_au())) {
            // Bound to another player: neither rebind nor unbind
            player.func_145747_a(new TextComponentString("§c[EMC接口] 已被其他玩家绑定"));
            return true;
        }
        if (player.func_70093_af()) {
            // Shift+right-click: unbind
            tile.setBoundPlayer(null);
            player.func_145747_a(new TextComponentString("§c[EMC接口] 已解绑"));
        } else {
            // Reaching here with a non-null binder means the clicker is the owner, so their own
            // name is reported as the bound player.
            if (currentBinder != null) {
                long stored = tile.getStoredEmc();
                player.func_145747_a(new TextComponentString(
                        "§b[EMC接口] §7已绑定: §f" + player.func_70005_c_()));
                player.func_145747_a(new TextComponentString(
                        "§7缓存: §e" + FMT.format(stored) + " EMC"));
            } else {
                // Right-click: bind to this player
                tile.setBoundPlayer(player.func_110124_au());
                player.func_145747_a(new TextComponentString(
                        "§a[EMC接口] 已绑定玩家: §f" + player.func_70005_c_()));
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Flush any remaining EMC to bound player before destruction
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileInfiniteEMCInterface) {
            TileInfiniteEMCInterface tile = (TileInfiniteEMCInterface) te;
            // Flushes only when the amount is positive, and before super runs, since super removes
            // the tile entity and its cached EMC with it.
            if (tile.getStoredEmc() > 0) {
                tile.flushToBoundPlayer();
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tips, ITooltipFlag flag) {
        super.func_190948_a(stack, world, tips, flag);
        tips.add("§7右键: 绑定/查看绑定的玩家");
        tips.add("§7潜行右键: 解绑");
        tips.add("§7邻近收集器/续电器的EMC将自动存入绑定者知识");
    }
}
