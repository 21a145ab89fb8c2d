/*
 * Collects key-to-provider entries through MapFactoryBuilder. Each get() calls every provider and
 * returns a fresh read-only map of the values, kept in the order the builder received the keys.
 */
package inject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class MapFactory<K, V> extends MapProviderFactory<K, V, V> {
    private static final Provider<Map<Object, Object>> EMPTY_FACTORY = InstanceFactory.of(Collections.emptyMap());

    public static final class MapFactoryBuilder<K, V> extends MapProviderFactory.MapProviderBuilder<K, V, V> {
        private MapFactoryBuilder(int i) {
            super(i);
        }

        public MapFactory<K, V> build() {
            // The factory keeps a read-only view of the builder's own map rather than a copy, so
            // puts made after build() still show up in it.
            return new MapFactory(map);
        }

        /**
         * Typed to return this builder so build() can follow.
         */
        public MapFactoryBuilder<K, V> put(K key, Provider<V> provider) {
            super.put(key, provider);
            return this;
        }
    }

    public static <K, V> MapFactoryBuilder<K, V> builder(int i) {
        return new MapFactoryBuilder(i);
    }

    @Override
    public Map<K, V> get() {
        Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(getProviders().size());
        for (Map.Entry entry : getProviders().entrySet()) {
            // Each provider is called again on every get(), so whether a value is reused depends
            // on the provider itself.
            map.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

    private MapFactory(Map<K, Provider<V>> map) {
        super(map);
    }
}
