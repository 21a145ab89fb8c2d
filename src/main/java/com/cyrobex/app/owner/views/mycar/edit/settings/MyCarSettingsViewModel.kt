/*
 * Holds the state of a vehicle settings screen. loadVehicle copies a Vehicles record into LiveData
 * fields and duration texts, and marks the matching entries in the list from getAcceptableItems()
 * as selected. onClick and onItemClick toggle those entries or call updateSettings, which sends
 * the selected enum values to VehicleDataSource on the IO dispatcher and then calls onSaveSuccess
 * or onSaveFailure on the main thread. Deletion, deactivation and the password-reset request run
 * the same way, posting BUSY, FAIL or a status-based ResultState into deleteVehicleResult or
 * forgotPasswordState. Later calls work on the vehicle stored by loadVehicle.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.Status
import com.syvito.apollo.type.VehicleDeletionOrDeactivationAvailable
import com.cyrobex.app.R.id
import com.cyrobex.app.account.views.LoginStateSource
import com.cyrobex.app.extensions.capitalize
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.ResultState.BUSY
import com.cyrobex.app.shared.ResultState.FAIL
import com.cyrobex.app.shared.ResultState.NONE
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.AppLogger.logTrace
import com.cyrobex.app.utils.safeAPI
import app.owner.mycar.getAcceptableItems
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent

class MyCarSettingsViewModel(
    private val myCarSettingsService: VehicleDataSource,
    private val accountRepo: LoginStateSource
): ViewModel(), RecyclerViewBindings.ItemClickListener, View.OnClickListener, KoinComponent {

    /**
     * The screen replaces these callbacks; until then each default does nothing.
     */
    var onSaveSuccess: () -> Unit = { }
    var onSaveFailure: () -> Unit = { }
    var showInsuranceDialog: (Boolean) -> Unit = { }
    var showDialog: (String, ArrayList<SettingsItem>) -> Unit = { _, _ -> }

    /**
     * Filled from the settings' minRentalLength, and cancelHours from maxRentalLength, as raw hour
     * counts.
     */
    val noticeHours = MutableLiveData<Int>()
    val cancelHours = MutableLiveData<Int>()

    /**
     * Each text is the matching hour count run through formatDuration.
     */
    val noticeText = MutableLiveData<String>()
    val cancelText = MutableLiveData<String>()
    val lateText = MutableLiveData<String>()

    val insuranceSelected = MutableLiveData<Boolean>()

    /**
     * Starts at NONE and is set only by forgotPassword.
     */
    val forgotPasswordState = MutableLiveData(NONE)
    val email = MutableLiveData<String>()

    val vehicle = MutableLiveData(Vehicles())
    val deleteVehicleResult = MutableLiveData(NONE)

    /**
     * False while deleteVehicleResult is BUSY and true for any other state, including null.
     */
    val deleteEnabled = map(deleteVehicleResult) { isNotBusy(it) }

    /**
     * Must run on the main thread, because it sets LiveData values directly.
     */
    fun loadVehicle(vehicles: Vehicles) {
        vehicle.value = vehicles
        noticeHours.value = vehicles.settings.minRentalLength
        cancelHours.value = vehicles.settings.maxRentalLength
        noticeText.value = formatDuration(vehicles.settings.minRentalLength)
        cancelText.value = formatDuration(vehicles.settings.maxRentalLength)
        lateText.value = formatDuration(vehicles.settings.minPeakPeriodRentalLength)
        insuranceSelected.value = vehicles.settings.hasComprehensiveInsurance

        // enumValueOf throws IllegalArgumentException if a stored string is not an Acceptables
        // constant name. The new item's LiveData has no value yet when toggleFeature reads it,
        // since postValue applies later. The negation of null-as-false is therefore true, so each
        // accepted feature ends up selected.
        vehicles.settings.acceptables.forEach {list ->
            toggleFeature(SettingsAcceptItem(list.capitalize(), enumValueOf<Acceptables>(list), MutableLiveData<Boolean>().also { it.postValue(true) }))
        }
    }

    /**
     * Finds the entry with the same enum value and sets it to the opposite of the passed item's
     * value, treating null as false. If there is no match, or the list has no value, nothing
     * changes.
     */
    fun toggleFeature(selectedFeature: SettingsAcceptItem) {
        getAcceptableItems().value?.firstOrNull { it.enumValue == selectedFeature.enumValue }?.selected?.value = !(selectedFeature.selected.value ?: false)
    }

    /**
     * A missing vehicle or any other availability value gives UNKNOWN.
     */
    fun getDeleteOrDeactivateType(): VehicleDeleteDeactivateType {
        return when (vehicle.value?.deletionOrDeactivationAvailable) {
            VehicleDeletionOrDeactivationAvailable.DELETION -> VehicleDeleteDeactivateType.DELETE
            VehicleDeletionOrDeactivationAvailable.DEACTIVATION -> VehicleDeleteDeactivateType.DEACTIVATE
            else -> VehicleDeleteDeactivateType.UNKNOWN
        }
    }

    fun deactivateVehicle(password: String) {
        // BUSY is set at once on the calling thread, which disables deleteEnabled before any
        // network work starts. With no vehicle id it falls straight to FAIL.
        deleteVehicleResult.value = BUSY
        val vehicleId = vehicle.value?.id ?: run {
            deleteVehicleResult.value = FAIL
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = safeAPI { myCarSettingsService.deactivateVehicle(vehicleId, password) }
                // A null response or status is still handed to ResultState.fromStatus, which
                // decides the resulting state.
                deleteVehicleResult.postValue(ResultState.fromStatus(response?.data?.vehicleDeactivate?.status))
            } catch (exception: ApolloException) {
                handleError(exception)
                deleteVehicleResult.postValue(FAIL)
            }
        }
    }

    /**
     * Same flow as deactivateVehicle, but it calls deleteVehicle and reads the vehicleDelete
     * status.
     */
    fun deleteVehicle(password: String) {
        deleteVehicleResult.value = BUSY
        val vehicleId = vehicle.value?.id ?: run {
            deleteVehicleResult.value = FAIL
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = safeAPI { myCarSettingsService.deleteVehicle(vehicleId, password) }
                deleteVehicleResult.postValue(ResultState.fromStatus(response?.data?.vehicleDelete?.status))
            } catch (exception: ApolloException) {
                handleError(exception)
                deleteVehicleResult.postValue(FAIL)
            }
        }
    }

    fun forgotPassword(){
        // With no email in the login state, it posts FAIL and returns without a request.
        val email = accountRepo.loginState.value?.account?.contactDetails?.email ?: return forgotPasswordState.postValue(FAIL)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The qualifier is needed because the local email shadows the property of the same
                // name.
                this@MyCarSettingsViewModel.email.postValue(email)
                val resonse = myCarSettingsService.lookupAccount(email)
                forgotPasswordState.postValue(ResultState.fromStatus(resonse.data?.passwordResetRequestEmail?.status))
            } catch (exception: Exception){
                handleError(exception)
                forgotPasswordState.postValue(FAIL)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Yes sets the flag directly. No only asks the host to show the dialog and leaves
            // insuranceSelected as it is.
            id.comprehensive_insurance_yes -> insuranceSelected.value = true
            id.comprehensive_insurance_no -> showInsuranceDialog(false)
            id.btnUpdateSettings -> updateSettings()
        }
    }

    override fun onItemClick(view: View, vararg data: Any?) {
        logTrace(this, "Data item $data")
        // Expects the first data element to be a SettingsAcceptItem. The cast throws otherwise,
        // and an empty array throws on the index.
        toggleFeature(data[0] as SettingsAcceptItem)
    }

    /**
     * onSaveFailure also runs when the acceptable items list has no value. In that case the inner
     * let returns null, so the elvis operator is reached.
     */
    private fun updateSettings() {
        vehicle.value?.let { vehicle ->
            getAcceptableItems().value?.let { items ->
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val status = safeAPI {
                            // The vehicle's stored settings are sent along with the enum values of
                            // only those items whose selected value is true.
                            myCarSettingsService.updateVehicleSettings(
                                    vehicle.id,
                                    vehicle.settings,
                                    items.filter { item -> item.selected.value == true }
                                            .mapTo(ArrayList()) { it -> it.enumValue }
                            ).data?.vehicleUpdateSettings?.status
                        }
                        // The callbacks are moved to the main thread because the request runs on
                        // the IO dispatcher.
                        launch(Dispatchers.Main) {
                            if (status == Status.SUCCESS) onSaveSuccess() else onSaveFailure()
                        }
                    } catch (exception: ApolloException) {
                        handleError(exception)
                        launch(Dispatchers.Main) {
                            onSaveFailure()
                        }
                    }
                }
            }
        } ?:onSaveFailure()
    }

    // Zero is treated as one hour; whole days are shown only when no hours remain.
    private fun formatDuration(hours: Int): String {
        // Examples: 0 becomes 1, giving "1 hour". 48 gives days 2 and hoursOnly 0, so "2 days". 30
        // gives days 1 and hoursOnly 6, so "6 hours".
        val localHours = if (hours.toLong() == 0L) 1L else hours.toLong()
        val days = TimeUnit.HOURS.toDays(localHours)
        val hoursOnly = localHours - TimeUnit.DAYS.toHours(days)
        return (if (hoursOnly == 0L) {
            if (days == 0L) "0 days" else if (days == 1L) "1 day" else "$days days"
        } else {
            if (hoursOnly == 0L) "0 hours" else if (hoursOnly == 1L) "1 hour" else "$hoursOnly hours"
        })
    }

    /**
     * A row with a name, two integer values, a unit label and an alpha that defaults to fully
     * opaque, passed across a Parcel.
     */
    @Parcelize
    data class SettingsItem(var name: String = "", var selected: Int = 0, var submission: Int = 0, var unit: String = "", var alpha: Float = 1f): Parcelable {
        // What the parcelize plugin writes for this class: the fields in order, read back the same way.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(selected)
            parcel.writeInt(submission)
            parcel.writeString(unit)
            parcel.writeFloat(alpha)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SettingsItem> {
            /**
             * Reads the fields in the order writeToParcel wrote them. The !! throws if either
             * string comes back null.
             */
            override fun createFromParcel(parcel: Parcel) = SettingsItem(
                parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readFloat()
            )

            override fun newArray(size: Int): Array<SettingsItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Null counts as not busy, so deleteEnabled is true before any state is set.
     */
    private fun isNotBusy(state: ResultState?) = state != BUSY

}
