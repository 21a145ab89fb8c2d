package app.workflow

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.workflow.WorkflowConfig
import interactor.WorkflowInteractor

/** The workflow run's service, as WorkflowServiceFactory makes it. */
class WorkflowService(
    private val workflowInteractor: WorkflowInteractor,
    private val workflowConfig: WorkflowConfig,
    private val workflowResponseMapper: WorkflowResponseMapper,
    private val schedulersProvider: SchedulersProvider,
)
