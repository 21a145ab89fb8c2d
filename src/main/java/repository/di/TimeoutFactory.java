package repository.di;

import inject.Factory;

public final class TimeoutFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        // The primitive long is boxed to a Long. It cannot be null, so unlike the other factories
        // it skips the dagger.internal.Preconditions.checkNotNull call.
        return module.provideTimeout();
    }

    private TimeoutFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static TimeoutFactory create(final RepositoryModule module) {
        return new TimeoutFactory(module);
    }
}
