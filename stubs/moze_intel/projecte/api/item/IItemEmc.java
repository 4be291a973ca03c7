// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class): an item that stores EMC.
package moze_intel.projecte.api.item;

import net.minecraft.item.ItemStack;

public interface IItemEmc {
    /** @return the EMC that was added */
    long addEmc(ItemStack stack, long toAdd);

    /** @return the EMC that was taken */
    long extractEmc(ItemStack stack, long toRemove);

    long getStoredEmc(ItemStack stack);

    long getMaximumEmc(ItemStack stack);
}
