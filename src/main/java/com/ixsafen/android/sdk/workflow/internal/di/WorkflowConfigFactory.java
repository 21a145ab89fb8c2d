/*
 * Maps an IxsafenConfig to a WorkflowConfig through ServiceModule.provideWorkflowConfig. A static
 * entry point serves callers that already hold the config, and a provider-backed get() serves
 * injection.
 */
package com.ixsafen.android.sdk.workflow.internal.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.workflow.WorkflowConfig;
import com.ixsafen.javax.inject.Provider;

import inject.runtime.Factory;
import inject.runtime.Preconditions;

/**
 * Derives the WorkflowConfig on every get(), so the result always follows whatever IxsafenConfig
 * the provider returns at that moment.
 */
public final class WorkflowConfigFactory implements Factory<WorkflowConfig> {
    private final Provider<IxsafenConfig> configProvider;

    public WorkflowConfigFactory(Provider<IxsafenConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static WorkflowConfig provideWorkflowConfig(IxsafenConfig ixsafenConfig) {
        // checkNonNullProvision makes a null WorkflowConfig from the module fail here, at
        // provision time, instead of reaching a consumer.
        return Preconditions.checkNonNullProvision(ServiceModule.INSTANCE.provideWorkflowConfig(ixsafenConfig));
    }

    public static WorkflowConfigFactory create(Provider<IxsafenConfig> configProvider) {
        return new WorkflowConfigFactory(configProvider);
    }

    @Override
    public WorkflowConfig get() {
        return provideWorkflowConfig(this.configProvider.get());
    }
}
