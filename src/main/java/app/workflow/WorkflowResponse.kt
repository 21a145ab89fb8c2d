package app.workflow

/** The workflow service's answer: whether the run is over and, if not, the task that comes next. */
data class WorkflowResponse(
    val isFinished: Boolean,
    val hasTask: Boolean,
    val outcome: Boolean?,
    val taskType: TaskKind?,
    val taskId: String?,
    val taskDefId: String?
)
