/*
 * Records which virtual keys have been stored by saving each key's id as a boolean entry; only
 * whether the id is present matters.
 */
package com.solraria.kaas.library.storage;

import android.content.Context;

import com.solraria.kaas.core.VirtualKeyPrivate;

import javax.inject.Inject;

public final class VirtualKeyStore extends PreferencesStore {

    public final void store(VirtualKeyPrivate virtualKey) {
        if (virtualKey != null) {
            prefs.edit().putBoolean(virtualKey.getId(), true).apply();
        }
    }

    public final Boolean isStored(VirtualKeyPrivate key) {
        if (key != null) {
            // Checks presence only, and the stored boolean value is never read.
            return prefs.contains(key.getId());
        } else {
            return false;
        }
    }

    public final void forget(String id) {
        if (prefs.contains(id)) {
            // The removal happens only when the id is present, so an unknown id leads to no editor
            // write.
            prefs.edit().remove(id).apply();
        }
    }

    @Inject
    public VirtualKeyStore(Context context) {
        // Uses the same file name as SessionStore, kaas_prefs.xml, with its own password.
        super(new com.securepreferences.SecurePreferences(context,
                "<VIRTUAL_KEY_STORE_PASSWORD>",
                "kaas_prefs.xml"));
    }
}
