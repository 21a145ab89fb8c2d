/*
 * Base class for stores backed by a single SecurePreferences file. Subclasses choose the file and
 * the key names, then read and write through these helpers or through prefs directly.
 */
package com.solraria.kaas.library.storage;

import android.content.SharedPreferences;

public abstract class PreferencesStore {

    protected final com.securepreferences.SecurePreferences prefs;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    PreferencesStore(com.securepreferences.SecurePreferences prefs) {
        this.prefs = prefs;
    }

    // Always stores true, whatever value is passed.
    final void setFlag(String key, boolean value) {
        // Each write uses apply(), which updates the in-memory values at once and writes to disk
        // in the background.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, true);
        editor.apply();
    }

    public final void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in this store's file, not only the ones a particular helper wrote.
        editor.clear();
        editor.apply();
    }

    final void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    // Missing keys always read as false.
    final boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, false);
    }
}
