package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.y_2
import c6.a_2
import com.syvito.apollo.ExtendRentalMutation
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.RentalStartMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import d6.o_2
import app.damage.database.ReportDao
import kaas.KaasVehicleData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.x0_2
import app.rental.Rental
import reporting.ErrorReporter

/**
 * Most state here is lateinit, so every such field must be assigned before its getter or
 * otaKeyOperations runs, or Kotlin throws UninitializedPropertyAccessException.
 */
class RentalInProgressViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private lateinit var rentalRepo: IdentityVerificationSource
    private lateinit var ripPreferencesRepo: RipPreferencesRepo

    private lateinit var rentalId: String
    var dismissAction: (() -> Unit)? = null

    private lateinit var otaKeyManager: KeyServiceSelector
    private lateinit var handler: Handler

    private val fuelMileageEvents = MutableLiveData("")
    private val endFuelLevel = MutableLiveData<Int>(0)

    private val pageIndex = MutableLiveData<Int>(0)
    private val connectAttempts = MutableLiveData<Int>(0)

    private lateinit var fuelLevel: MutableLiveData<Int>
    private lateinit var mileage: MutableLiveData<Int>

    private val bleResultLive = MutableLiveData<ExtendRentalMutation.Data>()
    private var bluetoothStateChannel: Channel<Pair<BluetoothState, BluetoothState>>? = null

    private val rentalPhaseState = MutableLiveData<Rental.Driver2>()

    private lateinit var preferencesRepo: PreferencesRepo
    private lateinit var preferences: SharedPreferences

    private val closeEvent = SingleLiveEvent<Void>()

    private lateinit var isBusy: MutableLiveData<Boolean>
    private lateinit var fuelMissing: MutableLiveData<Boolean>
    private lateinit var doorState: MutableLiveData<DoorState>
    private lateinit var rentalState: y_2<RentalState>
    private lateinit var connecting: MutableLiveData<Boolean>
    private val eventResult = MutableLiveData<o_2<RentalStartMutation.Data>>()

    private lateinit var cancellable: MutableLiveData<Boolean>
    private lateinit var extendable: MutableLiveData<Boolean>
    private lateinit var bleStateObserver: a0_2<BleConnectionView.State>
    private lateinit var rentalProgressSource: a0_2<RentalInProgressData>
    private lateinit var damageReportDao: ReportDao

    private var pendingJob: KaasVehicleData? = null

    private lateinit var apolloClient: a_2
    private var onDismiss: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null
    private lateinit var dateText: y_2<String>
    private lateinit var daysRemaining: y_2<Long>
    private lateinit var authRequired: y_2<Boolean>
    private lateinit var extendedRentalText: y_2<String>

    private lateinit var resultState: MutableLiveData<ResultState>
    private lateinit var extendedUntilText: LiveData<String>
    private lateinit var statusText: LiveData<String>
    private lateinit var keyIdText: LiveData<String>
    private lateinit var canStartEngine: LiveData<Boolean>

    private lateinit var accountRepo: AccountRepo

    private lateinit var drivers: LiveData<List<Rental.Driver2>>

    private lateinit var dashboardResult: MutableLiveData<Result<GetFlowDetailsQuery.Data>>
    private lateinit var isConnected: MutableLiveData<Boolean>
    private lateinit var refreshTrigger: SingleLiveEvent<Unit>
    private lateinit var context: Context

    // Tries the stored key first, then the keys of the rental, then a freshly fetched key id,
    // and finally the key saved locally for the rental.
    private suspend fun otaKeyOperations() {
        safeAPI {
            // In ContiKaas mode the vehicle id from rentalProgress serves as the key id; a missing
            // value becomes an empty string, not null.
            val keyId =
                if (otaKeyManager.useContiKaas) rentalProgress.value?.contiVehicleId ?: "" else ripPreferencesRepo.getOtaKeyId() ?: ""
            val loadKey = getKey(keyId)
            loadKey?.let {
                ErrorReporter.report { "key_operations $it" }
                // In ContiKaas mode a found key is only reported, never selected or refreshed, and
                // all later fallbacks are skipped.
                if (otaKeyManager.useContiKaas) return@safeAPI Unit
                otaKeyManager.activeService.selectKey(loadKey)
                otaKeyManager.activeService.refreshKey(loadKey)
                // This branch yields Unit, not the refreshed key the later branches return.
                return@safeAPI Unit
            }

            val rentalId = rentalProgress.value?.id ?: ""
            val keysByRentalId = getKeysByRentalId(rentalId)
            if (keysByRentalId != null) {
                ErrorReporter.report { "operations $keysByRentalId" }
                otaKeyManager.activeService.selectKey(keysByRentalId)
                val refreshKey = otaKeyManager.activeService.refreshKey(keysByRentalId)
                // A null refresh result does not end the search; it falls through to the remote
                // key id lookup.
                if (refreshKey != null) return@safeAPI refreshKey
            }

            val keyIdFromRemote = getKeyId()
            ErrorReporter.report { "keyId $keyIdFromRemote" }

            val correctKeyId =
                if (otaKeyManager.useContiKaas) {
                    rentalProgress.value?.contiVehicleId ?: ""
                } else keyIdFromRemote ?: ripPreferencesRepo.getOtaKeyId() ?: ""

            ErrorReporter.report { "keyId $correctKeyId" }
            logTrace(this, "KEY DATA keyId $correctKeyId")

            val resolvedKey = getKey(correctKeyId)
            logTrace(this, "KEY DATA key $resolvedKey")

            // In ContiKaas mode a resolved key is never selected here, so control always reaches
            // the local key lookup.
            if (resolvedKey != null && !otaKeyManager.useContiKaas) {
                ErrorReporter.report { "key_operations $resolvedKey" }
                otaKeyManager.activeService.selectKey(resolvedKey)
                val refreshedKey = otaKeyManager.activeService.refreshKey(resolvedKey)
                if (refreshedKey != null) return@safeAPI refreshedKey
            }

            // This id is read from rental, whereas the earlier rental lookup reads rentalProgress.
            val currentRentalId = rental.value?.id ?: ""
            // The only path that ends with an explicit null: no local key exists for the rental.
            val localKey = getLocalKeysByRentalId(currentRentalId) ?: return@safeAPI null
            ErrorReporter.report { "key_operations $localKey" }
            otaKeyManager.activeService.selectKey(localKey)
            // The refresh result is the block's final value.
            otaKeyManager.activeService.refreshKey(localKey)
        }
    }

    fun getPageIndex(): MutableLiveData<Int> = pageIndex

    /**
     * canStartEngine must be exactly false; a null value, before any emission, blocks unlocking
     * just like true.
     */
    fun canUnlock(): Boolean = isFuelAndMileageSet() && canStartEngine.value == false

    /**
     * Exposes the same dateText object, so observers of either name see the same values.
     */
    val messageEvent
        get() = dateText

    fun getRentalState(): y_2<RentalState> = rentalState

    val loading
        get() = isBusy

    fun closeBluetoothStates() {
        // No-op when the channel was never created.
        bluetoothStateChannel?.cancel()
    }

    fun uploadLogs() {
        // GlobalScope rather than a ViewModel-bound scope, so clearing this ViewModel does not
        // cancel the upload.
        GlobalScope.launch(x0_2.b()) {
            accountRepo.uploadLogs()
        }
    }

    fun getConnecting() = connecting

    fun getEventResult(): MutableLiveData<o_2<RentalStartMutation.Data>> = eventResult

    fun getBleResult(): MutableLiveData<ExtendRentalMutation.Data> = bleResultLive

    fun getFuelMileageEvents(): MutableLiveData<String> = fuelMileageEvents

    fun getExtendedRentalText(): y_2<String> = extendedRentalText

    fun getExtendedUntilText(): LiveData<String> = extendedUntilText

    fun getKeyIdText(): LiveData<String> = keyIdText

    fun getAuthRequired(): y_2<Boolean> = authRequired

    fun getRentalPhaseState(): MutableLiveData<Rental.Driver2> = rentalPhaseState

    companion object
}
