/*
 * Null-tolerant emptiness tests: null and the empty string both count as empty.
 */
package com.ixsafen.api.client.util;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
