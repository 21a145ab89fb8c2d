package security;

import request.SessionConfig;

/**
 * The key SDK's session: the app's API key and secret, the token the back end gave on
 * authentication, and the network timeouts. Every instance reads and writes the same session.
 */
public class SecurityManager {
    private static SessionConfig session;
    private static String authToken;
    private static boolean authenticated;
    private static Long connectTimeout;
    private static Long readTimeout;
    private static String deviceId;
    private static String deviceToken;
    private static String ownDeviceToken;
    private static boolean gpsEnabled;
    private static boolean nfcEnabled;

    /**
     * Keeps the session that the app opens; a new one drops the previous authentication.
     */
    public synchronized void setSession(SessionConfig config) {
        session = config;
        authToken = null;
        authenticated = false;
        deviceToken = config == null ? null : config.getDeviceToken();
    }

    /**
     * The access device's token, which vehicle actions carry: the session's, or before a session
     * this device's own, made once and kept, which the app sends to have the device registered.
     */
    public synchronized String getCredentials() {
        if (deviceToken != null) {
            return deviceToken;
        }
        synchronized (SecurityManager.class) {
            if (ownDeviceToken == null) {
                ownDeviceToken = java.util.UUID.randomUUID().toString();
            }
            return ownDeviceToken;
        }
    }

    /** Sets the access device by hand, for debugging. */
    public synchronized void setAccessDevice(String id, String token) {
        deviceId = id;
        deviceToken = token;
    }

    /** Whether syntheses carry the phone's GPS position. */
    public synchronized void setGpsEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }

    /** Whether the NFC card emulation answers. */
    public synchronized void setNfcEnabledState(boolean enabled) {
        nfcEnabled = enabled;
    }

    public synchronized boolean isNfcEnabled() {
        return nfcEnabled;
    }

    public synchronized String getAppId() {
        return session == null ? "" : session.getApiKey();
    }

    /** The key that every request's signature starts with: the app's API key. */
    public String getSignatureKey() {
        return getAppId();
    }

    /** Authentication requests are signed with the app's secret key. */
    public synchronized String getAuthSecret() {
        return session == null ? "" : session.getSecretKey();
    }

    /** Other requests are signed with the token that authentication returned. */
    public synchronized String getRequestSecret() {
        return authToken == null ? "" : authToken;
    }

    public synchronized void setAuthToken(String token) {
        authToken = token;
    }

    public synchronized void setAuthenticated(boolean value) {
        authenticated = value;
    }

    public synchronized boolean isAuthenticated() {
        return authenticated;
    }

    public synchronized long getConnectTimeout(long defaultSeconds) {
        return connectTimeout == null ? defaultSeconds : connectTimeout;
    }

    public synchronized long getReadTimeout(long defaultSeconds) {
        return readTimeout == null ? defaultSeconds : readTimeout;
    }

    public synchronized void setConnectTimeout(long seconds) {
        connectTimeout = seconds;
    }

    public synchronized void setReadTimeout(long seconds) {
        readTimeout = seconds;
    }
}
