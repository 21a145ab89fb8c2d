package com.cyrobex.app.owner.views.daytimegraph

import android.graphics.RectF
import com.cyrobex.app.extensions.smoothTowards
import org.threeten.bp.LocalDateTime

internal class TimePeriod(private var day: Day, val startTime: LocalDateTime, endTime: LocalDateTime) {

    enum class Day {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }

    /**
     * Changing endTime marks the period dirty so the next layout recomputes its target. startTime
     * cannot change.
     */
    var endTime: LocalDateTime = endTime
        set(value) {
            dirty = true
            field = value
        }

    private var dirty = true

    val bounds = RectF()
    private val targetBounds = RectF()

    // Moves the drawn bounds a step towards the laid out bounds; true while they still differ.
    fun hasMoved(): Boolean {
        bounds.smoothTowards(targetBounds, 8f)
        return bounds != targetBounds
    }

    fun layout(maxGraphWidth: Float, maxGraphHeight: Float, barMargin: Float, marginTop: Float) {
        // Targets are computed only on the first layout or after endTime changes; a new graph size
        // alone does not move them.
        if (!dirty) return
        // For Wednesday (ordinal 2) with width 280, the bar spans 80 to 120 minus the margins. A
        // 06:00 start sits at a quarter of the height, and a 00:00 end maps to the bottom.
        targetBounds.set(
            day.ordinal / 7f * maxGraphWidth + barMargin,
            (startTime.hour * 60 + startTime.minute) / (24f * 60f) * maxGraphHeight + marginTop,
            day.ordinal / 7f * maxGraphWidth + maxGraphWidth / 7f - barMargin,
            ((if (endTime.hour == 0) 24 else endTime.hour) * 60 + endTime.minute) / (24f * 60f) * maxGraphHeight + marginTop
        )
        // The first layout starts the bar collapsed at its vertical center.
        if (bounds.left == 0f && bounds.top == 0f && bounds.right == 0f && bounds.bottom == 0f) {
            bounds.set(targetBounds.left, targetBounds.centerY(), targetBounds.right, targetBounds.centerY())
        }
        dirty = false
    }

    companion object
}

/**
 * Joins the periods that overlap or touch, in the order of their starts: 09:00-11:00 and
 * 10:00-12:00 become one bar from 09:00 to 12:00. An end at 00:00 is the end of the day.
 */
internal fun List<TimePeriod>.mergeOverlaps(): List<TimePeriod> {
    val merged = mutableListOf<TimePeriod>()
    sortedBy { it.startTime.toLocalTime() }.forEach { period ->
        val last = merged.lastOrNull()
        if (last != null && period.startTime.hour * 60 + period.startTime.minute <= last.endTime.endOfPeriodMinutes()) {
            if (period.endTime.endOfPeriodMinutes() > last.endTime.endOfPeriodMinutes()) last.endTime = period.endTime
        } else {
            merged.add(period)
        }
    }
    return merged
}

/** The periods drawn in the column of the given day. */
internal fun List<TimePeriod>.withDay(day: TimePeriod.Day): List<TimePeriod> =
    map { TimePeriod(day, it.startTime, it.endTime) }

private fun LocalDateTime.endOfPeriodMinutes(): Int = (if (hour == 0) 24 else hour) * 60 + minute
