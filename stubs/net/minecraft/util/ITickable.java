// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): ticked by the world every game tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
