package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import androidx.lifecycle.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureController
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding

/**
 * One configured active video capture, which follows the lifecycle of the view's owner. It holds
 * the binding and the options; it runs no camera, face tracking, head turns or recording.
 */
internal class ActiveVideoCaptureViewInternal(
    val binding: IxsafenActiveVideoCaptureViewBinding,
    val options: IxsafenActiveVideoCaptureOptions
) : DefaultLifecycleObserver, IxsafenActiveVideoCaptureController
