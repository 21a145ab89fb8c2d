package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RentalApiClient
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.RentalEndMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.SelfieVerificationStatus
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.renter.views.rentalinprogress.IdentityVerificationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import logging.ErrorReporter
import org.threeten.bp.LocalDateTime
import app.rental.PriceFragment
import reports.DamageReportDao

class RentalInProgressViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {

    companion object

    private val preferences: SharedPreferences

    private val preferencesRepo: PreferencesRepo

    private val ripPreferencesRepo: RipPreferencesRepo

    private val context: Context

    private val rentalRepo: IdentityVerificationSource

    private val accountRepo: AccountRepo

    private val damageReportDao: DamageReportDao

    private val otaKeyManager: KeyServiceSelector

    private val authRequired: MediatorLiveData<Boolean> = MediatorLiveData()
    private val dashboardResult: MutableLiveData<Result<GetFlowDetailsQuery.Data>> = MutableLiveData()
    private val dashboardState: MutableLiveData<PriceFragment> = MutableLiveData()
    private val selfieStatus: MutableLiveData<SelfieVerificationStatus> = MutableLiveData()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val vehicleRunning: MutableLiveData<VehicleRunning> = MutableLiveData()

    private val bleConnector: BleConnector

    private lateinit var apolloClient: RentalApiClient
    private val rentalData: androidx.lifecycle.a0_2<RentalInProgressData>
    private val statusText: LiveData<String>
    private val statusText2: LiveData<String>
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val endTime2: MediatorLiveData<LocalDateTime>
    private val daysRemaining: MediatorLiveData<Long?>
    private val timeRemaining: MediatorLiveData<Long?>
    private val elapsedMillis: MediatorLiveData<Long?>
    private val fuelLevel: MutableLiveData<Int> = MutableLiveData()
    private val mileage: MutableLiveData<Int> = MutableLiveData()
    private val connectionState: MutableLiveData<RentalEndMutation.RentalEndPayload> = MutableLiveData()
    private val currencyText: MediatorLiveData<String>
    private val rentalInProgressData: LiveData<RentalInProgressData>
    private val contiDeviceToken: MediatorLiveData<String>
    private val isAuthenticated: MediatorLiveData<Boolean>
    private val startMileage: MutableLiveData<Int> = MutableLiveData()

    fun allowConditionReportUpload(rentalId: String) {
        // GlobalScope keeps the write going after this ViewModel is cleared. Only a pickup report
        // still in CR_CREATED moves to SELFIE_VERIFIED; if there is none, nothing changes.
        GlobalScope.launch(Dispatchers.IO) {
            damageReportDao.findReport(rentalId, RentalPhase.PICKUP, DamageReport.State.CR_CREATED)?.let {
                damageReportDao.updateState(it.id, DamageReport.State.SELFIE_VERIFIED)
            }
        }
    }

    fun getUploadResult(): MutableLiveData<Result<GetFlowDetailsQuery.Data>> {
        return dashboardResult
    }

    fun getSelfieVerificationStatus(): MutableLiveData<SelfieVerificationStatus> {
        return selfieStatus
    }

    fun authenticateCalleBex(callback: () -> Unit) {
        viewModelScope.launch {
            // keyMutex stops overlapping calls from authenticating twice.
            keyMutex.withLock {
                val contiKeyEnabled = accountRepo.contiKeyEnabled.value
                // A null value (not loaded yet) counts as disabled. If the key is disabled or
                // already authenticated, the callback is never called.
                if (contiKeyEnabled == true && !otaKeyManager.activeService.isAuthenticated()) {
                    val token: String
                    if (otaKeyManager.isContiKey) {
                        token = accountRepo.getContiDeviceToken()
                        AppLogger.logTrace(this, "CONTI DEVICE TOKEN received")
                    } else {
                        token = accountRepo.getDeviceToken()
                        AppLogger.logTrace(this, "DEVICE TOKEN received")
                    }
                    // The callback runs only after authenticate returns normally. A failure is
                    // only printed, so a caller waiting on the callback gets no signal.
                    try {
                        otaKeyManager.activeService.authenticate(token)
                        callback()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun getDeviceToken(): MediatorLiveData<String> {
        return currencyText
    }

    fun getContiDeviceToken(): MediatorLiveData<String> {
        return contiDeviceToken
    }

    fun authenticateWithAndConnectToCalleBex() {
        viewModelScope.launch {
            // doorMutex keeps a single connect attempt running at a time.
            doorMutex.withLock {
                try {
                    val isConnected = otaKeyManager.activeService.connect()
                    if (!isConnected) {
                        if (!otaKeyManager.activeService.isAuthenticated()) {
                            ErrorReporter.log { "OTA keys not authenticated" }
                            // The retry runs from a coroutine that authenticateCalleBex launches,
                            // so this one has already released doorMutex and the retry can take it
                            // again. Because the callback fires only on successful authentication,
                            // the retry cannot loop when authentication fails or the key is
                            // disabled.
                            authenticateCalleBex { authenticateWithAndConnectToCalleBex() }
                        } else {
                            reconnect()
                        }
                    } else {
                        ErrorReporter.log { "Connected to OTA keys" }
                        // These LiveData values are set before onConnected, so observers see the
                        // connected and unlocked state first.
                        getBleConnectionState().value = BleConnectionView.State.CONNECTED

                        getUnlocked().value = true

                        onConnected()

                        enableVehicleDataPolling()
                        loadStartMileage()
                    }
                } catch (e: Exception) {
                    e.handleError()
                    ErrorReporter.logError { "Connecting to OTA keys failed: ${e.message}" }
                    onConnectionFailed()
                }
            }
        }
    }

}
