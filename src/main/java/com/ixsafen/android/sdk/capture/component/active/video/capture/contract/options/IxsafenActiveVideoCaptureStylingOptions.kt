package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import androidx.annotation.ColorInt
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/** Colours of the head-turn progress on the active video capture screen; null keeps the style's. */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureStylingOptions(
    @ColorInt val headTurnProgressTrackColor: Int? = null,
    @ColorInt val headTurnProgressFillColor: Int? = null,
    @ColorInt val headTurnProgressCompletedColor: Int? = null
)
