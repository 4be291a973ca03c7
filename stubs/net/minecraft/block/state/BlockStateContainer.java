// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): a block's states.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> p : properties) values.put(p, p.func_177700_c().iterator().next());
        baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b() { return baseState; }

    static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

        /**
         * Accepts any property or value and builds a new state; the game throws for ones the block
         * lacks and reuses one state per combination.
         */
        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }
    }
}
