package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.content.Context
import android.util.AttributeSet

/** The head-turn progress colours that the view sets from its styling options. */
@Suppress("UNUSED_PARAMETER")
internal class ActiveVideoCaptureViewStyle(context: Context, attrs: AttributeSet?) {
    var headTurnProgressTrackColor = 0
    var headTurnProgressFillColor = 0
    var headTurnProgressCompletedColor = 0
}
