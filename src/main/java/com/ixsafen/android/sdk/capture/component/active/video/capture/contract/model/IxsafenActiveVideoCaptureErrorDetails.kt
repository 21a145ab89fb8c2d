package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/**
 * A class that holds additional information about the occurred error.
 *
 * @property message A message that gives more context about the error.
 * @property cause The cause of the error. Note that this could be null!
 */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureErrorDetails(val message: String, val cause: Throwable?)
