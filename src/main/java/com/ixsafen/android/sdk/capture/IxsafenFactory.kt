/*
 * Gives apps an Ixsafen client that launches the flow activity for a result and turns its result
 * code and extras back into listener calls. The factory keeps only the application context.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity
import com.ixsafen.android.sdk.capture.upload.Captures

class IxsafenFactory private constructor(private val context: Context) {
    val client: Ixsafen = object : Ixsafen {
        override fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig) =
            activity.startActivityForResult(IxsafenFlowActivity.intent(activity, config), requestCode)

        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
            when (resultCode) {
                // On RESULT_OK the intent must carry the captures extra. A null intent throws
                // here.
                Activity.RESULT_OK -> listener.userCompleted(data!!.getSerializableExtra(IxsafenFlowActivity.CAPTURES) as Captures)
                // An error result without a message extra still reaches onError, with an empty
                // message.
                IxsafenFlowActivity.RESULT_ERROR -> listener.onError(IxsafenException(data?.getStringExtra(IxsafenFlowActivity.ERROR) ?: ""))
                else -> listener.userExited((data?.getSerializableExtra(IxsafenFlowActivity.EXIT_CODE) as? ExitCode) ?: ExitCode.USER_LEFT_ACTIVITY)
            }
        }
    }

    companion object {
        /**
         * Takes the application context, so the factory does not hold on to an activity.
         */
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context.applicationContext)
    }
}
