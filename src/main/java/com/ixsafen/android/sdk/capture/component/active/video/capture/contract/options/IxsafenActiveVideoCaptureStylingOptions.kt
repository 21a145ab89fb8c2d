package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import androidx.annotation.ColorInt
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/** Colours of the active video capture screen; null keeps the theme's. */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureStylingOptions(@ColorInt val primaryColor: Int?)
