/*
 * Base class for the app's stored settings: each instance wraps one private SharedPreferences file
 * named by the subclass, and typed getters and setters read and write fixed keys in it, each
 * setter applying its own edit. A separate login file, keyed by the package name, holds the
 * logged-in flag through static methods, so wiping the settings file leaves login state intact.
 * The constructor stores the application context statically before opening the file. Subclasses
 * supply the secure-store credentials, tracking and Bluetooth state, and the XML resource used for
 * default values.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.heartbeat.AppHeartbeat;
import com.selveto.SecureStoreCreationException;
import com.quarono.error.ProcessingException;

import app.model2.JourneyTaggingConfig;

import apicache.CacheRequest;

import logging.Logger2;

public abstract class CorePreferences {

    /**
     * Shared by every instance and the static helpers; each constructor or init call replaces it
     * with the application context of the Context it was given.
     */
    private static Context appContext;

	protected final SharedPreferences preferences;
	
	public CorePreferences(Context context, String prefsName) {
		super();
        // Must run before the next line, which opens the file through appContext; a null context
        // throws NullPointerException here.
        init(context);
		this.preferences = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

    /**
     * Returns defaultValue when the context is null or the login file has no loggedIn key yet, so
     * the caller's default decides the state before the first save.
     */
    public static boolean isLoggedIn(Context context, boolean defaultValue) {
        boolean result = defaultValue;
        if (context != null) {
            SharedPreferences sp = getLoginPreferences(context);
            if (sp != null) {
                if (sp.contains("loggedIn")) {
                    result = sp.getBoolean("loggedIn", defaultValue);
                }
            }
        }
        return result;
    }

    public static Context getAppContext() {
        // Logs a critical error if nothing has called init or a constructor yet, but still returns
        // the null context.
        if (appContext == null) {
            Logger2.critical("Preferences", "Null app context in sharedpreferences", new RuntimeException("Null App Context"));
        }
        return appContext;
    }

	/**
	 * The first save always writes. After that, a differing value is written only when
	 * checkCurrent is true: with loggedIn stored as true, saveLoggedIn(ctx, false, false) changes
	 * nothing, while setLoggedIn(ctx, false) stores false. The default passed to getBoolean equals
	 * the target, so a missing key counts as equal and relies on save alone.
	 */
	public static void saveLoggedIn(Context context, boolean isLoggedIn, boolean checkCurrent) {
        if (context != null) {
            SharedPreferences sp = getLoginPreferences(context);
            if (sp != null) {
                boolean save = !sp.contains("loggedIn");
                boolean currentEqualsTarget = sp.getBoolean("loggedIn", isLoggedIn) == isLoggedIn;
                if (save || (checkCurrent && !currentEqualsTarget)) {
                    sp.edit().putBoolean("loggedIn", isLoggedIn).apply();
                    Logger2.debug("Preferences", "Logged " + (isLoggedIn ? "in" : "out"));
                }
            }
        }
	}

    public void saveJourneySettings(JourneyTaggingConfig newSettings) {
        if (newSettings != null) {
            // Each value is applied in its own edit, and getJourneyEditingOption() must be
            // non-null because its toString() is what gets stored.
            preferences.edit().putLong("journeyTagTimeoutPeriod", newSettings.getTagTimeoutMs()).apply();
            preferences.edit().putBoolean("enableEditJourneyTag", newSettings.getEnableEditJourneyTag()).apply();
            preferences.edit().putBoolean("tagLockingEnabled", newSettings.getTagLockingEnabled()).apply();
            preferences.edit().putString("journeyEditingOption", newSettings.getJourneyEditingOption().toString()).apply();
        }
    }

    public void initDefaults(Context context) {
        // Zero means the subclass has no defaults resource. With readAgain false, Android applies
        // the XML defaults only once and does not overwrite values already set.
        if (getPreferencesResId() != 0) {
            PreferenceManager.setDefaultValues(context, getPreferencesResId(), false);
        }
    }

    public void setJourneyWarningDismissed(boolean dismiss) {
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean("tag_journey_warning_dont_ask_again", dismiss);
        e.apply();
    }

	public void enableMockNag() {
		// Writes only when the flag is not already true; nothing in this class sets it back to
		// false.
		if (!isMockNag()) {
			this.preferences.edit().putBoolean("com.drarorio.flo.mocknag", true).apply();
		}
	}
	
	public void clearPreferences() {
		// Clears only this instance's file, not the login file. car_reg is read after apply, which
		// updates the in-memory copy at once, so "empty" is what gets logged.
		this.preferences.edit().clear().apply();
		Logger2.info("Preferences", "GF-107 sharedpreferences wiped:" + preferences.getString("car_reg", "empty"));
	}

    public long getOrInitCadenceChangedTime() {
        long currentTime = System.currentTimeMillis();
        // -1 marks "never set": the first call stores and returns the current time. Later calls
        // return that same stored time until setLogUploadCadence or setLogUploadCadenceChanged
        // replaces it; storing -1 through the latter makes the next call reset it to now.
        long t = preferences.getLong("log_upload_cadence_changed", -1);
        if (t == -1) {
            preferences.edit().putLong("log_upload_cadence_changed", currentTime).apply();
            t = currentTime;
        }
        return t;
    }
	
	public String getPlatformId() {
		// Returns "NIL_UID" when absent; use hasPlatformId to tell an absent id from a stored one.
		return preferences.getString("platform_id", "NIL_UID");
	}
	
	public boolean hasPlatformId() {
		return preferences.contains("platform_id");
	}
	
	public String getDriverId() {
		// Returns "NIL_DID" when absent; hasDriverId tells the two cases apart.
		return preferences.getString("driver_id", "NIL_DID");
	}
	
	public boolean hasDriverId() {
		return preferences.contains("driver_id");
	}

    public boolean isLongTestNotifications() {
        return preferences.getBoolean("activate_long_test_notifications", false);
    }

    public static void init(Context context) {
        // Keeps the application context rather than the given one; a null context throws
        // NullPointerException.
        appContext = context.getApplicationContext();
    }

    public static void setLoggedIn(Context context, boolean isLoggedIn) {
        saveLoggedIn(context, isLoggedIn, true);
    }

    private static SharedPreferences getLoginPreferences(Context context) {
        // The file name is the package name plus "_.loggedin", separate from every instance's
        // settings file.
        return context.getSharedPreferences(context.getPackageName() + "_.loggedin", Context.MODE_PRIVATE);
    }

	/**
	 * Hands out the same SharedPreferences that all keys below use, so callers can read or write
	 * them directly.
	 */
	public SharedPreferences getPreferences() {
		return preferences;
	}
	
	/**
	 * Credential accessors used by CoreAuthenticationProvider; they may throw when the secure
	 * store cannot be created or read.
	 */
	public abstract String getCoreUid() throws ProcessingException, SecureStoreCreationException;
	public abstract String getCoreSecret() throws ProcessingException, SecureStoreCreationException;
	
	public abstract void setCoreId(String id) throws ProcessingException, SecureStoreCreationException;
    public abstract void setCoreSecret(String s) throws ProcessingException, SecureStoreCreationException;
	
	public abstract boolean isTrackingActive();
	public abstract void setTrackingOverride(boolean override);
	public abstract boolean isTrackingOverride();
    public abstract boolean isLocationTracking();
	
	public abstract void setBluetoothAvailable(boolean isAvailable);
	public abstract boolean isBluetoothAvailable();
   
    public abstract boolean isCollectionActive();
    public abstract boolean isAutostartActive();
    public abstract void setAutostartEnabled(boolean enabled);

    /**
     * Resource id of the preference XML for initDefaults; return 0 for none.
     */
    public abstract int getPreferencesResId();

    public abstract boolean isCoreReady();

    public abstract boolean isPowerSaving();

	public void setBluetoothEnabled(boolean enabled) {
		preferences.edit().putBoolean("bluetooth_enabled", enabled).apply();
	}

	/** Whether a Bluetooth connection may start journey capture, as setBluetoothEnabled set it. */
	public boolean isBluetoothStartEnabled() {
		return preferences.getBoolean("bluetooth_enabled", false);
	}

	public boolean isGyroscopeEnabled() {
        return preferences.getBoolean("gyroscope_enabled", false);
    }
    
    public boolean isAutostartBluetoothSelection() {
    	return preferences.getBoolean("autostart_btdevice_selection_enabled", false);
	}
    
    public boolean isAutostartUserControl() {
		// Defaults to true, unlike most flags here, which default to false.
		return preferences.getBoolean("autostart_user_control", true);
	}

    public void setAutostartUserControl(boolean enabled) {
		preferences.edit().putBoolean("autostart_user_control", enabled).apply();
	}
    
    public String getAutostartEnabledDevices() {
    	// Both device lists default to an empty string when nothing is stored.
    	return preferences.getString("autostart_enabled_deveices", "");
    }
    public String getAutostartDisabledDevices() {
    	return preferences.getString("autostart_disabled_deveices", "");
	}
    
    public long getDiagHeartbeatMillis() {
		// Falls back to AppHeartbeat.DEFAULT_MILLIS when unset. hasDiagHeartbeat tells whether a
		// value was stored, and clearDiagHeartbeat removes it so this getter returns the default
		// again.
		return preferences.getLong("com.drarorio.flo.diagheartbeatmillis", AppHeartbeat.DEFAULT_MILLIS); 
	}
	
	public boolean hasDiagHeartbeat() {
		return preferences.contains("com.drarorio.flo.diagheartbeatmillis");
	}
	
	public void setDiagHeartbeatMillis(long heartback) {
		preferences.edit().putLong("com.drarorio.flo.diagheartbeatmillis", heartback).apply();
	}
	
	public void clearDiagHeartbeat() {
		preferences.edit().remove("com.drarorio.flo.diagheartbeatmillis").apply();
	}

    public void setLatestCommandRaisedAt(long millis) {
        preferences.edit().putLong("latest_app_command_raised_at", millis).apply();
    }

    public long getLatestCommandRaisedAt() {
        // Returns 0 when no command time has been stored.
        return preferences.getLong("latest_app_command_raised_at", 0);
    }

	public boolean isMockNag() {
		return preferences.getBoolean("com.drarorio.flo.mocknag", false); 
	}

    public long getLogRetentionPeriod() {
        // Defaults to two weeks: CacheRequest.WEEK_MILLIS times 2L, computed as a long.
        return preferences.getLong("log_retention_period", CacheRequest.WEEK_MILLIS * 2L);
    }

    public void setLogRetentionPeriod(long period) {
        preferences.edit().putLong("log_retention_period", period).apply();
    }

    public long getLogUploadCadence() {
        return preferences.getLong("log_upload_cadence", CacheRequest.WEEK_MILLIS);
    }

    public void setLogUploadCadence(long cadence) {
        // Cadence and its change time are committed in one edit, so getOrInitCadenceChangedTime
        // sees the new time together with the new cadence.
        preferences.edit().putLong("log_upload_cadence", cadence).putLong("log_upload_cadence_changed", System.currentTimeMillis()).apply();
    }

	public boolean isLogUploadIgnoreWifi() {
		return preferences.getBoolean("log_upload_ignore_wifi_pref", false);
	}

	public void setLogUploadIgnoreWifi(boolean ignoreWifi) {
		preferences.edit().putBoolean("log_upload_ignore_wifi_pref", ignoreWifi).apply();
	}
	
	public boolean isLogUploadEnabled() {
		return preferences.getBoolean("log_upload_enabled", false);
	}

	public void setLogUploadEnabled(boolean uploadEnabled) {
		preferences.edit().putBoolean("log_upload_enabled", uploadEnabled).apply();
	}
	
	public int getLogLevel() {
		// Defaults to Log.ASSERT, Android's highest priority level, when no level is stored.
		return preferences.getInt("log_level", android.util.Log.ASSERT);
	}
	
	public void setLogLevel(int logLevel) {
		preferences.edit().putInt("log_level", logLevel).apply();
	}
	
	/**
	 * Whether an upload is marked pending; nothing in the tree marks one yet, so it reads false
	 * until a writer of "upload_pending" exists (TelematicsController.isUploadPending reads it).
	 */
	public boolean isUploadPending() {
		return preferences.getBoolean("upload_pending", false);
	}

	public long getMaxPendingUploadAgeMs() {
		return preferences.getLong("max_pending_upload_age_ms", 0);
	}

	public boolean isUseSensorEventTimestamp() {
        return preferences.getBoolean("use_sensor_event_timestamp", false);
    }

	public boolean isLogTimeAnchors() {
		return preferences.getBoolean("log_time_anchors", false);
	}
	public boolean isLogLevelVerboseOverride() {
		return preferences.getBoolean("log_level_verbose_override", false);
	}

	public boolean isDiagVersionCheck() {
		return preferences.getBoolean("diag_version_check", false);
	}
	
	public void setDiagVersionCheck(boolean diag) {
		preferences.edit().putBoolean("diag_version_check", diag).apply();
	}
	
	public void setSslPinningError(boolean error) {
		preferences.edit().putBoolean("ssl_pinning_error",  error).apply();
	}

    public void setLogUploadCadenceChanged(long value) {
        preferences.edit().putLong("log_upload_cadence_changed", value).apply();
    }

	public boolean isDynamicSampling() {
		return preferences.getBoolean("allow_dynamic_sampling", false);
	}

	public boolean isDynamicJourneyLogging() {
		return preferences.getBoolean("allow_dynamic_journey_logging", false);
	}
	
	public void setDisable3gUpload(boolean disable) {
		// Stored as a disable flag; isMobileUploadAllowed reads it inverted, so true here means
		// mobile uploads are not allowed.
		preferences.edit().putBoolean("disable_3g_upload", disable).apply();
	}

	/**
	 * With auto stop on ("auto_stop_detection", the preference the core watches), a slow journey
	 * stops after the short primary timeout; otherwise after the long fallback one.
	 */
	public boolean usePrimaryTimeout() {
		return preferences.getBoolean("auto_stop_detection", false);
	}

	/** Uploads over mobile data are allowed unless setDisable3gUpload turned them off. */
	public boolean isMobileUploadAllowed() {
		return !preferences.getBoolean("disable_3g_upload", false);
	}
	
	/**
	 * Defaults to true when never set.
	 */
	public boolean isTelematicsEnabled() { return preferences.getBoolean("enable_telematics", true);}
	public void setTelematicsEnabled(boolean e) {
		preferences.edit().putBoolean("enable_telematics", e).apply();
	}

    public void setPlatformId(String pid) {
        preferences.edit().putString("platform_id", pid).apply();
    }

    public void setDriverId(String did) {
        preferences.edit().putString("driver_id", did).apply();
    }
	/**
	 * The caller picks the result when the key is absent.
	 */
	public boolean isAircraftPauseDisabled(boolean defaultValue) {
		return preferences.getBoolean("aircraft_pause_disabled", defaultValue);
	}

	public boolean isCollectionLimiterEnabled() {
		// Defaults to true when never set.
		return preferences.getBoolean("enable_collection_limiter", true);
	}

	public void setDistanceSpeedUnit(String unit) {
        // Only written here; this class has no getter for this key.
        preferences.edit().putString("distance_speed_unit", unit).apply();
    }

}
