/*
 * Holds the selected range as date-times and redraws whenever either end changes. Each month view
 * receives only the date part. Because each setter refreshes on its own, setting both ends
 * triggers two rebinds.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth

class RangeVerticalCalendar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalCalendarView<RangeMonthView>(context, attrs, defStyleAttr) {

    override fun getMonthView(): RangeMonthView {
        return RangeMonthView(context)
    }

    var rangeStart: LocalDateTime? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var rangeEnd: LocalDateTime? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * The time of day is dropped here, so a start of 10:00 and one of 18:00 on the same date
     * highlight the same day.
     */
    override fun bindMonthView(view: RangeMonthView, month: YearMonth) {
        view.setMonthData(
            yearMonth = month,
            rangeStart = rangeStart?.toLocalDate(),
            rangeEnd = rangeEnd?.toLocalDate()
        )
    }
}
