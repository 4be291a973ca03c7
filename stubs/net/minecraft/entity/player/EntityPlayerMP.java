// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a player on the server; the messages
// sent to it are what its chat shows.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final List<String> chat = new ArrayList<>();

    public EntityPlayerMP(World world, String name) { super(world, name); }

    @Override
    public void func_145747_a(ITextComponent component) { chat.add(component.func_150260_c()); }
}
