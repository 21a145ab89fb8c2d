/*
 * Runs the app's version check against the server and acts on the result. onPackageReplaced
 * supplies the controller and language and must come first; until then onResume does nothing. Each
 * check stores the installed version code and enqueues a VersionCheckTransaction through
 * ApiManager.enqueueWithRetry. It then persists the reply, shows a VersionNotifier notice when a
 * force-upgrade or deprecation flag newly turns on, and flushes or resumes journey uploads. Repeat
 * checks come from a WakeUpManager registration: daily normally, or every minute for four wakeups
 * while the diagnostic preference is set.
 */
package app.version;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatarel.TelematicsController;
import com.drarorio.api.v3.definition.services.VersionDetailsResponse;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.core.ApiManager;
import app.connectivity.EventWatcher;
import app.connectivity.WakeUpManager;
import app.secure.PersistentCacheManager;
import logging.Logger2;
import transactions.VersionCheckTransaction;

/**
 * Keeps the current version and gets information about the latest release from the server
 */

public class VersionManager implements EventWatcher {

    private static final String TAG = "FloVersionManager";

    /**
     * Wakeup interval while the diagnostic version check preference is on: 60,000 ms.
     */
    private static final long RETRY_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Assigned only in onPackageReplaced; onResume checks it for null before scheduling or
     * checking.
     */
    private TelematicsController client;

    /**
     * Language sent with each check; onPackageReplaced may overwrite it with null, which
     * requestVersionDetails then replaces with the device locale.
     */
    private String language = "en-GB";
    // use null to indicate infinite number of wakeups
    private Integer wakeupsRemaining = null;

    /**
     * Cache keys for the flags last acted on; raiseLocalNotification compares incoming flags
     * against them, so a notice is raised only when a flag goes from stored false to true.
     */
    private final String forceUpgradeKey = "com.drarorio.versionmanager.isforceupgrade", deprecatedKey =
            "com.drarorio.versionmanager.isdeprecated";

    /**
     * Errors are logged and dropped, so a failed write does not stop the notification and upload
     * steps that follow in runVersionCheck.
     */
    private void persistResponse(VersionResponse sdkVersionResponse) {
        try {
            VersionResponse.persist(client, sdkVersionResponse);
        } catch (Exception e) {
            Logger2.warn(TAG, "Failed to persist response", e);
        }
    }

