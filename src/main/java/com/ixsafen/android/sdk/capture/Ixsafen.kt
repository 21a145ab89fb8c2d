package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

/** Starts the capture flow and reads its result. */
interface Ixsafen {
    fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig)

    /**
     * Reads the flow's outcome and reports exactly one of the listener's three callbacks.
     */
    fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

    /**
     * Completion brings the captures, an exit brings its reason and a failure brings the
     * exception.
     */
    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)
        fun userExited(exitCode: ExitCode)
        fun onError(exception: IxsafenException)
    }
}
