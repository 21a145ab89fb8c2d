package apicache;

import java.io.Serializable;

/**
 * Receives an interim or final result of a cached request, or its failure.
 */
public interface CacheCallback {

    /**
     * Callback to process results of a service fetch
     */
    void onSuccess(CacheRequest<?> request, Serializable result);

    /**
     * Callback for when a service fetch fails
     * @param cause the failure as a throw-able, can be null
     */
    void onFailure(CacheRequest<?> request, Throwable cause);
}
