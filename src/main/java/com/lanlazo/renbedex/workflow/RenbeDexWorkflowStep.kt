package com.lanlazo.renbedex.workflow

/** One step of a combined workflow; its behavior can pick the screens' layouts. */
class RenbeDexWorkflowStep(val behavior: Behavior? = null) {
    enum class Behavior { OnMissingNldBSN }
}
