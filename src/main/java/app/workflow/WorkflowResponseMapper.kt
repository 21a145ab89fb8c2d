/*
 * Decides the next workflow step from a response, checking for a finished or task-less response
 * before it looks at the task type.
 */
package app.workflow


class WorkflowResponseMapper {
    fun toNextStep(workflowResponse: WorkflowResponse): WorkflowStep {
        return if (workflowResponse.isFinished || !workflowResponse.hasTask)
            // A missing outcome counts as false.
            WorkflowStep.Terminal(workflowResponse.outcome ?: false)
        else when (workflowResponse.taskType) {
            // requireNotNull throws IllegalArgumentException if taskId or taskDefId is null.
            TaskKind.INTERACTIVE -> WorkflowStep.Interactive(
                InteractiveTask.create(
                    requireNotNull(workflowResponse.taskId),
                    requireNotNull(workflowResponse.taskDefId)
                )
            )
            TaskKind.CUSTOM, null -> WorkflowStep.UnknownTask(workflowResponse.taskDefId ?: "")
        }
    }
}
