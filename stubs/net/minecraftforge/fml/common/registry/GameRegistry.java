// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class).
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        TileEntity.field_190562_f.func_82595_a(new ResourceLocation(key), tileEntityClass);
    }
}
