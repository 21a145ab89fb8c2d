/*
 * Binds the core EcuMessageRepository: get() takes an EcuMessageDataRepository from the provider,
 * lets RepositoryModule.provideEcuMessageRepository return it unchanged as the interface, and
 * null-checks it with checkNotNull, which throws NullPointerException with the message.
 */
package repository.di;

import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;

import inject.Factory;

import javax.inject.Provider;

public final class EcuMessageRepositoryFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<EcuMessageDataRepository> provider;

    @Override
    public final java.lang.Object get() {
        // The provider is called first, so any exception it throws leaves get() before the module
        // is reached.
        EcuMessageRepository result = module.provideEcuMessageRepository(provider.get());
        return dagger.internal.Preconditions.<EcuMessageRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private EcuMessageRepositoryFactory(final RepositoryModule module,
                    final Provider<EcuMessageDataRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EcuMessageRepositoryFactory create(final RepositoryModule module,
                    final Provider<EcuMessageDataRepository> provider) {
        return new EcuMessageRepositoryFactory(module, provider);
    }
}
