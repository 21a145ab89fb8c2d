/*
 * Builds WorkflowService objects for dagger from four providers: a WorkflowInteractor, a
 * WorkflowConfig, a WorkflowResponseMapper and a SchedulersProvider. get reads all four on every
 * call and passes them to newService. newService can also be called directly with ready instances,
 * and of is a static shorthand for the constructor. Nothing is cached, so each get yields a new
 * service.
 */
package app.workflow;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.workflow.WorkflowConfig;
import com.ixsafen.javax.inject.Provider;

import interactor.WorkflowInteractor;

public final class WorkflowServiceFactory implements dagger.internal.Factory<WorkflowService> {

    private final Provider<WorkflowInteractor> captureProvider;
    private final Provider<WorkflowConfig> configProvider;
    private final Provider<WorkflowResponseMapper> mapperProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public WorkflowServiceFactory(Provider<WorkflowInteractor> captureProvider,
                                  Provider<WorkflowConfig> configProvider,
                                  Provider<WorkflowResponseMapper> mapperProvider,
                                  Provider<SchedulersProvider> schedulersProvider
    ) {
        this.captureProvider = captureProvider;
        this.configProvider = configProvider;
        this.mapperProvider = mapperProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public WorkflowService get() {
        // Java evaluates the arguments left to right, so the providers are asked in the order
        // capture, config, mapper, schedulers, each exactly once per call.
        return newService(
            captureProvider.get(),
            configProvider.get(),
            mapperProvider.get(),
            schedulersProvider.get()
        );
    }

    public static WorkflowServiceFactory of(Provider<WorkflowInteractor> captureProvider, Provider<WorkflowConfig> configProvider, Provider<WorkflowResponseMapper> mapperProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new WorkflowServiceFactory(captureProvider, configProvider, mapperProvider, schedulersProvider);
    }

    /**
     * Takes ready instances instead of providers; the argument named captureService is the
     * WorkflowInteractor and is passed to WorkflowService in first position.
     */
    public static WorkflowService newService(WorkflowInteractor captureService,
                                             WorkflowConfig config,
                                             WorkflowResponseMapper mapper,
                                             SchedulersProvider schedulersProvider
    ) {
        return new WorkflowService(captureService, config, mapper, schedulersProvider);
    }
}
