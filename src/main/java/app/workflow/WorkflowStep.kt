/*
 * The results of mapping a response: a task to show, a finished flow with its outcome, or an
 * unrecognized task type.
 */
package app.workflow

sealed interface WorkflowStep {
    data class Interactive(val interactiveTask: InteractiveTask) : WorkflowStep
    data class Terminal(val outcome: Boolean) : WorkflowStep
    data class UnknownTask(val taskType: String) : WorkflowStep
}
