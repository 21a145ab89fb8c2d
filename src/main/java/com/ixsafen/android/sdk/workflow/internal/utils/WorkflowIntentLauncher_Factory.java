/*
 * Assembles WorkflowIntentLauncher objects from three injected providers plus an
 * ActivityResultRegistry that the caller supplies. The constructor and create() only store the
 * providers, and nothing is resolved until createLauncher. That method pulls a Context, an
 * IxsafenConfig and a Navigator from their providers and passes them, with the registry, to
 * newInstance.
 */
package com.ixsafen.android.sdk.workflow.internal.utils;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import navigation.Navigator;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.javax.inject.Provider;

/**
 * Not a Factory, because the ActivityResultRegistry is only known at call time. Callers pass it
 * to createLauncher instead of calling get().
 */
public final class WorkflowIntentLauncher_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<IxsafenConfig> configProvider;
    private final Provider<Navigator> navigatorProvider;

    public WorkflowIntentLauncher_Factory(Provider<Context> contextProvider,
                                          Provider<IxsafenConfig> configProvider,
                                          Provider<Navigator> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The argument order must match the WorkflowIntentLauncher constructor: context, config,
     * navigator, then the registry.
     */
    public static WorkflowIntentLauncher newInstance(Context context,
                                                     IxsafenConfig ixsafenConfig,
                                                     Navigator navigator,
                                                     ActivityResultRegistry activityResultRegistry) {
        return new WorkflowIntentLauncher(context, ixsafenConfig, navigator, activityResultRegistry);
    }

    public static WorkflowIntentLauncher_Factory create(Provider<Context> contextProvider,
                                                        Provider<IxsafenConfig> configProvider,
                                                        Provider<Navigator> navigatorProvider) {
        return new WorkflowIntentLauncher_Factory(
                contextProvider,
                configProvider,
                navigatorProvider);
    }

    /**
     * Each call resolves all three providers again. Whether two launchers built for different
     * registries share their context, config or navigator therefore depends only on how those
     * providers are scoped.
     */
    public WorkflowIntentLauncher createLauncher(ActivityResultRegistry activityResultRegistry) {
        return newInstance(
                this.contextProvider.get(),
                this.configProvider.get(),
                this.navigatorProvider.get(),
                activityResultRegistry);
    }
}
