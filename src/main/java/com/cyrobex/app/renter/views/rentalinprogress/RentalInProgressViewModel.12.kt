package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import com.syvito.apollo.RentalStartMutation
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeAPI
import d6.o_2
import kaas.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.rental.v0_2

@Suppress("EXPERIMENTAL_API_USAGE", "ReplacePutWithAssignment")
class RentalInProgressViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {
    companion object {
        const val RETRY_DELAY: Long = 5000
    }

    private lateinit var preferences: SharedPreferences
    private lateinit var ripPreferencesRepo: RipPreferencesRepo
    private lateinit var rentalRepo: IdentityVerificationSource
    private lateinit var context: Context
    private lateinit var bleConnector: jj.a_2
    private lateinit var otaKeyManager: KeyServiceSelector

    private lateinit var fuelLevel: MutableLiveData<Int>
    private lateinit var mileage: MutableLiveData<Int>

    private lateinit var retryCount: MutableLiveData<Int>
    private lateinit var rentalData: a0_2<RentalInProgressData>
    private lateinit var rentalStatusText: LiveData<String>
    private lateinit var vehicleName: LiveData<String>
    private lateinit var rentalState: y_2<RentalState>
    private lateinit var doorStatus: MutableLiveData<v0_2.o_2>
    private lateinit var bleState: MutableLiveData<BleConnectionView.State>
    private lateinit var bleMessage: MutableLiveData<String>
    private lateinit var countdownLive: MutableLiveData<Int>
    private lateinit var isLoading: MutableLiveData<Boolean>
    private lateinit var vehicleRunning: MutableLiveData<VehicleRunning>
    private lateinit var eventResult: MutableLiveData<o_2<RentalStartMutation.Data>>

    private lateinit var isUnlocking: MutableLiveData<Boolean>
    private lateinit var authStarted: MutableLiveData<Boolean>
    private lateinit var authRequired: MutableLiveData<Boolean>
    private var pendingJob: c_2? = null

    fun getVehicleRunning(): MutableLiveData<VehicleRunning> {
        return vehicleRunning
    }

    fun getRentalStatusText(): LiveData<String> {
        return rentalStatusText
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return isUnlocking
    }

    fun startRental() {
        // Runs on GlobalScope, so the request completes even after the ViewModel is cleared;
        // results go out through postValue because this runs off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            isUnlocking.postValue(true)
            // A missing rental id is sent as an empty string
            val reference = getPaymentDetails().value?.upcomingRental?.rentalId ?: ""
            val result = safeAPI<RentalStartMutation.Data> {
                kyApi.startRentalResult(reference)
            }
            eventResult.postValue(result)
        }
    }

    fun getEngineStatus() {
        // Without a dispatcher this runs on Dispatchers.Default outside viewModelScope, so the
        // state is delivered with postValue.
        GlobalScope.launch {
            // Stays ENGINE_DISABLED unless the engine is read as running, so a locked vehicle or
            // any thrown error still posts ENGINE_DISABLED.
            var running = VehicleRunning.ENGINE_DISABLED

            try {
                val service = otaKeyManager.activeService
                // The engine state is only read while the key service reports true
                if (service.isUnlocked()) {
                    val vehicleData = otaKeyManager.activeService.lastVehicleData()
                    if (vehicleData.f()) running = VehicleRunning.ENGINE_RUNNING
                }
            } catch (e: Exception) {
                handleError(e)
            }

            vehicleRunning.postValue(running)
        }
    }

    fun getVehicleName(): LiveData<String> {
        return vehicleName
    }

    fun startWithAuth(authStart: Boolean?) {
        // The first argument is always null here; only the auth flag is forwarded.
        unlockDoors(null, authStart)
    }


    fun getRentFuelLevel(): MutableLiveData<Int> {
        return countdownLive
    }

    private inner class CheckSelfVerificationStatusRunnable : Runnable {
        fun schedule() {
            // postDelayed takes milliseconds, so the check runs again 5 seconds after scheduling.
            handler.postDelayed(this, RETRY_DELAY)
        }

        fun cancel() {
            // Removes only pending posts of this runnable instance; other callbacks on the handler
            // stay queued.
            handler.removeCallbacks(this)
        }

        override fun run() {
            // viewModelScope cancels this check once the ViewModel is cleared, while the handler
            // post itself only stops through cancel().
            viewModelScope.launch(Dispatchers.IO) {
                checkSelfVerificationStatus(this@CheckSelfVerificationStatusRunnable)
            }
        }
    }

    enum class DoorState {
        LOCKED,
        UNLOCKED,
        DISABLED
    }

    enum class VehicleRunning {
        ENGINE_RUNNING,
        ENGINE_DISABLED;

        fun isRunning() = this == ENGINE_RUNNING
    }

    @Parcelize
    enum class FuelAndMileage : Parcelable {
        MFM, MFAM, AFMM, AFM;
    }

    enum class FuelAndMileageStep {
        FUEL_AND_MILEAGE_INPUT,
        DASHBOARD,
        SUMMARY;

        /**
         * Dashboard and summary both report step 2, so the step number alone cannot tell them
         * apart.
         */
        fun numberOfStep(): Int =
            when (this) {
                FUEL_AND_MILEAGE_INPUT -> 1
                DASHBOARD -> 2
                SUMMARY -> 2
            }

        val isOnDashboard
            get() = this === DASHBOARD

        val isOnFuelAndMileageInput
            get() = this === FUEL_AND_MILEAGE_INPUT

        val isOnSummary
            get() = this === SUMMARY
    }
}
