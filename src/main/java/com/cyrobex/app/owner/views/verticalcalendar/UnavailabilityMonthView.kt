/*
 * Builds one month of unavailability day cells. Padding days before and after the month are
 * flagged and made unclickable. Each real day is marked as booked when a rental unavailability
 * overlaps it, and its click is passed to onDateClicked with that day.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.util.AttributeSet
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability
import com.cyrobex.app.R
import com.cyrobex.app.extensions.filterOverlapping
import org.threeten.bp.YearMonth

class UnavailabilityMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MonthView<UnavailabilityDayView>(context, attrs, defStyleAttr, VerticalCalendarView.Mode.UNAVAILABILITY) {

    private fun hasUnavailabilityEntries(unavailabilities: List<Unavailability>): Boolean {
        // True when at least one entry is a rental; other kinds of unavailability do not count.
        return unavailabilities.filterIsInstance<AsUnavailabilityRental>().isNotEmpty()
    }

    override fun getDayView(): UnavailabilityDayView {
        return UnavailabilityDayView(context, null, 0, R.style.VerticalCalendar_DayStyle)
    }

    fun setMonthData(yearMonth: YearMonth, unavailabilities: List<Unavailability>) {
        // Padding cells clear their click listener so that a recycled cell does not keep the
        // previous day's listener. Month cells receive the booking flag, taken only from rentals
        // that overlap the day, together with the full unfiltered list.
        bindMonth(
            yearMonth,
            bindStartPadding = { view, day ->
                view.bindDay(day, beforeFirstDay = true)
                view.setOnClickListener(null)
            },
            bindMonthDay =  { view, day ->
                val rentalUnavailabilities = day.filterOverlapping(unavailabilities).filterIsInstance<AsUnavailabilityRental>()
                view.bindDay(day, hasBooking = hasUnavailabilityEntries(rentalUnavailabilities), unavailabilities = unavailabilities)

                view.setOnClickListener {
                    onDateClicked?.invoke(day)
                }
            },
            bindEndPadding =  { view, day ->
                view.bindDay(day, afterLastDay = true)
                view.setOnClickListener(null)
            }
        )
    }
}
