package repository.di;

import inject.Factory;

public final class RetryCountFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        // The primitive int is boxed to an Integer. It cannot be null, so no dagger.internal.Preconditions.checkNotNull call
        // follows, unlike the other factories.
        return module.provideRetryCount();
    }

    private RetryCountFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static RetryCountFactory create(final RepositoryModule module) {
        return new RetryCountFactory(module);
    }
}
