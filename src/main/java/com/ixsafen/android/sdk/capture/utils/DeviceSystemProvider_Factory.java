/*
 * Supplies DeviceSystemProvider objects for injection. create() returns one shared factory, which
 * the holder class builds lazily on first use, while get() and newInstance() construct a new
 * provider on every call.
 */
package com.ixsafen.android.sdk.capture.utils;

import inject.runtime.Factory;

public final class DeviceSystemProvider_Factory implements Factory<DeviceSystemProvider> {

    private static final class InstanceHolder {
        private static final DeviceSystemProvider_Factory INSTANCE = new DeviceSystemProvider_Factory();
    }

    public static DeviceSystemProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceSystemProvider newInstance() {
        return new DeviceSystemProvider();
    }

    @Override
    public DeviceSystemProvider get() {
        return newInstance();
    }
}
