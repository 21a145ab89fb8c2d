/*
 * A Dagger Factory that builds a new KaasRestApi on every get call from nine injected providers.
 * The providers are stored at construction and queried only inside get, in argument order. Whether
 * each get receives new or shared dependencies therefore depends on how those providers are
 * scoped. The constructor is private, so instances come from the static create method. Factory is
 * used as a raw type, so get returns Object and callers must cast the result.
 */
package com.solraria.kaas.core.repository.net;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RestApiFactory implements Factory {
    private final Provider<com.solraria.kaas.core.repository.net.e.VirtualKeyMapper> commandProvider;

    private final Provider<com.solraria.kaas.core.repository.net.e.EcuMessageMapper> sharedDeviceIdProvider;

    private final Provider<com.solraria.kaas.core.repository.net.e.EcuCommandPrivate> ecuCommandPrivateProvider;

    /**
     * The timeout and the retry count come from separate providers, so each get reads their
     * current values.
     */
    private final Provider<Long> timeoutProvider;

    private final Provider<Integer> retryCountProvider;

    private final Provider<List<Throwable>> errorsProvider;

    private final Provider<com.solraria.kaas.core.repository.HttpLogLevel> logLevelProvider;

    private final Provider<com.solraria.kaas.core.repository.CertificatePinner> pinnerProvider;

    private final Provider<Context> contextProvider;

    /**
     * The nine providers have distinct types, so passing them out of order fails to compile rather
     * than miswiring.
     */
    private RestApiFactory(Provider<com.solraria.kaas.core.repository.net.e.VirtualKeyMapper> commandProvider,
            Provider<com.solraria.kaas.core.repository.net.e.EcuMessageMapper> sharedDeviceIdProvider,
            Provider<com.solraria.kaas.core.repository.net.e.EcuCommandPrivate> ecuCommandPrivateProvider,
            Provider<Long> timeoutProvider, Provider<Integer> retryCountProvider,
            Provider<List<Throwable>> errorsProvider,
            Provider<com.solraria.kaas.core.repository.HttpLogLevel> logLevelProvider,
            Provider<com.solraria.kaas.core.repository.CertificatePinner> pinnerProvider,
            Provider<Context> contextProvider) {
        this.commandProvider = commandProvider;
        this.sharedDeviceIdProvider = sharedDeviceIdProvider;
        this.ecuCommandPrivateProvider = ecuCommandPrivateProvider;
        this.timeoutProvider = timeoutProvider;
        this.retryCountProvider = retryCountProvider;
        this.errorsProvider = errorsProvider;
        this.logLevelProvider = logLevelProvider;
        this.pinnerProvider = pinnerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new KaasRestApi and nothing here caches it. The arguments are taken from
     * the providers in the order the constructor declares them.
     */
    @Override
    public final Object get() {
        return new com.solraria.kaas.core.repository.net.KaasRestApi(commandProvider.get(),
                sharedDeviceIdProvider.get(), ecuCommandPrivateProvider.get(), timeoutProvider.get(),
                retryCountProvider.get(), errorsProvider.get(), logLevelProvider.get(), pinnerProvider.get(),
                contextProvider.get());
    }

    /**
     * This is the only way to obtain a factory, and it simply forwards all nine providers to the
     * private constructor.
     */
    public static RestApiFactory create(Provider<com.solraria.kaas.core.repository.net.e.VirtualKeyMapper> commandProvider,
            Provider<com.solraria.kaas.core.repository.net.e.EcuMessageMapper> sharedDeviceIdProvider,
            Provider<com.solraria.kaas.core.repository.net.e.EcuCommandPrivate> ecuCommandPrivateProvider,
            Provider<Long> timeoutProvider, Provider<Integer> retryCountProvider,
            Provider<List<Throwable>> errorsProvider,
            Provider<com.solraria.kaas.core.repository.HttpLogLevel> logLevelProvider,
            Provider<com.solraria.kaas.core.repository.CertificatePinner> pinnerProvider,
            Provider<Context> contextProvider) {
        return new RestApiFactory(commandProvider, sharedDeviceIdProvider, ecuCommandPrivateProvider, timeoutProvider, retryCountProvider, errorsProvider, logLevelProvider, pinnerProvider, contextProvider);
    }
}
