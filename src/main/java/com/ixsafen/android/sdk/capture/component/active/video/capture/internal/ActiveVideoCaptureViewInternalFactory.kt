/*
 * Builds a capture object on the one binding it was made with, with fresh options each time.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.content.Context
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding

/** Makes the capture for each [create], on the view's binding. */
internal class ActiveVideoCaptureViewInternalFactory(
    context: Context,
    private val binding: IxsafenActiveVideoCaptureViewBinding
) {
    /**
     * Each call gives a new instance, and all of them share the same binding and so the same
     * views.
     */
    fun create(options: IxsafenActiveVideoCaptureOptions) = ActiveVideoCaptureViewInternal(binding, options)
}
