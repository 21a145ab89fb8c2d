/*
 * Binds one cell of the booking calendar. bindDay passes the date and month-edge flags to
 * CalendarDayView and works out whether the day is past, today, booked or blocked all day. It then
 * sets typeface, text colour, strike-through and background in that order. Every flag is derived
 * from the arguments and LocalDate.now(), so the cell only reflects a new date or new data when it
 * is bound again.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability
import com.cyrobex.app.R
import com.cyrobex.app.extensions.getUnavailableEnd
import com.cyrobex.app.extensions.getUnavailableStart
import com.cyrobex.app.utils.strictlyContains
import org.threeten.bp.LocalDate

/**
 * Day cell that greys out and crosses out days which are past, outside the month, booked
 * or unavailable all day, and highlights today with a circle.
 */
class BookingDayView : CalendarDayView
{
    // Holds the entries kept by the filter in bindDay, those for which strictlyContains returned
    // false, and is reassigned on every bind.
    private var unavailabilities: List<Unavailability> = listOf()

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
        hasBooking: Boolean = false,
        unavailabilities: List<Unavailability> = listOf(),
    ) {
        super.bindDay(day, beforeFirstDay, afterLastDay)

        val isBeforeToday = day.isBefore(LocalDate.now())
        // Set for leading and trailing padding cells alike, not only those after the month's last
        // day.
        val isAfterLastDay = beforeFirstDay || afterLastDay
        val isToday = day == LocalDate.now()
        // Unavailability covers more than the day
        val fromDate = day.atStartOfDay()
        val toDate = day.plusDays(1).atStartOfDay()

        // An entry is dropped when strictlyContains, given the day's midnight-to-midnight bounds
        // and the entry's start and end, returns true.
        this.unavailabilities = unavailabilities.filter {
            !strictlyContains(
                fromDate,
                toDate,
                it.getUnavailableStart(),
                it.getUnavailableEnd()
            )
        }

        // Any dropped entry makes the day count as unavailable all day: three entries with one
        // dropped give 2 < 3, so true, while an empty list gives 0 < 0, so false.
        val isUnavailableAllDay = this.unavailabilities.size < unavailabilities.size

        // Fonts
        this.updateTypeface()
        // Colours
        this.updateTextColour(isToday, isBeforeToday, hasBooking, isUnavailableAllDay, isAfterLastDay)
        this.updateBookingIndicator(hasBooking, isUnavailableAllDay)
        this.setBackgrounds(isToday)
    }

    private fun updateTextColour(
        isToday: Boolean,
        isBeforeToday: Boolean,
        hasBooking: Boolean,
        isUnavailableAllDay: Boolean,
        isAfterLastMonth: Boolean
    ) {
        // The grey conditions are checked before today, so today with a booking shows platinum
        // rather than white. Black is left for in-month days that are not past, booked, blocked or
        // today.
        this.setTextColour(
            ContextCompat.getColor(
                context,
                if (isBeforeToday || isAfterLastMonth || hasBooking || isUnavailableAllDay) {
                    R.color.secondary_platinum
                } else if (isToday) {
                    R.color.primary_white
                } else {
                    R.color.primary_black
                }
            )
        )
    }

    private fun setBackgrounds(isToday: Boolean) {
        if (isToday) {
            this.setDayBackground(
                ContextCompat
                    .getDrawable(context, R.drawable.damage_circle_bg_watermelon)
                    ?.apply {
                        // Insets the circle 12 px on every side, using the view's width and height
                        // at bind time.
                        bounds = Rect(12, 12, this@BookingDayView.width - 12, this@BookingDayView.height - 12)
                    })
        } else {
            this.setDayBackground(null)
        }
    }

    private fun updateBookingIndicator(hasBooking: Boolean, isUnavailableAllDay: Boolean) {
        // Only booked or fully unavailable days get the strike-through; nothing is applied
        // otherwise.
        if (hasBooking || isUnavailableAllDay) {
            this.applyStrikeThrough()
        }
    }

    private fun updateTypeface() {
        this.setTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.cyrobex_regular
            )
        )
    }
}
