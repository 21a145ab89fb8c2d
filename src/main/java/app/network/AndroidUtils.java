/*
 * Static helpers that query Android system services (activity, usage stats, notifications,
 * sensors, telephony, location, connectivity, power) and mostly turn the answers into short
 * strings for diagnostics. Where a service, value or platform level is missing, they return fixed
 * fallback strings instead. SDK level, single-permission and network-access checks go through the
 * replaceable platformHelper. The location-permission helpers build one ordered permission list,
 * which both the grant check and the name array use. The class has no instances, and its only
 * state is its two static fields.
 */
package app.network;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.notification.ChannelType;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import app.auth.CorePreferences;
import connectivity.NetworkStatus;
import device.DeviceInfoProvider;
import diagnostics.LogFacade;
import logging.Logger2;
import telematics.channel.ChannelProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AndroidUtils {
    private static boolean debugEnabled = false;

    /**
     * Shared, replaceable gate: getSdkLevel, isSdkAtLeast, hasPermission and checkPowerState all
     * delegate to it, so assigning another NetworkGate changes each of them, including the
     * permission check inside getNetworkStatus; isOreoOrLater reads Build directly and is not
     * affected.
     */
    public static NetworkGate platformHelper = new AndroidNetworkGate();

    /**
     * Returns "true" or "false" from ActivityManager.isBackgroundRestricted on API 28 and later,
     * and "unavailable" below that, where the call does not exist.
     */
    public static String getBackgroundRestrictionStatus(Context ctx) {
        String str = "unavailable";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            str = Boolean.toString(((ActivityManager) ctx.getSystemService("activity")).isBackgroundRestricted());
        }
        return str;
    }

    /**
     * Builds text such as "Android OS 10 host- <Build.HOST> sysprop- <os.version>"; if building
     * the detail part throws, the " no extended info" suffix is kept instead.
     */
    public static String getOsDescription() {
        String osv = getOsVersion();
        String details = " no extended info";
        try {
            details = " host- " + Build.HOST + " sysprop- " + System.getProperty("os.version");
        } catch (Exception e) {
        }
        return "Android OS " + osv + details;
    }

    public static String getAppStandbyBucketName(Context ctx) {
        // Below API 28 the answer is "Unsupported"; -1 marks that no bucket was read, either
        // because the service is missing or the method is absent at runtime, and it leads to
        // "ERROR".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService("usagestats");
            int bucket = -1;
            if (usageStatsManager != null) {
                try {
                    bucket = usageStatsManager.getAppStandbyBucket();
                } catch (NoSuchMethodError e) {
                    // bucket stays -1 and is reported as "ERROR"
                }
            }
            if (bucket != -1) {
                switch (bucket) {
                    // Bucket 5 is matched by its literal value and reported as "Exempt".
                    case 5:
                        return "Exempt";
                    case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                        return "Active";
                    case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                        return "Working Set";
                    case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                        return "Frequent";
                    case UsageStatsManager.STANDBY_BUCKET_RARE:
                        return "Rare";
                    // Any value not listed above is reported as "Never", so unknown buckets are
                    // not told apart from it.
                    default:
                        return "Never";
                }
            }
            return "ERROR";
        }
        return "Unsupported";
    }

    public static String getNotificationChannelInfo(TelematicsService service) {
        NotificationManager nm;
        NotificationChannel channel;
        String importanceInfo = null;
        ApplicationInfo ai = service.getApplicationInfo();
        // The condition is a negated chain: null is returned when the app targets below API 26,
        // the device runs below API 26, there is no NotificationManager, or the channel is not
        // found. The channel id asked for is the SDK one while service.isEnabled() is true, else
        // the journey-status one. nm and channel are assigned inside the chain, so each later
        // clause runs only once the earlier ones passed.
        if (!(ai.targetSdkVersion < Build.VERSION_CODES.O || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || (nm = (NotificationManager) service.getSystemService("notification")) == null || (channel = nm.getNotificationChannel(ChannelProvider.getInstance(service).getChannelId(service.isEnabled() ? ChannelType.SDK : ChannelType.JOURNEY_STATUS))) == null)) {
            // Gives for example "importance=3"; on API 29 and later this becomes
            // "importance=3,hasUserChanged=false".
            importanceInfo = "importance=" + channel.getImportance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                importanceInfo = importanceInfo + ",hasUserChanged=" + NotificationChannelUtil.isUserSetImportance(channel);
            }
        }
        return importanceInfo;
    }

    /**
     * Any Throwable while printing, including one from a null t, yields a fixed message instead of
     * propagating.
     */
    public static String getStackTraceString(Throwable t) {
        try {
            StringWriter writer = new StringWriter();
            t.printStackTrace(new PrintWriter(writer));
            return writer.toString();
        } catch (Throwable e) {
            return "unable to get stacktrace";
        }
    }

    /**
     * A null context is reported through both loggers and the runnable is dropped without running;
     * otherwise it is queued on that context's main looper and runs later, not inline.
     */
    @Deprecated
    public static void runOnMainThread(Context context, Runnable runnable) {
        if (context == null) {
            RuntimeException runtimeException = new RuntimeException("Handled Exception, Null context while posting runnable to main thread");
            Logger2.logHandledException("AndroidUtils", "Null service for runOnMainThread", runtimeException);
            LogFacade.logException(runtimeException);
            return;
        }
        new Handler(context.getMainLooper()).post(runnable);
    }

    /**
     * True only when every name from getLocationPermissionNames is granted (0 is
     * PERMISSION_GRANTED); the first missing one ends the loop.
     */
    private static boolean hasPermissions(Context ctx, boolean foreground) {
        for (String perm : getLocationPermissionNames(foreground)) {
            if (ContextCompat.checkSelfPermission(ctx, perm) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when validateSpecific is false and the app targets API 23 or later, whatever
     * the grants; otherwise it returns hasPermissions for the foreground or full set. Example:
     * validateSpecific true, coarse granted but fine not, gives false.
     */
    public static boolean shouldRequestPermissions(Context ctx, boolean validateSpecific, boolean foregroundOnly) {
        boolean flag = false;
        boolean willAskPerms = false;
        if (!validateSpecific && ctx.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            flag = true;
        }
        if (flag || hasPermissions(ctx, foregroundOnly)) {
            willAskPerms = true;
        }
        return willAskPerms;
    }

    /**
     * Order matters: development builds keep every location, so the mock check and nag happen only
     * in other builds. A mock location sets the nag flag in prefs and asks the service to show the
     * nag, and true tells the caller to drop the location.
     */
    public static boolean discardMockLocation(Location loc, CorePreferences prefs, TelematicsService service) {
        if (SharedConstants.isDevelopmentBuild()) {
            return false;
        }
        if (!loc.isFromMockProvider()) {
            return false;
        }
        Logger2.verbose("AndroidUtils", "Location received from Mock Provider, discarded");
        prefs.enableMockNag();
        service.maybeShowMockLocationNag();
        return true;
    }

    /**
     * Joins brand and model with "_"; with both Build values null this gives
     * "unknown_unknown_model".
     */
    public static String getDeviceName() {
        return getBrand() + "_" + getModel();
    }

    public static String getSensorNames(Context ctx) {
        if (ctx == null) {
            return "ctx is null";
        }
        StringBuilder sb = new StringBuilder();
        // -1 is Sensor.TYPE_ALL, so every sensor is listed; the separator is left off after the
        // last one, giving for example "A, B, C".
        List<Sensor> sensors = ((SensorManager) ctx.getApplicationContext().getSystemService("sensor")).getSensorList(-1);
        for (int i = 0; i < sensors.size(); i++) {
            sb.append(sensors.get(i).getName());
            sb.append(i < sensors.size() + -1 ? ", " : "");
        }
        return sb.toString();
    }

    public static String getNetworkOperatorName(TelematicsController core) {
        // A null or empty operator name becomes "No_Service".
        String networkOperatorName = ((TelephonyManager) core.getContext().getApplicationContext().getSystemService("phone")).getNetworkOperatorName();
        if (networkOperatorName == null || networkOperatorName.equals("")) {
            networkOperatorName = "No_Service";
        }
        return networkOperatorName;
    }

    public static String getServiceStatus(TelematicsService service) {
        ActivityManager am = (ActivityManager) service.getSystemService("activity");
        if (am != null) {
            // Scans at most 100 running services for one whose class name equals this service's
            // runtime class and returns "name=<simple name>,foreground=<flag>"; it returns null
            // when the service is not in that list or ActivityManager is missing.
            Iterator it = am.getRunningServices(100).iterator();
            while (it.hasNext()) {
                RunningServiceInfo info = (RunningServiceInfo) it.next();
                if (info.service.getClassName().equals(service.getClass().getName())) {
                    return "name=" + service.getClass().getSimpleName() + ",foreground=" + info.foreground;
                }
            }
        }
        return null;
    }

    public static List<String> getLocationProviders(Context ctx, boolean enabledOnly) {
        // A null context returns a one-element list holding "context_is_null" rather than null, so
        // callers still get a list to print.
        if (ctx == null) {
            ArrayList<String> errorList = new ArrayList<>();
            errorList.add("context_is_null");
            return errorList;
        }
        LocationManager lm = (LocationManager) ctx.getSystemService("location");
        // Without enabledOnly the platform's list is returned as is; with it, each provider is
        // tested and only enabled ones are copied into a new list.
        if (!enabledOnly) {
            return lm.getAllProviders();
        }
        List<String> allProviders = lm.getAllProviders();
        ArrayList<String> enabledProviders = new ArrayList<>();
        for (String provider : allProviders) {
            if (lm.isProviderEnabled(provider)) {
                enabledProviders.add(provider);
            }
        }
        return enabledProviders;
    }

    public static Map<String, String> getLocationPermissions(boolean foregroundOnly) {
        // LinkedHashMap keeps insertion order, so the name array and the grant check follow
        // coarse, fine, then background and activity recognition. Those last two are added only
        // when foregroundOnly is false and the device runs API 29 or later. Values are short
        // labels for each permission.
        Map<String, String> locationPermissions = new LinkedHashMap<>();
        locationPermissions.put("android.permission.ACCESS_COARSE_LOCATION", "coarse_location");
        locationPermissions.put("android.permission.ACCESS_FINE_LOCATION", "fine_location");
        if (!foregroundOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationPermissions.put("android.permission.ACCESS_BACKGROUND_LOCATION", "background_location");
            locationPermissions.put("android.permission.ACTIVITY_RECOGNITION", "physical");
        }
        return locationPermissions;
    }

    public static final NetworkStatus getNetworkStatus(Context ctx) {
        String reason;
        boolean isWifi;
        boolean isMobile;
        boolean isConnected;
        Logger2.debug("AndroidUtils", "getNetworkStatus()");

        // The three early outcomes (null context, missing ACCESS_NETWORK_STATE, no active network)
        // all give an all-false status; only the first two carry a reason text.
        if (ctx == null) {
            return new NetworkStatus(false, false, false, "ctx is null");
        } else if (!hasPermission(ctx.getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE")) {
            return new NetworkStatus(false, false, false, "network info permission denied");
        } else {
            NetworkInfo info = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
            if (Logger2.isLoggable(8)) {
                Logger2.verbose("AndroidUtils", "getNetworkStatus() - getActiveNetworkInfo: " + info);
            }
            if (info != null) {
                int type = info.getType();
                info.getSubtype();
                // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE; any other type
                // leaves both flags false while isConnected may still be true.
                isWifi = type == 1;
                isMobile = type == 0;
                isConnected = info.isConnected();
                reason = "";
            } else {
                isWifi = false;
                isMobile = false;
                isConnected = false;
                reason = "";
            }
            NetworkStatus status = new NetworkStatus(isWifi, isMobile, isConnected, reason);
            if (Logger2.isLoggable(8)) {
                Logger2.verbose("AndroidUtils", "getNetworkStatus() - returning: " + status);
            }
            return status;
        }
    }

    public static String isIgnoringBatteryOptimizations(Context ctx) {
        // Returns as text whether this package is exempt from battery optimizations.
        return Boolean.toString(((PowerManager) ctx.getSystemService("power")).isIgnoringBatteryOptimizations(ctx.getApplicationContext().getPackageName()));
    }

    public static boolean isDebuggable(Context ctx) {
        // Tests the ApplicationInfo.FLAG_DEBUGGABLE bit (value 2) of the running app.
        return (ctx.getApplicationInfo().flags & 2) > 0;
    }

    public static int getSdkLevel() {
        return platformHelper.getSdkVersion();
    }

    public static String getCurrentBuildId() {
        return DeviceInfoProvider.getInstance().getBuildId();
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Despite the name, this returns the sensor name list for the controller's context, or
     * "core_is_null" when there is no controller.
     */
    public static String getCoreInfo(TelematicsController core) {
        if (core != null) {
            return getSensorNames(core.getContext());
        }
        return "core_is_null";
    }

    public static void postToMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static synchronized boolean isDebugMode() {
        boolean enabled;
        synchronized (AndroidUtils.class) {
            enabled = debugEnabled;
        }
        return enabled;
    }

    public static boolean isSdkAtLeast(int levelToCompare) {
        return getSdkLevel() >= levelToCompare;
    }

    public static boolean hasPermission(Context ctx, String permission) {
        return platformHelper.hasPermission(ctx, permission);
    }

    public static boolean checkPowerState(TelematicsController core, boolean previous) {
        // Delegates to platformHelper.canAccessNetwork with the controller and the previous state,
        // so the result depends on the installed NetworkGate.
        return platformHelper.canAccessNetwork(core, previous);
    }

    public static String getBrand() {
        String brand = Build.BRAND;
        return brand == null ? "unknown" : brand;
    }

    public static String[] getLocationPermissionNames(boolean foregroundOnly) {
        // The array keeps the same order as getLocationPermissions.
        return (String[]) getLocationPermissions(foregroundOnly).keySet().toArray(new String[0]);
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "unknown_model" : model;
    }

    public static String getStackTraceReport(Throwable t) {
        // Flattens the trace to one line and renames words; for example,
        // "java.lang.IllegalStateException: bad" followed by a new line and "\tat ..." becomes
        // "java.lang.IllegalStateReport: bad \tat ...". replaceAll takes regexes, but none of the
        // three patterns has special characters.
        return getStackTraceString(t).replaceAll("\n", " ").replaceAll("Exception", "Report").replaceAll("Error", "Report");
    }

    public static String getOsVersion() {
        // A null release string falls back to "unknown_release".
        String osVersion = Build.VERSION.RELEASE;
        return osVersion == null ? "unknown_release" : osVersion;
    }
}
