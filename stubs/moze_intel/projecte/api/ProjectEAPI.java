// Replacement for ProjectE's API entry point (stubs/; ProjectE supplies the real class): EMC values by item and
// metadata, and each player's knowledge EMC by UUID.
package moze_intel.projecte.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.proxy.IEMCProxy;
import moze_intel.projecte.api.proxy.ITransmutationProxy;
import moze_intel.projecte.impl.EMCProxyImpl;
import moze_intel.projecte.impl.KnowledgeImpl;

public final class ProjectEAPI {
    private static final IEMCProxy emcProxy = new EMCProxyImpl();
    private static final Map<UUID, IKnowledgeProvider> knowledge = new HashMap<>();
    private static final ITransmutationProxy transmutationProxy =
        uuid -> knowledge.computeIfAbsent(uuid, u -> new KnowledgeImpl());

    public static IEMCProxy getEMCProxy() { return emcProxy; }

    public static ITransmutationProxy getTransmutationProxy() { return transmutationProxy; }
}
