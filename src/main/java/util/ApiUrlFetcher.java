package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import logging.Logger2;
import sdk.SdkPreferences;

/**
 * Finds the back end's URL for an API key and stores it with the key. A URL already stored for the
 * key is kept; otherwise it comes from the setting "com.drarorio.api_url", read from the
 * application's manifest meta-data, so that a run can point the SDK at any server.
 */
public final class ApiUrlFetcher {
    public static final String URL_SETTING = "com.drarorio.api_url";

    private ApiUrlFetcher() {
    }

    /**
     * Looks the URL up on a new thread, which it returns started; onFetched or onFailed runs on
     * that thread.
     */
    public static Thread fetch(final Context context, final String apiKey, final Runnable onFetched, final Runnable onFailed) {
        Thread thread = new Thread(() -> {
            if (resolve(context, apiKey)) {
                onFetched.run();
            } else {
                onFailed.run();
            }
        }, "ApiUrlFetcher");
        thread.start();
        return thread;
    }

    static boolean resolve(Context context, String apiKey) {
        if (TextUtils.isEmpty(apiKey)) {
            return false;
        }
        SdkPreferences preferences = new SdkPreferences(context);
        try {
            preferences.getApiUrl(apiKey);
            return true;
        } catch (Exception notStored) {
            // Not stored yet: fall back to the setting.
        }
        String url = readSetting(context);
        try {
            preferences.saveApiUrl(apiKey, url);
            return true;
        } catch (Exception e) {
            Logger2.error("ApiUrlFetcher", "No valid API URL for the key in '" + URL_SETTING + "'", e);
            return false;
        }
    }

    private static String readSetting(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(URL_SETTING);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
