/*
 * Callback interface that delivers one result as a DsdEvent code plus an untyped value.
 */
package app.callback;

import com.velrovik.DsdEvent;

public interface ResultListener {
    void onResult(final DsdEvent resultCode, final Object value);
}
