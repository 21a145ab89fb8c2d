/*
 * Implements CacheStore over three backends. Timestamps and other scalar entries go to the default
 * SharedPreferences, large payloads go to a FileCache under the bare request key, and other
 * payloads go to a PersistentCache under prefix plus key. Availability means only that the
 * persistent cache opened in the constructor; when it did not, small payloads cannot be stored,
 * checked or deleted, while large ones still work.
 */
package apicache;

import android.content.Context;
import android.preference.PreferenceManager;

import com.cache.CacheUnavailableException;
import logging.Logger2;
import app.secure.PersistentCache;
import app.secure.PersistentCacheManager;

import java.io.Serializable;
import java.util.Map;

public class CacheStorage implements CacheStore {

    private Context context;
    private FileCache fileCache;
    private PersistentCache persistentCache;

    /*package*/ CacheStorage(Context context) {
        // A failure to open the persistent cache is logged rather than thrown, leaving
        // persistentCache null and isAvailable false.
        this.context = context;
        fileCache = new FileCache(context);
        try {
            persistentCache = PersistentCacheManager.getInstance(context);
        } catch (CacheUnavailableException e) {
            Logger2.error("ApiCacheStorage", "Could not open persistent cache", e);
        }
    }
    
    @Override
    public Map<String, ?> getAll(){
        // Returns every default preference, not only cache entries, so callers must filter by
        // prefix.
        return PreferenceManager.getDefaultSharedPreferences(context).getAll();
    }
    
    @Override
    public boolean isAvailable() {
        return persistentCache != null;
    }
    
    @Override
    public void putLong(String keyFor, long age) {
        // apply writes to disk asynchronously, while reads in this process see the new value at
        // once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(keyFor, age).apply();
    }

    @Override
    public void remove3(String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    @Override
    public long getLong(String keyFor, long end) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(keyFor, end);
    }

    @Override
    public String getString(String keyFor, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(keyFor, defValue);
    }

    @Override
    public void putString(String keyFor, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(keyFor, value).apply();
    }

    /**
     * Returns false only for a small payload when there is no persistent cache; a large payload
     * always returns true, whatever FileCache.store reports.
     */
    @Override
    public boolean store(String preferenceKey, CacheRequest request, Serializable result) {
        if (request.isLarge()) {
            fileCache.store(request.getKey(), result);
        } else if (isAvailable()) {
            persistentCache.putSerializable(preferenceKey + request.getKey(), result);
        } else {
           return false;
        }
        return true;
    }

    @Override
    public Serializable load(String preferenceKey, CacheRequest request) {
        // Large payloads use the bare key as the file name, without the prefix.
        if (request.isLarge()) {
            return (Serializable) fileCache.read(request.getKey());
        } else {
            return (Serializable) persistentCache.getObject(preferenceKey + request.getKey(), null);
        }
    }

    @Override
    public boolean exists(String preferenceKey, CacheRequest request) {
        if (request.isLarge()) {
            return fileCache.exists2(request.getKey());
        } else if (isAvailable()) {
            return persistentCache.contains(preferenceKey + request.getKey());
        } else {
            return false;
        }
    }

    @Override
    public void delete(String preferenceKey, CacheRequest request) {
        if (request.isLarge()) {
            fileCache.delete2(request.getKey());
        } else if (isAvailable()) {
            persistentCache.remove(preferenceKey + request.getKey());
        }
    }
}
