// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): blocks, tile entities and entities of
// one world on the server; the game's side places and breaks blocks and ticks the tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World {
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final MinecraftServer server;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public World(MinecraftServer server) { this.server = server; }

    public MinecraftServer func_73046_m() { return server; }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    /**
     * Flags are ignored and the result is always true here; the game's setBlockState honours the
     * flags for updates and returns false when the state is unchanged.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        states.put(pos, state);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state)) func_175690_a(pos, block.createTileEntity(this, state));
        return true;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.field_145850_b = this;
        te.field_174879_c = pos;
        tileEntities.put(pos, te);
    }

    /** The block goes: its breakBlock runs while its tile entity is still there, then the tile entity goes too. */
    public boolean func_175698_g(BlockPos pos) {
        IBlockState state = states.remove(pos);
        if (state != null) state.func_177230_c().func_180663_b(this, pos, state);
        tileEntities.remove(pos);
        return state != null;
    }

    /** The block is broken as a player mines it: its default drops, then the block goes. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = states.get(pos);
        if (state != null && dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    /** One game tick of every tile entity that ticks. */
    public void func_72939_s() {
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickable) ((ITickable) te).func_73660_a();
        }
    }
}
