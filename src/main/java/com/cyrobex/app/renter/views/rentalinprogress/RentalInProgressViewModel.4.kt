package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.CurrentLocation
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.DistanceUnit
import com.google.android.gms.maps.model.LatLng
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.safeAPI
import kaas.KaasKey
import kaas.KaasVehicleData
import kotlinx.coroutines.launch
import logging.DebugLog
import org.joda.time.DateTime
import org.threeten.bp.LocalDateTime
import pricing.PriceRepo
import app.rental.PriceFragment
import app.rental.Rental
import com.cyrobex.app.renter.views.rentalinprogress.IdentityVerificationSource
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

// View model for the rental-in-progress screen.
class RentalInProgressViewModel(
    private val rentalRepo: RentalInProgressVmRepo,
    private val otaKeyManager: KeyServiceSelector,
    private val preferences: SharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val priceRepo: PriceRepo,
    private val idVerificationRepo: IdentityVerificationSource
) : ViewModel(), RecyclerViewBindings.Callback {

    private var eventChannel: kotlinx.coroutines.channels.e_2<KaasVehicleData>? = null

    private val attemptCount: MutableLiveData<Int>
    private val retryCount: MutableLiveData<Int>
    private val stepIndex: MutableLiveData<Int>
    private val doorState: MutableLiveData<DoorState>
    private val rentalData: a0_2<RentalInProgressData>
    private val refreshTrigger: SingleLiveEvent<Unit>
    private val selectedPosition: MutableLiveData<Int>
    private val rentalStateLive: y_2<CheckForRentalInProgressQuery.UpcomingRental>
    private val doorStateLive: y_2<CheckForRentalInProgressQuery.RentalInProgress>
    private val rentalInProgressData: LiveData<RentalInProgressData>
    private val statusText: LiveData<String>
    private val vehicleName: LiveData<String>
    private val entireDashboardResult: MutableLiveData<Result<GetFlowDetailsQuery.Data>>
    private val errorMessage2: LiveData<String>
    private val displayText: LiveData<String>
    private val dashboardState: MutableLiveData<PriceFragment>
    private val endTime: y_2<LocalDateTime>
    private val bleConnection: MutableLiveData<CurrentLocation>
    private val fuelLevel2: MutableLiveData<Float>
    private val dashboardState2: MutableLiveData<Int>
    private val userLocation: MutableLiveData<LatLng>
    private val bleState: MutableLiveData<BleConnectionView.State>
    private val extendable: MutableLiveData<Boolean>
    private val fuelMissing: MutableLiveData<Boolean>
    private val isConnected: MutableLiveData<Boolean>
    private val closeEvent: SingleLiveEvent<Void>
    private val connectAttempts: MutableLiveData<Int>
    private val drivers: LiveData<List<Rental.Driver2>>
    private val fuelAndMileage: y_2<FuelAndMileage>
    private val hasNewClaimsFlow: LiveData<Boolean>
    private val errorChannel: SingleLiveEvent<String>
    private val isRentalExtension: MutableLiveData<Boolean>
    private val vehicleRunning: MutableLiveData<VehicleRunning>
    private val refreshEvent: SingleLiveEvent<Unit>
    private val fuelCounter: MutableLiveData<Int>
    private val isCounting: LiveData<Boolean>

    enum class FuelAndMileage: Parcelable {
        MFM,
        MFAM,
        AFMM,
        AFM;

        override fun describeContents() = 0
        // The constant's name is written and read back through valueOf. Renaming a constant breaks
        // parcels that are already written, and a null name throws.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR: Parcelable.Creator<FuelAndMileage> {
            override fun createFromParcel(parcel: Parcel): FuelAndMileage {
                val name = parcel.readString()
                return valueOf(name!!)
            }

            override fun newArray(size: Int): Array<out FuelAndMileage?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object

    private suspend fun getKeysByRentalId(rentalId: String): KaasKey? {
        var key: KaasKey? = null
        safeAPI {
            val keys = otaKeyManager.activeService.getKeys2()
            DebugLog.log { "rentalId: $rentalId" }
            DebugLog.log { "keys: $keys" }

            // Filter keys to find which key we should use
            // for this rental.
            // Match on the key's args, unless ContiKaas is in use.
            val filtered = if (otaKeyManager.useContiKaas) {

                // Check that now comes after start date and before end date.
                val now = DateTime.now()
                keys?.filter {
                    // If we have a contiVehicleId, we will only add keys that match that vehicleId.
                    now.isAfter(it.beginDate)
                            && now.isBefore(it.endDate)
                            && (
                            if (!getRentalProgress().value?.contiVehicleId.isNullOrEmpty())
                                it.vehicleId == getRentalProgress().value?.contiVehicleId
                            else true
                            )
                }
            } else {
                keys?.filter {
                    it.args?.contains(rentalId) == true
                }
            }

            val sorted = filtered?.toMutableList()
            if (sorted != null && sorted.size > 1) {
                // Newest begin date first, so the key taken below is the most recently started
                // one.
                sorted.sortWith(compareByDescending { it.beginDate })
            }
            key = sorted?.first()
        }
        return key
    }

    /**
     * Reads only cached keys. Any exception goes to handleError and the result is null.
     */
    private fun getLocalKeysByRentalId(rentalId: String): KaasKey? {
        var localKey: KaasKey? = null
        try {
            val keys = otaKeyManager.activeService.getCachedKeys()

            DebugLog.log { "rentalId: $rentalId" }
            DebugLog.log { "keys: $keys" }

            val filtered = keys?.filter { key ->
                key.args?.contains(rentalId) == true
            }?.toMutableList()
            if (filtered != null && filtered.size > 1) {
                filtered.sortWith(compareByDescending { it.beginDate })
            }
            // firstOrNull gives null when no cached key matches.
            localKey = filtered?.firstOrNull()
        } catch (e: Exception) {
            handleError(e)
        }
        return localKey
    }

    private fun distanceMeters(latLngA: LatLng, latLngB: LatLng): Double {
        // Note: These latitude/longitude values are in degrees.

        val earthRadiusMeters = 6366 * 1e3

        // Dividing by 57.29577951308232 (degrees per radian) turns degrees into the radians that
        // sin and cos expect.
        val lat1 = latLngA.latitude / 57.29577951308232
        val long1 = latLngA.longitude / 57.29577951308232
        val lat2 = latLngB.latitude / 57.29577951308232
        val long2 = latLngB.longitude / 57.29577951308232

        // This is the dot product of the two points as unit vectors, the cosine of the central
        // angle between them. Points 1 degree of latitude apart give an angle of about 0.017453
        // rad, so about 111,108 m at this radius.
        val cosAngleDifference = cos(lat1) * cos(long1) * cos(lat2) * cos(long2) +
                cos(lat1) * sin(long1) * cos(lat2) * sin(long2) + sin(lat1) * sin(lat2)

        return earthRadiusMeters * acos(cosAngleDifference)
    }

    private fun resetState() {
        connectAttempts.postValue(0)
        isConnected.postValue(false)
        bleState.postValue(BleConnectionView.State.DISCONNECTED)
        userLocation.postValue(null)
    }

    private fun onRentalDataChanged(data: RentalInProgressData?) {
        // A null rental clears the stored rental-in-progress.
        if(data == null) {
            ripPreferencesRepo.clear()
        } else {
            // A missing id is passed on as an empty string.
            allowConditionReportUpload(data.id ?: "")
            ripPreferencesRepo.saveRentalInProgress(data)

            // Anything but an explicit true turns ContiKaas off.
            otaKeyManager.setUseContiKaas(
                data.isContiKaas == true
            )
        }
    }

    private fun scheduleRetry() {

        // Gives up once more than 5 attempts have been counted. It resets the connection state and
        // emits the close event instead of retrying.
        if(connectAttempts.value ?: 0 > 5) {
            connectAttempts.postValue(0)
            isConnected.postValue(false)

            closeEvent.postNull()
            bleState.postValue(BleConnectionView.State.DISCONNECTED)
            userLocation.postValue(null)
        } else {
            // Handler() binds to the looper of the calling thread, so the retry runs on that
            // thread.
            val handler = Handler()
            // define retry function
            val runnable = object : Runnable {
                override fun run() {
                    // The count is bumped before reconnecting, which is what eventually ends the
                    // retries above.
                    connectAttempts.postValue(connectAttempts.value?.plus(1))
                    authenticateWithAndConnectToCalleBex()
                }
            }

            // set timer
            handler.postDelayed(runnable, 1000)

            CancelAction {
                handler.removeCallbacks(runnable)
            }
        }
    }

    private fun updateLocation(data: KaasVehicleData) {
        // Both coordinates must be present. Otherwise the location is cleared to null.
        if (data.gpsLatitude != null && data.gpsLongitude != null) {
            userLocation.postValue(LatLng(data.gpsLatitude!!.toDouble(), data.gpsLongitude!!.toDouble()))
        } else {
            userLocation.postValue(null)
        }
    }

    fun isOutsideReturnArea(userLocation: LatLng): Boolean {
        // If the return location is unknown, assume
        // it is within the return zone.
        return doorStateLive.value?.let {
            val returnLocation = it.rental().fragments().rental().vehicle()?.fragments()
                ?.vehicleFragment()?.returnLocation()?.fragments()?.locationFragment()
            val lat = returnLocation?.lat() ?: return@let null
            val lon = returnLocation.lon() ?: return@let null
            val meters = distanceMeters(userLocation, LatLng(lat, lon))
            // Strictly greater than the radius counts as outside, so a point exactly on the edge
            // is inside.
            getReturnRadiusMeters() < meters
        } ?: false
    }

    // Check to see if the fuel and mileage have been set per the company requirements.
    fun isFuelAndMileageSet(): Boolean {
        // These flags are posted before the check, so they update even when no requirement is
        // known.
        fuelMissing.postValue(fuelLevel2.value == null)
        extendable.postValue(dashboardState2.value == null)
        // With no requirement set, the values are never treated as complete.
        val f = fuelAndMileage.value ?: return false
        return when(f) {
            // MFM needs both values, MFAM only dashboardState2, AFMM only fuelLevel2, and AFM
            // needs neither.
            FuelAndMileage.MFM -> {
                fuelLevel2.value != null && dashboardState2.value != null
            }
            FuelAndMileage.MFAM -> {
                dashboardState2.value != null
            }
            FuelAndMileage.AFMM -> {
                fuelLevel2.value != null
            }
            FuelAndMileage.AFM -> {
                true
            }
        }
    }

    fun stopRental() {
        refreshEngineStatus()
        refreshEvent.postValue(Unit)
    }

    // Return radius converted to meters by the rental's distance unit,
    // 200 meters when the data or the unit is missing.
    fun getReturnRadiusMeters(): Double {
        val meters = doorStateLive.value?.let {
            val returnRadius = it.config().fragments().configFragment().returnRadius()
            val unit = it.rental().fragments().rental().company()?.unit()

            return@let when(unit) {
                // 1609.34 meters per mile, so a radius of 0.5 miles gives about 804.67 m.
                DistanceUnit.MILES -> returnRadius * 1609.34
                DistanceUnit.KILOMETERS -> returnRadius * 1000
                else -> null
            }
        }

        return meters ?: 200.0
    }

    fun incrementFuelCounter() {
        if(isCounting.value == true)
            // LiveData.value is set directly, so this must run on the main thread. It only counts
            // while isCounting is true.
            fuelCounter.value = (fuelCounter.value ?: 0) + 1
    }

    fun enableVehicleDataPolling() {
        // Start polling only when there is no channel yet or the current one reports Q().
        val channel = eventChannel
        if (channel == null || channel.Q()) {
            viewModelScope.launch {
                val newChannel = otaKeyManager.activeService.pollVehicleData(15000L)
                // The channel is stored before collection starts, so later calls see it and do not
                // start a second poll.
                eventChannel = newChannel
                kotlinx.coroutines.flow.e_2.a(newChannel)
                    .collect { data ->
                        updateLocation(data)
                    }
            }
        }
    }
}
