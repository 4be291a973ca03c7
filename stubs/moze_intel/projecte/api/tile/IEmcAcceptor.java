// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class): a tile entity that takes EMC.
package moze_intel.projecte.api.tile;

import net.minecraft.util.EnumFacing;

public interface IEmcAcceptor {
    long acceptEMC(EnumFacing side, long toAccept);
}
