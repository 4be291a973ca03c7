// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): something in the world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    protected UUID entityUniqueID = UUID.randomUUID();
    private boolean sneaking;

    public Entity(World world) {}

    public UUID func_110124_au() { return entityUniqueID; }

    /**
     * Simple class name here; the game gives a custom or translated name.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    @Override
    public void func_145747_a(ITextComponent component) {}
}
