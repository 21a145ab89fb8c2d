/*
 * Draws a progress bar over a thin rounded track, comparing currentProgress with a startLevel
 * mark, both on a 0 to 100 scale. Below the mark, the span up to startLevel is filled with a tiled
 * bitmap and outlined, and progress is drawn solid over it. At or past the mark, the progress bar
 * is clipped at startLevel into a primary part and a secondary part, and a vertical line marks
 * startLevel. Both setters clamp and invalidate, so any change redraws.
 */
package com.cyrobex.app.views

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.cyrobex.app.R

class ProgressView : View {

    companion object {
    }

    /**
     * One dp converted to pixels, used as the width of the outline and the marker line.
     */
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
    )
    private val fillColor = ContextCompat.getColor(context, R.color.pale_blue)
    private val secondaryColor = ContextCompat.getColor(context, R.color.pale_teal)
    private val primaryColor = ContextCompat.getColor(context, R.color.primary_black)
    /**
     * A single Paint is reused for the track, outline, solid bar and marker. Every draw changes
     * its color and often its style, so the draw order in onDraw decides what each call inherits.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            this.strokeWidth = this@ProgressView.strokeWidth
        }
    private val fillPaint: Paint

    /**
     * The defaults of 100 and 25 select the first branch: the bitmap fill spans the whole width
     * and solid progress covers the first quarter.
     */
    var startLevel: Int = 100
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    var currentProgress: Float = 25f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // All constructors delegate here, so fillPaint is always assigned; the !! throws if the
        // drawable cannot be loaded.
        val fillDrawable = ContextCompat.getDrawable(context, R.drawable.missing_fuel_background)!!
        val fillBitmap = fillDrawable.toBitmap()
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                // REPEAT on both axes tiles the bitmap across any bar length.
                shader = BitmapShader(
                    fillBitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
            }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // Thin background track
        val barHeight = height * (1 / 7f)
        val barTop = (height - barHeight) / 2f
        canvas.drawRoundRect(
            0f,
            barTop,
            width,
            barTop.plus(barHeight),
            barHeight / 2f,
            barHeight / 2f,
            this@ProgressView.strokePaint
                .apply {
                    color = fillColor
                    style = Paint.Style.FILL_AND_STROKE
                }
        )

        // Worked numbers: width 400 and height 70 give a track 10 high at top 30, and a bar 25
        // high from 22.5 to 47.5 with radius 12.5. startLevel 60 and progress 80 give startX 240
        // and endX 320, so the else branch runs.
        val fillBarHeight = height * (5 / 14f)
        val fillBarTop = ((height - fillBarHeight)) / 2f
        val fillBarBottom = fillBarTop + fillBarHeight
        val fBCornerRadius = fillBarHeight / 2f

        val startX = startLevel * width / 100f
        val endX = width * currentProgress / 100f
        if (currentProgress < startLevel) {
            // Hatched part up to the start level, current progress drawn solid over it
            canvas.drawRoundRect(
                0f,
                fillBarTop,
                startX,
                fillBarBottom,
                fBCornerRadius,
                fBCornerRadius,
                this@ProgressView.fillPaint
            )
            canvas.drawRoundRect(
                0f,
                fillBarTop,
                startX,
                fillBarBottom,
                fBCornerRadius,
                fBCornerRadius,
                this@ProgressView.strokePaint
                    .apply {
                        color = fillColor
                        style = Paint.Style.STROKE
                    }
            )
            canvas.drawRoundRect(
                0f,
                fillBarTop,
                endX,
                fillBarBottom,
                fBCornerRadius,
                fBCornerRadius,
                this@ProgressView.strokePaint
                    .apply {
                        color = primaryColor
                        style = Paint.Style.FILL_AND_STROKE
                    }
            )
        } else {
            // Progress up to the start mark in primary color, beyond it in secondary color
            canvas.save()
            canvas.clipRect(
                0f, 0f, startX, height
            )
            // Style is not set here; it is still FILL_AND_STROKE from the track draw, which
            // therefore has to run earlier.
            canvas.drawRoundRect(
                0f,
                fillBarTop,
                endX,
                fillBarBottom,
                fBCornerRadius,
                fBCornerRadius,
                this@ProgressView.strokePaint
                    .apply {
                        color = primaryColor
                    }
            )
            canvas.restore()
            canvas.save()
            // When progress equals startLevel, endX equals startX, so this clip leaves nothing of
            // the bar; only the primary part and the marker remain.
            canvas.clipRect(
                startX, 0f, width, height
            )
            canvas.drawRoundRect(
                0f,
                fillBarTop,
                endX,
                fillBarBottom,
                fBCornerRadius,
                fBCornerRadius,
                this@ProgressView.strokePaint
                    .apply {
                        color = secondaryColor
                    }
            )
            canvas.restore()
            // The marker spans the full view height, not just the bar, using the 1 dp stroke
            // width.
            canvas.drawLine(
                startX,
                0f,
                startX,
                height,
                this@ProgressView.strokePaint
                    .apply {
                        color = fillColor
                    }
            )
        }
    }

}
