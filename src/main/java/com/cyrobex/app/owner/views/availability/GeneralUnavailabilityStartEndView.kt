/*
 * Edits one unavailability's start and end times as a list row, reporting each change back through
 * an item click listener. Setting unavailability copies its HH:mm strings into the inherited start
 * and end times. A time picker result builds a new Unavailability, stores it and sends index, the
 * new value and "update", the argument order GeneralAvailabilityView's handler expects.
 */
package com.cyrobex.app.owner.views.availability

import android.content.Context
import android.util.AttributeSet
import com.cyrobex.app.utils.RecyclerViewBindings
import org.threeten.bp.LocalDateTime
import app.rental.GeneralDayAvailability

class GeneralUnavailabilityStartEndView(context: Context, attrs: AttributeSet?) : StartEndView(context, attrs) {
    /**
     * Position sent back with each update; the parent uses it to splice its list, so it has to
     * match the row's place there.
     */
    var index: Int = -1
        set(value) {
            field = value
        }

    var unavailability: GeneralDayAvailability.Unavailability? = null
        set(value) {
            startTime = value?.start()
            endTime = value?.end()
            field = value
        }

    var listener: RecyclerViewBindings.ItemClickListener? = null

    init {
        onStartTimeClicked = onStartTimeClicked@{
            // With no unavailability set, clicks do nothing.
            val current = unavailability ?: return@onStartTimeClicked
            val hhmm = current.start().split(':')
            // Only hour and minute are taken from the stored text, e.g. "09:30" opens the picker
            // at 9:30 today.
            val dateTime = LocalDateTime.now().withHour(hhmm[0].toInt()).withMinute(hhmm[1].toInt())
            showTimePicker(dateTime) { hour, minute ->
                val updated = GeneralDayAvailability.Unavailability(
                    "",
                    hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0'),
                    current.end()
                )
                // The picked time was zero-padded, so 9 and 5 become "09:05"; the end time is kept
                // unchanged.
                unavailability = updated
                listener?.onItemClick(this@GeneralUnavailabilityStartEndView, index, updated, "update")
            }
        }

        onEndTimeClicked = onEndTimeClicked@{
            val current = unavailability ?: return@onEndTimeClicked
            val hhmm = current.end().split(':')
            val dateTime = LocalDateTime.now().withHour(hhmm[0].toInt()).withMinute(hhmm[1].toInt())
            showTimePicker(dateTime) { hour, minute ->
                val updated = GeneralDayAvailability.Unavailability(
                    "",
                    current.start(),
                    hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')
                )
                // Mirrors the start handler, but only the end changes while current.start() is
                // kept.
                unavailability = updated
                listener?.onItemClick(this@GeneralUnavailabilityStartEndView, index, updated, "update")
            }
        }
    }
}
