/*
 * Builds one OkHttp client and one Retrofit service at construction, then always hands out that
 * same service. The token provider is asked for a token afresh on every request.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.token.TokenProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the IxsafenService for one base URL, which is a setting (see IxsafenConfig); every request
 * carries the provider's token.
 */
public class IxsafenFetcher {
    private final IxsafenService service;

    public IxsafenFetcher(String baseUrl, TokenProvider tokenProvider) {
        // The interceptor sets the Authorization header to "Token token=" plus the token's value,
        // replacing any earlier value; a token value abc gives "Token token=abc".
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Token token=" + tokenProvider.provideToken().getTokenValue())
                        .build()))
                .build();
        // Gson parses the bodies, and the RxJava3 adapter lets endpoints return Single, Observable
        // or Completable.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(IxsafenService.class);
    }

    public IxsafenService getIxsafenService() {
        return service;
    }
}
