package app.workflow

import com.ixsafen.android.sdk.workflow.WorkflowConfig
import interactor.WorkflowInteractor

/** The workflow screen's presenter, as WorkflowPresenterFactory makes it. */
class WorkflowPresenter(
    private val workflowInteractor: WorkflowInteractor,
    private val workflowConfig: WorkflowConfig,
)
