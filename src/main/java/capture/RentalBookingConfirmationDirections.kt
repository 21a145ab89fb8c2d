package capture

import app.workflow.SubmitTaskCompletionUseCase
import document.capture.PermissionsFlowHelper
import navigation.Navigator

/** A workflow task's processor, as ManagerFactory makes it for WorkflowViewModel. */
class RentalBookingConfirmationDirections(
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    private val permissionsFlowHelper: PermissionsFlowHelper,
)
