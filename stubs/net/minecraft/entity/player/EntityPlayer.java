// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a player, known by name.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        entityUniqueID = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String func_70005_c_() { return name; }
}
