package callbacks;

import com.drarorio.sdk.exceptions.FloException;

/**
 * Like ResultCallback, but for operations that return no data.
 */
public interface VoidCallback {

    /**
     * Method triggered when the operation succeeded.
     */
    void onSuccess();

    /**
     * Method triggered when an error occurred.
     * @param error - the error.
     */
    void onError(FloException error);
}
