package com.solraria.kaas.core.security.c.e;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The unencrypted preferences that held the two key slots before PreferenceStore; the migrator
 * copies them over and then clears this store. An entry never written reads as the empty string.
 */
public final class LegacyPreferenceStore {

    public enum Entry {
        PRIMARY,
        SECONDARY
    }

    private final SharedPreferences preferences;

    public LegacyPreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("kaas_security", Context.MODE_PRIVATE);
    }

    public String read(Entry entry) {
        return preferences.getString(entry.name(), "");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
