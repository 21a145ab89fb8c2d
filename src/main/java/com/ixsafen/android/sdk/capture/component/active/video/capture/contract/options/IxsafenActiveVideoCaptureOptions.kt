package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.util.concurrent.TimeUnit

/**
 * A class that can be used to apply your configurations on the ActiveVideoCapture task before
 * launching it.
 *
 * @property faceDetectionTimeout Timeout for face detection in milliseconds.
 *
 * @property stylingOptions An object that holds additional styling information for the flow.
 * Please see documentation of [IxsafenActiveVideoCaptureStylingOptions] for the details.
 */
@InternalIxsafenApi
class IxsafenActiveVideoCaptureOptions(
    internal val faceDetectionTimeout: Long?,
    internal val stylingOptions: IxsafenActiveVideoCaptureStylingOptions?
) {

    class Builder {
        private var faceDetectionTimeout: Long? = null
        private var stylingOptions: IxsafenActiveVideoCaptureStylingOptions? = null

        /**
         * @see IxsafenActiveVideoCaptureOptions.faceDetectionTimeout
         */
        fun faceDetectionTimeout(time: Long, timeUnit: TimeUnit): Builder {
            // Converts to milliseconds here, so 5 with TimeUnit.SECONDS is stored as 5000.
            // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
            faceDetectionTimeout = timeUnit.toMillis(time)
            return this
        }

        /**
         * @see IxsafenActiveVideoCaptureOptions.stylingOptions
         */
        fun stylingOptions(stylingOptions: IxsafenActiveVideoCaptureStylingOptions): Builder {
            this.stylingOptions = stylingOptions
            return this
        }

        /**
         * Fields never set stay null in the result. Each call creates a new options object from
         * the builder's current values.
         */
        fun build(): IxsafenActiveVideoCaptureOptions {
            return IxsafenActiveVideoCaptureOptions(
                faceDetectionTimeout = faceDetectionTimeout,
                stylingOptions = stylingOptions
            )
        }

    }

}
