package com.ixsafen.android.sdk.capture.internal.util.logging

import android.util.Log

/** The SDK's logger, on Android's log. */
object Timber {
    @JvmStatic
    fun e(t: Throwable, message: String) {
        Log.e("Ixsafen", message, t)
    }
}
