/*
 * Adds a server-derived offset to timestamps. The constructor loads any persisted offset through
 * ApiCacher. Each withOffset call submits the ServerTimeCache request again, and onSuccess
 * replaces the offset when a result arrives, while a failure keeps the old one. currentTime is
 * Clock.now() plus the offset.
 */
package tracking;

import android.content.Context;

import com.quatarel.TelematicsController;

import java.io.Serializable;

import apicache.ApiCacher;
import apicache.CacheCallback;
import apicache.CacheRequest;
import apicache.ServerTimeCache;
import platform.Clock;

public class OffsetClock implements CacheCallback {
    private final ServerTimeCache store = new ServerTimeCache();
    /**
     * Stays 0 until a persisted or fetched value arrives, so times are unadjusted until then.
     */
    private long offset = 0;
    private final ApiCacher storage;

    public OffsetClock(TelematicsController controller) {
        this(controller.getEnvironment());
    }

    public long withOffset(long timestamp) {
        storage.submit(store);

        return timestamp + offset;
    }

    public void stop() {
        storage.suspend();
        storage.submit(store);
    }

    public OffsetClock(Context context) {
        storage = new ApiCacher(this, context, null);

        Serializable persisted = storage.loadResult(store);

        if (persisted != null) {
            offset = (Long)persisted;
        }
    }

    @Override
    public void onFailure(CacheRequest req, Throwable cause) {
        // Do nothing
    }

    @Override
    public void onSuccess(CacheRequest req, Serializable result) {
        offset = (Long)result;
    }

    public long currentTime() {
        return withOffset(Clock.now());
    }
}
