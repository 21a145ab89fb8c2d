package callbacks;

import com.drarorio.sdk.exceptions.FloException;

/**
 * Callback for an operation that yields a TResult or fails with a FloException.
 */
public interface ResultCallback<TResult> {
    /**
     * Triggered when the operation succeeded.
     * @param result - Result to be returned as data.
     */
    void onSuccess(TResult result);

    /**
     * Triggered when an error occurred.
     * @param error - the error.
     */
    void onError(FloException error);
}
