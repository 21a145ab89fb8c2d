package com.ixsafen.android.sdk.capture.analytics

import com.ixsafen.segment.analytics.Properties

/** Where the SDK's usage events go. */
internal interface AnalyticsApi {
    fun flush()
    fun track(eventName: String, properties: Properties)
    fun identify(userId: String)
}
