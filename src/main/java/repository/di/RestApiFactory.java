package repository.di;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.KaasRestApi;

import inject.Factory;

import javax.inject.Provider;

public final class RestApiFactory implements Factory {
    private final RepositoryModule module;

    private final Provider<KaasRestApi> restApiClient;

    @Override
    public final java.lang.Object get() {
        // The module returns the KaasRestApi itself, typed as RestApi. Callers receive the
        // provider's client object, and get a new one per call only if the provider creates one.
        RestApi result = module.provideRestApi(restApiClient.get());
        return dagger.internal.Preconditions.<RestApi>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private RestApiFactory(final RepositoryModule module,
                    final Provider<KaasRestApi> restApiClient) {
        this.module = module;
        this.restApiClient = restApiClient;
    }

    public static RestApiFactory create(final RepositoryModule module,
                    final Provider<KaasRestApi> restApiClient) {
        return new RestApiFactory(module, restApiClient);
    }
}
