package capture

import android.content.Context
import app.workflow.SubmitTaskCompletionUseCase
import document.capture.PermissionsFlowHelper
import navigation.Navigator

/** A workflow task's processor, as PresenterFactory makes it for WorkflowViewModel. */
class EventWatcher(
    private val context: Context,
    private val directions: RentalBookingConfirmationDirections,
    private val permissionsFlowHelper: PermissionsFlowHelper,
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
)
