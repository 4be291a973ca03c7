// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class): a player's transmutation knowledge.
package moze_intel.projecte.api.capabilities;

import net.minecraft.entity.player.EntityPlayerMP;

public interface IKnowledgeProvider {
    long getEmc();

    void setEmc(long emc);

    void sync(EntityPlayerMP player);
}
