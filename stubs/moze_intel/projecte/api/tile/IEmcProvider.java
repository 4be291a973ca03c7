// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class): a tile entity that gives EMC.
package moze_intel.projecte.api.tile;

import net.minecraft.util.EnumFacing;

public interface IEmcProvider {
    long provideEMC(EnumFacing side, long toExtract);
}
