/*
 * Builds WorkflowPresenter objects for dagger from a WorkflowInteractor provider and a
 * WorkflowConfig provider. get reads both providers on every call and hands the values to
 * newPresenter, which can also be called directly with ready instances. of is a static shorthand
 * for the constructor.
 */
package app.workflow;

import com.ixsafen.android.sdk.workflow.WorkflowConfig;
import com.ixsafen.javax.inject.Provider;

import interactor.WorkflowInteractor;

/**
 * A factory for {@link WorkflowPresenter} objects.
 */
public final class WorkflowPresenterFactory implements dagger.internal.Factory<WorkflowPresenter> {

    private final Provider<WorkflowInteractor> primaryProvider;
    private final Provider<WorkflowConfig> configProvider;

    public WorkflowPresenterFactory(Provider<WorkflowInteractor> primaryProvider,
                                    Provider<WorkflowConfig> configProvider) {
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public WorkflowPresenter get() {
        // The providers are only consulted here, so each presenter gets whatever they return at
        // the moment get is called.
        return newPresenter(primaryProvider.get(), configProvider.get());
    }

    public static WorkflowPresenterFactory of(Provider<WorkflowInteractor> primaryProvider, Provider<WorkflowConfig> configProvider) {
        return new WorkflowPresenterFactory(primaryProvider, configProvider);
    }

    public static WorkflowPresenter newPresenter(WorkflowInteractor primary,
                                                 WorkflowConfig config) {
        return new WorkflowPresenter(primary, config);
    }
}
