/*
 * Date parsing and formatting helpers that always work in UTC. parseMillis turns a string into
 * epoch milliseconds, using Long.MIN_VALUE as a "no date" marker when asked not to fall back to
 * the current time. format converts that marker to an empty string. formatDateString chains the
 * two functions, so an unparsable input gives "" unless the current time is requested.
 */
package app.media

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    @JvmStatic
    fun utcTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")

    @JvmStatic
    fun utcCalendar(): Calendar = Calendar.getInstance(utcTimeZone())

    @JvmStatic
    fun calendarOf(timeInMillis: Long): Calendar = utcCalendar().apply { this.timeInMillis = timeInMillis }

    @JvmStatic
    fun utcDateFormat(format: String): SimpleDateFormat {
        // The pattern is read with the device locale, so month and day names follow it, while the
        // time zone is always UTC.
        return SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = utcTimeZone() }
    }

    /**
     * @return the parsed date in milliseconds. The returned time in a UTC format, which means you need to use UTC format like
     * [DateFormat] when you format the resulting date.
     */
    @JvmStatic
    fun parseMillis(
        dateString: String?,
        format: String,
        shouldReturnCurrentDateIfNull: Boolean = true,
        shouldParseAsPastDate: Boolean = false
    ): Long {
        if (dateString.isNullOrBlank())
            // Long.MIN_VALUE marks "no date"; format() turns it into an empty string.
            return if (shouldReturnCurrentDateIfNull) utcCalendar().timeInMillis else Long.MIN_VALUE

        return try {
            var date = utcDateFormat(format).parse(dateString)
            // A parsed date later than now is moved back a century, for example 2070-05-01 becomes
            // 1970-05-01; this is for dates such as birth dates parsed from two-digit years.
            if (shouldParseAsPastDate && date.after(utcCalendar().time)) {
                date = calendarOf(date.time).apply { add(Calendar.YEAR, -100) }.time
            }
            date.time
        } catch (e: Exception) {
            // A parse failure is handled the same way as blank input.
            if (shouldReturnCurrentDateIfNull) utcCalendar().timeInMillis else Long.MIN_VALUE
        }
    }

    @JvmStatic
    fun formatMillis(timeInMillis: Long, outputFormat: String): String {
        return format(timeInMillis, outputFormat, false)
    }

    @JvmStatic
    fun formatDateString(
        dateString: String?,
        format: String,
        outputFormat: String,
        shouldReturnCurrentDateIfNull: Boolean = false,
        asPastDate: Boolean = false
    ): String {
        val time = parseMillis(dateString, format, shouldReturnCurrentDateIfNull, asPastDate)
        // Passing false here means a Long.MIN_VALUE from the parse yields "" rather than today's
        // date.
        return format(time, outputFormat, false)
    }

    fun format(timeInMillis: Long, format: String, shouldReturnCurrentDateIfNull: Boolean): String {
        return try {
            when {
                timeInMillis != Long.MIN_VALUE -> utcDateFormat(format).format(Date(timeInMillis))
                !shouldReturnCurrentDateIfNull -> ""
                else -> utcDateFormat(format).format(Date(utcCalendar().timeInMillis))
            }
        } catch (e: Exception) {
            Log.e("DateUtils", "Failed to format date", e)
            ""
        }
    }
}
