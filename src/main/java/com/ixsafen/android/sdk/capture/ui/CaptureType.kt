package com.ixsafen.android.sdk.capture.ui

/** The kind of capture a step runs. */
enum class CaptureType { DOCUMENT }
