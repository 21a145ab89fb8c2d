/*
 * Injection component that yields the KaasDevice for one DeviceModule, built through its nested
 * builder by setting the module first.
 */
package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.KaasDevice;

public interface DeviceComponent {
    KaasDevice getDevice();

    interface DeviceComponentBuilder {
        DeviceComponentBuilder setModule(DeviceModule deviceModule);
        DeviceComponent build();
    }
}
