/*
 * Caches service responses by request key and hands them to callbacks. A caller's enqueue adds its
 * callback to a static map keyed by request key, and only the first caller for a key starts a
 * background task. That task's execute either serves a cached copy that is fresh and
 * locale-matched, or runs the request with this object as its callback. onSuccess stores the
 * result, and onFailure falls back to any cached copy; both end by publishing to every callback
 * queued for the key and clearing that entry. Age, max age and locale live in key-value storage
 * under PREFERENCE_KEY + key + tag, while payloads go through the store's own store and load
 * methods.
 */
package apicache;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import api.core.ApiManager;
import com.exceptions.ApplicationException;
import com.quatarel.TelematicsController;
import logging.Logger2;
import tasks.ServiceHelper;
import platform.Clock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class designed to cache the responses from services calls
 */
public class ApiCacher implements CacheCallback {

    /**
     * Prefix for every storage name this class writes; getCachedKeys and payload storage both
     * depend on it, so changing it makes existing entries unreachable.
     */
    private static final String PREFERENCE_KEY = "com.drarorio.core.apicacher.";
    /**
     * Suffixes appended after the request key, e.g. key Discount gives the age entry
     * PREFERENCE_KEY + "Discount.age".
     */
    private static final String AGE_TAG = ".age";
    private static final String LOCALE_TAG = ".locale";
    private static final String MAX_AGE_TAG = ".max_age";

    /**
     * Shared by all instances and guarded by the ApiCacher.class lock: maps a request key to the
     * callbacks waiting for it, and a key's presence means a task for it is in flight.
     */
    protected static Map<String, ArrayList<CacheCallback>> pendingCallbacks = new HashMap<>();
    /**
     * Either the caller's callback or, when an activity was given, a wrapper that posts to its UI
     * thread; it may be null, and publishing then skips it.
     */
    private final CacheCallback callback;
    private CacheStore storage;
    private TaskFactory taskFactory;
    /**
     * Set by suspend and consumed by the next CacheTransactionTask constructor, which turns it
     * into execute's force flag.
     */
    private boolean suspended = false;
    /**
     * Mirrors the api_cache_background preference; while true, execute fails every request for
     * which storage is available.
     */
    private boolean backgroundEnabled = false;
    private boolean publishEarly = false;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the listener could be collected and flag updates would stop.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private static CacheStore sharedStorage;
    private static TaskFactory sharedTaskFactory;

    /**
     * Returns a new instance of ApiCacher to handle api calls
     *
     * @param callback the callback that is to be used on success or failure
     * @param context  the context
     * @param activity the activity if available
     */
    public ApiCacher(CacheCallback callback, Context context, Activity activity) {
        //setup callback to facilitate a callback on the UI thread to the activity
        if (activity != null) {
            this.callback = new MainThreadCallback(activity, callback);
        } else {
            this.callback = callback;
        }

        //if the inner storage is not set, try to create the internal default version
        if (sharedStorage != null) {
            storage = sharedStorage;
        } else {
            // Without a shared store, each instance builds its own CacheStorage and listens for
            // the background flag; with a shared store, backgroundEnabled stays false.
            storage = new CacheStorage(context);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            updateBackgroundFlag(preferences);
            preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    if (key != null && key.equalsIgnoreCase("api_cache_background")) {
                        updateBackgroundFlag(sharedPreferences);
                    }
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }

        // The factory decides how each enqueue becomes a task; the default wraps it in a
        // CacheTransactionTask.
        if (sharedTaskFactory != null) {
            taskFactory = sharedTaskFactory;
        } else {
            taskFactory = new TaskFactory() {
                @Override
                public ServiceHelper<CacheRequest, Void, Void> createTask(ApiCacher cache, Object arg) {
                    return new CacheTransactionTask(cache, arg);
                }
            };
        }
    }

    public ApiCacher(Context context) {
        // With no callback, results are still cached, and callbacks queued by other instances for
        // the same key are still served.
        this(null, context, null);
    }

    private void saveLocale(CacheRequest request) {
        storage.putString(keyFor(request, LOCALE_TAG), TelematicsController.getLanguage());
    }

    private String keyFor(CacheRequest request, String tag) {
        return buildKey(request.getKey(), tag);
    }

    private String buildKey(String key, String tag) {
        return PREFERENCE_KEY + key + tag;
    }

    /**
     * Writes the age and the request's current max age side by side and ignores a null request. An
     * age of 0 makes the entry unusable, since isExpired only accepts positive ages.
     */
    private void storeTimestamps(CacheRequest request, long age) {
        if (request != null) {
            storage.putLong(keyFor(request, AGE_TAG), age);
            storage.putLong(keyFor(request, MAX_AGE_TAG), request.getMaxAge());
        }
    }

    private void saveTimestamp(CacheRequest request) {
        storeTimestamps(request, Clock.currentTimeMillis());
    }

    private void updateBackgroundFlag(SharedPreferences preferences) {
        backgroundEnabled = preferences.getBoolean("api_cache_background", false);
    }

