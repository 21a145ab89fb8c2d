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
