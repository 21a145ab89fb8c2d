package repository.di;

import com.solraria.kaas.core.repository.cache.EcuCommandDao;
import com.solraria.kaas.core.repository.cache.EcuCommandPrivate;

import inject.Factory2;

import javax.inject.Provider;

public final class EcuCommandPrivateFactory implements Factory2 {
    private final RepositoryModule module;

    private final Provider<EcuCommandDao> dao;

    @Override
    public final java.lang.Object get() {
        // provideEcuCommandPrivate returns the EcuCommandDao unchanged, typed as
        // EcuCommandPrivate. The DAO is requested from the provider on every get(), so instance
        // reuse is up to that provider.
        EcuCommandPrivate result = module.provideEcuCommandPrivate(dao.get());
        return dagger.internal.Preconditions.<EcuCommandPrivate>c(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private EcuCommandPrivateFactory(final RepositoryModule module,
                    final Provider<EcuCommandDao> dao) {
        this.module = module;
        this.dao = dao;
    }

    public static EcuCommandPrivateFactory create(final RepositoryModule module,
                    final Provider<EcuCommandDao> dao) {
        EcuCommandPrivateFactory factory = new EcuCommandPrivateFactory(module, dao);
        return factory;
    }
}
