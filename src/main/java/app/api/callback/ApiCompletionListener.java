/*
 * Callback for an API call whose success carries no result.
 */
package app.api.callback;

public interface ApiCompletionListener extends ApiErrorListener {
    void onComplete();
}
