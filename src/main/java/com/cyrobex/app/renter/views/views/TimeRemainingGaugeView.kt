/*
 * Draws a 250° open arc gauge starting at 145°, with a pale full-length track and a dark progress
 * arc over it. Progress calls only set targetSweep. onDraw moves currentSweep toward that target
 * with smoothApproach and invalidates until it arrives, but only while `animating` is set. The
 * gauge starts full.
 */
package com.cyrobex.app.renter.views.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.smoothApproach

class TimeRemainingGaugeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f.dpToPx()
        color = ContextCompat.getColor(context, R.color.paleBlue)
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f.dpToPx()
        color = ContextCompat.getColor(context, R.color.primary_black)
    }
    private val arcBounds = RectF()
    private val startAngle = 145f
    private val maxSweep = 250f
    private var targetSweep = maxSweep
    private var currentSweep = maxSweep
    private var animating = false

    fun setProgressAnimated(progress: Float, startAnimation: Boolean = false) {
        // Progress is clamped to 0..1 and scaled to degrees; for example, 0.4 gives 100°.
        val newSweep = maxSweep * progress.coerceIn(0f, 1f)
        targetSweep = newSweep
        if (startAnimation) {
            animating = true
            invalidate()
        }
    }

    fun startAnimation() {
        animating = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw track
        canvas.drawArc(arcBounds, startAngle, maxSweep, false, trackPaint)
        // Draw progress
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, progressPaint)

        // The arc only animates downward: a target above currentSweep leaves the drawn sweep
        // unchanged.
        if (animating && currentSweep > targetSweep) {
            currentSweep = currentSweep.smoothApproach(targetSweep, 10f)
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val padding = w * 0.05f
        // The bounds are a square from the width alone, inset 5% on each side, and the height is
        // ignored.
        arcBounds.set(padding, padding, w * 0.95f, w * 0.95f)
    }

    /**
     * Records the target without setting `animating`, so the arc moves only after startAnimation()
     * is called.
     */
    fun setProgress(progress: Float) {
        setProgressAnimated(progress)
    }

}
