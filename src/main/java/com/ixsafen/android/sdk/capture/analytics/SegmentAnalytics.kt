/*
 * An AnalyticsApi that forwards flush, track and identify unchanged to the injected Analytics
 * instance, one call per method.
 */
package com.ixsafen.android.sdk.capture.analytics

import com.ixsafen.segment.analytics.Analytics
import com.ixsafen.segment.analytics.Properties

internal class SegmentAnalytics(private val analytics: Analytics) : AnalyticsApi {

    override fun flush() {
        analytics.flush()
    }

    override fun track(eventName: String, properties: Properties) {
        analytics.track(eventName, properties)
    }

    override fun identify(userId: String) {
        analytics.identify(userId)
    }
}
