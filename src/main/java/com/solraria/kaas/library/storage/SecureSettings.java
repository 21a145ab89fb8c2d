/*
 * Keeps the SDK's API and secret credentials in an encrypted preferences file, keyed by each
 * Credential constant's string.
 */
package com.solraria.kaas.library.storage;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecureSettings extends PreferencesStore {

    public enum Credential {
        API_KEY("com.solraria.kaas.API_KEY"),
        SECRET_KEY("com.solraria.kaas.SECRET_KEY");

        final String value;

        Credential(String value) {
            this.value = value;
        }
    }

    public final void setCredential(Credential key, String value) {
        super.putString(key.value, value);
    }

    /**
     * Returns defValue when the credential was never set or the store has been cleared.
     */
    public final String getCredential(Credential key, String defValue) {
        return super.getString(key.value, defValue);
    }

    @Inject
    public SecureSettings(Context context) {
        // Opens kaas_secured_prefs.xml with this store's own password.
        super(new com.securepreferences.SecurePreferences(context,
                "<SECURE_SETTINGS_PASSWORD>",
                "kaas_secured_prefs.xml"));
    }
}
