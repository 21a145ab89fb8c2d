/*
 * Holds the analytics endpoint's reply; Gson fills message from its JSON "message" field.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

import com.google.gson.annotations.SerializedName

internal data class AnalyticsResponse(
    @field:SerializedName("message")
    val message: String,
)
