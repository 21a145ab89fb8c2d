package repository.di;

import com.solraria.kaas.core.repository.cache.VirtualKeyRepository;
import com.solraria.kaas.core.repository.cache.VirtualKeyRepositoryImpl;

import inject.Factory;

import javax.inject.Provider;

/**
 * Supplies the VirtualKeyRepository binding, whatever the class name suggests.
 */
public final class SerialNumberFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<VirtualKeyRepositoryImpl> id;

    @Override
    public final java.lang.Object get() {
        // provideSerialNumber returns the VirtualKeyRepositoryImpl it receives, typed as VirtualKeyRepository. The
        // cache handed out is the DAO fetched from the provider on this call.
        VirtualKeyRepository result = module.provideSerialNumber(id.get());
        return dagger.internal.Preconditions.<VirtualKeyRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SerialNumberFactory(final RepositoryModule module, final Provider<VirtualKeyRepositoryImpl> id) {
        this.module = module;
        this.id = id;
    }

    public static SerialNumberFactory create(final RepositoryModule module,
                    final Provider<VirtualKeyRepositoryImpl> id) {
        return new SerialNumberFactory(module, id);
    }
}
