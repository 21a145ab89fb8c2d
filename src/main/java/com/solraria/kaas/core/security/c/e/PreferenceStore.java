package com.solraria.kaas.core.security.c.e;

import android.content.SharedPreferences;

/**
 * Holds the device key pair, wrapped by the key vault and Base64 encoded, in two slots: PRIMARY
 * for the key used without user authentication, SECONDARY for the one behind it. A slot never
 * written reads as the empty string.
 */
public abstract class PreferenceStore {

    public enum Key {
        PRIMARY,
        SECONDARY
    }

    private final SharedPreferences preferences;

    protected PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final String read(Key key) {
        return preferences.getString(key.name(), "");
    }

    public final void write(Key key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    public final void clear() {
        preferences.edit().clear().apply();
    }
}
