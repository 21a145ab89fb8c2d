package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.ConditionReportImageUploadMutation
import com.syvito.apollo.GetDrivingScoreForRentalQuery
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.RentalPhase
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.models.UploadImage
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.renter.workers.UploadWorker
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import app.db.UploadImageStore
import app.input.ConditionReportInput
import app.input.ImageUploadInput
import kaas.KaasKey
import kaas.KaasVehicleData
import logging.ErrorReporter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.io.File

class RentalInProgressViewModel(
    private val accountRepository: AccountRepo,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val preferences: SharedPreferences,
    private val rentalRepo: RidRepo,
    private val otaKeyManager: KeyServiceSelector,
    private val appContext: Context,
    private val bleConnector: UploadImageStore
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private var vehicleData: KaasVehicleData? = null

    private val _fuelLevel = MutableLiveData<Int>()

    private val _mileage = MutableLiveData<Int>()

    private val _retryCount = MutableLiveData<Int>()

    private val _endFuelLevel = MutableLiveData<Int>()

    private val doorStateLive = MediatorLiveData<CheckForRentalInProgressQuery.RentalInProgress?>()

    private val _accessInfo =
        MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData?>()

    private val _dashboardResult = MutableLiveData<Result<GetFlowDetailsQuery.Data>?>()

    /**
     * While currentRental is null, no rental source is attached and _rental emits nothing new.
     */
    private val _rental = accountRepository.currentRental.switchMap {
        it?.let { id ->
            accountRepository.getRental(id)
        }
    }

    private val ownerName = _rental.map { "${it.owner.firstname} ${it.owner.lastname}" }

    private val _statusText = _rental.map {
        // Unknown phases show an empty string. ProvisionallyCompleted is shown the same as
        // Completed.
        when (it.phase) {
            "Confirmed" -> "Confirmed"
            "InProgress" -> "Started"
            "Cancelled" -> "Cancelled"
            "Expired" -> "Expired"
            "ProvisionallyCompleted" -> "Completed"
            "Completed" -> "Completed"
            else -> ""
        }
    }

    private val endTime2 = MediatorLiveData<LocalDateTime>()

    private val dashboardDateTimeFormat =
        DateTimeFormatter.ofPattern(appContext.getString(R.string.dashboard_date_time_format))

    private val _bleState = MutableLiveData<BleConnectionView.State>()

    /**
     * Reformatted whenever endTime2 changes, using the pattern from the dashboard_date_time_format
     * resource.
     */
    private val formattedEndTime: LiveData<String> = endTime2.map { time ->
        MyBookingsUtils.formatDateTime(time, dashboardDateTimeFormat)
    }

    /**
     * Starts false until an unlocked vehicle is detected.
     */
    private val _isConnected = MutableLiveData(false)

    //Check if the vehicle is currently in the process of fetching mileage
    private val isFetching: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Requests an upload slot for a dashboard photo, stores the image for upload
     * and schedules the upload worker
     */
    private suspend fun uploadDashboard(
        image: File,
        phase: RentalPhase
    ): ResultState {

        // Without a current rental no upload slot is requested and the upload fails at once.
        val uImage = _rental.value ?: return ResultState.FAIL
        val result = try {
            // Only PICKUP maps to a pickup report; every other phase is filed as a return report.
            val conditionReportType =
                if (phase == RentalPhase.PICKUP) ConditionReportType.RENTAL_PICKUP else ConditionReportType.RENTAL_RETURN

            val conditionReportInput =
                ConditionReportInput.builder()
                    .subjectId(uImage.vehicleId)
                    .rentalPhase(phase)
                    .rentalId(uImage.id)
                    .conditionReportType(conditionReportType)
                    .build()
            val imageUploadInput = ImageUploadInput
                .builder()
                .type(ImageType.VEHICLE_DASHBOARD)
                .metadata(conditionReportInput)
                .build()
            safeAPI {
                val result = apolloClient
                    .mutate(ConditionReportImageUploadMutation(imageUploadInput))
                    .await()

                val status = result.data?.imageUpload?.status
                val payload = result.data?.imageUpload?.payload

                Resource.fromStatusNullable(status, payload)
            }
        } catch (exception: Exception) {
            exception.handleError()
            return ResultState.FAIL
        }

        // A null result, a failure state or missing data all fail here, and nothing is stored for
        // upload.
        try {
            if (result == null) return ResultState.FAIL
            if (result.state.isFailure() || result.data == null) return ResultState.FAIL

            // An empty destinations list throws here; the catch below turns that into FAIL.
            bleConnector.insertImage(
                UploadImage(
                    0,
                    image.path,
                    result.data.method?.rawValue(),
                    result.data.uploadUrl,
                    result.data.imageId,
                    result.data.destinations[0].url,
                    640
                )
            )
        } catch (exception: Exception) {
            exception.handleError()
            return ResultState.FAIL
        }

        // The worker is scheduled only after the image row is stored. If scheduling fails, the
        // call returns FAIL but the stored row stays.
        try {
            UploadWorker.scheduler.schedule(appContext)
        } catch (exception: Exception) {
            exception.handleError()
            return ResultState.FAIL
        }

        return ResultState.SUCCESS
    }

    /**
     * Checklist answers
     */
    private fun setChecklistAnswer(question: String, selected: Int){
        // Questions match only on exact text, including the curly apostrophe. Any other question
        // is ignored.
        when(question){
            "Have you got all your personal belongings?" -> _mileage.value = selected
            "Is the car as clean as when you picked it up?" -> _retryCount.value = selected
            "Have you parked safely and in a place it’s not going to get a ticket?" -> _fuelLevel.value = selected
            "Have you replaced the fuel you used?" -> _endFuelLevel.value = selected
        }
    }

    //Connection logs and Connection failure
    private suspend fun connectionOperations() {
        try {

            otaKeyOperations()

            try {
                // The state callback is passed only when useContiKaas is set. postValue lets it
                // report from any thread.
                otaKeyManager.getActiveService().observeConnectionState(
                    if (otaKeyManager.useContiKaas) { state -> _bleState.postValue(state) } else null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.logEvent { "BLE connection error: ${e.message}" }
                // Errors other than an existing connection schedule a retry
                if (e.message != "BLE Error: ALREADY_CONNECTED" && e.message?.contains(
                        "Already connected",
                        ignoreCase = true
                    ) == false
                ) {
                    // Any error whose message does not report an existing connection retries here.
                    scheduleRetry()
                } else if (e is KaaSBleAuthenticationException) {
                    // This branch also covers a null message, because the null-safe contains gives
                    // null rather than false. Here only an authentication exception retries.
                    scheduleRetry()
                }
            }

            //Check if vehicle is unlocked
            val isUnlocked = otaKeyManager.getActiveService().isUnlocked()

            // Connected state, start mileage and polling begin only when the vehicle reports
            // unlocked. A locked vehicle posts nothing.
            if (isUnlocked) {
                _bleState.postValue(BleConnectionView.State.CONNECTED)
                _isConnected.postValue(true)
                loadStartMileage()
                enableVehicleDataPolling()
            }
        } catch (e: Exception) {
            e.handleError()
            ErrorReporter.reportError { "Connection operations failed: ${e.message}" }
            scheduleRetry()
        }
    }

    /**
     * Fetches the key for the given key or vehicle id from the active key service
     */
    private suspend fun getKey(keyOrVehicleId: String): KaasKey? {
        // Stays null when the lookup throws, so callers get null rather than an exception.
        var keyData: KaasKey? = null

        logTrace("KEY DATA id $keyOrVehicleId")

        try {
            ErrorReporter.logEvent { "Get key: $keyOrVehicleId" }
            keyData = otaKeyManager.getActiveService().getKeyById(keyOrVehicleId)
        } catch (e: Exception) {
            e.handleError()
        }

        return keyData
    }

    companion object

}
