package com.lanlazo.renbedex.workflow.util

import androidx.lifecycle.ViewModel
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowStep

/** Runs several workflow steps one after another. */
class CombinedWorkflowHandler {
    /** Keeps the step that the workflow's screens show, scoped to their activity; null outside a combined workflow. */
    class Holder : ViewModel() {
        val step: RenbeDexWorkflowStep? = null

        fun currentStep() = step
    }
}
