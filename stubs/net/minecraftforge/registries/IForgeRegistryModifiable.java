// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): a registry whose entries can be removed.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryModifiable<V> {
    V remove(ResourceLocation key);
}
