package repository.di;

import android.content.Context;

import inject.Factory;

public final class ContextFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        Context result = module.provideContext();
        return dagger.internal.Preconditions.<Context>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private ContextFactory(final RepositoryModule module) {
        this.module = module;
    }

    /**
     * Static form of get() for callers holding only the module. It makes the same provideContext
     * call and passes the result through dagger.internal.Preconditions.checkNotNull with the same message.
     */
    public static Context proxyProvideContext(final RepositoryModule instance) {
        Context result = instance.provideContext();
        return dagger.internal.Preconditions.<Context>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(final RepositoryModule module) {
        return new ContextFactory(module);
    }
}
