package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

import com.google.gson.annotations.SerializedName

/** The body that the analytics endpoint takes: the event's name and its properties by key. */
internal data class AnalyticsRequest(
    @field:SerializedName("event")
    val event: String,
    @field:SerializedName("properties")
    val properties: Map<String, String?>,
)
