/*
 * Helpers for the bookings screen that turn rental data into display values. getStatusResources
 * maps a RentalStatus to a StatusTheme through toStatusTheme, then buildStatusResources resolves
 * the chip drawables and text colour under that theme. formatDurationShort and formatDurationLong
 * share one path: computeDuration splits the span into days, hours and minutes, and
 * computeVisibleParts picks which of them to print for the chosen DurationDisplayMode. The bitmap
 * helpers draw a drawable at a width given in dp, keeping its aspect ratio. The rest shares
 * booking details and converts LocalDateTime values in the device's default zone.
 */
package com.cyrobex.app.owner.views.mybookings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.rental.MyBookingsRentalData
import com.syvito.apollo.formatAddress
import com.syvito.apollo.type.RentalStatus
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.shared.ReviewPrompter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

object MyBookingsUtils {

    /**
     * toStatusTheme never returns UNKNOWN; buildStatusResources styles it the same as RED.
     */
    enum class StatusTheme {
        GREEN,        // CONFIRMED, COMPLETED
        YELLOW,       // PENDING
        RED,          // IN_PROGRESS
        GREY_SOLID,   // CANCELLED_BY_OWNER, CANCELLED_BY_RENTER
        GREY_HOLLOW,  // any other status
        UNKNOWN
    }

    /**
     * Any status not listed, including values added to RentalStatus later, falls to GREY_HOLLOW.
     */
    fun toStatusTheme(status: RentalStatus): StatusTheme = when (status) {
        RentalStatus.CONFIRMED -> StatusTheme.GREEN
        RentalStatus.IN_PROGRESS -> StatusTheme.RED
        RentalStatus.COMPLETED -> StatusTheme.GREEN
        RentalStatus.CANCELLED_BY_OWNER -> StatusTheme.GREY_SOLID
        RentalStatus.CANCELLED_BY_RENTER -> StatusTheme.GREY_SOLID
        RentalStatus.PENDING -> StatusTheme.YELLOW
        else -> StatusTheme.GREY_HOLLOW
    }

    /**
     * The drawables come from Context.getDrawable and are typed as nullable. textColor is an ARGB
     * int that is 0 when the theme does not set textColor.
     */
    data class StatusResources(
        val solid: Drawable?,
        val outlined: Drawable?,
        val textColor: Int
    )

    /**
     * Create the StatusResources required for a given RentalStatus using
     * the theme matching that status. Only the "solid" and "outlined" status-chip
     * backgrounds are assembled, and only the text color within these
     * themes is retrieved.
     */
    fun getStatusResources(context: Context, status: RentalStatus) =
        buildStatusResources(context, toStatusTheme(status))

    /**
     * Build the StatusResources required for a given StatusTheme using the
     * given context wrapped in the matching theme. Only the "solid" and "outlined" status-chip
     * backgrounds are assembled, and only the text color within these
     * themes is retrieved.
     */
    private fun buildStatusResources(context: Context, theme: StatusTheme): StatusResources {
        /**
         * The when is an expression over the enum, so a new StatusTheme constant will not compile
         * until it is mapped here.
         */
        val themeResource = when (theme) {
            StatusTheme.GREEN -> R.style.Theme_App_Status_Green
            StatusTheme.YELLOW -> R.style.Theme_App_Status_Yellow
            StatusTheme.RED, StatusTheme.UNKNOWN -> R.style.Theme_App_Status_Red
            StatusTheme.GREY_SOLID -> R.style.Theme_App_Status_Grey
            StatusTheme.GREY_HOLLOW -> R.style.Theme_App_Status_Grey_Hollow
        }
        /**
         * Attribute lookups and drawable loading below resolve against the status theme rather
         * than the caller's theme. As a result, the same two drawable resources can look different
         * for each status.
         */
        val themedContext = ContextThemeWrapper(context, themeResource)

        /**
         * Index 0 is textColor, the only requested attribute, and it defaults to 0 when missing.
         * The TypedArray must be recycled after reading, so the colour is copied out first.
         */
        val textColor = themedContext.obtainStyledAttributes(intArrayOf(android.R.attr.textColor))
            .let { attrs ->
                @ColorInt val color = attrs.getColor(0, 0)
                attrs.recycle()
                color
            }

        return StatusResources(
            solid = themedContext.getDrawable(R.drawable.my_booking_status_solid),
            outlined = themedContext.getDrawable(R.drawable.my_booking_status_outlined),
            textColor = textColor
        )
    }

