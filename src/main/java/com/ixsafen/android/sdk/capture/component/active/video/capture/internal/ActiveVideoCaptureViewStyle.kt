package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ixsafen.android.sdk.capture.R

/** The head-turn progress colours: the view's attributes, else the SDK's colours. */
internal class ActiveVideoCaptureViewStyle(context: Context, attrs: AttributeSet?) {
    var headTurnProgressTrackColor: Int
    var headTurnProgressFillColor: Int
    var headTurnProgressCompletedColor: Int

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.IxsafenActiveVideoCaptureView)
        try {
            headTurnProgressTrackColor = values.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenHeadTurnProgressTrackColor,
                ContextCompat.getColor(context, R.color.ixsafen_head_turn_progress_track)
            )
            headTurnProgressFillColor = values.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenHeadTurnProgressFillColor,
                ContextCompat.getColor(context, R.color.ixsafen_head_turn_progress_fill)
            )
            headTurnProgressCompletedColor = values.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenHeadTurnProgressCompletedColor,
                ContextCompat.getColor(context, R.color.ixsafen_head_turn_progress_completed)
            )
        } finally {
            values.recycle()
        }
    }
}
