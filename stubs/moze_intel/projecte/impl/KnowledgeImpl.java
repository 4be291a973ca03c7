// Replacement for ProjectE's player knowledge (stubs/; ProjectE supplies the real class): the player's EMC.
package moze_intel.projecte.impl;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;

import net.minecraft.entity.player.EntityPlayerMP;

public class KnowledgeImpl implements IKnowledgeProvider {
    private long emc;

    @Override
    public long getEmc() { return emc; }

    @Override
    public void setEmc(long emc) { this.emc = emc; }

    /** ProjectE sends the knowledge to the player's game here; this stand-in has no game client to send it to. */
    @Override
    public void sync(EntityPlayerMP player) {}
}
