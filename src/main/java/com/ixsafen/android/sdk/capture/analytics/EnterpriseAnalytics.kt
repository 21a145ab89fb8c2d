/*
 * An AnalyticsApi whose every method does nothing, so events, identities and flushes are all
 * dropped.
 */
package com.ixsafen.android.sdk.capture.analytics

import com.ixsafen.segment.analytics.Properties

internal class EnterpriseAnalytics : AnalyticsApi {
    override fun flush() {
        // do nothing
    }

    override fun track(eventName: String, properties: Properties) {
        // do nothing
    }

    override fun identify(userId: String) {
        // do nothing
    }
}
