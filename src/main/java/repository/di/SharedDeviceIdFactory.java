package repository.di;

import com.solraria.kaas.core.repository.cache.EcuMessageRepository;
import com.solraria.kaas.core.repository.cache.EcuMessageRepositoryImpl;

import inject.Factory;

import javax.inject.Provider;

/**
 * Supplies the EcuMessageRepository binding, whatever the class name suggests.
 */
public final class SharedDeviceIdFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<EcuMessageRepositoryImpl> dao;

    @Override
    public final java.lang.Object get() {
        // provideSharedDeviceId returns the EcuMessageRepositoryImpl itself, typed as EcuMessageRepository. The
        // cache is the DAO instance the provider supplies on each get().
        EcuMessageRepository result = module.provideSharedDeviceId(dao.get());
        return dagger.internal.Preconditions.<EcuMessageRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SharedDeviceIdFactory(final RepositoryModule module,
                    final Provider<EcuMessageRepositoryImpl> dao) {
        this.module = module;
        this.dao = dao;
    }

    public static SharedDeviceIdFactory create(final RepositoryModule module,
                    final Provider<EcuMessageRepositoryImpl> dao) {
        return new SharedDeviceIdFactory(module, dao);
    }
}
