package com.solraria.kaas.core.security.internal.ecu;

/**
 * SecurityModule's fallback asks this for a class whose name it hides in its three arguments.
 * Hidden names are not decoded in this build (see README, part kaas), so this always fails and the
 * fallback ends with this exception.
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Object resolve(char seed, int length, int offset) {
        throw new UnsupportedOperationException("The class name is hidden and is not decoded");
    }
}
