package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import java.io.Serializable

/**
 * What the flow runs: its steps and the SDK token. The token's claims name the API's base URL,
 * so a run points the flow at another server through the token it is given.
 */
class IxsafenConfig private constructor(val sdkToken: String, val flowSteps: List<FlowStep>) : Serializable {

    class Builder internal constructor() {
        private var sdkToken: String? = null
        private var flowSteps: List<FlowStep> = listOf(FlowStep.WELCOME, FlowStep.FINAL)

        fun withSDKToken(sdkToken: String) = apply { this.sdkToken = sdkToken }

        fun withCustomFlow(flowSteps: Array<FlowStep>) = apply { this.flowSteps = flowSteps.toList() }

        fun build() = IxsafenConfig(
            requireNotNull(sdkToken) { "An SDK token is required" },
            flowSteps
        )
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder()
    }
}
