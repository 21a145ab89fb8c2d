package com.ixsafen.android.sdk.capture.ui.options

import java.io.Serializable

/** One screen of the capture flow; the flow shows its steps in the order given. */
open class FlowStep(val action: String) : Serializable {
    override fun toString() = action

    companion object {
        @JvmField
        val WELCOME = FlowStep("WELCOME")
        @JvmField
        val CAPTURE_FACE = FlowStep("CAPTURE_FACE")
        @JvmField
        val FINAL = FlowStep("FINAL")
    }
}
