package repository.di;

import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.cache.EcuMessageDao;

import inject.Factory2;

import javax.inject.Provider;

/**
 * Supplies the EcuMessageCache binding, whatever the class name suggests.
 */
public final class SharedDeviceIdFactory implements Factory2 {
    private final RepositoryModule module;

    private final Provider<EcuMessageDao> dao;

    @Override
    public final java.lang.Object get() {
        // provideSharedDeviceId returns the EcuMessageDao itself, typed as EcuMessageCache. The
        // cache is the DAO instance the provider supplies on each get().
        EcuMessageCache result = module.provideSharedDeviceId(dao.get());
        return dagger.internal.Preconditions.<EcuMessageCache>c(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SharedDeviceIdFactory(final RepositoryModule module,
                    final Provider<EcuMessageDao> dao) {
        this.module = module;
        this.dao = dao;
    }

    public static SharedDeviceIdFactory create(final RepositoryModule module,
                    final Provider<EcuMessageDao> dao) {
        SharedDeviceIdFactory factory = new SharedDeviceIdFactory(module, dao);
        return factory;
    }
}