    /**
     * Reports every outcome through callback: setup failures such as the package lookup or the
     * cache write go straight to onError, and server replies arrive wrapped in a VersionResponse
     * whose responsePresent is true.
     */
    private void requestVersionDetails(final VersionCallback callback, String language, boolean resetAlarm) {

        try {
            int currentVersion = getVersionCode(client);
            String versionName = getVersionName(client);
            // save the current version code
            storeVersionCode(currentVersion);

            // without a language use the device locale, e.g. en-GB
            if (language == null) {
                // Locale.toString gives a form like en_GB; replacing underscores yields en-GB, the
                // same form as the field's default.
                language = Locale.getDefault().toString().replace("_", "-");
            }

            VersionCheckTransaction.VersionCheckCallback cb = new VersionCheckTransaction.VersionCheckCallback() {
                @Override
                public void onError(Exception error) {
                    callback.onError(error);
                }

                @Override
                public void onSuccess(VersionDetailsResponse response) {
                    callback.onResponse(new VersionResponse(response));
                }
            };

            VersionCheckTransaction transaction =
                    new VersionCheckTransaction(cb, currentVersion, versionName, client.getAppId(), language,
                            client.getApiKey(), client.isLoggedIn());

            ApiManager.enqueueWithRetry(transaction);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * A force-upgrade reply flushes the journey logger's uploads; any other reply resumes them.
     * Failures are only logged.
     */
    private void manageUploads(boolean isForceUpgrade) {
        try {
            if (isForceUpgrade) {
                client.getJourneyLogger().flushUploads();
            } else {
                client.getJourneyLogger().resumeUploads();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "Failed to manage uploads ", e);
        }
    }

    /**
     * Does nothing, not even storing flags, unless the controller's context implements
     * VersionNotifier. Example: stored (false,false) and reply (true,false) shows the notifier and
     * stores (true,false), so a repeat of that reply shows nothing. A reply of (false,false)
     * stores false for both and re-arms the notices. A failed cache read counts as already shown.
     */
    private void raiseLocalNotification(boolean forceUpgrade, boolean deprecated) {
        try {
            if (!(client.getContext() instanceof VersionNotifier)) return;

            if ((forceUpgrade && hasNoForceUpgradeNotice()) || (deprecated && hasNoDeprecationNotice())) {
                ((VersionNotifier) client.getContext()).show();
            }

            saveNotificationFlags(forceUpgrade, deprecated);
        } catch (Exception e) {
            Logger2.severe(TAG, "issue raising local notification for version check", e);
        }
    }

    /**
     * Picks the wakeup interval. With the diagnostic preference on, it returns one minute and, for
     * a first check, clears the stored notice flags and allows four wakeups; otherwise it removes
     * the wakeup limit and returns AlarmManager.INTERVAL_DAY.
     */
    private long nextCheckDelay(boolean firstCheck) {
        if (client.getPreferences().isDiagVersionCheck()) {
            if (firstCheck) {
                saveNotificationFlags(false, false);
                wakeupsRemaining = 4;
            }
            return RETRY_INTERVAL_MILLIS;
        } else {
            wakeupsRemaining = null;
            return AlarmManager.INTERVAL_DAY;
        }
    }

    /**
     * Failures are logged at debug level and not rethrown, so callers carry on with the flags
     * possibly unchanged.
     */
    private void saveNotificationFlags(boolean forceUpgrade, boolean deprecated) {
        try {
            PersistentCacheManager.getInstanceFor(client).putBoolean(forceUpgradeKey, forceUpgrade);
            PersistentCacheManager.getInstanceFor(client).putBoolean(deprecatedKey, deprecated);
        } catch (Exception e) {
            Logger2.debug(TAG, "Error getting persistent cache to save version notification", e);
        }
    }

    /**
     * Looks up the installed PackageInfo by the application context's package name with no extra
     * flags; lookup errors propagate to the caller.
     */
    private PackageInfo getPackageInfo3(TelematicsController client) throws Exception {
        Context application = client.getContext().getApplicationContext();
        String packageName = application.getPackageName();
        PackageManager packageManager = application.getPackageManager();
        return packageManager.getPackageInfo(packageName, 0);
    }

    /**
     * Clears version data if the app was upgraded
     */
    private void handleAppUpgrade() throws Exception {
        int currentVersionCode = getVersionCode(client);
        // The stored code defaults to 0 when absent, so a first run also clears. Example: stored
        // 41, installed 42: data is cleared and 42 stored, so the next call with 42 leaves data
        // alone.
        if (currentVersionCode > (Integer) PersistentCacheManager.getInstanceFor(client)
                .getObject("com.drarorio.floversionmanager.versioncode", 0)) {
            clearVersionData();
            Logger2.info(TAG, "Cleared version data because app was upgraded");
        }
        storeVersionCode(currentVersionCode);
    }

    /**
     * Always asks nextCheckDelay for a first check, so each call in diagnostic mode restarts the
     * four-wakeup count and clears the notice flags.
     */
    private void scheduleWakeup() {
        long scheduleTime = nextCheckDelay(true);
        WakeUpManager.registerDefault(client.getContext(), this, scheduleTime, "DailyVersionCheck");
        Logger2.info(TAG, "Version Manager registered for wakeup every " + scheduleTime + " seconds");
    }

    /**
     * True when no deprecation notice is recorded; if the cache cannot be read it returns false,
     * which suppresses the notice.
     */
    private boolean hasNoDeprecationNotice() {
        boolean deprecated;

        try {
            deprecated = (Boolean) PersistentCacheManager.getInstanceFor(client).getObject(deprecatedKey, false);
        } catch (Exception e) {
            Logger2.debug(TAG, "Error getting persistent cache for version notification", e);
            return false;
        }
        return !deprecated;
    }

    /**
     * Same as the deprecation check, for the force-upgrade flag; a read failure also suppresses
     * the notice.
     */
    private boolean hasNoForceUpgradeNotice() {
        boolean forceUpgrade;

        try {
            forceUpgrade = (Boolean) PersistentCacheManager.getInstanceFor(client).getObject(forceUpgradeKey, false);
        } catch (Exception e) {
            Logger2.debug(TAG, "Error getting persistent cache for version notification", e);
            return false;
        }
        return !forceUpgrade;
    }

    /**
     * Only replies with responsePresent are persisted and acted on; errors are just logged. Uses
     * the language field as it stands, possibly null.
     */
    private void runVersionCheck() {
        Logger2.info(TAG, "Version Manager running check transaction");
        requestVersionDetails(new VersionCallback() {
            @Override
            public void onResponse(VersionResponse response) {
                if (response.isResponsePresent()) {
                    persistResponse(response);
                    if (response.isForceUpgrade() || response.isDeprecated()) {
                        raiseLocalNotification(response.isForceUpgrade(), response.isDeprecated());
                    } else {
                        raiseLocalNotification(false, false);
                    }
                    manageUploads(response.isForceUpgrade());
                }
            }

            @Override
            public void onError(Exception e) {
                Logger2.error(TAG, "Background version status check failed", e);
            }
        }, language, false);
    }

    @Override
    public void onWakeUp() {
        Logger2.info(TAG, "Version Manager woke up");
        runVersionCheck();
        // Counts down diagnostic wakeups; null means unlimited. The check above runs first, so the
        // last wakeup still checks. After scheduleWakeup sets 4, wakeups leave 3, 2, 1, then 0,
        // which clears the preference and re-registers at the daily interval.
        if (wakeupsRemaining != null && --wakeupsRemaining <= 0) {
            wakeupsRemaining = null;
            client.getPreferences().setDiagVersionCheck(false);
            scheduleWakeup();
        }
    }

    /**
     * Resets persisted state to an empty reply, clears the notice flags and the previous popup
     * time, and resumes uploads; a failure skips the remaining steps and is logged.
     */
    public void clearVersionData() {
        try {
            VersionResponse.persist(client, VersionResponse.empty());
            saveNotificationFlags(false, false);
            VersionResponse.clearPreviousPopupTime(client);
            client.getJourneyLogger().resumeUploads();
            Logger2.info(TAG, "Successfully cleared version data");
        } catch (Exception e) {
            Logger2.severe(TAG, "Failed to clear version data ", e);
        }
    }

    /**
     * Supplies the controller and must run before onResume has any effect. Upgrade handling runs
     * before scheduling and the first check, and its failure does not block them.
     */
    public void onPackageReplaced(TelematicsController client, String language) {
        this.client = client;
        this.language = language;
        try {
            handleAppUpgrade();
        } catch (Exception e) {
            Logger2.error(TAG, "Package replacement failed ", e);
        }
        scheduleWakeup();
        runVersionCheck();
    }

    /**
     * Does nothing until onPackageReplaced has set the controller; after that it re-registers the
     * wakeup and checks at once.
     */
    public void onResume() {
        if (client != null) {
            scheduleWakeup();
            runVersionCheck();
        }
    }

    private String getVersionName(TelematicsController client) throws Exception {
        return getPackageInfo3(client).versionName;
    }

    private void storeVersionCode(int version) throws Exception {
        // Same key that handleAppUpgrade reads back to detect an upgrade.
        PersistentCacheManager.getInstanceFor(client).putBoxedInteger("com.drarorio.floversionmanager.versioncode", version);
    }

    private int getVersionCode(TelematicsController client) throws Exception {
        return getPackageInfo3(client).versionCode;
    }

}
