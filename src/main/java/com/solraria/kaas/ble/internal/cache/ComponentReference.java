/*
 * Weak reference to a DeviceComponent that compares by the component's device, so references to
 * two components of the same device are equal. Once the referent is collected, equals returns
 * false and hashCode returns 0. Factory lets the cache choose how references are built.
 */
package com.solraria.kaas.ble.internal.cache;

import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.internal.DeviceComponent;

import java.lang.ref.WeakReference;

class ComponentReference extends WeakReference<DeviceComponent>
{
    public boolean isCleared()
    {
        return this.get() == null;
    }

    boolean matchesComponent(Object value)
    {
        DeviceComponent mine = this.get();
        // Device identity (==) decides a match here, while equals below uses the device's equals.
        return value instanceof DeviceComponent && mine != null && mine.getDevice() == ((DeviceComponent) value).getDevice();
    }

    ComponentReference(DeviceComponent component)
    {
        super(component);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof WeakReference)) { return false; }
        WeakReference<?> other = (WeakReference<?>) o;

        DeviceComponent mine = this.get();
        Object theirs = other.get();

        return mine != null && theirs instanceof DeviceComponent && mine.getDevice().equals(((DeviceComponent) theirs).getDevice());
    }

    @Override
    public int hashCode()
    {
        // A cleared reference hashes to 0.
        if (BleUtils.isNull(this.get())) { return 0; }
        return this.get().hashCode();
    }

    public interface Factory
    {
        ComponentReference create(DeviceComponent comp);
    }
}
