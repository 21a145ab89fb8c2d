/*
 * Holds the workflow's current task state, which starts as idle.
 */
package workflow

data class WorkflowState(
    val currentTaskState: TaskState = TaskState.Idle,
)
