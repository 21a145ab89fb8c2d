/*
 * Date and time helpers over ThreeTen types: an interval overlap test, fixed-pattern formatters,
 * an inclusive business-hours check and a relative timestamp formatter. The nullable-receiver
 * formatters return null for a null receiver instead of throwing.
 */
package com.cyrobex.app.extensions

import com.cyrobex.app.shared.BusinessHours
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The third clause makes intervals that only touch count as overlapping: start 09:00, end 10:00
 * against a target of 10:00 to 11:00 gives true, because start is not after 10:00 and end is not
 * before it.
 */
fun overlaps(
    start: LocalDateTime,
    end: LocalDateTime,
    targetStart: LocalDateTime,
    targetEnd: LocalDateTime
) = (!start.isBefore(targetStart)
        && start.isBefore(targetEnd))
        || (end.isAfter(targetStart)
        && !end.isAfter(targetEnd))
        || (!start.isAfter(targetStart)
        && !end.isBefore(targetStart))
        || (!end.isBefore(targetEnd)
        && !start.isAfter(targetStart))

fun LocalDate?.formatShortDate(): String? {
    return this?.format(DateTimeFormatter.ofPattern("eee dd MMM"))
}

fun LocalTime.formatHourMinute(): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm"))
}

/**
 * Twelve-hour clock with zero padding and no space, so 14:05 becomes "02:05PM"; the AM/PM text
 * follows the default locale.
 */
fun LocalTime?.formatTimeWithAmPm(): String? {
    return this?.format(DateTimeFormatter.ofPattern("hh:mma"))
}

fun LocalDateTime.formatFullDate(): String? {
    // Turned into a zoned value in the system zone before it is formatted with a day name, day,
    // month name and year.
    val dateToFormat = this.atZone(ZoneId.systemDefault())
    return dateToFormat?.format(DateTimeFormatter.ofPattern("EEEE d MMMM y"))
}

/**
 * Inclusive at both ends, so exactly BusinessHours.opening and exactly BusinessHours.closing both
 * count as within range.
 */
fun LocalTime.isWithinRange() =
        ((this.isAfter(BusinessHours.opening) || this == BusinessHours.opening)
                && (this.isBefore(BusinessHours.closing) || this == BusinessHours.closing))

fun LocalDateTime.formatRelative(): String {
    val today = LocalDateTime.now()
    return when {
        // A timestamp on today's date shows only its time.
        this.toLocalDate() == today.toLocalDate() -> this.format(DateTimeFormatter.ofPattern("HH:mm"))
        // Any other time later than this moment minus seven days shows the weekday name, and that
        // includes future dates. Older ones fall through to the numeric date.
        this.isAfter(today.minusDays(7)) -> this.format(DateTimeFormatter.ofPattern("EEEE"))
        else -> this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }
}

fun LocalDateTime.isBeforeOrEqual(
    targetDateTime: LocalDateTime
) = this.isEqual(targetDateTime) || this.isBefore(targetDateTime)
