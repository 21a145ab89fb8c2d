/*
 * Static null checks that throw either IllegalStateException naming the class or
 * NullPointerException with no message, a fixed message, or a given one.
 */
package inject;

public final class Preconditions {
    public static <T> void checkSet(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T t) {
        // Calling getClass() on null throws a NullPointerException with no message. The value it
        // returns is not used.
        t.getClass();
        return t;
    }

    public static <T> T checkNotNullWithMessage(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static <T> T checkReturnNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
