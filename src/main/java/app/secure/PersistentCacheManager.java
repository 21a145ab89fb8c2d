/*
 * Holds one process-wide PersistentCache, created lazily from the first context given, and ignores
 * later contexts. A null context still produces a cached instance with no preferences. If
 * construction throws, CacheUnavailableException is raised and the next call tries again.
 */
package app.secure;

import android.content.Context;

import com.cache.CacheUnavailableException;
import com.quatarel.TelematicsController;
import logging.Logger2;

public class PersistentCacheManager {
    private static PersistentCache instance;

    public static synchronized PersistentCache getInstance(Context context) throws CacheUnavailableException {
        if (instance == null) {
            try {
                instance = new PersistentCache(context);
            } catch (Throwable e) {
                Logger2.exception("PersistentCacheManager", "Error creating persistent cache!", e);
            }
        }

        if (instance != null) {
            return instance;
        }

        throw new CacheUnavailableException();
    }

    public static synchronized PersistentCache getInstanceFor(TelematicsController context) throws CacheUnavailableException {
        return getInstance(context.getContext());
    }


}
