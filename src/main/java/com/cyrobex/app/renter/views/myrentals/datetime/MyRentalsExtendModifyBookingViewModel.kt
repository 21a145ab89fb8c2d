/*
 * Holds the editable start and end of a selected rental and submits a date change for it.
 * resetTimes copies the rental's start and end into day, hour and minute LiveData. onDateClicked
 * moves one end of the day range as calendar days are tapped. onClick either restores the original
 * values or checks the edited range and calls changeRentalDates. isWithinAllowedHours reads the
 * hour and minute fields with !!, so resetTimes, or the UI setting those fields, must run before a
 * save.
 */
package com.cyrobex.app.renter.views.myrentals.datetime

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.ChangeRentalDatesMutation
import com.syvito.apollo.changeRentalDates
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.ifBothNonNull
import app.ui.SnackbarHelper
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit

class MyRentalsExtendModifyBookingViewModel(private val apolloClient: ApolloClient) : ViewModel(), View.OnClickListener {

    /**
     * Single-event LiveData that changeRentalDates is invoked on when a checked save goes out.
     */
    val extendResult = SingleLiveEvent<ChangeRentalDatesMutation.RentalChangeDurationCheckout?>()

    val selectedRental = MutableLiveData<MyRentalsViewModel.RentalDetails>()

    /**
     * Kept apart from the editable fields so Clear can restore the rental's own times.
     */
    private val originalStartDate = MutableLiveData<LocalDateTime>()
    private val originalEndDate = MutableLiveData<LocalDateTime>()
    /**
     * Only the day part of startDate and endDate is used on save, because the hour and minute
     * fields replace its time.
     */
    val startDate = MutableLiveData<LocalDateTime>()
    val startHour = MutableLiveData<Int>()
    val startMinute = MutableLiveData<Int>()
    val endDate = MutableLiveData<LocalDateTime>()
    val endHour = MutableLiveData<Int>()
    val endMinute = MutableLiveData<Int>()

    val saveEnabled = MutableLiveData<Boolean>()

    init {
        // Save starts enabled and is only disabled here once a request is sent.
        saveEnabled.postValue(true)
    }

    fun onDateClicked(date: LocalDateTime) {
        // Days before today's midnight are ignored, but any time earlier today still passes.
        if(date < LocalDate.now().atStartOfDay()) return

        // Moves whichever end of the selected range is closer to the clicked date
        ifBothNonNull(startDate.value, endDate.value) {  start, end ->
            if(date < start) {
                startDate.value = date
            } else if (end < date) {
                endDate.value = date
            } else {
                // Counts whole days to each end. With start on the 10th and end on the 14th,
                // tapping the 11th gives 1 and 3, so the start moves to the 11th. Tapping the 13th
                // gives 3 and 1, so the end moves.
                val daysUntilStart = start.until(date, ChronoUnit.DAYS)
                val daysUntilEnd = date.until(end, ChronoUnit.DAYS)
                // When both counts are zero, the tap lies within a day of both ends and nothing
                // changes.
                if(daysUntilStart + daysUntilEnd != 0L) {
                    when {
                        // A tap on the start day pushes the start one day later. A tap on the end
                        // day pulls the end one day earlier.
                        daysUntilStart == 0L -> startDate.value = date.plusDays(1)
                        daysUntilEnd == 0L -> endDate.value = date.minusDays(1)
                        daysUntilStart <= daysUntilEnd -> startDate.value = date
                        daysUntilStart > daysUntilEnd -> endDate.value = date
                    }
                }
            }
        }
    }

    fun resetTimes() {
        // If the rental has no start or end, every field becomes null and Save does nothing, since
        // ifAllNonNull skips it.
        originalStartDate.value = selectedRental.value?.start()
        originalEndDate.value = selectedRental.value?.end()

        AppLogger.logTrace(this, "Vehicle original start date ${originalStartDate.value}")
        AppLogger.logTrace(this, "Vehicle original end date ${originalEndDate.value}")

        this.startDate.value = originalStartDate.value
        this.startHour.value = originalStartDate.value?.hour
        this.startMinute.value = originalStartDate.value?.minute
        this.endDate.value = originalEndDate.value
        this.endHour.value = originalEndDate.value?.hour
        this.endMinute.value = originalEndDate.value?.minute
    }

    // Bookings may only start and end between 06:00 and 22:00
    fun isWithinAllowedHours(): Boolean {
        val startTimeLocal = LocalTime.of(startHour.value!!, startMinute.value!!)
        val endTimeLocal = LocalTime.of(endHour.value!!, endMinute.value!!)
        val restrictedStartTime = LocalTime.of(6, 0)
        val restrictedEndTime = LocalTime.of(22, 0)
        // isAfter and isBefore are strict, so exactly 06:00 and 22:00 are accepted while 22:01 and
        // 05:59 fail.
        val startIsAfterRestriction = startTimeLocal.isAfter(restrictedEndTime)
        val endIsAfterRestriction = endTimeLocal.isAfter(restrictedEndTime)
        val startIsBeforeRestriction = startTimeLocal.isBefore(restrictedStartTime)
        val endIsBeforeRestriction = endTimeLocal.isBefore(restrictedStartTime)
        return (!startIsAfterRestriction && !endIsAfterRestriction && !startIsBeforeRestriction && !endIsBeforeRestriction)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnClear -> resetTimes()
            R.id.btnSave -> {
                ifAllNonNull(selectedRental.value?.rentalId(), startDate.value, endDate.value) { rentalId, startDate, endDate ->
                    val startTime = startDate.withHour(startHour.value!!).withMinute(startMinute.value!!).withSecond(0).withNano(0)
                    val endTime = endDate.withHour(endHour.value!!).withMinute(endMinute.value!!).withSecond(0).withNano(0)

                    // The checks run in this order. The first failure shows a snackbar and returns
                    // before anything is sent.
                    if(startTime == endTime || startTime.isAfter(endTime)) {
                        SnackbarHelper.makeCloseSnackbar(v!!, v.resources.getString(R.string.rental_booking_date_time_end_time_cannot_be_before_start_time), Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white).show()
                        return@ifAllNonNull
                    }
                    if(startTime.isBefore(LocalDateTime.now())) {
                        SnackbarHelper.makeCloseSnackbar(v!!, v.resources.getString(R.string.rental_booking_date_time_cannot_select_time_in_past), Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white).show()
                        return@ifAllNonNull
                    }
                    // The millisecond gap is truncated to whole minutes. So 10:00 to 10:58 gives
                    // 58 and is rejected, while 10:00 to 10:59 passes.
                    if(TimeUnit.MILLISECONDS.toMinutes(endTime.toDateTime().time - startTime.toDateTime().time) < 59L) {
                        SnackbarHelper.makeCloseSnackbar(v!!, v.resources.getString(R.string.rental_booking_date_time_end_time_hour_long), Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white).show()
                        return@ifAllNonNull
                    }
                    if(!isWithinAllowedHours()) {
                        SnackbarHelper.makeCloseSnackbar(v!!, v.resources.getString(R.string.rental_booking_date_time_cannot_select_time_in_restricted_times), Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white).show()
                        return@ifAllNonNull
                    }

                    // postValue applies later on the main thread. Nothing in this class re-enables
                    // save.
                    saveEnabled.postValue(false)
                    extendResult.changeRentalDates(rentalId, startTime, endTime, apolloClient)
                }
            }
        }
    }
}
