package device;

import android.content.Context;

import v3.c_2;
import w3.a_2;

@SuppressWarnings("NullableProblems")
public final class PermissionCheckerFactory implements c_2<PermissionChecker> {
    private final a_2<Context> contextProvider;
    private final a_2<String[]> permissionsProvider;

    public PermissionCheckerFactory(
            a_2<Context> contextProvider, a_2<String[]> permissionsProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static PermissionCheckerFactory create(
            a_2<Context> contextProvider, a_2<String[]> permissionsProvider) {
        return new PermissionCheckerFactory(contextProvider, permissionsProvider);
    }

    /**
     * Reads both providers on every call and builds a new PermissionChecker each time, so nothing
     * is cached.
     */
    @Override
    public PermissionChecker get() {
        return new PermissionChecker(contextProvider.get(), permissionsProvider.get());
    }
}