    /**
     * The width is desiredDp converted to pixels, and the height scales by intrinsic height over
     * width. If dpToPx gives 80 and the drawable is 24×36, the bounds become 80×120. The !! throws
     * if the resource cannot be loaded.
     */
    fun createCarPinBitmap(context: Context, desiredDp: Float): Bitmap {
        val carPinDr = ContextCompat.getDrawable(context, R.drawable.car_pin)!!

        carPinDr.setBounds(
            0,
            0,
            desiredDp.dpToPx().toInt(),
            (desiredDp.dpToPx() * carPinDr.intrinsicHeight / carPinDr.intrinsicWidth).toInt()
        )

        // The bitmap matches the bounds, and the bounds start at the origin, so the drawable fills
        // it exactly.
        return Bitmap.createBitmap(
            carPinDr.bounds.width(),
            carPinDr.bounds.height(),
            Bitmap.Config.ARGB_8888
        ).also { bmp ->
            val canvas = Canvas(bmp)
            carPinDr.draw(canvas)
        }
    }

    /**
     * Compute and format a duration into "d. h. m.", e.g. "2d 3h 14m".
     */
    fun formatDurationShort(
        startDateTime: LocalDateTime?,
        endDateTime: LocalDateTime?,
        displayMode: DurationDisplayMode = DurationDisplayMode.SKIP_LEADING_ZEROS
    ) = computeDuration(startDateTime, endDateTime).let { delta ->
        buildList {
            // For example, (2, 3, 14) gives "2d 3h 14m", and (0, 0, 5) with SKIP_LEADING_ZEROS
            // gives "5m".
            val visibility = computeVisibleParts(delta, displayMode)

            if (visibility.first) add("${delta.first}d")
            if (visibility.second) add("${delta.second}h")
            if (visibility.third) add("${delta.third}m")
        }
            .joinToString(" ")
    }

    /**
     * Compute and format a duration into "d. h. m.", e.g. "2 days 3 hours 1 min".
     */
    fun formatDurationLong(
        startDateTime: LocalDateTime?,
        endDateTime: LocalDateTime?,
        displayMode: DurationDisplayMode = DurationDisplayMode.SKIP_LEADING_ZEROS
    ) = computeDuration(startDateTime, endDateTime).let { delta ->
        buildList {
            val visibility = computeVisibleParts(delta, displayMode)

            // The singular form is used only for exactly 1, so 0 prints as "0 days" and the same
            // rule applies to hours and mins.
            if (visibility.first) add(
                with(delta.first) { if (this == 1L) "${delta.first} day" else "${delta.first} days" }
            )
            if (visibility.second) add(
                with(delta.second) { if (this == 1L) "${delta.second} hour" else "${delta.second} hours" }
            )
            if (visibility.third) add(
                with(delta.third) { if (this == 1L) "${delta.third} min" else "${delta.third} mins" }
            )
        }
            .joinToString(" ")
    }

    /**
     * Return a Triple representing the time difference between two LocalDateTime objects as:
     * - first: integer number of whole days
     * - second: integer number of leftover whole hours
     * - third: integer number of leftover whole minutes
     * If either start or end are null, the current time is used in its place.
     */
    fun computeDuration(startDateTime: LocalDateTime?, endDateTime: LocalDateTime?) = run {
        // Each null reads the clock on its own, so two nulls give a span of about zero, which
        // formats as "0m".
        val start: LocalDateTime = startDateTime ?: LocalDateTime.now()
        val end: LocalDateTime = endDateTime ?: LocalDateTime.now()

        // The span is measured between local wall-clock times with no zone. Seconds and
        // milliseconds below a minute are dropped, so 2 days 3 h 14 min 50 s gives (2, 3, 14).
        // TimeUnit truncates toward zero, so if end is before start, the parts come out zero or
        // negative: minus 90 minutes gives (0, -1, -30).
        val deltaMillis = ChronoUnit.MILLIS.between(start, end)
        val days: Long = TimeUnit.MILLISECONDS.toDays(deltaMillis)
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(deltaMillis - TimeUnit.DAYS.toMillis(days))
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(deltaMillis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))

