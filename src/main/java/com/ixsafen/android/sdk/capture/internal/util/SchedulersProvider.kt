package com.ixsafen.android.sdk.capture.internal.util

/** The schedulers the SDK's streams run on. */
interface SchedulersProvider
