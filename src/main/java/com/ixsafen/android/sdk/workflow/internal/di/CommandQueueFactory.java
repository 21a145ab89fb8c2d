/*
 * Turns an injected Context into a CommandQueue by delegating to
 * NavigationModule.provideCommandQueue. get() asks the Context provider again on each call, and
 * checkNonNullProvision rejects a null queue from the module.
 */
package com.ixsafen.android.sdk.workflow.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.workflow.internal.navigation.CommandQueue;
import com.ixsafen.javax.inject.Provider;

import inject.runtime.Factory;
import inject.runtime.Preconditions;

public final class CommandQueueFactory implements Factory<CommandQueue> {
    private final Provider<Context> contextProvider;

    public CommandQueueFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CommandQueueFactory create(Provider<Context> contextProvider) {
        return new CommandQueueFactory(contextProvider);
    }

    /**
     * Callable without a factory instance when a Context is already at hand.
     */
    public static CommandQueue provideCommandQueue(Context context) {
        return Preconditions.checkNonNullProvision(NavigationModule.INSTANCE.provideCommandQueue(context));
    }

    @Override
    public CommandQueue get() {
        return provideCommandQueue(this.contextProvider.get());
    }
}
