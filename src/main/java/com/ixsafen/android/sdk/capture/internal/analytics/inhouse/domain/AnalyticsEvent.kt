package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/** One in-house analytics event: its name and its properties, keyed by [PropertyKey]. */
internal class AnalyticsEvent(val name: String, val properties: Map<PropertyKey, String?>)
