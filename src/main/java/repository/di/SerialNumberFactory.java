package repository.di;

import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.cache.VirtualKeyDao;

import inject.Factory2;

import javax.inject.Provider;

/**
 * Supplies the VirtualKeyCache binding, whatever the class name suggests.
 */
public final class SerialNumberFactory implements Factory2 {
    private final RepositoryModule module;

    private final Provider<VirtualKeyDao> id;

    @Override
    public final java.lang.Object get() {
        // provideSerialNumber returns the VirtualKeyDao it receives, typed as VirtualKeyCache. The
        // cache handed out is the DAO fetched from the provider on this call.
        VirtualKeyCache result = module.provideSerialNumber(id.get());
        return dagger.internal.Preconditions.<VirtualKeyCache>c(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private SerialNumberFactory(final RepositoryModule module, final Provider<VirtualKeyDao> id) {
        this.module = module;
        this.id = id;
    }

    public static SerialNumberFactory create(final RepositoryModule module,
                    final Provider<VirtualKeyDao> id) {
        SerialNumberFactory factory = new SerialNumberFactory(module, id);
        return factory;
    }
}
