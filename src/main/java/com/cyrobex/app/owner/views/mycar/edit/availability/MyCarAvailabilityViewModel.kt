/*
 * Keeps a vehicle's availability calendar and lets the owner add, edit and delete their own
 * unavailable periods. loadSpecificAvailability fetches about 13 months of entries into
 * unavailabilities, and selectedDate narrows them to one day, split into rental bookings and
 * user-defined periods. createNewUnavailability or a "view" click loads an entry into
 * specificUnavailability and the repeat fields, and its duration decides which repeat option is
 * offered. saveSpecificUnavailability checks for overlaps, blocks further saves, sends a create or
 * update on Dispatchers.IO, then reloads. vehicleId must be set before any service call, and the
 * view supplies the callback properties.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability
import com.syvito.apollo.createDateTimeAdapter
import com.syvito.apollo.type.DayOfWeek
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.combine2
import com.cyrobex.app.extensions.filterOverlapping
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.extensions.overlaps
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.runWithLoading
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

class MyCarAvailabilityViewModel(private val myCarAvailabilityService: MyCarAvailabilityRepository) : ViewModel() {
    /**
     * Repeat option offered for the entry being edited, chosen from the entry's duration (see
     * specificAvailabilityRepeatType).
     */
    enum class SpecificAvailabilityRepeatType {
        NONE,
        DAILY,
        WEEKLY
    }

    val loading = MutableLiveData<Boolean>()
    val unavailabilities = MutableLiveData<List<Unavailability>>()

    // Month and date viewing
    val selectedDate = MutableLiveData<LocalDate>()
    /**
     * Compares with today's date when the mapping runs, so a null date gives false.
     */
    val isPastDate = mapValues(selectedDate) { it != null && it.isBefore(LocalDate.now()) }
    val currentlyViewingDateMonthYear = mapValues(selectedDate) { date -> date?.let { "${it.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${it.year}" } }
    val currentlyViewingDateNumber = mapValues(selectedDate) { date -> date?.let { it.dayOfMonth.toString() } }
    val currentlyViewingDateDayName = mapValues(selectedDate) { it?.dayOfWeek?.name }

    /**
     * A null date gives an empty list, and a null unavailabilities list is treated as empty before
     * filtering by overlap with the date.
     */
    private val allUnavailabilitiesForCurrentlyViewingDate = combine2(selectedDate, unavailabilities) { date, unavailabilities ->
        date?.let { it.filterOverlapping(unavailabilities ?: listOf()) } ?: listOf()
    }
    /**
     * Starts enabled. It is turned off only while a save is in flight.
     */
    val saveEnabled = MutableLiveData<Boolean>().apply {
        postValue(true)
    }

    /**
     * Splits the day's entries by subtype. Rental bookings are shown but cannot be edited here.
     */
    val bookingsForCurrentlyViewingDate = mapValues(allUnavailabilitiesForCurrentlyViewingDate) { it.filterIsInstance<AsUnavailabilityRental>() }
    val unavailabilitiesForCurrentlyViewingDate = mapValues(allUnavailabilitiesForCurrentlyViewingDate) { it.filterIsInstance<AsUserDefinedUnavailability>() }
    val hasBookingsOnCurrentlyViewingDate = mapValues(bookingsForCurrentlyViewingDate) { it?.isNotEmpty() }
    val hasUnavailabilitiesOnCurrentlyViewingDate = mapValues(unavailabilitiesForCurrentlyViewingDate) { it?.isNotEmpty() }
    /**
     * Expects data[0] to be an action string and data[1] the clicked user-defined entry. "delete"
     * removes it for the current vehicleId, "view" opens it in the editor, and any other string
     * does nothing.
     */
    val itemClickListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            val type = data[0] as String
            val unavailability = data[1] as AsUserDefinedUnavailability
            if (type == "delete")
                deleteSpecificUnavailability(vehicleId, unavailability.id())
            else if (type == "view") {
                specificUnavailability.value = unavailability
                // Presets the repeat switch and its until date from the stored entry.
                specificAvailabilityRepeat.value = unavailability.repeatWeekly()
                // A null until clears any previously chosen repeat end, so the effective until
                // falls back to the entry's end.
                specificAvailabilityRepeatUntilTime.value = unavailability.until()?.let { createDateTimeAdapter().decode(CustomTypeValue.fromRawValue(it)) }
                onNewUnavailability?.invoke()
            }
        }
    }

    // Overlap occurred
    val overlapError = MutableLiveData<Boolean>()

    // Specific Availability configuration
    private val dateFormatter = DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault())
    val specificUnavailability = MutableLiveData<AsUserDefinedUnavailability>()
    /**
     * True only when start is before end and start is still in the future at the time of mapping.
     */
    val isUnavailabilityTimeValid = mapValues(specificUnavailability) {
        it.start().isBefore(it.end()) && it.start().isAfter(LocalDateTime.now())
    }
    /**
     * Takes the span in seconds between end and start. Both use the same offset, so this is just
     * the local-time difference. Example: 9:00 to 10:00 is 3600 s, which is under 86400, so DAILY.
     * A two-day span of 172800 s is under 604800, so WEEKLY. A span of exactly 7 days gives NONE.
     */
    private val specificAvailabilityRepeatType = mapValues(specificUnavailability) {
        if (it != null) {
            if (it.end().toEpochSecond(ZoneOffset.UTC) - it.start().toEpochSecond(ZoneOffset.UTC) < 24 * 60 * 60)
                SpecificAvailabilityRepeatType.DAILY
            else if (it.end().toEpochSecond(ZoneOffset.UTC) - it.start().toEpochSecond(ZoneOffset.UTC) < 24 * 60 * 60 * 7)
                SpecificAvailabilityRepeatType.WEEKLY
            else
                SpecificAvailabilityRepeatType.NONE
        } else null
    }
    /**
     * A null repeat type also yields true here, because only NONE gives false.
     */
    val canSpecificAvailabilityRepeat = mapValues(specificAvailabilityRepeatType) { it != SpecificAvailabilityRepeatType.NONE }
    /**
     * Maps the repeat type to a string resource id, or null when no entry is being edited.
     */
    val specificAvailabilityRepeatText = mapValues(specificAvailabilityRepeatType) {
        when (it) {
            null -> null
            SpecificAvailabilityRepeatType.NONE -> R.string.my_car_availability_repeat_none
            SpecificAvailabilityRepeatType.DAILY -> R.string.my_car_availability_repeat_daily
            SpecificAvailabilityRepeatType.WEEKLY -> R.string.my_car_availability_repeat_weekly
        }
    }
    /**
     * Defaults to no repeat. New entries reset it to false, and viewed entries take their stored
     * repeatWeekly.
     */
    val specificAvailabilityRepeat = MutableLiveData(false)
    private val specificAvailabilityRepeatUntilTime = MutableLiveData<LocalDateTime?>()
    /**
     * The effective repeat end is the later of the entry's end and the chosen until, so it never
     * falls before the entry ends. Example: an entry ending on the 5th at 10:00 with a chosen
     * until of the 3rd yields the 5th at 10:00. With no choice made it is the entry's end.
     */
    private val specificAvailabilityRepeatUntil = combine2(specificUnavailability, specificAvailabilityRepeatUntilTime) { unavailability, until ->
        unavailability?.let { if (until != null) if (it.end().isAfter(until)) it.end() else until else it.end() }
    }
    val specificAvailabilityRepeatUntilText = mapValues(specificAvailabilityRepeatUntil) { it?.format(dateFormatter) }

    var onSpecificUnavailabilitySaveSuccess: () -> Unit = {}
    val onSpecificUnavailabilityDeleteSuccess: () -> Unit = {}

    /**
     * Receives the entry's start as the picker's initial value and a callback that stores the
     * picked time as the repeat until.
     */
    var onChooseRepeatUntil: ((LocalDateTime, onNewTimeSelected: (LocalDateTime) -> Unit) -> Unit)? = null
    var onNewUnavailability: (() -> Unit)? = null

    /**
     * Passed to every fetch, create, update and delete call, so it must be assigned before loading
     * or saving.
     */
    var vehicleId = "invalid"

    /**
     * Example for today: at 10:07 the minute remainder is 7, so 8 minutes are added to reach
     * 10:15. At 10:15 exactly the remainder is 0, so a full 15 minutes are added, giving 10:30.
     * Seconds are kept.
     */
    fun createNewUnavailability() {
        val selectedDate = this.selectedDate.value ?: LocalDate.now()
        // Today starts at the next quarter hour, other days at 9:00
        val datetime = if (selectedDate == LocalDate.now()) {
            val minute = LocalDateTime.now().minute
            LocalDateTime.now().plusMinutes(15 - minute % 15L)
        } else selectedDate.atTime(9, 0)
        // The empty id marks the entry as unsaved, which makes saveSpecificUnavailability create
        // it instead of updating it. It lasts one hour by default.
        specificUnavailability.value = AsUserDefinedUnavailability("", datetime, datetime.plusHours(1), "", false, null)
        specificAvailabilityRepeat.value = false
        specificAvailabilityRepeatUntilTime.value = null
        onNewUnavailability?.invoke()
    }

    /**
     * Runs only when the entry, the repeat flag and the effective until are all non-null. Overlaps
     * are checked only against user-defined entries on the selected day, skipping the entry itself
     * by id. Bookings are not checked. On an overlap, overlapError is set and nothing is sent.
     */
    fun saveSpecificUnavailability() {
        ifAllNonNull(specificUnavailability.value, specificAvailabilityRepeat.value, specificAvailabilityRepeatUntil.value) { unavailability, repeat, until ->
            unavailabilitiesForCurrentlyViewingDate.value?.forEach {
                if (it.id() != unavailability.id() && overlaps(unavailability.start(), unavailability.end(), it.start(), it.end())) {
                    overlapError.postValue(true)
                    return@ifAllNonNull
                }
            }
            // Blocks repeated saves. A failed save, or loadSpecificAvailability once it gets a
            // response or catches an ApolloException, sets it true again.
            saveEnabled.value = false
            if (unavailability.id().isEmpty())
                addSpecificUnavailability(unavailability, repeat, until)
            else updateSpecificUnavailability(unavailability, repeat, until)
        }
    }

    /**
     * Does nothing when no entry is being edited or no picker callback is set.
     */
    fun chooseSpecificUnavailabilityRepeatUntil() {
        specificUnavailability.value?.let {
            onChooseRepeatUntil?.invoke(it.start()) { until ->
                specificAvailabilityRepeatUntilTime.value = until
            }
        }
    }

    private fun updateSpecificUnavailability(unavailability: AsUserDefinedUnavailability, repeat: Boolean, repeatUntil: LocalDateTime) {
        viewModelScope.launch(Dispatchers.IO) {
            // The weekday of the start is sent only when repeating. Otherwise both the weekday and
            // the until are sent as null.
            val repeatWeekly = if (repeat) convertDayOfWeek(unavailability.start().dayOfWeek) else null
            val until = if (repeat) repeatUntil else null
            val result = safeAPI { myCarAvailabilityService.updateAvailability(vehicleId, unavailability.id(), unavailability.start(), unavailability.end(), repeat, repeatWeekly, until) }
            // A null result or a non-SUCCESS status re-enables saving. On success the callback
            // runs on Dispatchers.IO, not the main thread.
            result?.data?.vehicleUpdateUnavailability()?.status()?.let { status ->
                if (status == Status.SUCCESS) {
                    loadSpecificAvailability()
                    onSpecificUnavailabilitySaveSuccess()
                } else saveEnabled.postValue(true)
            } ?: saveEnabled.postValue(true)
        }
    }

    /**
     * Same flow as updateSpecificUnavailability, but without an id, since the server creates the
     * entry.
     */
    private fun addSpecificUnavailability(unavailability: AsUserDefinedUnavailability, repeat: Boolean, repeatUntil: LocalDateTime) {
        viewModelScope.launch(Dispatchers.IO) {
            val repeatWeekly = if (repeat) convertDayOfWeek(unavailability.start().dayOfWeek) else null
            val until = if (repeat) repeatUntil else null
            val result = safeAPI { myCarAvailabilityService.createAvailability(vehicleId, unavailability.start(), unavailability.end(), repeat, repeatWeekly, until) }
            result?.data?.vehicleCreateUnavailability()?.status()?.let { status ->
                if (status == Status.SUCCESS) {
                    loadSpecificAvailability()
                    onSpecificUnavailabilitySaveSuccess()
                } else saveEnabled.postValue(true)
            } ?: saveEnabled.postValue(true)
        }
    }

    /**
     * Takes the vehicle id as a parameter, and the click listener passes the current vehicleId. A
     * failed or non-SUCCESS delete is ignored silently and does not touch saveEnabled. On success
     * the callback runs on Dispatchers.IO.
     */
    private fun deleteSpecificUnavailability(vehicleId: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI { myCarAvailabilityService.deleteAvailability(vehicleId, id) }
            result?.data?.vehicleDeleteUnavailability()?.status()?.let { status ->
                if (status == Status.SUCCESS) {
                    loadSpecificAvailability()
                    onSpecificUnavailabilityDeleteSuccess()
                }
            }
        }
    }

    /**
     * Shared reload path after every successful create, update or delete, and also the initial
     * load. The result replaces the whole unavailabilities list, which refreshes every per-day
     * view.
     */
    fun loadSpecificAvailability() {
        runWithLoading(loading) {
            try {
                // The window runs from the start of the first of the current month to 1 year and
                // 1 month later, at the current time of day. If it is now the 17th at 14:30, the
                // window starts on the 1st at 00:00 and spans about 13 months.
                val from = LocalDate.now().withDayOfMonth(1).atStartOfDay()
                val until = LocalDateTime.now().withDayOfMonth(1).plusYears(1).plusMonths(1)
                val result = myCarAvailabilityService.fetchAvailability(vehicleId, from, until)
                // Saving is re-enabled once any response arrives.
                saveEnabled.postValue(true)
                result.data?.vehicleAvailability()?.let { availability ->
                    availability.unavailabilities()?.let {
                        // When the response has no availability or no list, the previous
                        // unavailabilities value stays as it was.
                        unavailabilities.postValue(it)
                    }
                }
            } catch (e: ApolloException) {
                saveEnabled.postValue(true)
                handleError(e)
            }
        }
    }

    /**
     * With no date selected, stepping starts from today, so the first step lands on tomorrow.
     */
    fun goToNextDay() {
        selectedDate.value = (selectedDate.value ?: LocalDate.now()).plusDays(1)
    }

    /**
     * Same fallback as goToNextDay, so the first step back lands on yesterday.
     */
    fun goToPreviousDay() {
        selectedDate.value = (selectedDate.value ?: LocalDate.now()).minusDays(1)
    }

    companion object {
        /**
         * Converts the date library's weekday to the API's weekday enum by matching names. A null
         * input returns null.
         */
        private fun convertDayOfWeek(dayOfWeek: org.threeten.bp.DayOfWeek?): com.syvito.apollo.type.DayOfWeek? {
            return when (dayOfWeek) {
                org.threeten.bp.DayOfWeek.MONDAY -> com.syvito.apollo.type.DayOfWeek.MONDAY
                org.threeten.bp.DayOfWeek.TUESDAY -> com.syvito.apollo.type.DayOfWeek.TUESDAY
                org.threeten.bp.DayOfWeek.WEDNESDAY -> com.syvito.apollo.type.DayOfWeek.WEDNESDAY
                org.threeten.bp.DayOfWeek.THURSDAY -> com.syvito.apollo.type.DayOfWeek.THURSDAY
                org.threeten.bp.DayOfWeek.FRIDAY -> com.syvito.apollo.type.DayOfWeek.FRIDAY
                org.threeten.bp.DayOfWeek.SATURDAY -> com.syvito.apollo.type.DayOfWeek.SATURDAY
                org.threeten.bp.DayOfWeek.SUNDAY -> com.syvito.apollo.type.DayOfWeek.SUNDAY
                else -> null
            }
        }
    }
}
