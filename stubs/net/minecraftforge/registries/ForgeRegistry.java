// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): a registry keyed by each entry's name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V>
        implements IForgeRegistryModifiable<V> {
    /**
     * A second entry under a taken name replaces the first here; Forge throws instead.
     */
    public void register(V value) { func_82595_a(value.getRegistryName(), value); }
    public V getValue(ResourceLocation key) { return func_82594_a(key); }

    @Override
    public V remove(ResourceLocation key) { return map.remove(key); }
}
