// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a property of a block state.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    Collection<T> func_177700_c();
}
