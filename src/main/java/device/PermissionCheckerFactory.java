/*
 * Dagger factory that produces a PermissionChecker from a Context provider and a provider of the
 * permission names to check.
 */
package device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
    private final Provider<Context> contextProvider;
    private final Provider<String[]> permissionsProvider;

    public PermissionCheckerFactory(
            Provider<Context> contextProvider, Provider<String[]> permissionsProvider) {
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
    }

    public static PermissionCheckerFactory create(
            Provider<Context> contextProvider, Provider<String[]> permissionsProvider) {
        return new PermissionCheckerFactory(contextProvider, permissionsProvider);
    }

    @Override
    public PermissionChecker get() {
        // Each call makes a new checker and queries both providers afresh; create, like the
        // constructor, only stores them.
        return new PermissionChecker(contextProvider.get(), permissionsProvider.get());
    }
}
