package api;

import android.os.Bundle;

/**
 * What the API queue asks of the program that hosts it: the base URL, the token provider,
 * whether the network may be used, and logging and event tracking.
 */
public interface AuthProviderHolder {
    void startTracking();

    boolean canRetry(boolean retryAllowed);

    AuthProvider getAuthProvider();

    void setLoggingEnabled(boolean enabled);

    void activate();

    String getAppId();

    void trackEvent(String eventName, Bundle bundle);

    String getUserAgent();

    String getSdkVersion();

    int log(int priority, String tag, String message);

    int logError(int priority, String tag, String message, Throwable t);

    void setNetworkError(boolean isError);

    void clearAuthState();
}
