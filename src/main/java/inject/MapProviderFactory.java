/*
 * Base for map factories. It holds a read-only view of a key-to-provider map that
 * MapProviderBuilder fills, and the builder rejects null keys and null providers.
 */
package inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

abstract class MapProviderFactory<K, V, V2> implements Factory<Map<K, V2>> {
    private final Map<K, Provider<V>> providers;

    public abstract static class MapProviderBuilder<K, V, V2> {
        final LinkedHashMap<K, Provider<V>> map;

        MapProviderBuilder(int i) {
            map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(i);
        }

        MapProviderBuilder<K, V, V2> put(K key, Provider<V> provider) {
            // A null key or provider throws NullPointerException with the message "key" or
            // "provider". A duplicate key replaces the earlier provider and keeps its original
            // position.
            map.put(Preconditions.checkNotNullWithMessage(key, "key"), Preconditions.checkNotNullWithMessage(provider, "provider"));
            return this;
        }
    }

    MapProviderFactory(Map<K, Provider<V>> map) {
        providers = Collections.unmodifiableMap(map);
    }

    final Map<K, Provider<V>> getProviders() {
        return providers;
    }
}
