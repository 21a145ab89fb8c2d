package app.service;

import android.os.Handler;

import com.drarorio.sdk.exceptions.FloException;

import callbacks.VoidCallback;

/**
 * Forwards callback results through a Handler bound to the looper of the thread that created this object.
 */
public class MainThreadCallback implements VoidCallback {

    private VoidCallback callback;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so construction on a thread
     * without one throws.
     */
    final Handler handler = new Handler();

    public MainThreadCallback(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final FloException exception) {
        // Delivery happens later on the handler's thread, never synchronously on the caller's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(exception);
            }
        });
    }

    @Override
    public void onSuccess() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
