package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import reporting.ErrorReporter
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.GetRentalExtensionAvailabilityQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.google.android.gms.maps.model.LatLng
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.toMiles
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.logDebug
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import app.rental.PaymentMethodFragment
import app.rental.Rental
import app.rental.VehicleResult
import kaas.KaasVehicleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * Every lateinit property must be assigned before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException; the private setters keep reassignment inside this class.
 */
class RentalInProgressViewModel : ViewModel(),
    RecyclerViewBindings.ItemClickListener {

    lateinit var rentalStateLive: MediatorLiveData<CheckForRentalInProgressQuery.UpcomingRental>
        private set

    lateinit var extendedRentalText: MediatorLiveData<String>
        private set

    lateinit var countdownLive: MutableLiveData<Int>
        private set

    lateinit var dateText: MediatorLiveData<String>
        private set

    lateinit var endTime: MediatorLiveData<LocalDateTime>
        private set

    lateinit var clockTime: NonNullLiveData<LocalDateTime>
        private set

    lateinit var dashboardState2: MutableLiveData<Int>
        private set
    lateinit var isConnected: MutableLiveData<Boolean>
        private set

    lateinit var codeText: MediatorLiveData<String>
        private set

    lateinit var batteryLevel: MediatorLiveData<Float>
        private set
    lateinit var batteryLevel2: MediatorLiveData<Int>
        private set

    lateinit var fuelPrice: MutableLiveData<Float>
        private set
    lateinit var vehicleRunning: MutableLiveData<VehicleRunning>
        private set

    enum class VehicleRunning {
        ENGINE_RUNNING,
        ENGINE_DISABLED;

        fun isRunning(): Boolean {
            return this == ENGINE_RUNNING
        }
    }

    lateinit var rental: LiveData<Rental>
        private set
    lateinit var errorMessage3: MediatorLiveData<String>
        private set
    lateinit var resultState: MutableLiveData<ResultState>
        private set
    lateinit var errorMessage2: LiveData<String>
        private set
    lateinit var extendable: MutableLiveData<Boolean>
        private set

    lateinit var refreshTrigger: SingleLiveEvent<Unit>
        private set

    lateinit var statusMessage: LiveData<String>
        private set

    lateinit var cancellable: MutableLiveData<Boolean>
        private set
    lateinit var endMillis: MediatorLiveData<Long>
        private set

    lateinit var bleConnected: MutableLiveData<Boolean>
        private set
    lateinit var keyIdText: LiveData<String>
        private set

    lateinit var fuelLevel: MutableLiveData<Int>
        private set

    lateinit var canStartEngine: LiveData<Boolean>
        private set
    lateinit var dashboardLive: MutableLiveData<PaymentMethodFragment>
        private set
    lateinit var ditFuelSupport: MediatorLiveData<Boolean>
        private set
    lateinit var ditMileageSupport: MediatorLiveData<Boolean>
        private set

    private lateinit var accountRepo: AccountRepo
    lateinit var available: LiveData<Boolean>
        private set

    private lateinit var otaKeyManager: KeyServiceSelector
    lateinit var fuelAndMileage: MediatorLiveData<FuelAndMileage>
        private set
    lateinit var pinText: MediatorLiveData<String>
        private set

    lateinit var authStarted: MutableLiveData<Boolean>
        private set
    lateinit var driverIds: MutableLiveData<List<Int>>
        private set
    lateinit var additionalDrivers: LiveData<List<Rental.RentalDriver>>
        private set
    lateinit var returnLocation: LiveData<String>
        private set
    lateinit var location: MutableLiveData<LatLng>
        private set
    lateinit var vehicleName: LiveData<String>
        private set
    lateinit var extendedDateTime: MediatorLiveData<LocalDateTime>
        private set

    lateinit var doorStatus: MutableLiveData<VehicleResult.Location2>
        private set

    lateinit var mileage: MutableLiveData<Int>
        private set
    lateinit var isLoading: MutableLiveData<Boolean>
        private set
    lateinit var retryCount: MutableLiveData<Int>
        private set
    lateinit var selectedPosition: MutableLiveData<Int>
        private set

    private var onConfirm: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    private var eventChannel: Channel<KaasVehicleData>? = null
    private var pendingJob: KaasVehicleData? = null
    private lateinit var rentalRepo: IdentityVerificationSource
    private lateinit var ripPreferencesRepo: RipPreferencesRepo
    private lateinit var preferencesRepo: PreferencesRepo
    private lateinit var preferences: SharedPreferences
    private lateinit var context: Context

    enum class FuelAndMileage : Parcelable {
        MFM,
        MFAM,
        AFMM,
        AFM;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the constant name is parceled, so renaming a constant breaks values written
            // under the old name.
            parcel.writeString(this.name)
        }

        class FuelAndMileageCreator : Parcelable.Creator<FuelAndMileage> {
            override fun createFromParcel(parcel: Parcel): FuelAndMileage {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // if the parcel holds a null string.
                return FuelAndMileage.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FuelAndMileage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FuelAndMileage> = FuelAndMileageCreator()
        }
    }

    fun loadStartMileage() {
        // GlobalScope is not cancelled when the ViewModel is cleared, so the preference write can
        // still finish after the screen is gone.
        GlobalScope.launch {
            // The start mileage is stored only once per rental
            if (preferences.contains(rentalId)) {
                return@launch
            }
            // Stays 0 when the vehicle data call throws or reports no mileage.
            var startMileage = 0f

            try {
                val vehicleData = otaKeyManager.activeService.getLastVehicleData()

                ErrorReporter.logAsync { "start mileage: ${vehicleData.mileage}" }
                ErrorReporter.logAsync { "vehicle data: $vehicleData" }
                setJob(vehicleData)
                invokeV2(vehicleData)
                startMileage = vehicleData.mileage?.toMiles() ?: 0f
            } catch (t: Exception) {
                handleError(t)
            }

            // The float is written even when reading the vehicle data threw, so a failed read
            // stores 0 and later calls return early for this rental.
            preferences.edit {
                putFloat(rentalId, startMileage)
            }
        }
    }

    fun checkIfRentalIsExtendable(rentalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, and setValue may only be
            // called on the main thread.
            updateRequired.postValue(true)

            try {
                val response = apolloClient.query(GetRentalExtensionAvailabilityQuery(rentalId)).await()

                // When the response has no data, nothing is posted and updateRequired keeps the
                // true posted above.
                val extData = response.data?.rentalExtensionAvailability ?: return@launch

                mileageRequired.postValue(extData.extendable)
                extendableUntil.postValue(extData.until)
            } catch (e: Exception) {
                handleError(e)
                // The flag is reset here only on failure.
                updateRequired.postValue(false)
            }
        }
    }

    fun connectToOta() {
        viewModelScope.launch {
            safeAPI {
                otaKeyManager.activeService.connect()
            }
        }
    }

    fun cancelEvents() {
        // Does nothing when no channel has been set.
        eventChannel?.cancel()
    }

    fun refresh() {
        // Posting Unit only signals observers; SingleLiveEvent is used so the signal is meant to
        // be handled once.
        refreshTrigger.postValue(Unit)
    }

    fun enableEngine() {
        viewModelScope.launch {
            try {
                // Does nothing when the engine is already running or the rental is not in
                // progress.
                if (
                    vehicleRunning.value == VehicleRunning.ENGINE_RUNNING ||
                    rentalState.value != RentalState.IN_PROGRESS
                ) {
                    return@launch
                }

                logTrace("called enableEngine from button")
                authStarted.postValue(true)
                otaKeyManager.activeService.enableEngine()
                // authStarted stays true for at least 3 seconds after enableEngine returns, before
                // it is cleared.
                delay(3000)
                authStarted.postValue(false)
            } catch (t: Exception) {
                // Errors are only logged; no state is posted on failure.
                logDebug(t)
            }
        }
    }

    companion object
}
