/*
 * Static hub that sends API transactions through one shared ApiClient and forwards logging, event
 * tracking and version queries to one AuthProviderHolder. init or install must run first. Until
 * then, execute throws, dispatch hands a TException to the call's onError, and the log, tracking
 * and user-agent methods return 0 or "" or do nothing. Each accessor copies a static field into a
 * local before testing it, so the null check and the use see the same reference even if install
 * runs in between.
 */
package api.core;

import android.os.Bundle;
import android.util.Log;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import api.ApiCall;
import api.AuthProviderHolder;
import io.ApiTransaction;
import com.torsavan.DiagnosticCode;
import com.api.queue.ApiClient;

public class ApiManager {

    private static String cachedSessionId;
    private static String cachedAccessToken;

    private static ApiClient handler;
    private static AuthProviderHolder delegate;

    public static String baseUrl;

    public static <T> T execute(ApiTransaction<T> request, boolean needsSession)
            throws TException {
        ApiClient handler = ApiManager.handler;
        if( handler == null ) {
            throw new TException("API handling not initialised");
        }

        return handler.executeBlocking(request, needsSession);
    }

    static String normalizeBaseUrl(String baseUrl) {
        if( baseUrl.toLowerCase().startsWith("http:") ) {
            throw new RuntimeException("Please use HTTPS URLs for all API comms");
        }

        // Remove any trailing slash
        while( baseUrl.length() > 0 ) {
            if( baseUrl.endsWith("/") ) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            } else {
                break;
            }
        }

        return baseUrl;
    }

    public static void shutdown() {
        ApiClient handler = ApiManager.handler;
        if( handler != null ) {
            handler.clearToken();
        }
    }

    /**
     * Failures never leave this method. A missing client or a TException from onRequest goes to
     * the call's onError, and anything onError itself throws is only logged.
     */
    public static void dispatch(ApiCall<?> request, boolean needsSession) {
        try {
            ApiClient handler = ApiManager.handler;
            if( handler == null ) {
                throw new TException("API handling not initialised");
            }

            handler.onRequest(request, needsSession);

        } catch (TException e) {
            if( request != null ) {
                try {
                    request.onError(e);
                } catch (Exception error) {
                    logError(Log.ERROR, "ApiManager", "Exception thrown from onError", error);
                }

            } else {
                // If this is a null API call we cant notify the developer,
                // just write out what happened to the log
                log(Log.ERROR, "ApiManager", e.getMessage());
            }
        }
    }

    public static void trackEventWithData(DiagnosticCode event, Bundle bundle) {
        AuthProviderHolder delegate = ApiManager.delegate;
        if( delegate != null ) {
            delegate.trackEvent(event.getName(), bundle);
        }
    }

    public static String getBaseUrl() {
        String baseUrl = ApiManager.baseUrl;
        return baseUrl == null ? "" : baseUrl;
    }

    public static String getUserAgent() {
        AuthProviderHolder delegate = ApiManager.delegate;
        return delegate != null ? delegate.getSdkVersion() : "";
    }

    /**
     * Sets the holder and base URL and clears the cached session and token before destroying any
     * earlier client and publishing the new one. The base URL comes from the holder's getAppId.
     */
    public static synchronized void install(ApiClient client, AuthProviderHolder bridge) {
        ApiManager.delegate = bridge;
        baseUrl = normalizeBaseUrl(bridge.getAppId());
        cachedSessionId = null;
        cachedAccessToken = null;

        ApiClient previous = handler;
        if( previous != null ) {
            previous.destroy();
        }

        handler = client;
    }

    /**
     * Looks only at the throwable and its direct cause. A transport exception counts at either
     * level. The socket, DNS, TLS, timeout and EOF types count only as the cause. A TException
     * root counts when its message equals "No Connection Allowed", ignoring case. Null gives
     * false.
     */
    public static boolean isNetworkError(Throwable root) {
        if( root == null ) return false;
        Throwable cause = root.getCause();
        return cause instanceof ConnectTimeoutException
        || cause instanceof UnknownHostException
        || cause instanceof SSLException
        || cause instanceof EOFException
        || root instanceof TTransportException
        || cause instanceof TTransportException
        || cause instanceof SocketTimeoutException
        || (root instanceof TException
                && "No Connection Allowed".equalsIgnoreCase(root.getMessage()));
    }

    /**
     * Ignored until a client is installed, so a session id set earlier is dropped.
     */
    public static void setSessionId(String sessionId) {
        ApiClient handler = ApiManager.handler;
        if( handler != null ) {
            handler.setToken(sessionId);
        }
    }

    public static int log(int priority, String tag, String message) {
        AuthProviderHolder delegate = ApiManager.delegate;
        return delegate != null
                ? delegate.log(priority, tag, message)
                : 0;
    }

    public static int logError(int priority, String tag, String message, Throwable t) {
        AuthProviderHolder delegate = ApiManager.delegate;
        return delegate != null
                ? delegate.logError(priority, tag, message, t)
                : 0;
    }

    public static int logDebug(String tag, String message) {
        return 0;
    }

    public static void enqueue(ApiCall<?> redirect) {
        dispatch(redirect, false);
    }

    /**
     * install is synchronized on the same class lock, which is reentrant, so this nested call does
     * not block.
     */
    public static synchronized void init(AuthProviderHolder bridge) {
        install(new ApiClient(bridge), bridge);
    }

    public static void trackEvent(DiagnosticCode doorNearby) {
        trackEventWithData(doorNearby, null);
    }

    public static void enqueueWithRetry(ApiCall<?> redirect) {
        dispatch(redirect, true);
    }
}
