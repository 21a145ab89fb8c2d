/*
 * Helpers for LocalDate: a check of whether a date can still be booked, two numeric formatters,
 * and a filter that picks the unavailability periods touching a given calendar day. The filter
 * relies on the overlaps and strictlyContains helpers from utils.
 */
package com.cyrobex.app.extensions

import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.cyrobex.app.shared.BusinessHours
import com.cyrobex.app.utils.overlaps
import com.cyrobex.app.utils.strictlyContains
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A date can still be booked if it is after today, or if it is today and the clock has not passed
 * BusinessHours.closing (its callers take false as a day gone).
 */
fun LocalDate.isInPast() : Boolean {
    return (this.isAfter(LocalDate.now())
            || (this == LocalDate.now() && !LocalTime.now().isAfter(BusinessHours.closing)))
}

fun LocalDate?.formatDayMonthYear(): String? {
    return this?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}

fun LocalDate?.formatMonthYear(): String? {
    return this?.format(DateTimeFormatter.ofPattern("MM/yyyy"))
}

fun LocalDate.filterOverlapping(
    unavailabilities: List<GetSpecificVehicleAvailabilityQuery.Unavailability>
): List<GetSpecificVehicleAvailabilityQuery.Unavailability> {
    // The day runs from midnight up to the next midnight.
    val thisEarliestTime = this.atStartOfDay()
    val thisLatestTime = this.plusDays(1L).atStartOfDay()

    val filteredList = mutableListOf<GetSpecificVehicleAvailabilityQuery.Unavailability>()
    // Each unavailability is kept if it overlaps the day, contains the whole day, or lies inside
    // it. Input order is preserved and duplicates are kept, and an empty input gives an empty
    // list.
    unavailabilities.forEach { rental ->
        val hasStartEndOverlap = overlaps(thisEarliestTime, thisLatestTime, rental.getUnavailableStart(), rental.getUnavailableEnd())
        val isParentRange = strictlyContains(rental.getUnavailableStart(), rental.getUnavailableEnd(), thisEarliestTime, thisLatestTime)
        val isChildRange = strictlyContains(thisEarliestTime, thisLatestTime, rental.getUnavailableStart(), rental.getUnavailableEnd())
        if (hasStartEndOverlap || (isParentRange) || (isChildRange)) {
            filteredList.add(rental)
        }
    }
    return filteredList
}
