// Replacement for ProjectE's API (stubs/; ProjectE supplies the real class).
package moze_intel.projecte.api.proxy;

import java.util.UUID;

import moze_intel.projecte.api.capabilities.IKnowledgeProvider;

public interface ITransmutationProxy {
    IKnowledgeProvider getKnowledgeProviderFor(UUID playerUUID);
}
