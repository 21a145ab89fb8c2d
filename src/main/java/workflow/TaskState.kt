/*
 * The current task is idle, finished with a clearance flag, or running one step.
 */
package workflow

import app.workflow.WorkflowStep

sealed class TaskState {
    object Idle : TaskState()

    data class Finished(val applicantCleared: Boolean) : TaskState()

    data class ActiveTask(val workflowTask: WorkflowStep) : TaskState()
}
