/*
 * Adapts a TelematicsController to the AuthProviderHolder interface. Identity values such as app
 * id, user agent and SDK version come from the controller. Logging and event tracking go to static
 * Logger2 and AnalyticsFacade calls, and auth actions go to the active provider of the
 * controller's push manager. The user agent is built once in the constructor, so later changes to
 * the controller's config or versions do not show in it.
 */
package api.core;

import android.os.Bundle;

import java.security.InvalidParameterException;
import java.util.Locale;

import api.AuthProvider;
import api.AuthProviderHolder;
import com.quatarel.TelematicsController;
import com.drarorio.DiScopes;
import app.network.AndroidUtils;
import diagnostics.AnalyticsFacade;
import logging.Logger2;
import session.SessionTracker;

public class CoreApiBridge implements AuthProviderHolder {

    private final TelematicsController core;
    private final String userAgent;
    private SessionTracker sessionTracker;

    /**
     * Throws InvalidParameterException for a null controller. The field assignment before the
     * check does no harm because the object is then never returned.
     */
    public CoreApiBridge(TelematicsController core) {
        this.core = core;
        if( core == null ) {
            throw new InvalidParameterException("Null core");
        }

        String caller = core.getVersionName();
        // When the context is enabled, the caller part carries both versions, giving
        // "A/<config>/<package>/SDK:<app version>|APP:<version name>". Otherwise the result is
        // "A/<config>/<package>/<version name>". Locale.ROOT keeps the formatting independent of
        // the device locale.
        if( core.getContext().isEnabled() ) {
            caller = "SDK:" + core.getContext().getAppVersion() + "|APP:" + caller;
        }

        userAgent = String.format(
            Locale.ROOT,
            "A/%s/%s/%s",
            core.getConfig().name(),
            core.getPackageName2(),
            caller);

        // May be null, in which case startTracking does nothing.
        sessionTracker = DiScopes.getInstance(SessionTracker.class);
    }

    @Override
    public void startTracking() {
        SessionTracker sessionTracker = this.sessionTracker;
        if( sessionTracker != null ) {
            sessionTracker.start(core.getContext());
        }
    }

    @Override
    public boolean canRetry(boolean retryAllowed) {
        return AndroidUtils.checkPowerState(core, retryAllowed);
    }

    /**
     * Returns null when there is no push manager, and clearAuthState relies on that to skip
     * clearing.
     */
    @Override
    public AuthProvider getAuthProvider() {
        if( core == null || core.getPushManager() == null ) {
            return null;
        }

        return core.getPushManager().getActiveProvider();
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        if( core != null && core.getHeartbeat() != null ) {
            core.getHeartbeat().setTrackingEnabled(enabled);
        }
    }

    @Override
    public void activate() {
        if( core != null && core.getContext() != null ) {
            core.getContext().setActive(true);
        }
    }

    @Override
    public String getAppId() {
        return core.getDeviceLabel();
    }

    @Override
    public void trackEvent(String eventName, Bundle bundle) {
        AnalyticsFacade.logNamedEvent(eventName, bundle);
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String getSdkVersion() {
        return TelematicsController.getLanguage();
    }

    @Override
    public int log(int priority, String tag, String message) {
        return Logger2.write(priority, tag, message);
    }

    @Override
    public int logError(int priority, String tag, String message, Throwable t) {
        return Logger2.writeError(priority, tag, message, t);
    }

    /**
     * The queue retries on its own; the core only logs the state of the link.
     */
    @Override
    public void setNetworkError(boolean isError) {
        Logger2.info("CoreApi", "Network error: " + isError);
    }

    /**
     * A refused login on logout: the active provider forgets its stored credentials.
     */
    @Override
    public void clearAuthState() {
        AuthProvider provider = getAuthProvider();
        if (provider != null) {
            provider.clearCredentials();
        }
    }
}
