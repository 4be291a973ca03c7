// Stand-in for Minecraft 1.12.2 (stubs/; the game supplies the real class): an integer property, min..max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
    private final List<Integer> allowedValues = new ArrayList<>();

    /**
     * The name is ignored and the range unchecked; the real class throws if min < 0 or max <= min.
     */
    protected PropertyInteger(int min, int max) {
        for (int i = min; i <= max; i++) allowedValues.add(i);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() { return allowedValues; }
}
