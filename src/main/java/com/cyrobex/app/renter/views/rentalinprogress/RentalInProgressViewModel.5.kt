package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.endrental.EndRentalResult
import com.syvito.apollo.fetchPaymentDetails
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.rental.PaymentDetails
import com.syvito.apollo.rental.Rental
import com.syvito.apollo.vehicle.VehicleInfo
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.currentDate
import com.cyrobex.app.extensions.vibrate
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeCall
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentalInProgressViewModel(
    private val rentalRepo: IdentityVerificationSource,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val bleConnector: KeyServiceSelector,
    private val sharedPreferences: SharedPreferences,
    private val libraryClient: jj.a_2,
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private var bluetoothStateChannel: Channel<Pair<BluetoothState, BluetoothState>>? = null

    enum class DoorState {
        LOCKED, UNLOCKED, DISABLED
    }

    companion object {
        const val REFRESH_RENTAL_DELAY = 3000L
    }

    private val paymentDetails = MutableLiveData<PaymentDetails>()
    private val bannerText: LiveData<String>
    private val displayText: LiveData<String>
    private val connectionState = MutableLiveData<EndRentalResult>()
    private val doorStateLive = MediatorLiveData<Rental>()
    private val vehicleInfo = MutableLiveData<VehicleInfo>()

    private var onConfirm: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    private var pendingCallback: (() -> Unit)? = null

    private val isAuthenticated = MediatorLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()
    private val rentalInProgressData: LiveData<RentalInProgressData>
    private val isLoading2 = MediatorLiveData<Boolean>()
    private val rentalData: Observer<RentalInProgressData>

    private val checkVerificationRunnable = CheckSelfVerificationStatusRunnable()

    val bleState = MutableLiveData<BleConnectionView.State>()
    private val fuelLevel = MutableLiveData<Int>()
    private val mileage = MutableLiveData<Int>()
    private val endFuelLevelHolder = MutableLiveData<Int>()
    private val retryCount = MutableLiveData<Int>()
    private val endMileageHolder = MutableLiveData<Int>()
    private val bleStateObserver: Observer<BleConnectionView.State>

    fun endRental(callback: (EndRentalResult) -> Unit) {
        // With no rental loaded, this returns without ever invoking the callback.
        val rentalId = doorStateLive.value?.id ?: return

        viewModelScope.launch {
            // The stored rental id is removed before any attempt, so it stays removed even if all
            // three attempts fail.
            sharedPreferences.edit().remove(rentalIdKey).apply()
            // Up to three attempts, one second apart, until the rental end is confirmed
            for (attempt in 0 until 3) {
                // A null or empty response counts as a failed attempt, and the loop moves on to
                // the next one.
                val response = safeCall { rentalRepo.endRental(rentalId) }
                val endRent = response?.b()?.endRental
                if (endRent != null) {
                    withContext(Dispatchers.Main) {
                        callback(endRent)
                    }
                    break
                }
                // Only a response flagged by e() reports an error; either way the loop keeps
                // retrying.
                if (response?.e() == true) {
                    handleOperationError()
                }
                delay(1000L)
            }
        }
    }

    fun refreshRental(onResponse: ((Boolean) -> Unit)?) {
        if (accountRepo.loginState.value == true) {
            AppLogger.log(this, "RentalInProgress accessToken [redacted]")
            val now = currentDate()
            // A null last time counts as zero, so the first refresh always fetches. Example: last
            // at 10000 ms and now at 12500 ms gives a 2500 ms gap, which is not over 3000, so the
            // call reports false.
            if ((now.time - (lastRefreshTime?.time ?: 0L)) > REFRESH_RENTAL_DELAY) {
                // The time is stamped before the fetch, so a failed fetch still blocks retries for
                // the delay window.
                lastRefreshTime = now
                fetchPaymentDetails(paymentDetails, context, preferencesRepo, onResponse)
            } else {
                onResponse?.invoke(false)
            }
        } else {
            onResponse?.invoke(false)
        }
    }

    /**
     * This skips the throttle and leaves lastRefreshTime alone. When logged out, onResponse is
     * never invoked.
     */
    fun refreshRentalNow(onResponse: ((Boolean) -> Unit)?) {
        if (accountRepo.loginState.value == true) {
            fetchPaymentDetails(paymentDetails, context, preferencesRepo, onResponse)
        }
    }

    private var lastRefreshTime: Date? = null

    private val isHostManualMode = MutableLiveData<Boolean>()

    fun lockDoors(callback: ((Boolean) -> Unit)?) {
        context.vibrate()
        viewModelScope.launch {
            var lockResult = false
            submitting.postValue(true)
            try {
                // The locked state is posted before the key service answers.
                doorState.postValue(DoorState.LOCKED)
                lockResult = bleConnector.keyService.lockDoors()
                loading3.postValue(lockResult)
                if (lockResult) {
                    // A successful lock proves the link works, so the BLE state is raised to
                    // CONNECTED.
                    if (bleState.value != BleConnectionView.State.CONNECTED) {
                        bleState.postValue(BleConnectionView.State.CONNECTED)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorChannel.postValue(e.message)
                lockResult = false
            }
            // Submitting stays true for at least three seconds, even after a failure.
            delay(3000)
            submitting.postValue(false)
            if (callback != null) {
                withContext(Dispatchers.Main) {
                    callback(lockResult)
                }
            }
        }
    }

    fun registerBluetoothState() {
        val channel = bluetoothStateChannel
        // This registers only when no channel exists or the old one is closed, so listeners are
        // not doubled.
        if (channel == null || channel.isClosedForReceive) {
            viewModelScope.launch {
                safeCall { registerBluetoothStateImpl() }
            }
        }
    }

    override fun onCleared() {
        checkVerificationRunnable.cancel()
        rentalInProgressData.removeObserver(rentalData)
        bleState.removeObserver(bleStateObserver)
    }

    override fun onItemClick(view: View, vararg data: Any) {
        AppLogger.log(this, "On item click ${view.id} $view")
        when (view.id) {
            // data[0] must be the checklist item's String key. No maps to 0 and Yes to 1.
            R.id.tvNo -> setChecklistAnswer(data[0] as String, 0)
            R.id.tvYes -> setChecklistAnswer(data[0] as String, 1)
        }
    }
}
