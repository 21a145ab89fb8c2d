/*
 * Sits above its child map view and intercepts touches. Every intercepted event goes to a
 * ScaleGestureDetector and a GestureDetector, and the mode field records whether either one
 * claimed the gesture. Once a pinch is claimed, later events go to onTouchEvent and keep feeding
 * the scale detector until the pinch ends. Camera changes go through the nullable googleMap, so
 * gestures change nothing until a map is assigned.
 */
package com.cyrobex.app.owner.views.mycar.add.location.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import kotlin.math.ln

/**
 * A [FrameLayout] that consumes pinch-zoom and double click events to control the zoom of the backing [googleMap].
 */
class MapOverlayLayout : FrameLayout {
    var googleMap: GoogleMap? = null
    private val scaleDetector = ScaleGestureDetector(context, PinchZoomListener(), handler)
    private val gestureDetector = GestureDetector(context, DoubleTapListener())
    /**
     * NONE lets events reach the child map, PINCH keeps routing events to the scale detector, and
     * CONSUME takes a single handled double tap.
     */
    private var mode = Mode.NONE

    var pinchZoomEnabled = true
    var doubleClickZoomEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Reset on each intercepted event, so a gesture is claimed only when a detector reports it
        // for this event.
        mode = Mode.NONE

        if (pinchZoomEnabled) {
            scaleDetector.onTouchEvent(event)
            if (scaleDetector.isInProgress) mode = Mode.PINCH
        }

        if (doubleClickZoomEnabled) {
            if (gestureDetector.onTouchEvent(event)) mode = Mode.CONSUME
        }

        // Returning true takes the gesture from the child map; the child gets ACTION_CANCEL, and
        // later events arrive at onTouchEvent.
        return mode != Mode.NONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (mode) {
            Mode.PINCH -> {
                scaleDetector.onTouchEvent(event)

                // Reset once the pinch gesture has ended
                if (!scaleDetector.isInProgress) mode = Mode.NONE
            }
            else -> mode = Mode.NONE
        }

        return mode != Mode.NONE
    }

    private enum class Mode { NONE, CONSUME, PINCH }

    private inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            return true
        }
    }

    private inner class PinchZoomListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            googleMap?.run {
                val currentZoom = cameraPosition.zoom

                // scaleFactor of > 1 is zoom in, < 1 is zoom out
                val scaleFactorLogBase15 = ln(detector.scaleFactor.toDouble()).toFloat().div(ln(1.5).toFloat())

                // moveCamera applies each small step at once, so the zoom follows the fingers
                // without queued animations.
                moveCamera(CameraUpdateFactory.zoomTo(currentZoom + scaleFactorLogBase15))
            }

            return true
        }
    }
}
