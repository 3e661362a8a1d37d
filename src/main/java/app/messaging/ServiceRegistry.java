/*
 * Builds one static RegistryConfig at class load, mapping three classes to singleton instances,
 * together with the change map, the shared fallback handler and the number 9.
 */
package app.messaging;

import java.util.HashMap;

import app.events.EventRecord;
import app.events.EventWrapper;
import app.fallback.FallbackHandler;
import app.registry.RegistryConfig;

public abstract class ServiceRegistry {

    public static final RegistryConfig registry;

    static {
        HashMap regMappings = new HashMap<>();
        HashMap changeMappings = new HashMap<>();

        regMappings.put(ServiceRegistry.class, ComponentInfo.INSTANCE);
        // The remove calls run on a map that nothing has been put into, so changeMappings is still
        // empty when passed on.
        changeMappings.remove(ServiceRegistry.class);

        regMappings.put(EventRecord.class, FaqAdapter.INSTANCE);
        changeMappings.remove(EventRecord.class);

        regMappings.put(EventWrapper.class, ReceiverInfo.INSTANCE);
        changeMappings.remove(EventWrapper.class);

        // Both maps are copied into new HashMaps, so later changes to the local maps would not
        // reach the registry.
        registry = new RegistryConfig(
                new HashMap(regMappings),
                new HashMap(changeMappings),
                FallbackHandler.INSTANCE,
                9
        );
    }
}
