/*
 * Read-only map entry that pairs a cache key with a component held weakly behind a
 * ComponentReference. The value is read through the reference on every call, so it turns null once
 * the component is collected, and setValue always throws.
 */
package com.solraria.kaas.ble.internal.cache;

import com.solraria.kaas.ble.internal.DeviceComponent;

import java.util.Map;

public class CacheEntry implements Map.Entry<String, DeviceComponent>
{
    private final String key;
    private final ComponentReference reference;

    CacheEntry(String key, ComponentReference value)
    {
        this.key       = key;
        this.reference = value;
    }

    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (!(obj instanceof CacheEntry)) { return false; }
        CacheEntry other = (CacheEntry) obj;
        // Delegates to ComponentReference.equals, which compares devices and fails when either
        // side is cleared, so a collected entry equals only itself.
        return key.equals(other.getKey()) && reference.equals(other.reference);
    }

    public int hashCode()
    {
        return key.hashCode() * 31 + reference.hashCode();
    }

    public String getKey()
    {
        return key;
    }

    public DeviceComponent getValue()
    {
        return reference.get();
    }

    public DeviceComponent setValue(DeviceComponent value)
    {
        throw new UnsupportedOperationException("Not implemented");
    }
}
