/*
 * Converts between java.util Date and Calendar and threeten LocalDate and LocalDateTime in the
 * system default zone, and formats dates, times and durations for display. The countdown path
 * turns a LocalDateTime into a Date through toDateTime, then passes its epoch millis to
 * RentalPeriod.describeDuration, which measures the gap from now. formatLocalDate and
 * formatLocalDateTime use the same Calendar conversion before SimpleDateFormat. Any fields that
 * the conversion does not set keep the values of the calendar that getCalendar returns.
 */
package com.cyrobex.app.extensions

import android.annotation.SuppressLint
import android.widget.TextView
import com.cyrobex.app.R
import com.cyrobex.app.utils.logTrace
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

fun Date.toLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

@SuppressLint("SetTextI18n")
fun TextView.setCountdownText(
    formatDate: LocalDateTime?,
    refresh: Boolean,
    isInProgress: Boolean
) {
    // An in-progress rental always shows open_rental; a null date or refresh set to false clears
    // the text by assigning null.
    text = if (isInProgress) {
        context.getString(R.string.open_rental)
    } else if (formatDate != null && refresh) {
        val startTimeMillis = formatDate.toDateTime().time
        logTrace("getDaysHoursMinutes countDown $formatDate")
        logTrace("getDaysHoursMinutes countDown ${formatDate.toDateTime()}")
        logTrace("getDaysHoursMinutes countDown $startTimeMillis")
        // Time remaining from now until the given start time
        val timeString = RentalPeriod.describeDuration(null, startTimeMillis)

        // When describeDuration returns text equal to the start_rental string, it is shown alone;
        // any other duration, such as "2 days", is wrapped by rental_starts_in.
        if (timeString != context.getString(R.string.start_rental)) {
            context.getString(R.string.rental_starts_in, timeString)
        } else {
            timeString
        }
    } else {
        null
    }
}

fun Date.formatDate(dateFormat: String): String {
    val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
    return sdf.format(this) ?: ""
}

/**
 * Returns a chunk with a leading space, such as " 3 hours", or an empty string for zero; for
 * exactly 1 it strips every "s", so "minutes" becomes " 1 minute".
 */
fun Long.formatUnit(display: String): String {
    return if (this != 0L)
        " $this ${
            if (this == 1L) {
                display.replace("s", "")
            } else {
                display
            }
        }" else ""
}

/**
 * The default pattern reads ISO-8601 with milliseconds and an offset. The current time is used
 * only if parse returns null; an unparseable string makes SimpleDateFormat throw ParseException.
 */
fun String.parseDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"): Date {
    val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
    return sdf.parse(this) ?: Date()
}

fun LocalDate.toDate(): Date {
    // Only date fields are copied; hour, minute, second and millisecond keep whatever the calendar
    // already holds.
    return getCalendar().apply {
        set(Calendar.DAY_OF_YEAR, dayOfYear)
        set(Calendar.MONTH, monthValue - 1)
        set(Calendar.YEAR, year)
    }.time
}

fun LocalDateTime.toDateTime(): Date {
    // Copies the date and time down to the second; nanoseconds are dropped, and milliseconds keep
    // the calendar's existing value.
    return getCalendar().apply {
        set(Calendar.DAY_OF_YEAR, dayOfYear)
        set(Calendar.MONTH, monthValue - 1)
        set(Calendar.YEAR, year)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
    }.time
}

fun Date.formatTime12h(): String {
    // "hh" with "a" gives a 12-hour clock with an AM/PM marker and no space, e.g. 03:05PM.
    val sdf = SimpleDateFormat("hh:mma", Locale.getDefault())
    return sdf.format(this)
}

fun LocalDateTime.formatDayLabel(): String {
    return "${dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())} $dayOfMonth ${
        month.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        )
    }"
}

/**
 * A null receiver yields null; otherwise the result looks like "7 Mar 09:05", using the locale's
 * short month name.
 */
fun LocalDateTime?.formatDateTimeShort(): String? {
    return this?.let {
        "${dayOfMonth} ${
            month.getDisplayName(
                TextStyle.SHORT,
                Locale.getDefault()
            )
        } ${hour.toString().padStart(2, '0')}:${
            minute.toString().padStart(2, '0')
        }"
    }
}

fun LocalDateTime.formatTimeHhmm(): String {
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}

fun Date.formatTimeRemaining(dateTill: Date): String {
    // Integer division truncates, so 90,061,000 ms gives " 1 day 1 hour 1 minute"; negative or
    // sub-minute gaps give an empty string.
    val diff = dateTill.time - this.time
    val days = diff / (1000 * 60 * 60 * 24)
    val hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
    val minutes = (diff % (1000 * 60 * 60)) / (1000 * 60)
    return when {
        days > 0 -> "${days.formatUnit("days")}${hours.formatUnit("hours")}${minutes.formatUnit("minutes")}"
        hours > 0 -> "${hours.formatUnit("hours")}${minutes.formatUnit("minutes")}"
        minutes > 0 -> "${minutes.formatUnit("minutes")}"
        else -> ""
    }
}

fun LocalDate.formatLocalDate(dateFormat: String): String {
    return this.toDate().formatDate(dateFormat)
}

fun LocalDateTime.formatLocalDateTime(dateFormat: String): String {
    return this.toDateTime().formatDate(dateFormat)
}

/**
 * Each call returns a fresh instance at the current instant.
 */
fun calendarNow(): Calendar = Calendar.getInstance()

fun currentDate(): Date = Date()
