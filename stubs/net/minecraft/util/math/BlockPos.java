// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos func_177972_a(EnumFacing f) {
        return new BlockPos(x + f.func_82601_c(), y + f.func_96559_d(), z + f.func_82599_e());
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }
}
