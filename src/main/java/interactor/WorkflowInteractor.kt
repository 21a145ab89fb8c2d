package interactor

/** The workflow's access to its run, as the presenter and the service take it. */
interface WorkflowInteractor
