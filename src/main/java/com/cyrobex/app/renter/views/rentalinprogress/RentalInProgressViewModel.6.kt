package com.cyrobex.app.renter.views.rentalinprogress

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.RentalInProgressCalleBexQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.KaasProvider
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.vibrate
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.logTrace
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import kaas.KaasVehicleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.e_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import reporting.ErrorReporter
import session.SessionManager

class RentalInProgressViewModel(
    private val apolloClient: c6.a_2,
    private val rentalInProgressRepo: RentalInProgressRepo,
    private val otaKeyManager: KeyServiceSelector,
    private val sharedPreferences: SharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val rentalId: String
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private var vehicleDataChannel: e_2<KaasVehicleData>? = null
    private var bluetoothStateChannel: e_2<Pair<BluetoothState, BluetoothState>>? = null
    private var vehicleData: KaasVehicleData? = null
    private val fuelLevel = MutableLiveData(0)
    private val mileage = MutableLiveData(0)
    private val retryCount = MutableLiveData(0)
    private val rentalData = a0_2<RentalInProgressData>()
    val isConnectedBluetooth = MutableLiveData(false)
    val authenticated = MutableLiveData(false)
    private val attemptCount = MutableLiveData(0)
    private val errorMessage = MutableLiveData<String?>()
    val authRequired = y_2<Boolean>()
    val clockTime = NonNullLiveData(LocalDateTime.now())
    private val paymentDetails = MutableLiveData<CheckForRentalInProgressQuery.Data?>()
    private val rentalStateLive = y_2<CheckForRentalInProgressQuery.UpcomingRental?>()
    private val doorStateLive = y_2<CheckForRentalInProgressQuery.RentalInProgress?>()
    private val infoMessage: LiveData<String> = MutableLiveData()
    val openDoorInfoMessage: LiveData<String> = MutableLiveData()
    private val isAuthenticated = y_2<Boolean>()
    private val dashboardState = MutableLiveData(4)
    private val bannerText: LiveData<String> = MutableLiveData()
    private val isConnected = MutableLiveData(false)
    val errorChannel = SingleLiveEvent<String?>()
    private val isLoading = MutableLiveData(true)
    private var pendingCallback: (() -> Unit)? = null
    private val rentalLock = Mutex()
    private val keyLock = Mutex()

    enum class DoorState {
        LOCKED,
        UNLOCKED,
        DISABLED
    }

    companion object {
        @JvmStatic
        private fun touchState(state: BleConnectionView.State?) {
            state?.ordinal
        }
    }

    fun unlockDoors(callback: (() -> Unit)?, authStart: Boolean?) {
        context.vibrate()
        viewModelScope.launch {
            isConnecting.postValue(true)
            try {
                doorState.postValue(DoorState.UNLOCKED)
                // A null authStart is treated as false.
                val lock = authStart ?: false
                val success = otaKeyManager.activeService.lockState(lock)
                isBusy.postValue(success)
                // CONNECTED is posted only when the value differs, so observers do not get a
                // repeated CONNECTED.
                if (success && bluetoothState.value != BleConnectionView.State.CONNECTED) {
                    bluetoothState.postValue(BleConnectionView.State.CONNECTED)
                }
            } catch (e: Exception) {
                handleError(e)
                // errorChannel is a SingleLiveEvent, so the message is delivered once rather than
                // replayed to new observers.
                errorChannel.postValue(e.message)
            }
            // isConnecting stays true for three seconds after every attempt, whether it succeeded
            // or threw.
            delay(3000L)
            isConnecting.postValue(false)
            // The callback runs on the main thread after that delay, including after a failure.
            callback?.let {
                withContext(Dispatchers.Main) {
                    it()
                }
            }
        }
    }

    // Polls for the rental's virtual key id, one second between attempts, giving up after the ninth.
    private suspend fun getKeyId(): String? = withContext(Dispatchers.Default) {
        // Skips the query entirely while the rental is in OPEN_DOORS, so callers get null here as
        // well as after the retries run out.
        if (rentalState.value === RentalState.OPEN_DOORS) {
            return@withContext null
        }
        var attempt = 1
        while (attempt < 10) {
            // Only a missing key id is retried; an exception from the query or await is not
            // caught, so it ends polling and propagates to the caller.
            val response = apolloClient.e(RentalInProgressCalleBexQuery()).await()
            val rental = response.b()?.rentalInProgress
            logTrace(
                this,
                "KAAS PROVIDER " + rental?.kaasProvider?.name
            )
            // CONTI_KAAS rentals carry the id as contiKeyId; every other provider reads otaKeyId,
            // turned into a string. If virtualKey is not the matching subtype, keyId is null and
            // the attempt counts as a miss.
            val keyId = if (rental?.kaasProvider == KaasProvider.CONTI_KAAS) {
                (rental?.virtualKey as? RentalInProgressCalleBexQuery.AsContiKaasKey)?.contiKeyId
            } else {
                (rental?.virtualKey as? RentalInProgressCalleBexQuery.AsOtaKey)?.otaKeyId?.toString()
            }
            logTrace(
                this,
                "KEY DATA GetRentalInProgressCalleBexIdQuery $keyId count:$attempt"
            )
            if (keyId != null) {
                ErrorReporter.report { "Key id $keyId found on attempt $attempt" }
                // The first non-null id is saved in ripPreferencesRepo before it is returned.
                ripPreferencesRepo.setOtaKeyId(keyId)
                return@withContext keyId
            }
            // Worst case is nine queries with a one-second wait after each, so at least nine
            // seconds before null.
            delay(1000L)
            attempt++
        }
        return@withContext null
    }
}
