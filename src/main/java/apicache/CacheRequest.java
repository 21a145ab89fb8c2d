/*
 * Base for one cacheable service call. Subclasses supply the cache key, max age, locale binding,
 * whether the payload is large, and the ApiCall that fetches it; execute records the callback and
 * hands the call to ApiManager's retrying queue.
 */
package apicache;

import api.core.ApiManager;
import api.ApiCall;
import com.exceptions.ApplicationException;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public abstract class CacheRequest<T extends Serializable> {

	/**
	 * Durations in milliseconds for getMaxAge, e.g. HOUR_MILLIS is 3,600,000.
	 */
	public static final long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
	public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
	public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
	public static final long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);

    private CacheCallback callback;
    private boolean cancelled = false;

    protected abstract long getMaxAge();

    protected abstract boolean isLocaleBound();

    protected boolean isCancelled() {
        return cancelled;
    }

    public abstract String getKey();
    
    protected abstract ApiCall<T> createTask(Object args);

    protected abstract boolean isLarge();

    /**
     * Throws ApplicationException when the callback or the created task is null. The callback is
     * stored first, so getCallback returns it even then.
     */
    protected final void execute(CacheCallback callback, Object args) throws ApplicationException {
        this.callback = callback;
        final ApiCall<T> task = createTask(args);
        if (callback != null && task != null) {
            ApiManager.enqueueWithRetry(task);
        } else {
            throw new ApplicationException();
        }
    }

    public CacheCallback getCallback() {
        return callback;
    }
}
