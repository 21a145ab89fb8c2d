package com.ixsafen.android.sdk.workflow.internal.utils

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.ixsafen.android.sdk.capture.IxsafenConfig
import navigation.Navigator

/** Starts the workflow's capture activities through the host's activity result registry. */
class WorkflowIntentLauncher(
    private val context: Context,
    private val ixsafenConfig: IxsafenConfig,
    private val navigator: Navigator,
    private val activityResultRegistry: ActivityResultRegistry,
) {
    /** Makes a launcher once the host's registry is known. */
    interface LauncherFactory {
        fun createLauncher(activityResultRegistry: ActivityResultRegistry): WorkflowIntentLauncher
    }
}
