package com.cyrobex.app.owner.views.reviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.smoothApproach

/**
 * Horizontal bar filled to a percentage from 0 to 100. It eases toward the target over successive
 * draws instead of jumping.
 */
class RatingBarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    private var targetPercentage: Float = 0f
    private var displayedPercentage: Float = 0f

    init {
        // The indexes follow R.styleable.ratingBarView: 0 is the background colour, 1 the fill
        // colour and 2 the starting percentage. The typed array is recycled once read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ratingBarView, 0, 0).also {
            backgroundPaint.color = it.getColor(0, Color.LTGRAY)
            progressPaint.color = it.getColor(1, Color.GREEN)
            targetPercentage = it.getFloat(2, 0f)
        }.recycle()

        // The layout preview runs no animation, so it shows the final fill at once.
        if (isInEditMode) {
            displayedPercentage = targetPercentage
        }
    }

    override fun onDraw(canvas: Canvas?) {
        //Increase or decrease the value to control the animation speed.
        displayedPercentage = smoothApproach(displayedPercentage, targetPercentage, 12f, 0.5f)

        //Continue animating until we reach the target percentage.
        if (displayedPercentage != targetPercentage) {
            // Each frame requests another until smoothApproach returns exactly the target.
            invalidate()
        }
        canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), dpToPx(4f), dpToPx(4f), backgroundPaint)
        // The fill scales with the width. For example, 40 on a 300px view fills 120px.
        canvas?.drawRoundRect(0f, 0f, width.toFloat() * (displayedPercentage / 100), height.toFloat(), dpToPx(4f), dpToPx(4f), progressPaint)
    }

    // Takes a value on the same 0 to 100 scale that onDraw divides by 100.
    fun setPercentage(percentage: Float) {
        if (percentage != targetPercentage) {
            targetPercentage = percentage
            invalidate()
        }
    }
}
