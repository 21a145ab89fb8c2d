/*
 * Draws a week of availability as a graph: one column per day from Monday to Sunday, five grid
 * lines for the 24 hours, hour labels on the right and day letters underneath. Each day's setter
 * turns a GeneralDayAvailability into TimePeriod bars. The day's unavailabilities are parsed,
 * merged and copied into that day's column; a day that is not available gets no bars.
 * onSizeChanged measures the labels and derives the graph area, which onDraw and TimePeriod.layout
 * use. onDraw keeps invalidating while any bar is still moving towards its laid-out bounds.
 */
package com.cyrobex.app.owner.views.daytimegraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.spToPx
import app.rental.GeneralDayAvailability
import org.threeten.bp.LocalDateTime

class DayTimeGraphView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var sundayAvailability: GeneralDayAvailability? = null
    // labelWidth, graphWidth and graphHeight stay 0 until the first onSizeChanged.
    private var labelWidth = 0F
    private var graphWidth = 0F
    private var graphHeight = 0F
    private var mondayAvailability: GeneralDayAvailability? = null
    private var tuesdayAvailability: GeneralDayAvailability? = null
    private var wednesdayAvailability: GeneralDayAvailability? = null
    private var thursdayAvailability: GeneralDayAvailability? = null
    private var fridayAvailability: GeneralDayAvailability? = null
    private var saturdayAvailability: GeneralDayAvailability? = null

    private val fullBarDrawable = getDrawable(context, R.drawable.day_time_graph_rounded_rect)
    private val halfBarDrawable = getDrawable(context, R.drawable.day_time_graph_half_rounded_rect)
    private val labelPaint = Paint().apply {
        color = getColor(context, R.color.white)
        textSize = 10f.spToPx()
    }
    // This matches labelPaint's size, and half of it, labelOffset, shifts every grid line, bar and
    // hour label down from the top edge.
    private val textSize = 10f.spToPx()
    private val labelOffset = textSize / 2

    // A null value is stored but leaves the previously built Monday bars in place. A non-null
    // value rebuilds them as new TimePeriod objects, which restarts their grow-in from the centre.
    // The other six day properties follow the same pattern.
    var generalAvailabilityMonday: GeneralDayAvailability?
        get() = mondayAvailability
        set(value) {
            if (value != null) {
                setMondayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.MONDAY,
                        value
                    )
                )
            }
            mondayAvailability = value
        }
    var generalAvailabilityTuesday: GeneralDayAvailability?
        get() = tuesdayAvailability
        set(value) {
            if (value != null) {
                setTuesdayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.TUESDAY,
                        value
                    )
                )
            }
            tuesdayAvailability = value
        }
    var generalAvailabilityWednesday: GeneralDayAvailability?
        get() = wednesdayAvailability
        set(value) {
            if (value != null) {
                setWednesdayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.WEDNESDAY,
                        value
                    )
                )
            }
            wednesdayAvailability = value
        }
    var generalAvailabilityThursday: GeneralDayAvailability?
        get() = thursdayAvailability
        set(value) {
            if (value != null) {
                setThursdayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.THURSDAY,
                        value
                    )
                )
            }
            thursdayAvailability = value
        }
    var generalAvailabilityFriday: GeneralDayAvailability?
        get() = fridayAvailability
        set(value) {
            if (value != null) {
                setFridayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.FRIDAY,
                        value
                    )
                )
            }
            fridayAvailability = value
        }
    var generalAvailabilitySaturday: GeneralDayAvailability?
        get() = saturdayAvailability
        set(value) {
            if (value != null) {
                setSaturdayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.SATURDAY,
                        value
                    )
                )
            }
            saturdayAvailability = value
        }
    var generalAvailabilitySunday: GeneralDayAvailability?
        get() = sundayAvailability
        set(value) {
            if (value != null) {
                setSundayTimePeriods(
                    buildTimePeriods(
                        TimePeriod.Day.SUNDAY,
                        value
                    )
                )
            }
            sundayAvailability = value
        }

    // Both parts are zero-padded: TimeLabel(6, 0) prints 06:00 and TimeLabel(24, 0) prints 24:00.
    class TimeLabel(private val hours: Int, private val minutes: Int) {

        override fun toString(): String {
            return "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
        }
    }

    private val rightMargin = 8f.dpToPx()
    private val barMargin = 4f.dpToPx()
    // There are five labels, one per grid line, every 6 hours from top to bottom.
    private val hourLabelValues = arrayOf(
        TimeLabel(0, 0),
        TimeLabel(6, 0),
        TimeLabel(12, 0),
        TimeLabel(18, 0),
        TimeLabel(24, 0)
    )
    // Index i matches TimePeriod.Day.ordinal, so each letter sits under its own day's column.
    private val dayLabels = arrayOf("M", "T", "W", "T", "F", "S", "S")

    // Filled in onSizeChanged with the measured width of each hour label, by the same index.
    private val hourLabelWidths = FloatArray(hourLabelValues.size)

    private var mondayTimePeriods: List<TimePeriod> = emptyList()
    private var tuesdayTimePeriods: List<TimePeriod> = emptyList()
    private var wednesdayTimePeriods: List<TimePeriod> = emptyList()
    private var thursdayTimePeriods: List<TimePeriod> = emptyList()
    private var fridayTimePeriods: List<TimePeriod> = emptyList()
    private var saturdayTimePeriods: List<TimePeriod> = emptyList()
    private var sundayTimePeriods: List<TimePeriod> = emptyList()

    // Parses "HH:mm" into today's date at that time.
    private fun String.timeToLocalDateTime(): LocalDateTime {
        // Only hour and minute reach the bars; the date from now() has no effect. A string without
        // a colon, a non-numeric part or an hour outside 0-23 makes this throw.
        val parts = this.split(":")
        return LocalDateTime.now()
            .withHour(parts[0].toInt())
            .withMinute(parts[1].toInt())
            .withSecond(0)
            .withNano(0)
    }

    // Each unavailability becomes a TimePeriod, mergeOverlaps joins those that overlap or touch,
    // and withDay copies the result into fresh periods for the day's column.
    private fun buildTimePeriods(day: TimePeriod.Day, generalDayAvailability: GeneralDayAvailability): List<TimePeriod> {
        return if (generalDayAvailability.available()) {
            generalDayAvailability.unavailabilities()
                .map { unavailability -> TimePeriod(
                    day,
                    unavailability.start().timeToLocalDateTime(),
                    unavailability.end().timeToLocalDateTime()
                ) }
                .mergeOverlaps()
                .withDay(day)
        } else {
            emptyList()
        }

    }

    // Each day's setter swaps in its list and invalidates, so onDraw runs again with the new bars.
    private fun setMondayTimePeriods(value: List<TimePeriod>) {
        mondayTimePeriods = value
        invalidate()
    }

    private fun setTuesdayTimePeriods(value: List<TimePeriod>) {
        tuesdayTimePeriods = value
        invalidate()
    }

    private fun setWednesdayTimePeriods(value: List<TimePeriod>) {
        wednesdayTimePeriods = value
        invalidate()
    }

    private fun setThursdayTimePeriods(value: List<TimePeriod>) {
        thursdayTimePeriods = value
        invalidate()
    }

    private fun setFridayTimePeriods(value: List<TimePeriod>) {
        fridayTimePeriods = value
        invalidate()
    }

    private fun setSaturdayTimePeriods(value: List<TimePeriod>) {
        saturdayTimePeriods = value
        invalidate()
    }

    private fun setSundayTimePeriods(value: List<TimePeriod>) {
        sundayTimePeriods = value
        invalidate()
    }

    // Order matters: the grid goes first, then hour labels, then bars over the grid lines, and
    // last the day letters below the graph.
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        drawGridLines(canvas)

        drawHourLabels(canvas)

        drawBars(canvas)

        drawDayLabels(canvas)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Labels are measured here because the widest one fixes the graph width. For example, w =
        // 400, labelWidth = 30 and rightMargin = 16 px give graphWidth 354.
        val textWidth = hourLabelValues.map { labelPaint.measureText(it.toString()) }.toFloatArray()
        System.arraycopy(textWidth, 0, hourLabelWidths, 0, textWidth.size)
        labelWidth = hourLabelWidths.maxOrNull() ?: 0F

        graphWidth = w - labelWidth - rightMargin
        // This leaves room for the day letters and the top offset. For example, h = 300, textSize
        // = 30, 16dp = 32 px and labelOffset = 15 give graphHeight 223.
        graphHeight = h - textSize - 16f.dpToPx() - labelOffset
    }

    private fun drawBars(canvas: Canvas) {
        // Each period carries its own day, so this order decides only which bar is drawn first.
        val timePeriods = mondayTimePeriods +
            tuesdayTimePeriods +
            wednesdayTimePeriods +
            thursdayTimePeriods +
            fridayTimePeriods +
            saturdayTimePeriods +
            sundayTimePeriods

        // layout sets target bounds only while the period is dirty, that is, on its first pass or
        // after endTime changes. For example, on a graph 200 high, 06:00 maps to 360 / 1440 * 200
        // = 50 plus labelOffset.
        timePeriods.forEach { timePeriod ->
            timePeriod.layout(graphWidth, graphHeight, barMargin, labelOffset)

            // Keep redrawing until the bar has reached its target bounds.
            if (timePeriod.hasMoved()) {
                invalidate()
            }

            // An end of 00:00 means the bar runs to the bottom of the day, and such a bar uses
            // halfBarDrawable.
            val bar = if (timePeriod.endTime.hour == 0 && timePeriod.endTime.minute == 0) {
                halfBarDrawable
            }
            else {
                fullBarDrawable
            }

            // roundOut widens the float bounds outward to whole pixels. A null drawable is simply
            // not drawn.
            bar?.bounds = Rect().also { timePeriod.bounds.roundOut(it) }

            bar?.draw(canvas)
        }
    }

    private fun drawDayLabels(canvas: Canvas) {
        // Each column is graphWidth / 7 wide, written as 2 / 14, and a letter is centred at its
        // column start plus graphWidth / 14. For example, with graphWidth 350, Wednesday (index 2)
        // centres at 100 + 25 = 125.
        dayLabels.forEachIndexed { index, day ->
            canvas.drawText(
                day,
                index * (graphWidth * 2 / 14) + graphWidth / 14 - labelPaint.measureText(day) / 2,
                graphHeight + labelOffset + 16f.dpToPx() + textSize / 3,
                labelPaint
            )
        }
    }

    private fun drawHourLabels(canvas: Canvas) {
        hourLabelValues
            .forEachIndexed { index, label ->
                val textString = label.toString()

                // x starts at width - labelWidth, the right-hand label column, and centres
                // narrower labels in it. y follows grid line index, with textSize / 3 lowering the
                // baseline towards that line.
                canvas.drawText(
                    textString,
                    width - labelWidth + (labelWidth - hourLabelWidths[index]) / 2,
                    index * graphHeight / 4 + labelOffset + textSize / 3,
                    labelPaint
                )
            }
    }

    // Five lines sit at 0, 1/4, 2/4, 3/4 and 4/4 of graphHeight, shifted down by labelOffset, one
    // for each hour label. A stroke width of 0 draws a hairline.
    private fun drawGridLines(canvas: Canvas) {
        (0 until 5).forEach {
            canvas.drawLine(
                0f,
                labelOffset + it * (graphHeight / 4),
                graphWidth,
                labelOffset + it * (graphHeight / 4),
                Paint().apply {
                    color = getColor(context, R.color.white)
                    strokeWidth = 0f
                }
            )
        }
    }
}
