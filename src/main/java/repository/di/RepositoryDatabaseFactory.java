/*
 * Wraps RepositoryModule.provideRepositoryDatabase as a Factory. This factory keeps no copy, so
 * each get() makes the module build a new Room database and hand it to RepositoryDatabaseInstance
 * again; a null result triggers checkNotNull's NullPointerException.
 */
package repository.di;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import inject.Factory;

public final class RepositoryDatabaseFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        RepositoryDatabase result = module.provideRepositoryDatabase();
        return dagger.internal.Preconditions.<RepositoryDatabase>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private RepositoryDatabaseFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static RepositoryDatabaseFactory create(final RepositoryModule module) {
        return new RepositoryDatabaseFactory(module);
    }
}
