package com.ixsafen.android.sdk.workflow.internal.di;

import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import inject.runtime.Factory;
import inject.runtime.Preconditions;

import service.ApiClient;

/**
 * Each get() resolves an IxsafenFetcher and hands it to ServiceModule. Whether the ApiClient is
 * shared depends on the module, not on this factory.
 */
public final class ApiClientFactory implements Factory<ApiClient> {
    private final Provider<IxsafenFetcher> fetcherProvider;

    public ApiClientFactory(Provider<IxsafenFetcher> fetcherProvider) {
        this.fetcherProvider = fetcherProvider;
    }

    public static ApiClient provideApiClient(IxsafenFetcher ixsafenFetcher) {
        return Preconditions.checkNonNullProvision(ServiceModule.INSTANCE.provideApiClient(ixsafenFetcher));
    }

    public static ApiClientFactory create(Provider<IxsafenFetcher> fetcherProvider) {
        return new ApiClientFactory(fetcherProvider);
    }

    @Override
    public ApiClient get() {
        return provideApiClient(this.fetcherProvider.get());
    }
}
