/*
 * Shows the scrolling months calendar for unavailabilities, keeping one shared list and handing it
 * to each UnavailabilityMonthView when it is bound.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability
import org.threeten.bp.YearMonth

class UnavailabilityVerticalCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    VerticalCalendarView<UnavailabilityMonthView>(context, attrs, defStyleAttr) {

    private var unavailabilities = listOf<Unavailability>()

    /**
     * Null becomes an empty list; the rebind that follows redraws every month against the new
     * list.
     */
    fun setUnavailabilities(unavailabilities: List<Unavailability>?) {
        this.unavailabilities = unavailabilities ?: listOf()
        adapter?.notifyDataSetChanged()
    }

    override fun getMonthView(): UnavailabilityMonthView {
        return UnavailabilityMonthView(context)
    }

    override fun bindMonthView(view: UnavailabilityMonthView, month: YearMonth) {
        view.setMonthData(month, unavailabilities)
    }
}
