/*
 * Binds one cell of the range picker. bindDay forwards the date and month-edge flags to
 * CalendarDayView, then decides whether the day lies in the selected range and whether isInPast()
 * holds. It then sets typeface, text colour, strike-through and fill.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrobex.app.R
import com.cyrobex.app.extensions.isInPast
import org.threeten.bp.LocalDate

/**
 * Day cell for range selection. Fills the days within the selected range and crosses out
 * days before today.
 */
class RangeDayView : CalendarDayView
{
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    fun bindDay(
        day: LocalDate,
        beforeFirstDay: Boolean = false,
        afterLastDay: Boolean = false,
        rangeStart: LocalDate?,
        rangeEnd: LocalDate?
    ) {
        super.bindDay(day, beforeFirstDay, afterLastDay)

        // False for padding cells from the previous or next month; the negation is passed on as
        // the outside-month flag.
        val isAfterFirstDayOfMonth = !(beforeFirstDay || afterLastDay)
        // Holds the result of isInPast() under this name, and the helpers below receive it as
        // such.
        val isAfterToday = day.isInPast()
        // Bounds are inclusive, and a null end collapses the range to the start. With start on the
        // 10th and no end, only the 10th matches; with end on the 12th, the 10th to 12th match. A
        // null start selects nothing.
        val isInRange = rangeStart != null &&
                day >= rangeStart &&
                day <= (rangeEnd ?: rangeStart)

        // Fonts
        this.updateTypeface()
        // Colours
        this.updateTextColour(isAfterToday, isInRange, !isAfterFirstDayOfMonth)
        this.setStrikethrough(isAfterToday)
        this.updateBackground(isInRange, !isAfterFirstDayOfMonth)
    }

    private fun updateBackground(
        isInRange: Boolean,
        isOutsideMonth: Boolean
    ) {
        // Unselected cells get no fill. Selected padding cells get the 15% black tint and selected
        // in-month cells solid black, both sized to the cell's current size.
        this.setDayBackground(
            when {
                !isInRange -> {
                    null
                }
                isOutsideMonth -> {
                    ColorDrawable(ContextCompat.getColor(context, R.color.primary_black_15p))
                }
                else -> {
                    ColorDrawable(ContextCompat.getColor(context, R.color.primary_black))
                }
            }?.apply { bounds = Rect(0, 0, this@RangeDayView.width, this@RangeDayView.height) }
        )
    }

    // Padding cells are platinum even inside the range. After that, range membership wins, so a
    // selected in-month day is white whatever isInPast() returned.
    private fun updateTextColour(isAfterToday: Boolean, isInRange: Boolean, isBeforeFirstDayOfMonth: Boolean) {
        this.setTextColour(
            when {
                isBeforeFirstDayOfMonth -> {
                    ContextCompat.getColor(context, R.color.secondary_platinum)
                }
                isInRange -> {
                    ContextCompat.getColor(context, R.color.white)
                }
                isAfterToday -> {
                    ContextCompat.getColor(context, R.color.greyishBrown)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.secondary_platinum)
                }
            }
        )
    }

    private fun updateTypeface() {
        this.setTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.inter_regular
            )
        )
    }

    private fun setStrikethrough(isAfterToday: Boolean) {
        // The strike-through is applied when isInPast() returned false.
        if (!isAfterToday) {
            this.applyStrikeThrough()
        }
    }
}
