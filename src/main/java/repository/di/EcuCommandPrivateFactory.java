package repository.di;

import com.solraria.kaas.core.repository.cache.EcuCommandRepositoryImpl;
import com.solraria.kaas.core.repository.cache.EcuCommandRepository;

import inject.Factory;

import javax.inject.Provider;

public final class EcuCommandPrivateFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<EcuCommandRepositoryImpl> dao;

    @Override
    public final java.lang.Object get() {
        // provideEcuCommandPrivate returns the EcuCommandRepositoryImpl unchanged, typed as
        // EcuCommandRepository. The DAO is requested from the provider on every get(), so instance
        // reuse is up to that provider.
        EcuCommandRepository result = module.provideEcuCommandPrivate(dao.get());
        return dagger.internal.Preconditions.<EcuCommandRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private EcuCommandPrivateFactory(final RepositoryModule module,
                    final Provider<EcuCommandRepositoryImpl> dao) {
        this.module = module;
        this.dao = dao;
    }

    public static EcuCommandPrivateFactory create(final RepositoryModule module,
                    final Provider<EcuCommandRepositoryImpl> dao) {
        return new EcuCommandPrivateFactory(module, dao);
    }
}
