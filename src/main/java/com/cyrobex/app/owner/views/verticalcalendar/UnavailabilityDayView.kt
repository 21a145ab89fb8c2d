/*
 * Renders one cell of the availability calendar, with whole-day blocks as a background and the
 * other entries as horizontal bands. bindDay forwards the date to CalendarDayView and splits the
 * unavailabilities with strictlyContains. It picks text colour and background from the resulting
 * flags and turns the kept entries into band rectangles in foregrounds. drawOverlay paints each
 * band, and onSizeChanged rebuilds them, because their pixel positions depend on the cell's width
 * and height.
 */
package com.cyrobex.app.owner.views.verticalcalendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability
import com.cyrobex.app.R
import com.cyrobex.app.extensions.getUnavailableEnd
import com.cyrobex.app.extensions.getUnavailableStart
import com.cyrobex.app.utils.strictlyContains
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/**
 * Day cell that fills days which are unavailable all day, and draws each unavailability as a
 * band across the cell, sized to the part of the day it covers.
 */
class UnavailabilityDayView : CalendarDayView
{
    // Entries kept by the bindDay filter, stored so that onSizeChanged can rebuild the bands
    // without a new bind.
    private var unavailabilities: List<Unavailability> = listOf()
    // One clip rectangle and drawable per kept entry; drawOverlay reads it, and setForegrounds
    // clears and refills it.
    private val foregrounds = mutableListOf<UnavailabilityContainer>()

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

        val isAfterLastDay = beforeFirstDay || afterLastDay
        val isToday = day == LocalDate.now()

        // Unavailability covers more than the day
        val fromDate = day.atStartOfDay()
        val toDate = day.plusDays(1).atStartOfDay()

        // Entries for which strictlyContains returns true for the day bounds are removed here.
        // They drive the whole-day background, while the kept ones become bands.
        this.unavailabilities = unavailabilities.filter {
            !strictlyContains(
                fromDate,
                toDate,
                it.getUnavailableStart(),
                it.getUnavailableEnd()
            )
        }

        // True when at least one entry was removed; an empty list gives false.
        val isUnavailableAllDay = this.unavailabilities.size < unavailabilities.size

        // Fonts
        this.updateTypeface()
        // Colours
        this.updateTextColour(isToday, isUnavailableAllDay, isAfterLastDay)
        this.updateBackground(isToday, hasBooking, isUnavailableAllDay)
        this.setForegrounds(this.unavailabilities)
    }

    override fun drawOverlay(canvas: Canvas) {
        foregrounds.forEach { container ->
            val checkpoint = canvas.save()
            // Each band draws its full-cell drawable, but only inside its own rect. Restoring in
            // finally removes the clip even if draw throws, so later bands and drawing are not
            // clipped.
            canvas.clipRect(container.rect)
            try {
                container.foreground.draw(canvas)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bands built at bind time use that moment's width and height, which are 0 before the
        // first layout, so they are rebuilt from the stored entries on every size change.
        this.setForegrounds(this.unavailabilities)
    }

    private fun updateBackground(
        isToday: Boolean,
        hasBooking: Boolean,
        isUnavailableAllDay: Boolean
    ) {
        this.setDayBackground(
            when {
                // Today's drawable takes priority over the whole-day states. A day that is not
                // blocked all day gets no background, whatever hasBooking is.
                isToday -> {
                    ContextCompat.getDrawable(context, R.drawable.calendar_day_today_background)
                }
                isUnavailableAllDay && hasBooking -> {
                    ContextCompat.getDrawable(context, R.drawable.calendar_day_booking_background)
                }
                isUnavailableAllDay && !hasBooking -> {
                    ContextCompat.getDrawable(context, R.drawable.calendar_day_unavailable_background)
                }
                else -> {
                    null
                }
            }?.apply {
                this.bounds = Rect(0, 0, this@UnavailabilityDayView.width, this@UnavailabilityDayView.height)
            }
        )
    }

    private fun updateTextColour(isToday: Boolean, isUnavailableAllDay: Boolean, isLastDay: Boolean) {
        this.setTextColour(
            when {
                // isLastDay receives the padding flag from bindDay, so every neighbouring-month
                // cell is pale blue before the other checks run.
                isLastDay -> {
                    ContextCompat.getColor(context, R.color.paleBlue)
                }
                isUnavailableAllDay -> {
                    ContextCompat.getColor(context, R.color.white)
                }
                isToday -> {
                    ContextCompat.getColor(context, R.color.white)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.brownGrey)
                }
            }
        )
    }

    private fun setForegrounds(unavailabilities: List<Unavailability>) {
        foregrounds.clear()
        // This local list shadows the field, which is why the field is written as this.foregrounds
        // when it is filled below.
        val foregrounds = unavailabilities.map {
            // The day's midnight as epoch milliseconds, reading the local date-time as UTC. The
            // entry times below are converted the same way, so each difference is pure time of
            // day.
            val startTimestamp = this.day.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000
            // Elapsed fraction of the day, scaled to pixels. With width 120, a start of 06:00
            // gives 21,600,000 / 86,400,000 = 0.25, so 30 px, and an end of 18:00 gives 90 px.
            // Times before this midnight or after the next give values below 0 or above width.
            val startOffset = ((it.getUnavailableStart().toInstant(ZoneOffset.UTC).toEpochMilli() - startTimestamp) / MILLIS_PER_DAY) * width
            val endOffset = ((it.getUnavailableEnd().toInstant(ZoneOffset.UTC).toEpochMilli() - startTimestamp) / MILLIS_PER_DAY) * width

            // Rental entries use the booking drawable and all others the unavailable one; !!
            // throws if the drawable cannot be loaded.
            val foreground = UnavailabilityContainer(
                rect = Rect(startOffset.toInt(), 0, endOffset.toInt(), height),
                foreground = ContextCompat.getDrawable(
                    context,
                    when (it) {
                        is AsUnavailabilityRental -> R.drawable.calendar_day_booking_background
                        else -> R.drawable.calendar_day_unavailable_background
                    }
                )!!.apply {
                    // The drawable spans the whole cell, and the band rect limits what drawOverlay
                    // lets it paint.
                    this.bounds = Rect(0, 0, this@UnavailabilityDayView.width, this@UnavailabilityDayView.height)
                }
            )
            foreground
        }

        this.foregrounds.addAll(foregrounds)
    }

    private fun updateTypeface() {
        this.setTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.cyrobex_regular
            )
        )
    }

    // Pairs a band's clip rectangle with the drawable painted inside it.
    data class UnavailabilityContainer(val rect: Rect, val foreground: Drawable)

    companion object {
        /**
         * Milliseconds in a day, 24 × 60 × 60 × 1000, held as a Float so the band offsets are
         * computed in floating point.
         */
        private const val MILLIS_PER_DAY = 8.64E7f
    }
}
