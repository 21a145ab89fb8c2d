package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

import jh.c_2

/**
 * message is the only field, and track emits it as its result.
 */
internal data class AnalyticsResponse(
    @field:c_2("message")
    val message: String,
)
