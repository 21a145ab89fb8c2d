/*
 * Maps string keys to DeviceComponents while holding each component only weakly, so the garbage
 * collector can drop a component while its key stays in the map. Keys whose components are gone
 * are purged by put, remove, size and isEmpty; get, containsKey, values and entrySet skip them or
 * report them missing without purging. Each value is wrapped by the reference factory, which the
 * public constructor sets to plain ComponentReference construction.
 */
package com.solraria.kaas.ble.internal.cache;

import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.internal.DeviceComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DeviceComponentCache implements java.util.Map<String, DeviceComponent>
{
    private final HashMap<String, ComponentReference> components;
    private final ComponentReference.Factory referenceFactory;

    @Inject
    public DeviceComponentCache()
    {
        this(ComponentReference::new);
    }

    private void purgeClearedEntries()
    {
        // The iterator's own remove lets entries be dropped while walking the map without a
        // ConcurrentModificationException.
        Iterator<Entry<String, ComponentReference>> it = this.components.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, ComponentReference> entry = it.next();
            if (entry.getValue().isCleared()) {
                it.remove();
            }
        }
    }

    public void clear()
    {
        this.components.clear();
    }

    public boolean containsKey(Object key)
    {
        // A key counts only while its component is still reachable; a key left behind by a
        // collected component returns false.
        return components.containsKey(key) && get(key) != null;
    }

    public boolean containsValue(Object value)
    {
        for (ComponentReference ref : components.values()) {
            // Any component whose device is identical to that of a cached component counts as
            // contained.
            if (ref.matchesComponent(value)) {
                return true;
            }
        }
        return false;
    }

    public DeviceComponent get(Object key)
    {
        ComponentReference ref = this.components.get(key);

        if (BleUtils.isNull(ref)) {
            return null;
        }
        return ref.get();
    }

    public DeviceComponent put(String key, DeviceComponent value)
    {
        // Purging runs after the put, and a previous value already collected comes back as null.
        ComponentReference previous = this.components.put(key, this.referenceFactory.create(value));
        purgeClearedEntries();
        if (BleUtils.isNull(previous)) {
            return null;
        }
        return previous.get();
    }

    public DeviceComponent remove(Object key)
    {
        ComponentReference comp = this.components.remove(key);
        purgeClearedEntries();
        if (BleUtils.isNull(comp)) {
            return null;
        }
        return comp.get();
    }

    public Set<Entry<String, DeviceComponent>> entrySet()
    {
        HashSet<Entry<String, DeviceComponent>> set = new HashSet<>();

        for (Entry<String, ComponentReference> entry : components.entrySet()) {
            ComponentReference component = entry.getValue();
            if (!component.isCleared()) {
                // Each entry gets a fresh reference to the live component, so the set is a
                // snapshot and changes to it do not reach the cache.
                set.add(new CacheEntry(entry.getKey(), this.referenceFactory.create(component.get())));
            }
        }
        return set;
    }

    public boolean isEmpty()
    {
        purgeClearedEntries();
        return components.isEmpty();
    }

    public Set<String> keySet()
    {
        // Returns the map's live key view with no purge, so it can still hold keys whose
        // components were collected.
        return components.keySet();
    }

    public void putAll(Map<? extends String, ? extends DeviceComponent> elements)
    {
        for (Entry<? extends String, ? extends DeviceComponent> entry : elements.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    public int size()
    {
        // Purging first limits the count to components still reachable at this moment.
        purgeClearedEntries();
        return components.size();
    }

    public Collection<DeviceComponent> values()
    {
        List<DeviceComponent> comps = new ArrayList<>();
        for (ComponentReference ref : components.values()) {
            if (!ref.isCleared()) {
                comps.add(ref.get());
            }
        }
        return comps;
    }

    /**
     * Package-private so a custom reference factory can be supplied.
     */
    DeviceComponentCache(ComponentReference.Factory factory)
    {
        this.components = new HashMap<>();
        this.referenceFactory = factory;
    }
}
