package com.ixsafen.android.sdk.capture.utils

/** The capture SDK's provider of the device's system; the first commit calls none of its members. */
class DeviceSystemProvider
