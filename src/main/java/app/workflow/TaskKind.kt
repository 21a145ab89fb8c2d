package app.workflow

/** Whether a workflow task is shown to the user or run by a custom integration. */
enum class TaskKind { INTERACTIVE, CUSTOM }
