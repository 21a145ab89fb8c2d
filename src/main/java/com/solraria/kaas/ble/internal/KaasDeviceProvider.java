package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.internal.cache.DeviceComponentCache;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out one KaasDevice per MAC and builds its DeviceComponent on the first request.
 */
public class KaasDeviceProvider {
    private final Map<String, DeviceComponent> components;
    private final Provider<DeviceComponent.DeviceComponentBuilder> componentBuilderProvider;

    @Inject
    public KaasDeviceProvider(DeviceComponentCache components, Provider<DeviceComponent.DeviceComponentBuilder> builderProvider) {
        this.components = components;
        this.componentBuilderProvider = builderProvider;
    }

    /**
     * Lock-free read first. On a miss the lookup repeats under the lock, so two callers never
     * build two devices for one MAC. Returns null only for an unknown MAC with a null name.
     */
    public KaasDevice getOrCreateDevice(String mac, String name) {
        DeviceComponent component = components.get(mac);

        if (component != null) {
            return component.getDevice();

        } else {
            // We are going to have to write this device to the cache
            // To avoid multi-threaded madness here we are going to need to lock here for a short time.
            synchronized (components) {
                component = components.get(mac);

                if (component != null) {
                    return component.getDevice();
                }
                if (name == null) {
                    return null;
                }
                // There is no such device in the cache yet. Lets make one.
                component = componentBuilderProvider.get().setModule(new DeviceModule(mac, name)).build();
                KaasDevice kaasDevice = component.getDevice();
                components.put(mac, component);
                return kaasDevice;
            }
        }
    }
}
