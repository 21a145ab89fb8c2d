/*
 * Shows a single month of vehicle availability. It keeps the latest unavailability list and passes
 * it to each month view it binds. Setting selectedMonth rebuilds the adapter with just that month.
 * Setting unavailabilities only asks the existing adapter to rebind.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import org.threeten.bp.YearMonth

class MonthlyUnavailabilityVerticalCalendar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalCalendarView<MonthlyUnavailabilityMonthView>(context, attrs, defStyleAttr) {

    private var unavailabilities: List<GetSpecificVehicleAvailabilityQuery.Unavailability> = emptyList()

    fun setUnavailabilities(unavailabilities: List<GetSpecificVehicleAvailabilityQuery.Unavailability>?) {
        // A null list is treated as no unavailabilities, so the month views always get a non-null
        // list.
        this.unavailabilities = unavailabilities ?: emptyList()
        // If populateMonths has not yet set an adapter, this does nothing; the list is used at the
        // next bind.
        adapter?.notifyDataSetChanged()
    }

    fun populateMonths() {
        // The adapter gets a new one-element list each time, so only the selected month is ever
        // shown.
        val adapter = Adapter(mutableListOf(selectedMonth))
        setAdapter(adapter)
        val calendar = this
        // Refreshes the month again after a delay
        Handler().postDelayed({ calendar.adapter?.notifyDataSetChanged() }, 5000)
    }

    override fun getMonthView(): MonthlyUnavailabilityMonthView {
        return MonthlyUnavailabilityMonthView(context)
    }

    override fun bindMonthView(view: MonthlyUnavailabilityMonthView, month: YearMonth) {
        view.setMonthData(
            yearMonth = month, unavailabilities = unavailabilities
        )
    }

    /**
     * The initializer writes the field directly without running the setter, so nothing is shown
     * until selectedMonth is assigned or populateMonths is called.
     */
    var selectedMonth: YearMonth = YearMonth.now()
        set(value) {
            field = value
            populateMonths()
        }

}
