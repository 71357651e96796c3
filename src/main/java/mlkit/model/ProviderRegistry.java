/*
 * Gathers the Provider carried by each ProviderEntry into a HashMap keyed by class, filled once in
 * the constructor; ProviderEntry only wraps a single Provider for that purpose.
 */
package mlkit.model;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Set;

public final class ProviderRegistry {

    public final HashMap providers;

    public ProviderRegistry(Set<ProviderEntry> entries) {
        providers = new HashMap<>();
        
        for (ProviderEntry entry : entries) {
            // Every put uses RegisteredModel.class as its key, whatever the entry.
            providers.put(RegisteredModel.class, entry.provider);
        }
    }

    public static final class ProviderEntry {

        public final Provider provider;

        public ProviderEntry(Provider provider) {
            this.provider = provider;
        }
    }
    
}
