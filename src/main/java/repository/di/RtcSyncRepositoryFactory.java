/*
 * Binds RtcSyncRepository: get() fetches an RtcSyncDataRepository from the provider,
 * RepositoryModule.provideRtcSyncRepository returns it as the interface without wrapping, and
 * checkNotNull throws NullPointerException with the message if the result is null.
 */
package repository.di;

import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;

import inject.Factory;

import javax.inject.Provider;

public final class RtcSyncRepositoryFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<RtcSyncDataRepository> provider;

    @Override
    public final java.lang.Object get() {
        // The factory stores no instance, so each call asks the provider again and returns
        // whatever object it gives this time.
        RtcSyncRepository result = module.provideRtcSyncRepository(provider.get());
        return dagger.internal.Preconditions.<RtcSyncRepository>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private RtcSyncRepositoryFactory(final RepositoryModule module,
                    final Provider<RtcSyncDataRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RtcSyncRepositoryFactory create(final RepositoryModule module,
                    final Provider<RtcSyncDataRepository> provider) {
        return new RtcSyncRepositoryFactory(module, provider);
    }
}
