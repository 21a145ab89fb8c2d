/*
 * Displays one user-defined unavailability on the StartEndView layout and lets the user edit it.
 * Assigning unavailability formats start() and end() into the four display strings. A date click
 * opens the inherited picker, rebuilds the value with the chosen day, notifies two-way binding and
 * then chains into the time handler, which hands off to clickListener.
 */
package com.cyrobex.app.owner.views.availability

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.InverseBindingListener
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability
import com.cyrobex.app.R
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

class SpecificUnavailabilityStartEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StartEndView(context, attrs, 0, R.style.StartEndView_SpecificUnavailability) {

    /**
     * In an English locale this renders, for example, "Tue 5 Mar"; the locale is read once, when
     * the view is created.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault())
    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05PM" in English.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mma", Locale.getDefault())

    var unavailability: AsUserDefinedUnavailability? = null
        set(value) {
            startDate = value?.start()?.format(dateFormatter)
            startTime = value?.start()?.format(timeFormatter)
            endDate = value?.end()?.format(dateFormatter)
            endTime = value?.end()?.format(timeFormatter)
            field = value
        }

    var unavailabilityAttrChanged: InverseBindingListener? = null

    init {
        // Picker months are zero-based, hence m + 1. withMonth clamps the day before
        // withDayOfMonth sets it, so a start on the 31st moved to 15 February lands there instead
        // of failing.
        onStartDateClicked = {
            unavailability?.let { unavailability ->
                showDatePicker(unavailability.start().toLocalDate(), { y, m, d ->
                    this.unavailability = AsUserDefinedUnavailability(
                        "",
                        unavailability.start().withYear(y).withMonth(m + 1).withDayOfMonth(d),
                        unavailability.end(),
                        unavailability.id(),
                        unavailability.repeatWeekly(),
                        unavailability.until()
                    )
                    // This fires only after the property holds the new value, and start-time
                    // editing then continues with that value.
                    unavailabilityAttrChanged?.onChange()
                    onStartTimeClicked()
                })
            }
        }
        // Does nothing unless both unavailability and clickListener are set; true marks the start.
        onStartTimeClicked = {
            unavailability?.let { clickListener?.onTimeClicked(it, true) }
        }
        // Works like the start-date handler but changes only end() and chains into end-time
        // editing.
        onEndDateClicked = {
            unavailability?.let { unavailability ->
                showDatePicker(unavailability.end().toLocalDate(), { y, m, d ->
                    this.unavailability = AsUserDefinedUnavailability(
                        "",
                        unavailability.start(),
                        unavailability.end().withYear(y).withMonth(m + 1).withDayOfMonth(d),
                        unavailability.id(),
                        unavailability.repeatWeekly(),
                        unavailability.until()
                    )
                    unavailabilityAttrChanged?.onChange()
                    onEndTimeClicked()
                })
            }
        }
        onEndTimeClicked = {
            unavailability?.let { clickListener?.onTimeClicked(it, false) }
        }
    }

    var clickListener: UnavailabilityClickListener? = null

    interface UnavailabilityClickListener {
        fun onTimeClicked(unavailability: AsUserDefinedUnavailability, isStartTime: Boolean)
    }

    // Static accessors used by data binding.
    companion object {
        @JvmStatic
        fun SpecificUnavailabilityStartEndView.readUnavailability(): AsUserDefinedUnavailability? =
            unavailability

        /**
         * Goes through the property setter, so the display strings refresh.
         */
        @JvmStatic
        fun SpecificUnavailabilityStartEndView.bindUnavailability(unavailability: AsUserDefinedUnavailability?) {
            this.unavailability = unavailability
        }

        @JvmStatic
        fun SpecificUnavailabilityStartEndView.bindUnavailabilityListener(listener: InverseBindingListener) {
            unavailabilityAttrChanged = listener
        }
    }

}
