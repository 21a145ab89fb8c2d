/*
 * Draws a horizontal gauge with two levels between 0 and 100 over a thin rounded track. When
 * endLevel is below startLevel, the span up to startLevel is filled with a tiled bitmap and
 * outlined, and the span up to endLevel is drawn solid on top. Otherwise the bar up to endLevel is
 * split at startLevel into a primary and a secondary colour, with a marker line at startLevel.
 * Setting either level clamps it and redraws.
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

class FuelGaugeView : View {

    companion object

    /**
     * One dp in pixels, e.g. 3 px at a density of 3.
     */
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        context.resources.displayMetrics
    )
    private val fillColor = ContextCompat.getColor(context, R.color.pale_blue)
    private val secondaryColor = ContextCompat.getColor(context, R.color.pale_teal)
    private val primaryColor = ContextCompat.getColor(context, R.color.primary_black)
    /**
     * Shared by every track, outline and line draw; each draw mutates its color and style, so
     * later draws inherit whatever the previous one left.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.strokeWidth = this@FuelGaugeView.strokeWidth
    }

    private val fillPaint: Paint

    var startLevel: Double = 75.0
        set(value) {
            field = value.coerceIn(0.0, 100.0)
            invalidate()
        }

    var endLevel: Double = 25.0
        set(value) {
            field = value.coerceIn(0.0, 100.0)
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // Every constructor reaches this one, so fillPaint is always set; a drawable that cannot
        // be loaded throws here. The bitmap takes the drawable's intrinsic size and repeats in
        // both directions.
        val fillDrawable = ContextCompat.getDrawable(context, R.drawable.missing_fuel_background)!!
        val fillBitmap = fillDrawable.toBitmap()
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            shader = BitmapShader(fillBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        // Thin background track
        val barHeight = height * (1 / 7f)
        val barTop = (height - barHeight) / 2f
        canvas.drawRoundRect(0f, barTop, width, barTop + barHeight, barHeight / 2f, barHeight / 2f, strokePaint.apply { color = fillColor; style = Paint.Style.FILL_AND_STROKE; })
        // Example: height 56 gives a track 8 high at top 24 and a bar 20 high at top 18 with
        // corner radius 10. Width 200 with levels 75 and 25 gives startX 150 and endX 50, which
        // takes the first branch.
        val fillBarHeight = height * (5 / 14f)
        val fillBarTop = (height - fillBarHeight) / 2f
        val fillBarBottom = fillBarTop + fillBarHeight
        val fillBarCornerRadius = fillBarHeight / 2f
        val startX = (width * startLevel / 100f).toFloat()
        val endX = (width * endLevel / 100f).toFloat()
        if (endLevel < startLevel) {
            // Used amount is shown hatched up to the start level, the remaining level solid
            canvas.drawRoundRect(0f, fillBarTop, startX, fillBarBottom, fillBarCornerRadius, fillBarCornerRadius, fillPaint)
            canvas.drawRoundRect(0f, fillBarTop, startX, fillBarBottom, fillBarCornerRadius, fillBarCornerRadius, strokePaint.apply { color = fillColor; style = Paint.Style.STROKE })
            canvas.drawRoundRect(0f, fillBarTop, endX, fillBarBottom, fillBarCornerRadius, fillBarCornerRadius, strokePaint.apply { color = primaryColor; style = Paint.Style.FILL_AND_STROKE })
        } else {
            // Level up to the start mark in primary color, the added part beyond it in secondary color
            canvas.save()
            canvas.clipRect(0f, 0f, startX, height)
            // No style is set here: it keeps FILL_AND_STROKE from the track draw above, so that
            // draw must stay first.
            canvas.drawRoundRect(0f, fillBarTop, endX, fillBarBottom, fillBarCornerRadius, fillBarCornerRadius, strokePaint.apply { color = primaryColor })
            canvas.restore()
            canvas.save()
            canvas.clipRect(startX, 0f, width, height)
            canvas.drawRoundRect(0f, fillBarTop, endX, fillBarBottom, fillBarCornerRadius, fillBarCornerRadius, strokePaint.apply { color = secondaryColor })
            canvas.restore()
            canvas.drawLine(startX, 0f, startX, height, strokePaint.apply { color = fillColor })
        }
    }
}
