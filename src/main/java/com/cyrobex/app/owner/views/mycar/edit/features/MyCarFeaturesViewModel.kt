/*
 * Drives the car-features edit screen. It seeds a fixed list of feature rows, marks the ones found
 * on the current vehicle, and lets taps toggle them. setVehicle replaces the observed vehicle,
 * which re-applies that vehicle's features to the rows. The update button collects each selected
 * row's enum on the IO dispatcher and sends them through the injected service. The outcome is
 * reported on the main thread through onSaveSuccess or onSaveFailure, which the screen should
 * assign beforehand.
 */
package com.cyrobex.app.owner.views.mycar.edit.features

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.Vehicles
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCarFeaturesViewModel(
    private val myCarFeaturesService: MyCarFeaturesService
) : ViewModel(), ItemClickListener, View.OnClickListener {
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnUpdateFeatures -> {
                updateFeatures()
            }
        }
    }

    override fun onItemClick(view: View, vararg data: Any?) {
        // Expects the clicked FeatureItem as the first extra argument; an empty array or a
        // different type throws.
        toggleFeature(data[0] as FeatureItem)
    }

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val features = MutableLiveData<ArrayList<FeatureItem>>()
    private val vehicle = MutableLiveData<Vehicles>()

    var onSaveSuccess : () -> Unit = {}
    var onSaveFailure : () -> Unit = {}

    init {
        title.postValue("Car features")
        description.postValue("Renters will pay more for extra features so please make sure you include everything.")
        // Rows are matched to vehicle features by enum value, and firstOrNull takes only the first
        // match, so each enum should appear once.
        features.value = arrayListOf(
            FeatureItem("Parking assist", Features.PARKING_ASSIST),
            FeatureItem("Satellite navigation", Features.SAT_NAV),
            FeatureItem("Bluetooth", Features.BLUETOOTH),
            FeatureItem("Roof rack", Features.ROOF_RACK),
            FeatureItem("Climate control", Features.CLIMATE_CONTROL),
            FeatureItem("Parking sensors", Features.PARKING_SENSORS),
            FeatureItem("USB connection", Features.USB_CONNECTION),
            FeatureItem("Heated seats", Features.HEATED_SEATS),
        )

        // Gives the observer below a non-null vehicle to apply as soon as it is attached.
        vehicle.value = Vehicles()

        // Runs on every vehicle change, including the current value at attach time; setVehicle
        // assigns value directly, so it must be called on the main thread.
        vehicle.observeForever {
            applyVehicleFeatures(it)
        }
    }

    private fun applyVehicleFeatures(vehicle: Vehicles) {
        // Only sets matching rows to true and never clears any, so rows already selected stay
        // selected when another vehicle is applied.
        vehicle.features.forEach { vehicleFeature ->
            features.value?.firstOrNull { item ->
                item.enumValue == vehicleFeature
            }?.selected?.value = true
        }
    }

    private fun updateFeatures() {
        // Captured before launching, so the coroutine works with the vehicle that was current at
        // tap time.
        val vehicleValue = vehicle.value
        if(vehicleValue == null){
            onSaveFailure()
        }else {

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val featuresSelected = ArrayList<Features>()

                    features.value?.forEach { featureItem ->
                        if (featureItem.selected.value == true) {
                            featuresSelected.add(featureItem.enumValue)
                        }
                    }

                    val status = safeAPI {
                        myCarFeaturesService.updateVehicleFeatures(
                            featuresSelected,
                            vehicles = vehicleValue
                        )
                                ?.data?.vehicleUpdateFeatures?.status
                    }

                    // Callbacks are switched to the main thread. A null response, null data, or
                    // any status other than SUCCESS ends in onSaveFailure.
                    launch(Dispatchers.Main) {
                        if (status == Status.SUCCESS) {
                            onSaveSuccess()
                        } else {
                            onSaveFailure()
                        }
                    }

                }catch (e: ApolloException){
                    // Only ApolloException is caught here; the failure callback still runs on the
                    // main thread after handleError.
                    handleError(e)
                    launch(Dispatchers.Main) {
                        onSaveFailure()
                    }
                }
            }
        }
    }

    fun setVehicle(vehicles: Vehicles) {
        vehicle.value = vehicles
    }

    fun toggleFeature(selectedFeature: FeatureItem) {
        // Sets the matching row to the opposite of the passed item's flag and treats null as
        // false, so a row at true becomes false.
        features.value?.firstOrNull { item ->
            item.enumValue == selectedFeature.enumValue
        }?.selected?.value = !(selectedFeature.selected.value ?: false)
    }

}
