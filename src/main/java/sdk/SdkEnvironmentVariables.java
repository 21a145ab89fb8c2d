/*
 * Supplies the SDK's default configuration: a lazily built feature-flag map, SdkPreferences as
 * session preferences, a single SdkAuthProvider, string resources looked up by name, and process
 * names used as driver name and device id. getSettings builds the map once through
 * createDefaultVariables and then keeps returning that same map, so any changes callers make to it
 * persist. Subclasses can override createDefaultVariables or set the protected map directly to
 * change the defaults.
 */
package sdk;

import android.content.Context;

import app.auth.CorePreferences;
import app.auth.AuthHelper;
import app.push.ForegroundNotificationSettings;

import com.talmetec.dispatch.AnalyticsDispatcher;
import com.quarono.config.Environment;
import com.quarono.config.FeatureFlag;
import com.quatarel.TelematicsController;

import api.AuthProvider;

import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkEnvironmentVariables implements AuthHelper {

    /**
     * Null until the first getSettings call, which fills it.
     */
    protected Map<FeatureFlag, Object> variables = null;
    /**
     * Returned as the driver name. It stays null until setProcessName is called.
     */
    private String processName = null;
    /**
     * Returned as the device id; it reads "unset" unless setFallbackProcessName replaces it.
     */
    private String fallbackProcessName = "unset";

    protected Map<FeatureFlag, Object> createDefaultVariables() {
        Map<FeatureFlag, Object> defaultVariables = new HashMap<>();

        try {
            // Probes for the Play services activity-recognition class. If the class is absent,
            // ClassNotFoundException lands in the generic catch; if it is present but cannot link,
            // NoClassDefFoundError lands in the first catch.
            Class.forName("com.google.android.gms.location.ActivityRecognition");
            Logger2.info("FloSdkEnvironmentVariables", "Activity Recognition found - enabling");

            defaultVariables.put(FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED, true);

            defaultVariables.put(FeatureFlag.BOOL_DETECTION_GMS_ENABLED, true);
        } catch (NoClassDefFoundError e) {
            Logger2.warning("FloSdkEnvironmentVariables", "Activity Recognition not found - disabling (check proguard config if you didn't expect this");
            // Every branch keeps bespoke detection on; only GMS detection depends on the probe.
            defaultVariables.put(FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED, true);
            defaultVariables.put(FeatureFlag.BOOL_DETECTION_GMS_ENABLED, false);
        } catch (Exception e) {
            Logger2.warning("FloSdkEnvironmentVariables", "Activity Recognition not found - disabling (check proguard config if you didn't expect this", e);
            defaultVariables.put(FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED, true);
            defaultVariables.put(FeatureFlag.BOOL_DETECTION_GMS_ENABLED, false);
        }

        defaultVariables.put(FeatureFlag.BOOL_PUSH, false);
        defaultVariables.put(FeatureFlag.BOOL_PASSIVE_GPS_POSITION_WATCHER, true);
        defaultVariables.put(FeatureFlag.BOOL_APP_ALIVE_HEARTBEAT, true);
        defaultVariables.put(FeatureFlag.BOOL_BATTERY_CONSERVATION_ENABLED, true);
        defaultVariables.put(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_LOW, 25);
        defaultVariables.put(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_HIGH, 0);
        defaultVariables.put(FeatureFlag.BOOL_ENABLE_APP_COMMAND_SYNCING, true);
        defaultVariables.put(FeatureFlag.BOOL_GEOFENCED_POSITION, true);
        defaultVariables.put(FeatureFlag.BOOL_DISABLE_SIM_CARD_ABSENT_NAG, true);

        // Anonymous settings object that reports notifications as disabled and not ongoing.
        defaultVariables.put(FeatureFlag.IFOREGROUNDNOTIFICATION_SETTINGS, new ForegroundNotificationSettings() {


            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public boolean isOngoing() {
                return false;
            }

        });

        return defaultVariables;
    }

    @Override
    public CorePreferences createSession(Environment environment, Context context) {
        // The environment is ignored, and each call builds a new SdkPreferences over the same
        // shared-preferences file.
        return newPreferences(context);
    }

    public static SdkPreferences newPreferences(Context context) {
        return new SdkPreferences(context);
    }

    @Override
    public Map<FeatureFlag, Object> getSettings() {
        if (variables == null) {
            // Built only on the first call.
            variables = createDefaultVariables();
        }

        return variables;
    }

    @Override
    public List<AuthProvider> getProviders(TelematicsController core) {
        //Create a list and add in our auth provider for use
        List<AuthProvider> providerList = new ArrayList<>(1);

        // A new provider is made on each call, bound to the given controller.
        providerList.add(new SdkAuthProvider(core));

        return providerList;
    }


    @Override
    public int getIntSetting(Context context, String key) {
        // Resolves a string resource by name in the app's own package. Android returns 0 when no
        // such resource exists, e.g. key "api_url" gives the id of R.string.api_url only if it is
        // defined.
        return context.getResources().getIdentifier(key, "string", context.getPackageName());
    }

    @Override
    public String getStringSetting(Context context, String key) {
        // With an id of 0, getString throws Resources.NotFoundException.
        return context.getString(getIntSetting(context, key));
    }

    @Override
    public String getDriverName(Environment environment) {
        return processName;
    }

    @Override
    public String getDeviceId(Environment environment) {
        return fallbackProcessName;
    }

    @Override
    public String getDeviceLabel(Environment environment, AnalyticsDispatcher.AnalyticsProvider provider) {
        // Always null, whatever analytics provider is passed.
        return null;
    }

    public void setProcessName(String s) {
        processName = s;
    }

    public void setFallbackProcessName(String fallback) {
        fallbackProcessName = fallback;
    }
}
