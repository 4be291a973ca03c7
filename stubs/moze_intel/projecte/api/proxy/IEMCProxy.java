// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class).
package moze_intel.projecte.api.proxy;

import net.minecraft.item.ItemStack;

public interface IEMCProxy {
    void registerCustomEMC(ItemStack stack, long value);

    long getValue(ItemStack stack);
}
