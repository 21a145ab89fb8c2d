/*
 * Lists the property keys for in-house analytics events, each paired with a fixed lowercase string
 * value.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
enum class PropertyKey(internal val value: String) {
    EVENT_TYPE("event_type"),
    STEP("step"),
    DOCUMENT_SIDE("document_side"),
    COUNTRY_CODE("country_code"),
    DOCUMENT_FORMAT("document_format"),
}
