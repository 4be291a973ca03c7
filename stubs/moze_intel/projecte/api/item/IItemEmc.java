// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class): an item that stores EMC.
package moze_intel.projecte.api.item;

import net.minecraft.item.ItemStack;

public interface IItemEmc {
    long addEmc(ItemStack stack, long toAdd);

    long extractEmc(ItemStack stack, long toRemove);

    long getStoredEmc(ItemStack stack);

    long getMaximumEmc(ItemStack stack);
}
