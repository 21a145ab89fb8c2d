/*
 * Drives a four-step rental date and time picker: a start date, a start time, an end date and an
 * end time, tracked in selectionState. Date taps go to selectDate, and time-list taps go to
 * timeSelectionListener. Each accepted choice stores its value and moves the state forward, then
 * buildTimeOptions refills availableTimes for the next date. The shared hourValue and minuteValue
 * feed startHour/startMinute or endHour/endMinute depending on the state, and the formatted texts
 * are built from those. The final end-time pick runs validateTimeRange, which either emits
 * errorEvent or publishes the chosen start and end pair through selectedRange.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import com.cyrobex.app.R
import com.cyrobex.app.extensions.combine2
import com.cyrobex.app.extensions.formatLocalDate
import com.cyrobex.app.extensions.isInPast
import com.cyrobex.app.extensions.mapIf
import com.cyrobex.app.extensions.mapValue
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.shared.BusinessHours
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.ifBothNonNull
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class RentalBookingDateTimeViewModel: ViewModel(), View.OnClickListener {

    // SelectionState

    enum class SelectionState: Parcelable {
        START_DATE,
        START_TIME,
        END_DATE,
        END_TIME;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class ParcelCreator : Parcelable.Creator<SelectionState> {
            override fun createFromParcel(parcel: Parcel): SelectionState {
                return SelectionState.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectionState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectionState> = ParcelCreator()
        }
    }

    // DateSelectionError

    enum class DateSelectionError {
        CANNOT_SELECT_DATE_IN_PAST,
        END_DATE_CANNOT_BE_BEFORE_START_DATE,
        CANNOT_SELECT_TIME_IN_PAST,
        END_TIME_CANNOT_BE_BEFORE_START_TIME,
        MUST_BE_ONE_HOUR,
        CANNOT_SELECT_TIME_IN_RESTRICTED_TIMES
    }

    // State

    val selectionState: NonNullLiveData<SelectionState> = NonNullLiveData(SelectionState.START_DATE)
    val startDate = MutableLiveData<LocalDate>()
    val endDate = MutableLiveData<LocalDate>()
    /**
     * Formats with the "d MMM" pattern, e.g. 5 March becomes "5 Mar".
     */
    val startDateText: LiveData<String?> = startDate.mapValues { date ->
        date?.formatLocalDate("d MMM")
    }
    val endDateText: LiveData<String?> = endDate.mapValues { date ->
        date?.formatLocalDate("d MMM")
    }
    /**
     * Time-list picks write one shared hour/minute pair; the mapIf wrappers below read it only
     * while the matching *_TIME state is active.
     */
    val hourValue = MutableLiveData<Int>()
    val minuteValue = MutableLiveData<Int>()
    val selectingTime: MediatorLiveData<Boolean> = Transforms.map(selectionState) { state ->
        state == SelectionState.START_TIME || state == SelectionState.END_TIME
    }
    val startHour: MediatorLiveData<Int?> = hourValue.mapIf(selectionState, {
        this == SelectionState.START_TIME
    }) {
        this
    }
    val startMinute: MediatorLiveData<Int?> = minuteValue.mapIf(selectionState, {
        this == SelectionState.START_TIME
    }) {
        this
    }
    val endHour: MediatorLiveData<Int?> = hourValue.mapIf(selectionState, {
        this == SelectionState.END_TIME
    }) {
        this
    }
    val endMinute: MediatorLiveData<Int?> = minuteValue.mapIf(selectionState, {
        this == SelectionState.END_TIME
    }) {
        this
    }
    /**
     * Zero-pads each part, so hour 9 and minute 5 give "09:05".
     */
    val startTimeText: MediatorLiveData<String?> = combine2(startHour, startMinute) { hour, min ->
        "${hour.toString().padStart(2, '0')}:${min.toString().padStart(2, '0')}"
    }
    val endTimeText: MediatorLiveData<String?> = combine2(endHour, endMinute) { hour, min ->
        "${hour.toString().padStart(2, '0')}:${min.toString().padStart(2, '0')}"
    }

    /**
     * The state is set at once, but the cleared values are posted, so they reach observers only on
     * a later main-thread pass.
     */
    val onStartDateClicked = {
        selectionState.value = SelectionState.START_DATE
        startDate.postValue(null)
        startHour.postValue(null)
        startMinute.postValue(null)

        endDate.postValue(null)
        endHour.postValue(null)
        endMinute.postValue(null)
    }
    /**
     * Choosing a new start time makes the whole end selection invalid, so the end date and time
     * are cleared.
     */
    val onStartTimeClicked = {
        selectionState.value = SelectionState.START_TIME
        buildTimeOptions(startDate.value)

        endDate.postValue(null)
        endHour.postValue(null)
        endMinute.postValue(null)
    }
    val onEndDateClicked = {
        selectionState.value = SelectionState.END_DATE
        endDate.value = null
    }
    val onEndTimeClicked = {
        selectionState.value = SelectionState.END_TIME
        buildTimeOptions(endDate.value)
    }

    val selectedRange = SingleLiveEvent<Pair<LocalDateTime, LocalDateTime>>()
    val errorEvent = SingleLiveEvent<DateSelectionError>()

    /**
     * Clears the currently selected start/end date to allow for the selection of a new date range
     */
    private fun clearSelection() {
        // Steps back one stage: from END_DATE or START_TIME the start date is dropped, and from
        // END_TIME the end date is dropped.
        when (selectionState.value) {
            SelectionState.END_DATE, SelectionState.START_TIME -> {
                startDate.value = null
                startTimeText.value = ""

                selectionState.value = SelectionState.START_DATE
            }
            SelectionState.END_TIME -> {
                endDate.value = null
                endTimeText.value = ""

                selectionState.value = SelectionState.END_DATE
            }
            else -> return
        }
    }

    /**
     * Builds a list of all the times available for the selection of a booking time, based on a
     * particular date, in 15-minute steps. On the current date after 06:00, the times start at
     * the next 15-minute mark after the time now.
     *
     * @param date A date to check the times against
     */
    fun buildTimeOptions(date: LocalDate?) {
        // The first slot is rounded up to the next quarter hour, e.g. at 10:07 it becomes 10:07 +
        // 8 = 10:15, and at exactly 10:15 it becomes 10:30. Other days start at 06:00.
        val startTime = if (date == LocalDate.now()) {
            if (LocalTime.now().isAfter(LocalTime.of(6, 0))) {
                LocalTime.now()
                    .plusMinutes(15 - (LocalTime.now().minute % 15).toLong())
            } else {
                LocalTime.of(6, 0)
            }
        } else {
            LocalTime.of(6, 0)
        }
        // 22:01 rather than 22:00 keeps a 22:00 slot inside the inclusive loop bound; from 06:00
        // that gives 65 slots.
        var endTime = LocalTime.of(22, 1)

        var time = startTime
        var dataset = arrayListOf<LocalTime>()
        while (!time.isAfter(endTime)) {
            dataset.add(time)
            time = time.plusMinutes(15)
        }

        // For an end time on the start date, only slots at least an hour after the start are kept,
        // e.g. a 10:00 start leaves 11:00 as the first option.
        if (selectionState.value == SelectionState.END_TIME && startDate.value == date) {
            ifBothNonNull(startHour.value, startMinute.value) { hour, min ->
                val selectedStartTime = LocalTime.of(hour, min)
                dataset = ArrayList(dataset.filter {
                    it.isAfter(selectedStartTime.plusMinutes(59))
                })
            }
        }

        // Once business closing time has passed today, no slots are offered at all.
        if (date == LocalDate.now() && LocalTime.now().isAfter(BusinessHours.closing)) {
            dataset.clear()
        }

        // postValue hands the list over on the main thread later, so readers right after this call
        // still see the previous list.
        availableTimes.postValue(dataset)
    }

    fun selectDate(date: LocalDate?) {
        when (selectionState.value) {
            SelectionState.START_DATE -> {
                if (date == null || !date.isInPast()) {
                    errorEvent.value =
                        DateSelectionError.CANNOT_SELECT_DATE_IN_PAST
                    return
                }

                startDate.value = date
                selectionState.value = SelectionState.START_TIME
                buildTimeOptions(date)
            }
            SelectionState.END_DATE -> {
                // A same-day end date is accepted only when the start time is 21:00 or earlier. A
                // 21:15 start needs an end date strictly after the start date.
                val isEndTimeAllowedOnStartDate = date == startDate.value && !LocalTime.of(
                    startHour.value!!,
                    startMinute.value!!
                ).isAfter(LocalTime.of(21, 0))

                if (!isEndTimeAllowedOnStartDate && (date == null || startDate.value == null || !date.isAfter(
                        startDate.value
                    ))
                ) {
                    errorEvent.value =
                        DateSelectionError.END_DATE_CANNOT_BE_BEFORE_START_DATE
                    return
                }

                // END_TIME is set before buildTimeOptions so that its same-day filter of at least
                // one hour applies.
                endDate.value = date
                selectionState.value = SelectionState.END_TIME
                buildTimeOptions(date)

                // On a same-day end date, an end time is picked in advance and written through
                // hourValue/minuteValue. Because the state is already END_TIME, these values land
                // in endHour/endMinute.
                if (endDate.value == startDate.value) {
                    var endDateTime = startDate.value!!.atStartOfDay()
                        .withHour(startHour.value!!)
                        .withMinute(startMinute.value!!)

                    // Preselect an end time after the selected start time, moving to 06:00 for late or restricted start hours
                    endDateTime = when {
                        // A start of 22:15 or later moves the default end to 06:00 on the next
                        // day.
                        startHour.value == 22 && startMinute.value!! >= 15 -> {
                            endDateTime.withHour(6)
                                .withMinute(0)
                                .plusDays(1)
                        }
                        startHour.value!! > 22 -> {
                            endDateTime.withHour(6)
                                .withMinute(0)
                                .plusDays(1)
                        }
                        // A midnight start emits a restricted-time error but still defaults the
                        // end to 06:00 on the same day.
                        startHour.value!! == 0 -> {
                            errorEvent.value =
                                DateSelectionError.CANNOT_SELECT_TIME_IN_RESTRICTED_TIMES

                            endDateTime.withHour(6)
                                .withMinute(0)
                        }
                        startHour.value == 23 -> {
                            errorEvent.value =
                                DateSelectionError.CANNOT_SELECT_TIME_IN_RESTRICTED_TIMES

                            endDateTime.withHour(6)
                                .withMinute(0)
                        }
                        else -> {
                            // Ordinary case: the start plus one hour, e.g. 10:15 gives 11:15.
                            endDateTime.plusHours(1)
                        }
                    }

                    // When the default rolled to the next day, the end date follows it.
                    if (endDateTime.toLocalDate().isAfter(date)) {
                        endDate.value = endDateTime.toLocalDate()
                    }
                    hourValue.value = endDateTime.hour
                    minuteValue.value = endDateTime.minute
                }
            }
            else -> return
        }
    }

    /**
     * Only the state, dates and texts are reset; the shared hourValue/minuteValue keep their last
     * values.
     */
    fun reset() {
        selectionState.value = SelectionState.START_DATE
        startDate.value = null
        endDate.value = null
        startTimeText.value = ""
        endTimeText.value = ""
    }

    fun isAllowedTime(hour: Int, minute: Int): Boolean {
        val time = LocalTime.of(hour, minute)
        // Both bounds are inclusive: exactly opening or exactly closing counts as allowed.
        return !time.isAfter(BusinessHours.closing) && !time.isBefore(BusinessHours.opening)
    }

    fun validateTimeRange() {
        // combineDateTime fills in today's date and 0 for any value not yet set.
        val endDateTime = combineDateTime(endDate, endHour, endMinute)
        val startDateTime =
            combineDateTime(startDate, startHour, startMinute)

        if (!endDateTime.isAfter(startDateTime)) {
            errorEvent.value =
                DateSelectionError.END_TIME_CANNOT_BE_BEFORE_START_TIME
            return
        }

        val durationMillis = endDateTime.toDateTime().time - startDateTime.toDateTime().time
        // The threshold is 59 minutes, so a 59-minute range passes and 58 minutes fails.
        if (TimeUnit.MILLISECONDS.toMinutes(durationMillis) < 59) {
            errorEvent.value =
                DateSelectionError.MUST_BE_ONE_HOUR

            // After a too-short range the error is still followed by a corrected range: start plus
            // one hour, or 06:00 if that falls between 00:00 and 05:59.
            var endDateTime = startDateTime.plusHours(1)

            if (endDateTime.hour in 0..5) {
                // A 00:10 start gives 01:10, which becomes 06:00 on the same day. A 23:30 start
                // gives 00:30, which becomes 06:00 on the next day.
                endDateTime = if (startDateTime.hour == 0) {
                    startDateTime.withHour(6)
                        .withMinute(0)
                        .withSecond(0)
                } else {
                    startDateTime.plusDays(1)
                        .withHour(6)
                        .withMinute(0)
                        .withSecond(0)
                }
            }

            selectedRange.value = Pair(startDateTime, endDateTime)
            return
        }

        // The restricted-hours check runs only once the order and one-hour checks have passed.
        if (!isAllowedTime(endDateTime.hour, endDateTime.minute) ||
            !isAllowedTime(startDateTime.hour, startDateTime.minute)) {
            errorEvent.value =
                DateSelectionError.CANNOT_SELECT_TIME_IN_RESTRICTED_TIMES
            return
        }

        selectedRange.value = Pair(startDateTime, endDateTime)
    }

    // View.OnClickListener

    override fun onClick(v: View?) {
        // startEnd clears a stored date through clearSelection, while vReset only steps the time
        // state back to its date state and keeps the stored values.
        when (v?.id) {
            R.id.startEnd -> clearSelection()
            R.id.vReset -> {
                when (selectionState.value) {
                    SelectionState.START_TIME -> selectionState.value = SelectionState.START_DATE
                    SelectionState.END_TIME -> selectionState.value = SelectionState.END_DATE
                    else -> return
                }
            }
        }
    }

    // TimeSelectionListener

    val availableTimes = MutableLiveData<List<LocalTime>>()

    /**
     * Receives the LocalTime of a tapped slot; any other item type is ignored.
     */
    val timeSelectionListener: RecyclerViewBindings.ItemClickListener =
        object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                (data[0] as? LocalTime)?.let {
                    // The minute is written before the hour, so observers of the combined text may
                    // briefly see the new minute with the old hour.
                    minuteValue.value = it.minute
                    hourValue.value = it.hour

                    // A start-time pick moves on to the end date, and an end-time pick finishes by
                    // validating the whole range.
                    when (selectionState.value) {
                        SelectionState.START_TIME -> selectionState.value =
                            SelectionState.END_DATE
                        SelectionState.END_TIME -> validateTimeRange()
                        else -> return
                    }
                }
            }
        }
    // Helpers

    private fun combineDateTime(
        date: LiveData<LocalDate>,
        hour: LiveData<Int?>,
        min: LiveData<Int?>
    ): LocalDateTime {
        // Missing parts fall back to today's date and 00:00, so this always returns a value rather
        // than failing.
        return LocalDateTime.of(date.value ?: LocalDate.now(), LocalTime.of(hour.value ?: 0, min.value ?: 0))
    }
}
