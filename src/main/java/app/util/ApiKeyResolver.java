package app.util;

import android.content.Context;

import util.ApiUrlFetcher;

/**
 * Makes sure that the back end's URL for an API key is known before a call that needs it runs.
 */
public final class ApiKeyResolver {
    private ApiKeyResolver() {
    }

    /**
     * Runs onResolved, or onFailure when no URL can be found for the key, on a background thread.
     */
    public static void resolveApiKey(Context context, String apiKey, Runnable onResolved, Runnable onFailure) {
        ApiUrlFetcher.fetch(context, apiKey, onResolved, onFailure);
    }
}
