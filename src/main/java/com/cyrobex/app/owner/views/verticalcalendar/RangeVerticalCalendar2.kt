/*
 * Shows the scrolling months calendar with a selectable date range, handing rangeStart and
 * rangeEnd to each RangeMonthView as it is bound.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class RangeVerticalCalendar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    VerticalCalendarView<RangeMonthView>(context, attrs, defStyleAttr) {

    override fun bindMonthView(view: RangeMonthView, month: YearMonth) {
        view.setMonthData(month, rangeStart, rangeEnd)
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun getMonthView(): RangeMonthView {
        return RangeMonthView(context, null, 0)
    }

    /**
     * Setting either end rebinds every month through notifyDataSetChanged, so the two ends can be
     * set one after the other. Each rebind passes the current pair.
     */
    var rangeStart: LocalDate? = null
        set(date) {
            field = date
            adapter?.notifyDataSetChanged()
        }

    var rangeEnd: LocalDate? = null
        set(date) {
            field = date
            adapter?.notifyDataSetChanged()
        }
}
