package workflow.navigation

import navigation.Navigator

/** Leaves the task's screens for the workflow's own screen. */
fun Navigator.backToWorkflowRoot() = backToRoot()
