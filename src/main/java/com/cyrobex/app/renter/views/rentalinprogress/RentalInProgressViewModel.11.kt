package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.input.RentalStatusInput
import app.rental.Rental
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.GetDrivingScoreForRentalQuery
import com.syvito.apollo.RentalEndMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.KaasProvider
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.Status
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.callebex.CalleBexHttpException
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeAPI
import com.callebex.sdk.service.api.enumerator.ApiCode
import io.sentry.e2_2
import kaas.KaasVehicleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import org.threeten.bp.LocalDateTime

class RentalInProgressViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private lateinit var preferences: SharedPreferences
    private lateinit var otaKeyManager: KeyServiceSelector
    private lateinit var rentalRepo: IdentityVerificationSource
    private lateinit var preferencesRepo: PreferencesRepo

    private lateinit var context: Context
    private lateinit var accountRepo: AccountRepo
    private lateinit var ripPreferencesRepo: RipPreferencesRepo

    private lateinit var doorState: MutableLiveData<DoorState>
    private var pendingJob: KaasVehicleData? = null


    /**
     * Runs on GlobalScope with Dispatchers.IO, so all state is posted with postValue. The work is
     * ordered: dashboard upload, interior check (pickup only), then mileage and fuel submission.
     */
    fun saveRentalMileageAndFuelLevel(dashboardFile: File, rentalPhase: RentalPhase) {
        GlobalScope.launch(Dispatchers.IO) {
            resultState.postValue(ResultState.BUSY)
            var result = safeAPI {
                processFile(
                    dashboardFile,
                    rentalPhase,
                )
            }
            // A failed upload gets exactly one retry. A null result is not treated as a failure,
            // so it continues to the next steps.
            if (result?.isFailure() == true) {
                result = safeAPI {
                    uploadDashboardRetry(
                        dashboardFile,
                        rentalPhase,
                    )
                }
            }
            e2_2.f("MFM --> uploadDashboard result: ${result?.name}")
            if (result?.isFailure() == true) {
                resultState.postValue(ResultState.FAIL)
                return@launch
            }
            // Throws if no rental has been loaded yet.
            val rentalId: String = rental.value!!.id()

            // STEP 1: RentalInteriorCheck
            if (rentalPhase == RentalPhase.PICKUP) {
                // The interior check is only sent when cancellable is explicitly false; null skips
                // it. Its outcome is not checked, so a failed call does not stop step 2.
                if (cancellable.value == false) {
                    val pickupSection =
                        paymentDetails.value?.rentalInProgress()?.pickup()?.fragments()?.pickup()
                    if (pickupSection?.interiorCondition2Completed() != true) {
                        e2_2.f("MFM --> RentalUpdateInteriorCheckMutation is called")
                        safeAPI { updateInteriorCheck(rentalId) }
                    }
                }
            }

            // STEP 2: RentalManualMileageAndFuelLevel
            val input = RentalStatusInput
                .builder()
                .setRentalId(rentalId)
                .setRentalPhase(rentalPhase)
            // Fuel level is only sent when isEnabled is explicitly false. A null value leaves the
            // field unset.
            if (isEnabled.value == false) {
                input.setFuelLevel(fuelLevel.value)
            }
            if (isMileageEnabled.value == false) {
                // A missing fuelLevel2 is sent as mileage 0.
                input.setMileage(fuelLevel2.value?.toInt() ?: 0)
            }
            val response = safeAPI { submitRentalStatus(input) }
            val status = response?.data?.rentalMileageAndFuelLevel()?.status()
            e2_2.f("MFM --> RentalManualMileageAndFuelLevelMutation result: ${status?.name}")
            val error = response?.errors?.getOrNull(0)?.message
            e2_2.f("MFM --> RentalManualMileageAndFuelLevelMutation error: $error")
            // The server saying the values were already entered counts as success, so a repeated
            // submission for the same phase still completes.
            if (status != Status.SUCCESS &&
                response?.errors?.getOrNull(0)?.message != "MILEAGE_AND_FUEL_LEVEL_ALREADY_ENTERED"
            ) {
                e2_2.f("MFM --> saveRentalMileageAndFuelLevel failed")
                resultState.postValue(ResultState.FAIL)
                return@launch
            }

            e2_2.f("MFM --> saveRentalMileageAndFuelLevel success.")
            // At pickup, SUCCESS is posted only after the rental refresh finishes. At return it is
            // posted straight away, without waiting for the refresh.
            refreshRentalNow {
                if (rentalPhase == RentalPhase.PICKUP) {
                    resultState.postValue(ResultState.SUCCESS)
                }
            }
            if (rentalPhase == RentalPhase.PICKUP) {
                if (fuelLevel2.value != null) {
                    // The pickup reading is stored under the rental id key and written
                    // asynchronously. It is skipped when fuelLevel2 is null.
                    preferences.edit().apply {
                        putFloat(getRentalId(), fuelLevel2.value!!.toFloat())
                    }.apply()
                }
            } else {
                resultState.postValue(ResultState.SUCCESS)
            }
        }
    }

    fun getMileageEnabled(): MediatorLiveData<Boolean> {
        return isMileageEnabled
    }

    fun getMileage2(): MutableLiveData<Int> {
        return mileage2
    }

    /**
     * useContiKaas is forced to false while the session is checked and the token stored. The saved
     * value is restored before onComplete runs.
     */
    fun selectiveAuthenticateCalleBex(onComplete: () -> Unit) {
        viewModelScope.launch {
            val useContiKaas = otaKeyManager.useContiKaas
            try {
                otaKeyManager.useContiKaas = false
                if (!otaKeyManager.service.isSessionActive()) {
                    val deviceToken = accountRepo.getCalleBexDeviceToken()
                    otaKeyManager.service.storeAccessToken(deviceToken)
                }
            } catch (exception: CalleBexHttpException) {
                // A missing message is treated like an invalid app id: the session is reset.
                if (exception.message?.contains(ApiCode.ERROR_INVALID_AUTH_APP_ID.name) != false) {
                    otaKeyManager.useContiKaas = false
                    accountRepo.clearSession()
                    otaKeyManager.service.storeAccessToken(accountRepo.getCalleBexDeviceToken())
                } else {
                    handleError(exception)
                }
            }
            // The fallback runs in every path that reaches here, whether the session was already
            // active, a token was stored, or the exception was handled.
            safeAPI {
                authenticateCalleBexFallback()
            }
            otaKeyManager.useContiKaas = useContiKaas
            onComplete()
        }
    }


    fun getLoading3(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getRental(): LiveData<Rental> {
        return rental
    }

    var onConfirm: () -> Unit = {}

    fun getDoorState(): MutableLiveData<DoorState> {
        return doorState
    }

    fun getPickupTime(): MediatorLiveData<LocalDateTime?> {
        return endTime2
    }

    var onFailure: () -> Unit = {}

    fun getErrorState(): MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData?> {
        return accessInfoLive
    }

    fun getRentalId2(): LiveData<String?> {
        return infoMessage
    }

    fun applyKaasProvider(provider: KaasProvider?) {
        // A null or any other provider turns Conti KaaS off.
        otaKeyManager.useContiKaas = (provider == KaasProvider.CONTI_KAAS)
    }

    fun getRentalItems(): LiveData<List<Rental.Driver2>?> {
        return drivers
    }

    fun getUpdateRequired(): MutableLiveData<Boolean> {
        return isAlertShown
    }

    fun setJob(job: KaasVehicleData?) {
        pendingJob = job
    }

    fun getVehicleInfo4(): MutableLiveData<RentalEndMutation.RentalEndPayload?> {
        return connectionState
    }

    fun getInspectionState(): MediatorLiveData<CheckForRentalInProgressQuery.RentalInProgress?> {
        return doorStateLive
    }

    fun getFuelLevel3(): MutableLiveData<Int> {
        return fuelCounter
    }


    fun getRentalProgress(): LiveData<RentalInProgressData?> {
        return rentalInProgressData
    }

    var onDismiss: () -> Unit = {}

    enum class DoorState {
        LOCKED,
        UNLOCKED,
        DISABLED
    }

    companion object
}
