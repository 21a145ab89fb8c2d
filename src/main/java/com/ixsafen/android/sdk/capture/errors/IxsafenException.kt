package com.ixsafen.android.sdk.capture.errors

/** What stopped the flow. */
class IxsafenException(message: String) : Exception(message)
