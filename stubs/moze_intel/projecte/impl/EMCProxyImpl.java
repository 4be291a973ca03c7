// Replacement for ProjectE's EMC values (stubs/; ProjectE supplies the real class): kept per item and metadata.
package moze_intel.projecte.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.item.ItemStack;

public class EMCProxyImpl implements IEMCProxy {
    private final Map<List<Object>, Long> values = new HashMap<>();

    @Override
    public void registerCustomEMC(ItemStack stack, long value) { values.put(key(stack), value); }

    @Override
    public long getValue(ItemStack stack) { return values.getOrDefault(key(stack), 0L); }

    private static List<Object> key(ItemStack stack) {
        return Arrays.<Object>asList(stack.func_77973_b(), stack.func_77960_j());
    }
}
