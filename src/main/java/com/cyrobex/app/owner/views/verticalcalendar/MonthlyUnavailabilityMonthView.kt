/*
 * Renders one calendar month in which each day shows whether a rental overlaps it and which
 * user-defined blocks cover it. setMonthData hands bindMonth three per-cell callbacks. Only the
 * middle callback filters the unavailability list against the date. The other two callbacks bind
 * the day with no availability data; one of them passes afterLastDay.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.cyrobex.app.extensions.filterOverlapping
import org.threeten.bp.YearMonth

class MonthlyUnavailabilityMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MonthView<BookingDayView>(
    context, attrs, defStyleAttr, VerticalCalendarView.Mode.MONTHLY_UNAVAILABILITY
) {

    override fun getDayView(): BookingDayView {
        return BookingDayView(context)
    }

    /**
     * Returns true as soon as any overlapping entry is a rental; user-defined entries alone give
     * false.
     */
    private fun hasBookings(unavailabilitiesForDate: List<GetSpecificVehicleAvailabilityQuery.Unavailability>): Boolean =
        unavailabilitiesForDate.filterIsInstance<GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>().any()

    fun setMonthData(
        yearMonth: YearMonth,
        unavailabilities: List<GetSpecificVehicleAvailabilityQuery.Unavailability>
    ) {
        bindMonth(yearMonth, { dayView, monthDate ->
            dayView.bindDay(monthDate, true)
        }, { dayView, monthDate ->
            // Marks rentals and user-defined unavailabilities overlapping this date
            val unavailabilitiesForDate = monthDate.filterOverlapping(unavailabilities)
            // Suppose a date overlaps one rental and one user-defined block. Then hasBooking is
            // true, and the list passed on holds only the one user-defined entry.
            dayView.bindDay(
                day = monthDate,
                hasBooking = hasBookings(unavailabilitiesForDate),
                unavailabilities = unavailabilitiesForDate.filterIsInstance<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>(),
            )
        }, { dayView, monthDate ->
            dayView.bindDay(monthDate, afterLastDay = true)
        })
    }
}
