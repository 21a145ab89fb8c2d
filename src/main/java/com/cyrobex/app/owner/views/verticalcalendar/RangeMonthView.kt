/*
 * Renders one month for picking a date range. The current start and end are passed to every cell
 * so each day can draw its part of the range. All three bindMonth callbacks also attach a click
 * listener that reports that cell's date. This means cells before the first day and after the last
 * day can be clicked too.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class RangeMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MonthView<RangeDayView>(context, attrs, defStyleAttr, VerticalCalendarView.Mode.RANGE) {

    override fun getDayView(): RangeDayView {
        return RangeDayView(context)
    }

    fun setMonthData(
        yearMonth: YearMonth, rangeStart: LocalDate?, rangeEnd: LocalDate?
    ) {
        bindMonth(yearMonth, { dayView, monthDate ->
            dayView.bindDay(monthDate, true, rangeStart = rangeStart, rangeEnd = rangeEnd)
            // The listener reads onDateClicked when the click happens, not when the cell is bound,
            // so a handler set later still receives clicks. If none is set, the click is ignored.
            dayView.setOnClickListener {
                onDateClicked?.invoke(monthDate)
            }
        }, { dayView, monthDate ->
                dayView.bindDay(monthDate, rangeStart = rangeStart, rangeEnd = rangeEnd)
                dayView.setOnClickListener {
                    onDateClicked?.invoke(monthDate)
                }
        }, { dayView, monthDate ->
                dayView.bindDay(monthDate, afterLastDay = true, rangeStart = rangeStart, rangeEnd = rangeEnd)
                dayView.setOnClickListener {
                    onDateClicked?.invoke(monthDate)
                }
        })
    }
}
