/*
 * Builds an ApolloGateway from an Android Context and a Navigator. get() resolves both providers
 * at call time and forwards them through newInstance. create is the static wrapper around the
 * constructor.
 */
package app.di.factory;

import android.content.Context;

import navigation.Navigator;

import com.ixsafen.javax.inject.Provider;

import capture.ApolloGateway;

import inject.runtime.Factory;

public final class ServiceFactory implements Factory<ApolloGateway> {
    private final Provider<Context> contextProvider;

    private final Provider<Navigator> settingsProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<Navigator> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ApolloGateway newInstance(Context context, Navigator settings) {
        return new ApolloGateway(context, settings);
    }

    public static ServiceFactory create(Provider<Context> contextProvider,
                                        Provider<Navigator> settingsProvider) {
        return new ServiceFactory(contextProvider, settingsProvider);
    }

    @Override
    public ApolloGateway get() {
        // A new gateway is built on each call.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
