/*
 * Storage contract used by ApiCacher. It offers scalar get, put and remove keyed by full storage
 * names, plus payload store, load, exists and delete keyed by a prefix and a request; isAvailable
 * tells the cacher whether caching can be used at all.
 */
package apicache;

import java.io.Serializable;
import java.util.Map;

public interface CacheStore {

    Map<String, ?> getAll();
    
    boolean isAvailable();

    void putLong(String keyFor, long age);

    long getLong(String keyFor, long end);

    String getString(String keyFor, String defValue);

    void putString(String keyFor, String value);

    /**
     * Returns whether the payload was written; ApiCacher records timestamps only on true.
     */
    boolean store(String preferenceKey, CacheRequest request, Serializable result);

    Serializable load(String preferenceKey, CacheRequest request);

    boolean exists(String preferenceKey, CacheRequest request);

    void delete(String preferenceKey, CacheRequest request);

    void remove3(String keyFor);
}
