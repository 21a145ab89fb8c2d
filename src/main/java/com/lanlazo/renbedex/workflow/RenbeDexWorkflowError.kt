package com.lanlazo.renbedex.workflow

import kotlinx.serialization.Serializable

/**
 * Various errors that can occur during or as a result of the RenbeDex workflow.
 */
@Serializable
sealed class RenbeDexWorkflowError {
    /**
     *  An error regarding the underlying camera hardware of the device.
     */
    @Serializable
    object Camera : RenbeDexWorkflowError()

    /**
     * An error regarding License key configuration, validation or authentication.
     */
    @Serializable
    data class License(val reason: String) : RenbeDexWorkflowError()

    /**
     * An error regarding the image analysis of the captured document.
     */
    @Serializable
    object Analysis : RenbeDexWorkflowError()

    /**
     * An error regarding a lack of necessary runtime permissions needed to accomplish an action.
     */
    @Serializable
    object Permission : RenbeDexWorkflowError()

    /**
     * An error regarding an invalid or illegal state change in the RenbeDex SDK.
     */
    @Serializable
    object SettingState : RenbeDexWorkflowError()

    /**
     * Various errors regarding the NFC step.
     */
    @Serializable
    sealed class Nfc : RenbeDexWorkflowError() {
        /**
         * The provided document does not support NFC.
         */
        @Serializable
        object DocumentNotNfcEnabled : Nfc()

        /**
         * The device does not have the necessary hardware to support NFC interactions.
         */
        @Serializable
        object DeviceDoesNotSupportNfc : Nfc()

        /**
         * The credentials provided for document interaction were incorrect and could not access the document.
         */
        @Serializable
        object InvalidCredentials : Nfc()

        /**
         * The NFC step was skipped during the workflow.
         */
        @Serializable
        object Skipped : Nfc()
    }
    /**
     *  The workflow was cancelled.
     */
    @Serializable
    object Cancelled : RenbeDexWorkflowError()

    /**
     * The RenbeDex workflow was incorrectly configured in order to be combined with another portion of your application.
     */
    @Serializable
    object CombinedWorkflow : RenbeDexWorkflowError()

    /**
     * The necessary parameters and results required to properly flow/chain to the next step in the application were skipped.
     */
    @Serializable
    object CombinedWorkflowSkippedStep : RenbeDexWorkflowError()
}
