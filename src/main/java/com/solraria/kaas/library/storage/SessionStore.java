/*
 * Holds session state in an encrypted preferences file. This covers the SESSION_OPEN flag that the
 * key operations check before running, plus string values such as the base URL, the selected key
 * id and the middleware public key.
 */
package com.solraria.kaas.library.storage;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionStore extends PreferencesStore {

    public enum SessionKey {
        SESSION_OPEN("com.solraria.kaas.SESSION_OPEN"),
        BASE_URL("com.solraria.kaas.KAAS_URL"),
        SELECTED_VIRTUAL_KEY_ID("com.solraria.kaas.SELECTED_VIRTUAL_KEY_ID"),
        MIDDLEWARE_PUBLIC("com.solraria.kaas.MIDDLEWARE_PUBLIC_KEY");

        final String value;

        SessionKey(String value) {
            this.value = value;
        }
    }

    public final void markOpen(SessionKey key) {
        // setFlag always writes true, so once the flag is marked, only clear() removes it, as
        // CloseSession does.
        super.setFlag(key.value, true);
    }

    public final boolean isOpen(SessionKey key) {
        // A missing key reads as false, so a new or cleared store counts as closed.
        return super.getBoolean(key.value, false);
    }

    public final void setValue(SessionKey key, String value) {
        super.putString(key.value, value);
    }

    public final String getValue(SessionKey key, String defValue) {
        return super.getString(key.value, defValue);
    }

    @Inject
    public SessionStore(Context context) {
        super(new com.securepreferences.SecurePreferences(context,
                "<SESSION_STORE_PASSWORD>",
                "kaas_prefs.xml"));
    }
}