    /**
     * Coalesces concurrent requests by key. If a task for request.getKey() is pending, the
     * callback joins its list, no new task starts, and this caller's arg is dropped. Otherwise a
     * new list is created and a task started while the lock is still held, so two callers cannot
     * both start one. A null request is ignored.
     */
    public void enqueue(CacheRequest request, Object arg) {
        if (request == null) {
            return;
        }
        synchronized (ApiCacher.class) {
            boolean alreadyRunning = pendingCallbacks.containsKey(request.getKey());
            if (alreadyRunning) {
                pendingCallbacks.get(request.getKey()).add(callback);
            } else {
                List<CacheCallback> callbacks = Collections.singletonList(callback);
                pendingCallbacks.put(request.getKey(), new ArrayList<CacheCallback>(callbacks));
                ServiceHelper<CacheRequest, Void, Void> transaction = taskFactory.createTask(this, arg);
                transaction.start(request);
            }
        }
    }

    public List<String> getCachedKeys() {
        // Example: a storage name PREFERENCE_KEY + "Discount.age" yields "Discount". Only age
        // entries match, so a key with no recorded age is not listed, and the contains checks skip
        // most names before the regex runs.
        Pattern pattern = Pattern.compile(PREFERENCE_KEY + "(.+)" + AGE_TAG);
        Map<String, ?> preferences = storage.getAll();
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.entrySet()) {
            final String name = entry.getKey();
            if (name.contains(PREFERENCE_KEY) && name.contains(AGE_TAG)) {
                Matcher matcher = pattern.matcher(name);
                if (matcher.matches() && matcher.groupCount() > 0) {
                    keys.add(matcher.group(1));
                }
            }
        }
        return keys;
    }

    public void removeCache(CacheRequest request) {
        if (request != null) {
            // Deletes the payload, age and max-age entries; the locale entry is left in place.
            storage.delete(PREFERENCE_KEY, request);
            storage.remove3(keyFor(request, AGE_TAG));
            storage.remove3(keyFor(request, MAX_AGE_TAG));
        }
    }

    public void submit(CacheRequest request) {
        // pass it to the transaction queue
        enqueue(request, null);
    }

    /**
     * Timestamps and locale are written only when the store reports success, so a failed write
     * leaves no age and the request is fetched again next time.
     */
    public void storeResult(CacheRequest request, Serializable result) {
        if (request != null && result != null) {
            if (storage.store(PREFERENCE_KEY, request, result)) {
                saveTimestamp(request);
                if (request.isLocaleBound()) {
                    saveLocale(request);
                }
            }
        }
    }

    public void suspend() {
        // the next task created ignores a usable cached result
        this.suspended  = true;
    }

    /**
     * Returns null for a null request or when the store has no payload.
     */
    public Serializable loadResult(CacheRequest request) {
        return request != null ? storage.load(PREFERENCE_KEY, request) : null;
    }

    public boolean isCached(CacheRequest request) {
        return request != null && storage.exists(PREFERENCE_KEY, request);
    }

    /**
     * Returns true only while a positive age exists and less than getMaxAge milliseconds have
     * passed since it. Example: max age 3,600,000 and an age written 1,000,000 ms ago gives
     * 1,000,000 < 3,600,000, so true. A missing or zero age gives false.
     */
    public boolean isExpired(CacheRequest request) {
        boolean isExpired = false;
        if (request != null) {
            long cachedAt = getAge(request);
            if (cachedAt > 0) {
                long now = Clock.currentTimeMillis();
                isExpired = now - cachedAt < request.getMaxAge();
            }
        }
        return isExpired;
    }

    /**
     * Zeroes the age rather than deleting the payload, so the next execute refetches but onFailure
     * can still fall back to the old copy.
     */
    public void expire(CacheRequest request) {
        storeTimestamps(request, 0);
    }

    /**
     * Applies the same zeroing as expire to every key from getCachedKeys, leaving max ages and
     * payloads untouched, and returns how many keys were reset.
     */
    public long clearAll() {
        final List<String> keys = getCachedKeys();
        for (String key : keys) {
            storage.putLong(buildKey(key, AGE_TAG), 0L);
        }
        return keys.size();
    }

    public long getAge(CacheRequest request) {
        return request != null ? storage.getLong(keyFor(request, AGE_TAG), 0L) : 0L;
    }

    /**
     * Runs on the task's thread, and the order of checks matters. With no available storage the
     * request runs uncached, and an ApplicationException fails all waiting callbacks at once.
     * Next, the background flag fails the request outright. Otherwise a cached copy is served when
     * isUsable holds and force is false; if not, the request runs with this object as its
     * callback.
     */
    private void execute(CacheRequest request, Object arg, boolean force) {
        if (request == null) {
            return;
        }
        if (storage == null || !storage.isAvailable()) {
            //if we have no access to cache, bypass this one
            try {
                request.execute(this, arg);
            } catch (ApplicationException e) {
                publishFailure(request, e);
            }
            return;
        }
        if (backgroundEnabled) {
            //if background is enabled, forcibly fail this request
            publishFailure(request, new RuntimeException());
            return;
        }

        Serializable cached = null;
        cached = loadResult(request);
        // A missing payload means any age or max-age entries are stale, so they are cleared.
        if (cached == null) {
            removeCache(request);
        }
        if (!isUsable(request) || force || cached == null) {
            if (publishEarly && cached != null) {
                publishResult(request, cached, false);
            }
            //execute the task, not usable from cache
            try {
                request.execute(this, arg);
            } catch (ApplicationException e) {
                // Unlike the uncached path, failure here goes through onFailure, so a stale cached
                // copy can still be delivered.
                ApiManager.log(5, "ApiCache", "Cache: "+request.getKey()+" cannot run a transaction");
                onFailure(request, e);
            }
        } else {
            // cancel is true here, so the pending entry is removed and the next enqueue for this
            // key starts a new task.
            publishResult(request, cached, true);
        }
    }

    private boolean isUsable(CacheRequest request) {
        // Short-circuits in this order, so a locale mismatch skips the storage lookups.
        return localeMatches(request) && isCached(request) && isExpired(request);
    }

    /**
     * Requests not bound to a locale always match. A bound one needs a stored language equal,
     * ignoring case, to the current language, so a bound entry with no saved locale never matches.
     */
    private boolean localeMatches(CacheRequest request) {
        if (!request.isLocaleBound()) {
            return true;
        }
        final String locale = storage.getString(keyFor(request, LOCALE_TAG), null);
        return locale != null && locale.equalsIgnoreCase(TelematicsController.getLanguage());
    }

    /**
     * Callbacks run while the class lock is held, so a callback that blocks delays every enqueue
     * and publish; a MainThreadCallback only posts to the UI thread. With cancel false, the
     * callbacks stay registered and will also receive the final result.
     */
    private void publishResult(CacheRequest request, Serializable result, boolean cancel) {
        if (Logger2.isLoggable(4)) {
            Logger2.info("ApiCache", "Publishing result for cache " + request.getKey());
        }
        synchronized (ApiCacher.class) {
            List<CacheCallback> callbacks;
            if (cancel) {
                callbacks = pendingCallbacks.remove(request.getKey());
            } else {
                callbacks = pendingCallbacks.get(request.getKey());
            }
            if (callbacks != null) {
                for (CacheCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onSuccess(request, result);
                    }
                }
            }
        }
    }

    /**
     * Always removes the key, which ends the coalesced request.
     */
    private void publishFailure(CacheRequest request, Throwable cause) {
        if (Logger2.isLoggable(2)) {
            Logger2.verbose("ApiCache", "Publishing failure for cache " + request.getKey());
        }
        synchronized (ApiCacher.class) {
            List<CacheCallback> callbacks = pendingCallbacks.remove(request.getKey());
            if (callbacks != null) {
                for (CacheCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onFailure(request, cause);
                    }
                }
            }
        }
    }

    /**
     * A null result becomes a failure with a null cause, which may still publish a cached copy.
     * The result is stored before publishing, so callbacks find it already cached; large results
     * are stored even when the persistent cache is unavailable, because they go to files.
     */
    public void onSuccess(CacheRequest request, Serializable result) {
        if (result == null) {
            onFailure(request, null);
        } else {
            if (storage.isAvailable() || request.isLarge()) {
                storeResult(request, result);
            }
            publishResult(request, result, true);
        }
    }

    public void onFailure(CacheRequest request, Throwable cause) {
        // Any cached copy, even one past its max age, is published as a success in place of the
        // failure; callbacks see onFailure only when nothing is cached.
        Serializable cached = loadResult(request);
        if (cached == null) {
            publishFailure(request, cause);
        } else {
            // For a cancelled request, the fallback copy's age is reset to now, making it usable
            // for another full max age.
            if (request.isCancelled()) {
                saveTimestamp(request);
            }
            publishResult(request, cached, true);
        }
    }

    /**
     * Background task for one enqueue: it captures the suspend flag when created and runs execute
     * with that flag as force.
     */
    public static class CacheTransactionTask extends ServiceHelper<CacheRequest, Void, Void> {

        private final ApiCacher cache;
        private final boolean wasSuspended;
        private Object argument;

        protected CacheTransactionTask(ApiCacher cache, Object arg)
        {
            this.cache = cache;
            this.argument = arg;
            this.wasSuspended = cache.suspended;
            // Cleared on capture, so one suspend() applies to one task only.
            cache.suspended = false;
        }

        @Override
        protected Void doInBackground(CacheRequest... params) {
            // Only params[0] is used; enqueue starts each task with exactly one request.
            cache.execute(params[0], argument, wasSuspended);
            return null;
        }
    }

    /**
     * Lets task creation be replaced; createTask receives the cacher and the arg passed to
     * enqueue.
     */
    public interface TaskFactory {
        ServiceHelper<CacheRequest, Void, Void> createTask(ApiCacher cache, Object arg);
    }
}
