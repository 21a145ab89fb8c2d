/*
 * Exposes the module's Throwable list through the Factory interface; every get() returns that one
 * list, backed by the constructor's array, and checkNotNull throws NullPointerException if the
 * module returns null.
 */
package repository.di;

import inject.Factory;

public final class ThrowablesFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        java.util.List<java.lang.Throwable> result = module.provideThrowables();
        return dagger.internal.Preconditions.<java.util.List<java.lang.Throwable>>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private ThrowablesFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static ThrowablesFactory create(final RepositoryModule module) {
        return new ThrowablesFactory(module);
    }
}
