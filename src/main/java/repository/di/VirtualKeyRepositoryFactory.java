/*
 * Binds the core VirtualKeyRepository: get() takes a VirtualKeyDataRepository from the provider,
 * lets RepositoryModule.provideVirtualKeyRepository return it unchanged as the interface, and
 * null-checks it with checkNotNull, which throws NullPointerException with the message.
 */
package repository.di;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;

import inject.Factory;

import javax.inject.Provider;

public final class VirtualKeyRepositoryFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<VirtualKeyDataRepository> provider;

    @Override
    public final java.lang.Object get() {
        // No result is kept between calls; instance reuse depends entirely on the provider passed
        // to create.
        VirtualKeyRepository result = module.provideVirtualKeyRepository(provider.get());
        return dagger.internal.Preconditions.<VirtualKeyRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private VirtualKeyRepositoryFactory(final RepositoryModule module,
                    final Provider<VirtualKeyDataRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VirtualKeyRepositoryFactory create(final RepositoryModule module,
                    final Provider<VirtualKeyDataRepository> provider) {
        return new VirtualKeyRepositoryFactory(module, provider);
    }
}
