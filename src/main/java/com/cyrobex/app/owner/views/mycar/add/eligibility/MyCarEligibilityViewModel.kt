/*
 * Holds the eligibility screen's state: registration, a status message and the fetched
 * eligibility. vehicleState is derived from the eligibility through VehicleStateMapper.
 */
package com.cyrobex.app.owner.views.mycar.add.eligibility

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syvito.apollo.VehicleEligibility

class MyCarEligibilityViewModel : ViewModel() {

    enum class VehicleState {
        SUCCESS,
        FAIL,
        LOADING
    }

    /**
     * Only a non-null input whose ditEligibility is true gives SUCCESS. A null input or a false or
     * null flag gives FAIL, and LOADING is never produced here.
     */
    class VehicleStateMapper : Function<VehicleEligibility?, VehicleState> {
        override fun apply(input: VehicleEligibility?): VehicleState {
            return if (input?.ditEligibility == true) {
                VehicleState.SUCCESS
            } else {
                VehicleState.FAIL
            }
        }
    }

    /**
     * Starts empty, but init immediately replaces it with "Loading...".
     */
    val message = MutableLiveData("")
    val registrationNumber: MutableLiveData<String> = MutableLiveData("")
    val vehicleEligibility: MutableLiveData<VehicleEligibility> = MutableLiveData()

    // Transforms {VehicleEligibility} -> {VehicleState}
    // See {VehicleStateMapper}
    val vehicleState: LiveData<VehicleState> =
        Transformations.map(vehicleEligibility, VehicleStateMapper())

    init {
        this.resetState()
    }

    /**
     * vehicleEligibility is left untouched, so any earlier value stays until the fragment
     * overwrites it.
     */
    fun resetState() {
        this.message.value = "Loading..."
        this.registrationNumber.value = ""
    }
}
