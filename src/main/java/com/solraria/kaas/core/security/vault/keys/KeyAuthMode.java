package com.solraria.kaas.core.security.vault.keys;

/**
 * Authentication mechanism used to secure Vault Data.
 *
 */
public enum KeyAuthMode {

    /**
     * Key usable without user authentication.
     */
    NO_AUTHENTICATION("tee-protected"),
    /**
     * Key usable only after the user has authenticated through the OS.
     */
    OS_AUTHENTICATION("tee-user-protected");

    /**
     * The tag is the AndroidKeyStore alias of the key, so each mode maps to exactly one stored key
     * pair.
     */
    private final String tag;

    KeyAuthMode(String tag) {
        this.tag = tag;
    }

    public static boolean matches(KeyAuthMode first, KeyAuthMode second) {
        return first == second;
    }

    public final String getTag() {
        return tag;
    }
}
