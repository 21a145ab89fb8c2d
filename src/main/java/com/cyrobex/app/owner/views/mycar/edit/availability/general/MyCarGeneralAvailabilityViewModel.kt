/*
 * Loads a vehicle's weekly availability, one day-availability fragment per weekday, into seven
 * observable fields and writes them back as a single weekly schedule. loadGeneralAvailability
 * fills the fields from the repository, the UI may change them, and saveGeneralAvailability turns
 * each one into an AvailabilityInput and reports the outcome through onSaveSuccess or
 * onSaveFailure. Both operations run through runWithLoading with the same saving flag, so loading
 * and saving share one progress state. Saving needs every field to hold a value, so it should
 * follow a successful load.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.syvito.apollo.type.Status
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityRepository
import com.cyrobex.app.utils.runWithLoading
import app.input.AvailabilityInput
import app.input.TimeWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rental.GeneralDayAvailability

class MyCarGeneralAvailabilityViewModel(
    private val myCarAvailabilityService: MyCarAvailabilityRepository,
    private val vehicleId: String,
) : ViewModel() {

    /**
     * The seven fields map to days by position, not by name: this one holds Monday,
     * holidayAvailability holds Tuesday, and so on through seasonalAvailability for Sunday. Save
     * sends them in that same order.
     */
    val standardAvailability = MutableLiveData<GeneralDayAvailability>()
    val holidayAvailability = MutableLiveData<GeneralDayAvailability>()
    val exceptionAvailability = MutableLiveData<GeneralDayAvailability>()
    val weekendAvailability = MutableLiveData<GeneralDayAvailability>()
    val dailyAvailability = MutableLiveData<GeneralDayAvailability>()
    val monthlyAvailability = MutableLiveData<GeneralDayAvailability>()
    val seasonalAvailability = MutableLiveData<GeneralDayAvailability>()
    private val unavailabilities = MutableLiveData<List<GetSpecificVehicleAvailabilityQuery.Unavailability>>()


    val saving = MutableLiveData<Boolean>()
    /**
     * The caller sets these before saving. Because the defaults are no-ops, an unset callback does
     * nothing.
     */
    var onSaveSuccess: () -> Unit = {}
    var onSaveFailure: () -> Unit = {}

    private fun toAvailabilityInput(data: LiveData<GeneralDayAvailability>): AvailabilityInput {
        // Throws NullPointerException if the field was never loaded or set. The catch in
        // saveGeneralAvailability handles only ApolloException, so it does not catch this error.
        val value = data.value!!
        return AvailabilityInput.builder().available(value.available())
            .unavailabilities(value.unavailabilities().map { toUnavailabilityInput(it) })
            .build();
    }

    private fun toUnavailabilityInput(unavailability: GeneralDayAvailability.Unavailability): TimeWindow {
        // Copies start and end unchanged. An empty unavailabilities list gives an empty list in
        // the input.
        return TimeWindow.builder().start(unavailability.start()).end(unavailability.end()).build()
    }

    fun loadGeneralAvailability() {
        runWithLoading(saving) {
            try {
                val response = myCarAvailabilityService.fetchWeeklySchedule(vehicleId)
                // If any step of this chain is null, nothing is posted and every field keeps its
                // previous value.
                val availability = response.data?.me()?.vehicle()?.generalAvailability()
                availability?.let {
                    // postValue hands the value to the main thread, so posting works from whatever
                    // thread the block runs on.
                    standardAvailability.postValue(it.monday().fragments().generalDayAvailability())
                    holidayAvailability.postValue(it.tuesday().fragments().generalDayAvailability())
                    exceptionAvailability.postValue(it.wednesday().fragments().generalDayAvailability())
                    weekendAvailability.postValue(it.thursday().fragments().generalDayAvailability())
                    dailyAvailability.postValue(it.friday().fragments().generalDayAvailability())
                    monthlyAvailability.postValue(it.saturday().fragments().generalDayAvailability())
                    seasonalAvailability.postValue(it.sunday().fragments().generalDayAvailability())
                }
            } catch (e: ApolloException) {
                handleError(e)
            }
        }
    }

    fun saveGeneralAvailability() {
        runWithLoading(saving) {
            try {
                val response =
                    myCarAvailabilityService.setWeeklySchedule(
                        vehicleId,
                        toAvailabilityInput(standardAvailability),
                        toAvailabilityInput(holidayAvailability),
                        toAvailabilityInput(exceptionAvailability),
                        toAvailabilityInput(weekendAvailability),
                        toAvailabilityInput(dailyAvailability),
                        toAvailabilityInput(monthlyAvailability),
                        toAvailabilityInput(seasonalAvailability)
                    )
                // A missing data object or mutation result leaves status null. Any status other
                // than SUCCESS, null included, leads to onSaveFailure.
                val status = response.data?.vehicleUpdateGeneralAvailability?.status

                // Result callbacks are delivered on the main thread
                launch(Dispatchers.Main) {
                    if (status == Status.SUCCESS) onSaveSuccess()
                    else onSaveFailure()
                }
            } catch (e: ApolloException) {
                handleError(e)
                // After the error is handled, the caller still gets onSaveFailure on the main
                // thread, just as for a non-success status.
                launch(Dispatchers.Main) {
                    onSaveFailure()
                }
            }
        }
    }
}
