/*
 * Keeps SDK settings in two stores: SecureManager holds the API key, the URL for each key, the
 * user id and the secret, while the "flo_sdk_prefs" shared-preferences file holds flags and
 * telematics ids. saveApiUrl files a URL under its key and makes that key current. getApiUrl tries
 * the secure store first and then falls back to the same key in shared preferences. Each boolean
 * getter reads the shared-preference key written in it, with the default shown there, and setters
 * write with apply().
 */
package sdk;

import android.content.Context;
import android.text.TextUtils;

import app.auth.CorePreferences;
import app.diagnostics.DiagnosticsPreferences;
import app.secure.SecureManager;

import com.selveto.SecureStoreCreationException;
import com.quarono.error.ProcessingException;
import com.quarono.error.ServiceException;

import java.net.MalformedURLException;
import java.net.URL;

import logging.Logger2;

public class SdkPreferences extends CorePreferences implements DiagnosticsPreferences {

    public SdkPreferences(Context context) {
        // The file name goes to CorePreferences, which provides the preferences field used
        // throughout.
        super(context, "flo_sdk_prefs");
    }

    public boolean isUserAutoStartEnabled() {
        return preferences.getBoolean("user_auto_start_enabled", true);
    }

    private boolean isValidUrl(String url) {

        if (!TextUtils.isEmpty(url)) {
            try {
                new URL(url);
                return true;
            } catch (MalformedURLException e) {
                Logger2.error("FloPreferencesTemplate", "Invalid API url: '" + url + "'");
            }
        }

        return false;
    }

    public void saveApiUrl(String key, String value) throws Exception {
        // Both arguments are checked before any write, so a bad URL stores nothing.
        if (TextUtils.isEmpty(key) || !isValidUrl(value)) {
            throw new ServiceException();
        }

        // The URL is written before api_key. If the second write throws, the URL is stored but the
        // current key is unchanged.
        SecureManager.setValue("key_url_" + key, value);
        SecureManager.setValue("api_key", key);
    }

    /**
     * Callers either get a non-empty key or a ServiceException; storage errors are logged, not
     * rethrown.
     */
    public String getApiKey() throws ServiceException {
        try {
            String key = SecureManager.getValue("api_key");

            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        } catch (Exception exc) {
            Logger2.error("FloPreferencesTemplate", "Failed to retrieve API key from storage", exc);
        }

        throw new ServiceException();
    }

    public void setTelematicsDriverId(String userId) {
        preferences.edit().putString("telematics_context_driver_id", userId).apply();
    }

    public void setTelematicsVehicleId(String carId) {
        preferences.edit().putString("telematics_context_vehicle_id", carId).apply();
    }

    public String getTelematicsDriverId(String defaultUserId) {
        // Returns the caller's default when no id has been stored.
        return preferences.getString("telematics_context_driver_id", defaultUserId);
    }
    public String getTelematicsVehicleId(String defaultCarId) {
        return preferences.getString("telematics_context_vehicle_id", defaultCarId);
    }

    public String getApiUrl(String projId) throws ServiceException {
        // An empty project id skips both lookups and ends in ServiceException.
        if (!TextUtils.isEmpty(projId)) {
            String url = null;

            try {
                // Read errors are swallowed so that the legacy lookup below still runs.
                url = SecureManager.getValue("key_url_" + projId);
            } catch (Exception e) {
                //failed to read from secure storage - try shared prefs instead for legacy apps
            }

            if (TextUtils.isEmpty(url)) {
                Logger2.info("FloPreferencesTemplate", "Didn't find API URL - looking in legacy storage");
                // Legacy storage uses the same "key_url_" + projId key, but in shared preferences.
                url = preferences.getString("key_url_" + projId, null);
            }

            // A URL that is empty or malformed in both stores is logged and reported as
            // ServiceException.
            if (isValidUrl(url)) {
                return url;
            }
        }
        Logger2.error("FloPreferencesTemplate", "Failed to retrieve API url from storage");

        throw new ServiceException();
    }




    @Override
    public void setCoreId(String coreId) throws ProcessingException, SecureStoreCreationException {
        SecureManager.setValue("user_identifier", coreId);
    }

    @Override
    public String getCoreUid() throws ProcessingException, SecureStoreCreationException {
        // The id is lower-cased on read but stored as given, so storing "ABC" reads back as "abc".
        return SecureManager.getValue("user_identifier").toLowerCase();
    }


    @Override
    public void setCoreSecret(String secret) throws ProcessingException, SecureStoreCreationException {
        SecureManager.setValue("user_password", secret);
    }

    @Override
    public String getCoreSecret() throws ProcessingException, SecureStoreCreationException {
        return SecureManager.getValue("user_password");
    }

    @Override
    public boolean isBluetoothAvailable() {
        // Reads "auto_start_detection", defaulting to true.
        return preferences.getBoolean("auto_start_detection", true);
    }

    @Override
    public void setBluetoothAvailable(boolean enabled) {
        preferences.edit().putBoolean("auto_start_detection", enabled).apply();
    }

    @Override
    public boolean isTrackingOverride() {
        return preferences.getBoolean("auto_stop_detection", true);
    }

    @Override
    public void setTrackingOverride(boolean trackingOverride) {
        preferences.edit().putBoolean("auto_stop_detection", trackingOverride).apply();
    }

    public boolean isAutoDetectionEnabled() {
        // True only when both underlying flags are true; with defaults of true for both, it is on
        // until changed.
        return isBluetoothAvailable() && isTrackingOverride();
    }

    public void setAutoDetectionEnabled(boolean enabled) {
        // Writes both flags to the same value, which keeps the getter above consistent.
        setBluetoothAvailable(enabled);
        setTrackingOverride(enabled);
    }

    @Override
    public void setJourneyWarningDismissed(boolean dismissed) {

    }

    @Override
    public boolean isAutostartActive() {
        return preferences.getBoolean("bt_activation", true);
    }

    @Override
    public void setAutostartEnabled(boolean enabled) {
        preferences.edit().putBoolean("start_service_on_boot", enabled).apply();
    }

    @Override
    public boolean isPowerSaving() {
        return preferences.getBoolean("min_dist_off", false);
    }

    @Override
    public boolean isCoreReady() {
        // Inverted: true unless "disable_3g_upload" has been set to true.
        return !preferences.getBoolean("disable_3g_upload", false);
    }

    @Override
    public boolean isTelematicsEnabled() {
        return preferences.getBoolean("enable_telematics", false);
    }

    @Override
    public boolean isLocationTracking() {
        return preferences.getBoolean("gps_fix_off", false);
    }


    @Override
    public boolean isTrackingActive() {
        return preferences.getBoolean("accel_off", false);
    }

    @Override
    public boolean isCollectionActive() {
        return preferences.getBoolean("min_spd_off", false);
    }

    @Override
    public int getPreferencesResId() {
        return 0;
    }

    @Override
    public boolean isLocationMocked() {
        return false;
    }
}
