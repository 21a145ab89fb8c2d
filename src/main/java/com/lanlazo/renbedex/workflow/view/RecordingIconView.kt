package com.lanlazo.renbedex.workflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/** The icon that a capture screen shows while it records; hidden until [start]. */
class RecordingIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    fun setDrawableId(drawableId: Int) {
        setImageResource(drawableId)
    }

    /** Shows the icon and runs the animation set on it, if any. */
    fun start() {
        visibility = View.VISIBLE
        animation?.let { startAnimation(it) }
    }
}
