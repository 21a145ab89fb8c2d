/*
 * Holds the state of the car availability screen and sends the chosen status to
 * MyCarStatusService. init seeds default values, onClick picks a status from the tapped view, and
 * getVehicleStatus replaces that status with the server's value. updateStatus takes a snapshot of
 * the vehicle, status, snooze date and snooze time, calls the service on an IO coroutine, and then
 * fires successEvent or errorEvent on the main thread.
 */
package com.cyrobex.app.owner.views.mycar.edit.status

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.Status
import com.syvito.apollo.type.VehicleDitPlatformStatus
import com.syvito.apollo.type.VehicleDitPlatformUnavailableReasons
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.toLocalDateTime
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.safeAPI
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class MyCarStatusViewModel(private val myCarStatusService: MyCarStatusService) : ViewModel(), View.OnClickListener {
    val heading = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val snoozeDate: MutableLiveData<LocalDate> = MutableLiveData()
    val snoozeTime: MutableLiveData<LocalTime> = MutableLiveData()

    val vehicle : MutableLiveData<Vehicles> = MutableLiveData()
    val selectedStatus = MutableLiveData<VehicleDitPlatformStatus>()
    /**
     * Holds display text rather than an enum; toUnavailabilityReasonEnum maps it back by matching
     * it against unavailabilityReasons.
     */
    val unavailabilityReason = MutableLiveData<String>()
    val visibility = MutableLiveData<Int>()
    /**
     * Order matters because toUnavailabilityReasonEnum maps by index, so reordering or rewording
     * an entry changes or drops the reason that is sent.
     */
    val unavailabilityReasons = listOf<String>(
        "Vehicle has an issue",
        "Vehicle is SORN",
        "Vehicle is being repaired",
        "Vehicle is being used for personal use",
        "Not happy with the service",
        "Selling the car"
    )

    /**
     * Empty by default, and nothing in this class calls them; whoever assigns them decides what a
     * tap does.
     */
    var onSnoozeDateClicked: () -> Unit = {}
    var onSnoozeTimeClicked: () -> Unit = {}

    /**
     * updateStatus sets one of these when it ends normally or with an ApolloException.
     */
    val successEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * postValue applies only on a later main-thread pass, so heading, message, snoozeDate,
     * snoozeTime and selectedStatus read null until then, while vehicle and unavailabilityReason
     * are set at once.
     */
    init {
        heading.postValue("Availability")
        message.postValue("")

        val now = Calendar.getInstance().time
        snoozeDate.postValue(now.toLocalDateTime().toLocalDate())


        val nowTime = Calendar.getInstance().time
        snoozeTime.postValue(nowTime.toLocalDateTime().toLocalTime())
        // This empty placeholder lets updateStatus pass its null check before a real vehicle is
        // assigned.
        vehicle.value = Vehicles()
        selectedStatus.postValue(VehicleDitPlatformStatus.`$UNKNOWN`)
        // This prompt matches no entry in unavailabilityReasons, so the reason converts to null
        // until the user picks one.
        unavailabilityReason.value = "Select reason for unavailability"

    }


    /**
     * Matches the current text against each entry in turn. For example, "Vehicle is SORN" equals
     * entry 1 and yields VEHICLE_IS_SORN, while the prompt or null falls to else and yields null.
     */
    fun toUnavailabilityReasonEnum():VehicleDitPlatformUnavailableReasons?{

        return when(unavailabilityReason.value) {
            unavailabilityReasons[0] -> VehicleDitPlatformUnavailableReasons.VEHICLE_HAS_AN_ISSUE
            unavailabilityReasons[1] -> VehicleDitPlatformUnavailableReasons.VEHICLE_IS_SORN
            unavailabilityReasons[2] -> VehicleDitPlatformUnavailableReasons.VEHICLE_BEING_REPAIRED
            unavailabilityReasons[3] -> VehicleDitPlatformUnavailableReasons.VEHICLE_USED_FOR_PERSONAL_USE
            unavailabilityReasons[4] -> VehicleDitPlatformUnavailableReasons.NOT_HAPPY_WITH_SERVICE
            unavailabilityReasons[5] -> VehicleDitPlatformUnavailableReasons.SELLING_THE_CAR
            else -> null
        }
    }

    /**
     * Any other id, or a null view, leaves selectedStatus unchanged; because it sets .value, it
     * must run on the main thread.
     */
    override fun onClick(it: View?) {
        when(it?.id){
            R.id.llAvailableToRent -> selectedStatus.value = VehicleDitPlatformStatus.AVAILABLE
            R.id.llSnooze ->  selectedStatus.value = VehicleDitPlatformStatus.SNOOZED
            R.id.llNotAvailable ->  selectedStatus.value = VehicleDitPlatformStatus.UNAVAILABLE
            R.id.tvPermanentlyDeactivate -> selectedStatus.value = VehicleDitPlatformStatus.`$UNKNOWN`
        }
    }

    /**
     * Reads every input up front so the background coroutine works on fixed values.
     */
    fun updateStatus(){
        val vehicle = this.vehicle.value
        val selectedStatus = this.selectedStatus.value
        val snoozeDate = this.snoozeDate.value
        val snoozeTime = this.snoozeTime.value

        // If any input is missing, it signals an error without making a network call.
        if(vehicle == null || selectedStatus == null || snoozeDate == null || snoozeTime == null){
            errorEvent.value = Unit
            return
        }


        viewModelScope.launch(Dispatchers.IO) {
            try{

               // Date and time are merged and sent for every status; a null anywhere along data,
               // vehicleUpdateStatus or status counts as failure below.
               val status = safeAPI {myCarStatusService.updateVehicleStatus(vehicle,selectedStatus,LocalDateTime.of(snoozeDate,snoozeTime),toUnavailabilityReasonEnum()).data?.vehicleUpdateStatus?.status}

                // LiveData.value may only be set on the main thread, hence the nested Main launch.
                launch(Dispatchers.Main){

                    if (status == Status.SUCCESS){
                        successEvent.value = Unit
                    }else{
                        errorEvent.value = Unit
                    }

                }

            }catch (exception: ApolloException) {
                handleError(exception)
                launch(Dispatchers.Main) {
                    errorEvent.value = Unit
                }
            }
        }
    }

    fun getVehicleStatus(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null vehicle is passed through as is; a missing field anywhere in the chain
                // posts null and clears the selection.
                val status = myCarStatusService.fetchVehicleStatus(vehicle.value).data?.me()?.vehicle()?.ditPlatformStatus()

                selectedStatus.postValue(status)
            } catch (exception: ApolloException) {
                // A failure goes only to handleError, with no errorEvent, so selectedStatus keeps
                // its previous value.
                handleError(exception)
            }

        }
    }


}
