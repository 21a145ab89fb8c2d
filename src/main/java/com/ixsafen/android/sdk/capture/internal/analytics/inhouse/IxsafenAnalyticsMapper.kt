package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsRequest

/** Turns an event into the endpoint's request, each property under its key's value. */
internal class IxsafenAnalyticsMapper {
    fun mapEventToRequest(event: AnalyticsEvent): AnalyticsRequest =
        AnalyticsRequest(event.name, event.properties.mapKeys { (key, _) -> key.value })
}
