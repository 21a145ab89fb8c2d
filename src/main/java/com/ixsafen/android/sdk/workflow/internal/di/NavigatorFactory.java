/*
 * Builds a Navigator from a CommandQueue through NavigationModule.provideNavigator and guards the
 * result with checkNonNullProvision. Its input type matches what CommandQueueFactory produces.
 */
package com.ixsafen.android.sdk.workflow.internal.di;

import navigation.Navigator;

import com.ixsafen.android.sdk.workflow.internal.navigation.CommandQueue;
import com.ixsafen.javax.inject.Provider;

import inject.runtime.Factory;
import inject.runtime.Preconditions;

public final class NavigatorFactory implements Factory<Navigator> {
    private final Provider<CommandQueue> commandQueueProvider;

    public NavigatorFactory(Provider<CommandQueue> commandQueueProvider) {
        this.commandQueueProvider = commandQueueProvider;
    }

    public static Navigator provideNavigator(CommandQueue commandQueue) {
        return Preconditions.checkNonNullProvision(NavigationModule.INSTANCE.provideNavigator(commandQueue));
    }

    public static NavigatorFactory create(Provider<CommandQueue> commandQueueProvider) {
        return new NavigatorFactory(commandQueueProvider);
    }

    @Override
    public Navigator get() {
        // The queue provider is asked on every get(), so each Navigator receives whatever queue
        // that provider yields at that moment, whether shared or new.
        return provideNavigator(this.commandQueueProvider.get());
    }
}
