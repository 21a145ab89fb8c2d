package com.ixsafen.android.sdk.capture.internal.util.annotation

/** Marks the SDK's own API, which apps are not meant to use. */
@Retention(AnnotationRetention.BINARY)
annotation class InternalIxsafenApi
