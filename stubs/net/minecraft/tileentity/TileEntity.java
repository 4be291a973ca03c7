// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a block's data, saved under its
// registered id and made again from it on load.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public abstract class TileEntity {
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f =
        new RegistryNamespaced<>();

    public World field_145850_b;
    public BlockPos field_174879_c;

    public void func_70296_d() {}

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation id = field_190562_f.func_177774_c(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** The game's side: a saved tile entity made again from its id and read back. */
    public static TileEntity func_190200_a(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        // An unknown id fails here; the real method logs it and returns null.
        TileEntity te = field_190562_f.func_82594_a(new ResourceLocation(compound.func_74779_i("id"))).newInstance();
        te.field_145850_b = world;
        te.func_145839_a(compound);
        return te;
    }
}
