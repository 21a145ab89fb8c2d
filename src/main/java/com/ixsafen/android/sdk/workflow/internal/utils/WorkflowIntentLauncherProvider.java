/*
 * Adapts WorkflowIntentLauncher_Factory to the WorkflowIntentLauncher.LauncherFactory interface,
 * passing each createLauncher call unchanged to the wrapped factory.
 */
package com.ixsafen.android.sdk.workflow.internal.utils;

import androidx.activity.result.ActivityResultRegistry;

import com.ixsafen.javax.inject.Provider;

import inject.runtime.InstanceFactory;

/**
 * Creates {@link WorkflowIntentLauncher} instances through {@link WorkflowIntentLauncher_Factory}
 * once an {@link ActivityResultRegistry} is available.
 */
public final class WorkflowIntentLauncherProvider
        implements WorkflowIntentLauncher.LauncherFactory {

    private final WorkflowIntentLauncher_Factory factory;

    WorkflowIntentLauncherProvider(WorkflowIntentLauncher_Factory factory) {
        this.factory = factory;
    }

    public static Provider<WorkflowIntentLauncher.LauncherFactory> create(WorkflowIntentLauncher_Factory factory) {
        // InstanceFactory.of wraps the single adapter, so every get() on the returned Provider
        // yields that same adapter object.
        return InstanceFactory.of(new WorkflowIntentLauncherProvider(factory));
    }

    @Override
    public WorkflowIntentLauncher createLauncher(ActivityResultRegistry activityResultRegistry) {
        return this.factory.createLauncher(activityResultRegistry);
    }
}
