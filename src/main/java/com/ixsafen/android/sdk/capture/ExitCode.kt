package com.ixsafen.android.sdk.capture

/** Why the user left the flow before it completed. */
enum class ExitCode { USER_LEFT_ACTIVITY, CAMERA_PERMISSION_DENIED }
