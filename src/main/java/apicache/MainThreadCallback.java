/*
 * Wraps a CacheCallback so each success or failure is posted to an activity's UI thread with
 * runOnUiThread. When already on that thread, runOnUiThread runs the callback at once; otherwise
 * it queues it, and the caller returns before the callback runs.
 */
package apicache;

import android.app.Activity;

import java.io.Serializable;

/**
 * A wrapper to facilitate calling a {@link CacheCallback} on the main UI thread of an application
 */
public class MainThreadCallback implements CacheCallback {

    private Activity activity;
    private CacheCallback callback;

    public MainThreadCallback(Activity activity, CacheCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final CacheRequest request, final Serializable result) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                callback.onSuccess(request, result);
            }
        });
    }

    @Override
    public void onFailure(final CacheRequest request, final Throwable cause) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                callback.onFailure(request, cause);
            }
        });
    }

}