        Triple(days, hours, minutes)
    }

    /**
     * Compute which parts of a duration should be shown.
     */
    fun computeVisibleParts(
        delta: Triple<Long, Long, Long>,
        displayMode: DurationDisplayMode
    ): Triple<Boolean, Boolean, Boolean> {
        val days = delta.first
        val hours = delta.second
        val minutes = delta.third

        // SKIP_LEADING_ZEROS hides only zero units before the first non-zero one, while
        // SKIP_ANY_ZEROS hides every zero unit. For (1, 0, 5), the first mode shows all three and
        // the second shows only days and minutes.
        val dayVisible: Boolean = when (displayMode) {
            DurationDisplayMode.SHOW_ALL -> true
            DurationDisplayMode.SKIP_LEADING_ZEROS -> days != 0L
            DurationDisplayMode.SKIP_ANY_ZEROS -> days != 0L
        }

        val hourVisible: Boolean = when (displayMode) {
            DurationDisplayMode.SHOW_ALL -> true
            DurationDisplayMode.SKIP_LEADING_ZEROS -> !(days == 0L && hours == 0L)
            DurationDisplayMode.SKIP_ANY_ZEROS -> hours != 0L
        }

        val minVisible: Boolean = when (displayMode) {
            DurationDisplayMode.SHOW_ALL -> true
            DurationDisplayMode.SKIP_LEADING_ZEROS -> !(days == 0L && hours == 0L && minutes == 0L)
            DurationDisplayMode.SKIP_ANY_ZEROS -> minutes != 0L
        }

        // Minutes are forced visible when neither days nor hours are shown, so the formatted text
        // is never empty. For example, (0, 0, 0) with SKIP_ANY_ZEROS still gives "0m".
        return Triple(dayVisible, hourVisible, minVisible || (!hourVisible && !dayVisible))
    }

    enum class DurationDisplayMode {
        SHOW_ALL,
        SKIP_LEADING_ZEROS,
        SKIP_ANY_ZEROS
    }

    /**
     * Draws the same way as createCarPinBitmap, defaulting to 32dp wide.
     */
    fun createMapMarkerBitmap(context: Context, desiredDp: Float = 32f): Bitmap {
        val mapMarker: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_new_map_marker)!!

        mapMarker.setBounds(
            0,
            0,
            desiredDp.dpToPx().toInt(),
            (desiredDp.dpToPx() * mapMarker.intrinsicHeight / mapMarker.intrinsicWidth).toInt()
        )

        return Bitmap.createBitmap(
            mapMarker.bounds.width(),
            mapMarker.bounds.height(),
            Bitmap.Config.ARGB_8888
        ).also { bmp ->
            val canvas = Canvas(bmp)
            mapMarker.draw(canvas)
        }
    }

    /**
     * The subject is the vehicle location's formatted address, and it is null if any link in that
     * chain is null. The rental's start and end are passed on to ReviewPrompter.share.
     */
    fun shareRentalDetails(context: Context, rental: MyBookingsRentalData) {
        val appName = context.getString(R.string.app_name)
        val ref = rental.bookingReference()
        val reg = rental.vehicle()?.fragments()?.vehicleResult()?.registration
        val message = "$appName rental $ref for vehicle $reg"
        val subject = rental.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment?.formatAddress()

        ReviewPrompter.share(context, message, subject, rental.start(), rental.end())
    }

    /**
     * Reads the local time in the device's default zone, adds whole seconds times 1000 to the
     * millisecond part of the nanos, and truncates anything below a millisecond. For example,
     * .123456789 contributes 123.
     */
    fun toEpochMillis(dateTime: LocalDateTime) = dateTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L + dateTime.nano / 1_000_000

    /**
     * Returns null for a null input. Attaching the zone lets formatters that print zone or offset
     * fields work.
     */
    fun formatDateTime(dateTime: LocalDateTime?, formatter: DateTimeFormatter): String? =
        dateTime?.atZone(ZoneId.systemDefault())?.format(formatter)
}
