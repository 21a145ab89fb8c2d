/*
 * Draws one calendar day cell as a square TextView whose day-of-month number is painted by hand
 * with a private Paint, not through the TextView text. Subclasses call bindDay, then style the
 * number with the colour, typeface, strike-through and background setters. onDraw paints the
 * background first, then the subclass overlay, then the centred number, so each later layer covers
 * the ones before it.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.cyrobex.app.extensions.formatLocalDate
import com.cyrobex.app.extensions.spToPx
import org.threeten.bp.LocalDate

abstract class CalendarDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0):
    TextView(context, attrs, defStyleAttr, defStyleRes) {

    private val textPaint: Paint = Paint()

    init {
        textPaint.textSize = 15f.spToPx()
    }

    /**
     * Holds today's date until bindDay runs; onDraw reads it to pick the number it paints.
     */
    protected var day: LocalDate = LocalDate.now()
    protected var beforeFirstDay: Boolean = false
    protected var afterLastDay: Boolean = false
    private var dayBackground: Drawable? = null

    protected fun bindDay(day: LocalDate, beforeFirstDay: Boolean, afterLastDay: Boolean) {
        this.day = day
        this.beforeFirstDay = beforeFirstDay
        this.afterLastDay = afterLastDay
        // Each bind starts with the day not crossed out; the subclasses cross it out where it applies.
        textPaint.isStrikeThruText = false
        if (!beforeFirstDay && !afterLastDay) {
            // Only in-month days set maxWidth to the number's width and text to the full date.
            // onDraw never calls super, so this text is not what appears in the cell.
            maxWidth = textPaint.measureText(day.dayOfMonth.toString()).toInt()
            text = day.formatLocalDate("d-MM-yyyy")
        }
    }

    protected open fun drawOverlay(canvas: Canvas) {
        // Implementations draw any required overlay
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            dayBackground?.draw(canvas)

            drawOverlay(canvas)

            val dayString = day.dayOfMonth.toString()
            // The x offset centres the number across the cell. The baseline sits 0.33 of the text
            // size below the middle, so a 45px text in a 100px cell gets its baseline at 64.85.
            canvas.drawText(dayString, width / 2f - textPaint.measureText(dayString) / 2f, height /2f + textPaint.textSize * 0.33f, textPaint)
        }
    }

    // Measure height from the width so each day cell is square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dayBackground?.bounds = Rect(0, 0, width, height)
    }

    protected fun setDayBackground(drawable: Drawable?) {
        dayBackground = drawable
    }

    protected fun setTextColour(colour: Int) {
        textPaint.color = colour
    }

    protected fun setTextTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
    }

    protected fun applyStrikeThrough() {
        textPaint.isStrikeThruText = true
    }
}
