/*
 * Binds the core EcuCommandRepository by handing an EcuCommandDataRepository from the provider to
 * RepositoryModule.provideEcuCommandRepository, which returns that same object under the interface
 * type. The result then goes through checkNotNull, which throws NullPointerException with the
 * message rather than letting null out.
 */
package repository.di;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;

import inject.Factory;

import javax.inject.Provider;

public final class EcuCommandRepositoryFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<EcuCommandDataRepository> commandRepository;

    @Override
    public final java.lang.Object get() {
        // Nothing is cached here; every get() pulls from the provider again, so whether callers
        // share one object depends on that provider.
        EcuCommandRepository result = module.provideEcuCommandRepository(commandRepository.get());
        return dagger.internal.Preconditions.<EcuCommandRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private EcuCommandRepositoryFactory(final RepositoryModule module,
                    final Provider<EcuCommandDataRepository> commandRepository) {
        this.module = module;
        this.commandRepository = commandRepository;
    }

    public static EcuCommandRepositoryFactory create(final RepositoryModule module,
                    final Provider<EcuCommandDataRepository> commandRepository) {
        return new EcuCommandRepositoryFactory(module, commandRepository);
    }
}
