/*
 * Keeps KeyCore connection settings in encrypted shared preferences and forwards RTC sync requests
 * to a RestApi. The settings are an API key, a URL, a secret key and a session-open flag. Every
 * static accessor reopens the encrypted store through getPreferences, so none of them depend on
 * instance state. A read that cannot open the store returns the same default as a missing entry,
 * "UNAUTHORIZED" or false, and a failed write is only logged. Marking the session closed through
 * setSessionOpen clears the stored key, URL and secret in one step.
 */
package com.solraria.kaas.core.security.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.repository.RtcSyncSource;

public final class KeyCoreRepository implements RtcSyncSource {

    /**
     * Only getRtcSync uses this, and only the one-argument constructor sets it.
     */
    private RestApi restApi;

    public KeyCoreRepository() {
    }

    public KeyCoreRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public final Single<RtcSyncResult> getRtcSync(RtcSyncJsonRequest jsonRequest) {
        // Returns the RestApi's Single as is, adding no retry, mapping or scheduling.
        return restApi.getRtcSync(jsonRequest);
    }

    /**
     * Opens the "RestApiUtils" file with an AES-256-GCM master key under a fixed alias. Preference
     * names are encrypted with deterministic AES-256-SIV, so the same name finds the same entry
     * again, and values are encrypted with AES-256-GCM. Either exception means the store or its
     * key could not be set up.
     */
    private static SharedPreferences getPreferences(Context context) throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create(
                context,
                "RestApiUtils",
                new MasterKey.Builder(context, "_androidx_security_master_key_")
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    public static String getApiKey(Context context) {
        try {
            // A missing entry and a store that cannot be opened both yield "UNAUTHORIZED", so
            // callers cannot tell them apart.
            return getPreferences(context).getString("KEYCORE_APIKEY", "UNAUTHORIZED");
        } catch (GeneralSecurityException | IOException e) {
            return "UNAUTHORIZED";
        }
    }

    public static void setApiKey(Context context, String apiKey) {
        try {
            // apply updates the in-memory value at once and writes to disk in the background,
            // reporting no disk error to the caller.
            getPreferences(context).edit().putString("KEYCORE_APIKEY", apiKey).apply();
        } catch (GeneralSecurityException | IOException e) {
            Plop.e(e, "RestApiDao failed to setApiKey");
        }
    }

    public static String getUrl(Context context) {
        try {
            return getPreferences(context).getString("KEYCORE_URL", "UNAUTHORIZED");
        } catch (GeneralSecurityException | IOException e) {
            return "UNAUTHORIZED";
        }
    }

    public static void setUrl(Context context, String url) {
        try {
            Plop.e("BaseUlr set to :" + url);
            getPreferences(context).edit().putString("KEYCORE_URL", url).apply();
        } catch (GeneralSecurityException | IOException e) {
            Plop.e(e, "RestApiDao failed to setUrl to " + url);
        }
    }

    public static String getSecretKey(Context context) {
        try {
            return getPreferences(context).getString("KEYCORE_SECRETKEY", "UNAUTHORIZED");
        } catch (GeneralSecurityException | IOException e) {
            return "UNAUTHORIZED";
        }
    }

    public static void setSecretKey(Context context, String url) {
        try {
            getPreferences(context).edit().putString("KEYCORE_SECRETKEY", url).apply();
        } catch (GeneralSecurityException | IOException e) {
            Plop.e(e, "RestApiDao failed to setSecretKey");
        }
    }

    public static void setSessionOpen(Context context, Boolean connected) {
        try {
            // A false value stores nothing itself: flushParameters removes the key, URL and secret
            // and writes the flag as false.
            if (!connected) {
                flushParameters(context);
                return;
            }
            // Only true reaches this line, so the flag is always stored as true here.
            getPreferences(context).edit().putBoolean("KEYCORE_SESSION_OPEN", connected).apply();
        } catch (GeneralSecurityException | IOException e) {
            Plop.e(e, "RestApiDao failed to setKeyCoreSessionConnected to " + connected);
        }
    }

    public static Boolean isSessionOpen(Context context) {
        try {
            return getPreferences(context).getBoolean("KEYCORE_SESSION_OPEN", false);
        } catch (GeneralSecurityException | IOException e) {
            return false;
        }
    }

    public static void flushParameters(Context context) {
        try {
            // All three removals and the flag go through one editor, so a single apply commits
            // them together.
            getPreferences(context)
                    .edit()
                    .remove("KEYCORE_APIKEY")
                    .remove("KEYCORE_URL")
                    .remove("KEYCORE_SECRETKEY")
                    .putBoolean("KEYCORE_SESSION_OPEN", false)
                    .apply();
        } catch (GeneralSecurityException | IOException e) {
            Plop.e(e, "RestApiDao failed to flushKeyCoreParameters ");
        }
    }
}
