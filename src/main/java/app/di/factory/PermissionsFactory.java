/*
 * Builds a PermissionsFlowHelper from a Navigator and a RuntimePermissionsManager. get() resolves
 * both providers at call time and passes the values through newInstance to the constructor. create
 * wraps the constructor for static wiring.
 */
package app.di.factory;

import navigation.Navigator;

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.javax.inject.Provider;

import document.capture.PermissionsFlowHelper;

import inject.runtime.Factory;

public final class PermissionsFactory implements Factory<PermissionsFlowHelper> {
    private final Provider<Navigator> sdkProvider;

    private final Provider<RuntimePermissionsManager> permissionsProvider;

    public PermissionsFactory(Provider<Navigator> sdkProvider,
                              Provider<RuntimePermissionsManager> permissionsProvider) {
        this.sdkProvider = sdkProvider;
        this.permissionsProvider = permissionsProvider;
    }

    public static PermissionsFlowHelper newInstance(Navigator sdk, RuntimePermissionsManager permissions) {
        return new PermissionsFlowHelper(sdk, permissions);
    }

    public static PermissionsFactory create(
            Provider<Navigator> sdkProvider,
            Provider<RuntimePermissionsManager> permissionsProvider) {
        return new PermissionsFactory(sdkProvider, permissionsProvider);
    }

    @Override
    public PermissionsFlowHelper get() {
        // Each call yields a new helper built from whatever the two providers return then.
        return newInstance(sdkProvider.get(), permissionsProvider.get());
    }
}
