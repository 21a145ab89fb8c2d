/*
 * Drives the renter's rental-in-progress screens: it loads the rental through GraphQL queries,
 * derives the screen state from the answers, connects the phone to the car's key service, and
 * sends the start, manual fuel and mileage, photo, extension, review and end steps. Query data
 * enters through rentalQueryData and flows into rentalInProgress and rentalInProgressData. The
 * observer registered in init saves each record to preferences and sets
 * otaKeyManager.useContiKaas, which picks the key service for every later call. Connecting goes
 * through authenticateWithAndConnectToCalleBex, which selects a key with otaKeyOperations,
 * connects, then starts vehicle data polling and the one-time start mileage read, and falls back
 * to scheduleRetry on failure. Key lookup reads the rental id and contiVehicleId from
 * rentalInProgressData, so rental data has to be loaded or restored before connecting.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.damage.database.ReportDao
import app.db.UploadImageStore
import app.input.ConditionReportInput
import app.input.ImageUploadInput
import app.input.RentalStatusInput
import app.rental.PaymentInfo
import app.rental.PaymentMethodFragment
import app.rental.PriceBreakdownFragment
import app.rental.PriceFragment
import app.rental.Rental
import app.rental.RentalCheckout
import app.rental.RentalPerson
import app.rental.VehicleResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.callebex.sdk.service.api.enumerator.ApiCode
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.callebex.CalleBexHttpException
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.extensions.calendarNow
import com.cyrobex.app.extensions.combineWith
import com.cyrobex.app.extensions.combineWith3
import com.cyrobex.app.extensions.combineWith4
import com.cyrobex.app.extensions.currentDate
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.noRentalInProgress
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.extensions.toMiles
import com.cyrobex.app.extensions.stopFlowTracking
import com.cyrobex.app.extensions.transform
import com.cyrobex.app.extensions.vibrate
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.models.UploadImage
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.rentalinprogress.IdentityVerificationSource
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.renter.workers.UploadWorker
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.PreferenceLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.getDashboardImageUrl
import com.cyrobex.app.utils.logDebug
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import com.google.android.gms.maps.model.LatLng
import com.michaelflisar.lumberjack.L
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.ConditionReportImageUploadMutation
import com.syvito.apollo.CreateReviewMutation
import com.syvito.apollo.CurrentLocation
import com.syvito.apollo.ExtendRentalMutation
import com.syvito.apollo.GetDrivingScoreForRentalQuery
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.GetRentalExtensionAvailabilityQuery
import com.syvito.apollo.RentalEndMutation
import com.syvito.apollo.RentalExtrasQuery
import com.syvito.apollo.RentalInProgressCalleBexQuery
import com.syvito.apollo.RentalInProgressQuery
import com.syvito.apollo.RentalStartMutation
import com.syvito.apollo.RentalStatusQuery
import com.syvito.apollo.GetSelfieVerificationStatusQuery
import com.syvito.apollo.checkRentalInProgress
import com.syvito.apollo.getFlowDetails
import com.syvito.apollo.loadRentalExtras
import com.syvito.apollo.loadRentalStatus
import com.syvito.apollo.parsePresentationImages
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.DistanceUnit
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.KaasProvider
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.SelfieVerificationStatus
import com.syvito.apollo.type.Status
import com.apollographql.apollo.api.Response
import app.rental.RentalFragment
import app.rental.VehicleFragment
import io.sentry.Sentry
import java.io.File
import java.util.Date
import kaas.KaasKey
import kaas.KaasVehicleData
import keys.KeyState
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import logging.ErrorReporter
import org.joda.time.DateTime
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

// View model for the rental-in-progress screen.
class RentalInProgressViewModel(
    val apolloClient: ApolloClient,
    val dataRepo: IdentityVerificationSource,
    val otaKeyManager: KeyServiceSelector,
    private val preferences: SharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    val accountRepo: AccountRepo,
    private val uploadImageDao: UploadImageStore,
    private val damageReportDao: ReportDao
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    /**
     * Read through getRentalProgress, so it is an empty string until rental data arrives or is
     * restored. loadStartMileage uses it as its preferences key and refresh uses it for the flow
     * details load, both as it stands.
     */
    private val rentalId: String get() = getRentalProgress().value?.id ?: ""

    /**
     * Follows extensionEndText, which only checkIfRentalIsExtendable posts to, with the until
     * value of the availability check.
     */
    val statusMessage: LiveData<String> get() = extensionEndText

    val statusText: LiveData<String> = MutableLiveData()

    private val accessInfoLive: MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData?> = MutableLiveData()
    private val startDateText: LiveData<String> = MutableLiveData()
    private val endDateText: LiveData<String> = MutableLiveData()
    private val startTime: MediatorLiveData<LocalDateTime> = MediatorLiveData()
    private val endTime: MediatorLiveData<LocalDateTime> = MediatorLiveData()
    val fuelPercent: MediatorLiveData<Int> = MediatorLiveData()
    /**
     * Set by the rental mapping when the current time is past the rental's end date, and read by
     * the extension sheet through fuelRequired.
     */
    private val isOverdue: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Progress and answer of the extendability check, posted by checkIfRentalIsExtendable and
     * exposed as updateRequired and mileageRequired.
     */
    private val isExtensionInProgress: MutableLiveData<Boolean> = MutableLiveData()
    private val isExtensionAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private val extensionEndText: MediatorLiveData<String> = MediatorLiveData()
    private val vehicle: MutableLiveData<VehicleResult> = MutableLiveData()
    /**
     * Receives BUSY, FAIL or SUCCESS from saveRentalMileageAndFuelLevel, and is set back to NONE
     * by resetOnCreate.
     */
    val resultState: MutableLiveData<ResultState> = MutableLiveData()
    private val _isHandoverActive: MutableLiveData<Boolean> = MutableLiveData()
    private val _imagesAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private val isLocationAvailable: LiveData<Boolean> = MutableLiveData()
    private val endTimeText: MediatorLiveData<String> = MediatorLiveData()
    private val fuelAndMileage: MediatorLiveData<FuelAndMileage> = MediatorLiveData()
    /**
     * Door state shown to the user. lockDoors and unlockDoors set LOCKED or UNLOCKED as soon as
     * they start, before the key service answers.
     */
    enum class DoorState {
        LOCKED,
        UNLOCKED,
        DISABLED
    }
    /**
     * Engine state posted by getEngineStatus. ENGINE_DISABLED is also what it reports when the key
     * service is locked or the read fails.
     */
    enum class VehicleRunning {
        ENGINE_RUNNING,
        ENGINE_DISABLED;

        fun isRunning() = this == ENGINE_RUNNING
    }

    /**
     * lockDoors posts to it whether the key service was available. getLoading3 hands it out.
     */
    val isLoading get() = _isLoading
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()



    /**
     * stopRental posts to it right after it asks for the engine status.
     */
    val refreshEvent get() = _refreshEvent

    private val _refreshEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val imagesAvailable get() = _imagesAvailable

    val isHandoverActive get() = _isHandoverActive

    private var callback: (() -> Unit)? = null

    /**
     * startRental sets it to true. getLoading hands it to the bindings.
     */
    val isUnlocking get() = _isKeyRefreshInProgress

    private val _isKeyRefreshInProgress: MutableLiveData<Boolean>

    /**
     * keyMutex serializes authenticateCalleBex, and doorMutex serializes
     * authenticateWithAndConnectToCalleBex, so connection attempts run one at a time.
     */
    private val keyMutex: Mutex
    private val doorMutex: Mutex

    /**
     * Backs canStartEngine. enableEngine holds it true for three seconds.
     */
    private val authStarted: MutableLiveData<Boolean>

    /**
     * Created in init with the no-argument Handler, so it uses the constructing thread's looper.
     * checkVerificationRunnable posts itself here and is cancelled here.
     */
    private val handler: Handler
    /**
     * Set in init to the same object as endMileage, so writing either one changes both.
     */
    val fuelLevel2: MutableLiveData<Float>
    /**
     * Set in init to the same object as fuelLevel.
     */
    private val dashboardState2: MutableLiveData<Int>
    private val selfieStatus: MutableLiveData<SelfieVerificationStatus>
    private val isBleConnecting: MutableLiveData<Boolean>
    private val selfieVerificationAttempts: MutableLiveData<Int>
    /**
     * Compared with three in displayEngineIsRunning. The engine-running notice shows only while
     * this count stays below three.
     */
    private val engineRunningNoticeCount = MutableLiveData(0)
    val displayEngineIsRunning: LiveData<Boolean>
    val navigateToMfm: LiveData<Boolean>
    private val fuelReadingValid: MutableLiveData<Boolean>
    private val mileageReadingValid: MutableLiveData<Boolean>
    val selfiePhoto: MutableLiveData<File>
    val fuelPhoto: MutableLiveData<File>
    val mileagePhoto: MutableLiveData<File>
    /**
     * Starts at FUEL_AND_MILEAGE_INPUT and goes back there in resetOnCreate.
     */
    val fuelAndMileageStep: MutableLiveData<FuelAndMileageStep>
    /**
     * Counts the incrementFuelCounter calls made while isCounting is true. getFuelLevel3 hands it
     * out.
     */
    private val fuelCounter: MutableLiveData<Int> = MutableLiveData()

    // Checks the selfie verification status in the background; schedule() runs it again after five seconds.
    inner class CheckSelfVerificationStatusRunnable: Runnable {
        // Posting the same runnable twice queues it twice. cancel removes every pending post of
        // it.
        fun schedule() {
            handler.postDelayed(this, 5000)
        }
        fun cancel() {
            handler.removeCallbacks(this)
        }
        // Runs on the handler's looper but moves the check onto an IO coroutine in viewModelScope,
        // so the check is dropped once the view model is cleared.
        override fun run() {
            viewModelScope.launch(Dispatchers.IO) {
                checkSelfVerificationStatus(this@CheckSelfVerificationStatusRunnable)
            }
        }
    }

    private suspend fun checkSelfVerificationStatus(runnable: CheckSelfVerificationStatusRunnable) =
        SelfieStatusCheck(runnable, this)()

    val isCounting: LiveData<Boolean> = MutableLiveData()

    val isDashboardVisible: MediatorLiveData<Boolean> = MediatorLiveData()


    private val isAlertShown: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        // Minimum gap in milliseconds between two loads by refreshRental. A call made sooner
        // answers false without loading.
        const val REFRESH_RENTAL_DELAY = 3000L
        @JvmStatic
        private fun touchState(state: BleConnectionView.State?) {
            state?.ordinal
        }
        const val RETRY_DELAY: Long = 5000
    }

    /**
     * Records which readings the vehicle reports by itself, as chosen by fuelAndMileageState. A
     * value is parceled as its constant's name and read back with valueOf, so the names must stay
     * stable for parceled values to restore. A null string read from the parcel makes
     * createFromParcel throw.
     */
    enum class FuelAndMileage: Parcelable {
        MFM,
        MFAM,
        AFMM,
        AFM;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FuelAndMileage> {
            override fun createFromParcel(parcel: Parcel): FuelAndMileage {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FuelAndMileage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The steps of the manual fuel and mileage screen, in order.
     */
    enum class FuelAndMileageStep() {
        FUEL_AND_MILEAGE_INPUT,
        DASHBOARD,
        SUMMARY;

        /**
         * DASHBOARD and SUMMARY both report 2, so the step number does not change between them.
         */
        fun numberOfStep(): Int {
            return when(this) {
                FUEL_AND_MILEAGE_INPUT -> 1
                DASHBOARD -> 2
                SUMMARY -> 2
            }
        }

        fun isOnDashboard() = this == DASHBOARD

        fun isOnFuelAndMileageInput() = this == FUEL_AND_MILEAGE_INPUT

        fun isOnSummary() = this == SUMMARY
    }

    private var keyStateChannel: Channel<KeyState>? = null
    private var keyState: KeyState? = null

    /**
     * The same key that otaDeviceStartMileage reads at construction, where a missing value gives
     * 0.
     */
    private val otaDeviceStartMileageKey = "OTA_DEVICE_START_MILEAGE"

    // Not yet chosen until the fuel dialog sets it (the manual entry's check and text read null as missing).
    val fuelLevel = MutableLiveData<Int>()
    /**
     * -1 marks a checklist answer that has not been given. setChecklistAnswer stores 0 or 1 here
     * and in the next three fields, each tied to one question text.
     */
    val mileage = MutableLiveData(-1)
    val retryCount = MutableLiveData(-1)
    val endFuelLevel = MutableLiveData(-1)
    val parkedSafely = MutableLiveData(-1)

    /**
     * True only once all four checklist answers hold something other than null or -1. After three
     * answers the value is still false, because one field is -1. The fourth answer, Yes or No,
     * turns it true. The lambda's parameter names do not match the fields: fuel receives
     * parkedSafely, miles receives mileage, retries receives retryCount and endFuel receives
     * endFuelLevel.
     */
    val canMoveForward = Transforms.map4(parkedSafely, mileage, retryCount, endFuelLevel) {
            fuel: Int?, miles: Int?, retries: Int?, endFuel: Int? ->
        listOf(fuel, miles, retries, endFuel).all { it != null && it != -1 }
    }
    /**
     * Starts LOCKED before any door action has run.
     */
    val doorState = MutableLiveData(DoorState.LOCKED)

    /**
     * Hands each rental in progress to onRentalDataChanged, which saves it (none clears the stored
     * copy), lets its pick-up report's photos go up and follows its key service.
     */
    private val rentalInProgressDataObserver = Observer<RentalInProgressData?> { data ->
        onRentalDataChanged(data)
    }
    /**
     * Kept as a field so that onCleared removes the same instance that init registered with
     * observeForever.
     */
    private val bleStateObserver =
        Observer<BleConnectionView.State>(::touchState)

    /**
     * Screens replace these callbacks. Until then each one does nothing.
     */
    var moveToDirections: () -> Unit = {}
    var closeThankYou: () -> Unit = {}
    var extendRental: () -> Unit = {}
    /**
     * unlockDoors sets it to the result of startAuthentication. The loading property exposes it
     * under getLoadingBusy.
     */
    val isBusy = MutableLiveData(false)
    /**
     * True while unlockDoors runs, including its three-second pause.
     */
    val connecting = MutableLiveData(false)
    val attemptCount = MutableLiveData(5)
    /**
     * Any non-empty text makes requireComment true, whatever the attempt count.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * A comment is required when attemptCount is exactly 1 or an error message is present. With
     * the starting count of 5 and no message the value is false. A count of 1 makes it true, and
     * so does any non-empty message.
     */
    val requireComment = Transforms.map2(attemptCount, errorMessage) { count: Int?, message: String? ->
        count == 1 || message?.isNotEmpty() == true
    }

    /**
     * Starts at the time of construction. The remaining-time values below recompute only when this
     * value or rentalEnd changes, not on tick.
     */
    val clockTime = NonNullLiveData(LocalDateTime.now())
    /**
     * loadRentalInProgress fills it. Every screen value derived from the rental query starts here.
     */
    val rentalQueryData = MutableLiveData<RentalInProgressQuery.Data>()

    val upcomingRental = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.upcomingRental()
    }

    /**
     * On each emission without a rental in progress, noRentalInProgress runs before the mapping
     * yields null.
     */
    val rentalInProgress = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress() ?: run {
            noRentalInProgress()
            null
        }
    }

    /**
     * Builds the compact record that is saved to preferences and restored in init. The start is
     * pickedUpAt when set, else startDate. The end is returnedAt when set, else endDate. Both are
     * read as local times in the system zone and written as ISO instants, which init parses back
     * with Instant.parse. The fuel value in the record is 0.0 on every emission.
     */
    val rentalInProgressData: LiveData<RentalInProgressData?> = rentalInProgress.transform { rentalInProgress ->
        rentalInProgress?.let {
            val vehicle = rentalInProgress.rental().fragments().rental().vehicle()?.fragments()?.vehicleFragment()
            val rental = rentalInProgress.rental().fragments().rental()
            // The key service has to be restarted when the rental's KaaS provider differs from the active one
            if (otaKeyManager.useContiKaas != (rentalInProgress.kaasProvider() == KaasProvider.CONTI_KAAS)) {
                // stopKeyService closes the session right away. startKeyService only posts the
                // connect to the main looper, and applyKaasProvider sets the new provider flag on
                // the line after this block.
                try {
                    stopKeyService()
                    startKeyService()
                } catch (e: Exception) {
                    L.d(e)
                }
            }
            // Runs on every emission, so useContiKaas follows the latest rental's provider.
            // onRentalDataChanged then sets it again from isContiKaas.
            applyKaasProvider(rentalInProgress.kaasProvider())
            val kaasVehicle = rentalInProgress.kaasVehicle().fragments().kaasVehicleFragment()
            val pickup = rentalInProgress.rental().fragments().rental().pickup()?.fragments()?.pickupFragment()
            RentalInProgressData(
                rental.id(),
                parsePresentationImages(vehicle?.presentationImages())?.images()?.firstOrNull()?.url(),
                vehicle?.licencePlate(),
                vehicle?.fuel(),
                0.0f,
                (rental.pickedUpAt() ?: rental.startDate()).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ISO_INSTANT),
                (rental.returnedAt() ?: rental.endDate()).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ISO_INSTANT),
                rentalInProgress.kaasProvider() == KaasProvider.CONTI_KAAS,
                (rentalInProgress.kaas() as? RentalInProgressCalleBexQuery.AsContiKaasKey)?.vehicleId(),
                kaasVehicle.supportsMileageReading(),
                kaasVehicle.supportsFuelLevelReading(),
                pickup?.address,
                pickup?.instructions
            )
        }
    }

    /**
     * Joins the first and last name with a space. The value is null when the account or its
     * personal details are missing.
     */
    val fullName = accountRepo.account.transform { account -> account?.personalDetails?.let { "${it.firstName} ${it.lastName}" } }
    val renterAddress = accountRepo.loginState.transform { me -> RenterAddress(me) }
    val licenceNumber = accountRepo.account.transform { account -> account?.drivingLicence?.drivingLicenceNumber }

    /**
     * loadRentalExtras and loadRentalStatus fill these two each time the rental mapping below
     * emits a rental.
     */
    val rentalExtras = MutableLiveData<RentalExtrasQuery.Data>()
    val rentalStatusResult = MutableLiveData<Result<RentalStatusQuery.Data>>()

    /**
     * Prefers the rental in progress and falls back to the upcoming one. On each emission it posts
     * the start mileage and distance unit, both null without a rental in progress. It also starts
     * the status and extras loads for the rental's id, and marks the rental overdue when now is
     * after its end date.
     */
    val rental = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        val rental = data?.rentalInProgress()?.rental()?.fragments()?.rental()
            ?: data?.upcomingRental()?.rental()?.fragments()?.rental()
        data?.rentalInProgress()?.let { rentalInProgress ->
            startMileage.postValue(rentalInProgress.rental().fragments().rental().mileage()?.start()?.toFloat())
            distanceUnit.postValue(rentalInProgress.rental().fragments().rental().mileage()?.unit())
        } ?: run {
            startMileage.postValue(null)
            distanceUnit.postValue(null)
        }
        // Only the first value is kept. A later emission leaves a payment method or vehicle
        // location that is already set as it is.
        if (paymentMethod.value == null) {
            paymentMethod.postValue(rental?.paymentMethod()?.fragments()?.paymentMethodFragment())
        }
        if (vehicleLocation.value == null) {
            vehicleLocation.postValue(rental?.vehicle()?.fragments()?.vehicleFragment()?.location())
        }
        rental?.let {
            rentalStatusResult.loadRentalStatus(it.id(), context, preferencesRepo)
            rentalExtras.loadRentalExtras(it.id(), context, preferencesRepo)
            isOverdue.postValue(LocalDateTime.now().isAfter(it.endDate()))
        }
        rental
    }

    /**
     * The d MMM y pattern gives the day without padding, the short month name and the year.
     */
    val rentalStartDateFormatted = rental.transform { rental ->
        rental?.startDate()?.format(DateTimeFormatter.ofPattern("d MMM y"))
    }
    val rentalEndDateFormatted = rental.transform { rental ->
        rental?.endDate()?.format(DateTimeFormatter.ofPattern("d MMM y"))
    }
    /**
     * Both ends use the d MMM y pattern and are joined by a spaced dash. The value is null without
     * a rental.
     */
    val rentalStartEndDateFormatted = rental.transform { rental ->
        rental?.let {
            val format = DateTimeFormatter.ofPattern("d MMM y")
            "${it.startDate().format(format)} - ${it.endDate().format(format)}"
        }
    }
    val locationFormatted = rental.transform { rental ->
        rental?.pickup()?.fragments()?.pickupFragment()?.address
    }

    val paymentMethod = MutableLiveData<PaymentMethodFragment>()
    val rentalPerson = MutableLiveData<RentalPerson>()

    val rentalStart = Transforms.map(rental) { rental: RentalFragment? -> rental?.startDate() }
    /**
     * LocalTime.toString drops seconds that are zero, so a start on the minute prints as hours and
     * minutes only.
     */
    val rentalStartTimeText = Transforms.map(rentalStart) { start: LocalDateTime? ->
        start?.toLocalTime()?.toString()
    }
    val rentalEnd = Transforms.map(rental) { rental: RentalFragment? -> rental?.endDate() }

    val selfieVerification = MutableLiveData<GetSelfieVerificationStatusQuery.Pickup?>(null)
    val isSelfieUploading = MutableLiveData(false)
    var selfieState = MutableLiveData(RentalSelfieState.CAMERA)

    val currentStep = MutableLiveData(0)
    val selectedDriver = MutableLiveData<RentalFragment.Driver>()

    /**
     * Emits the current time at once and then every second while it is observed. The liveData
     * builder stops the loop when nothing observes it.
     */
    val tick: LiveData<LocalDateTime> = liveData {
        while (true) {
            emit(LocalDateTime.now())
            delay(1000L)
        }
    }

    /**
     * Stored under unlockAvailableUntil as LocalDateTime text. The empty default means there is no
     * unlock window.
     */
    val unlockAvailableUntil = PreferenceLiveData.StringPreferenceLiveData(preferences, "unlockAvailableUntil", "")
    /**
     * Empty text maps to null. Other text goes to LocalDateTime.parse, which throws on text it
     * cannot read.
     */
    val unlockAvailableUntilDateTime = unlockAvailableUntil.transform { value ->
        value?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it) }
    }
    /**
     * True while tick is before the stored end, so the window closes by itself at most one second
     * late.
     */
    val isUnlockAvailable = Transforms.map2(unlockAvailableUntilDateTime, tick) {
            until: LocalDateTime?, now: LocalDateTime? ->
        until != null && now != null && now.isBefore(until)
    }
    /**
     * Minutes and zero-padded seconds left, recomputed every tick. For example, 125 seconds left
     * gives 125 / 60 = 2 and 125 % 60 = 5, shown as 2:05. At or after the end the value is null.
     */
    val unlockAvailableCountdown = Transforms.map2(unlockAvailableUntilDateTime, tick) {
            until: LocalDateTime?, now: LocalDateTime? ->
        if (until != null && now != null && now.isBefore(until)) {
            val seconds = now.until(until, ChronoUnit.SECONDS)
            "%d:%02d".format(seconds / 60, seconds % 60)
        } else {
            null
        }
    }

    val currentLocation = MutableLiveData<CurrentLocation>()

    /**
     * For a logged-in user the checks run in this order: an open unlock window gives OPEN_DOORS,
     * then a rental in progress, then an upcoming rental, then the saved rental data. A user who
     * is not logged in gets NOTHING. isUnlockAvailable follows tick, so this state is recomputed
     * every second.
     */
    val rentalState = Transforms.map4(isUnlockAvailable, upcomingRental, rentalInProgress, accountRepo.isLoggedInLiveData) {
            unlockAvailable: Boolean?,
            upcomingRental: RentalInProgressQuery.UpcomingRental?,
            rentalInProgress: RentalInProgressQuery.RentalInProgress?,
            loggedIn: Boolean? ->
        if (loggedIn == true) {
            if (unlockAvailable == true) {
                RentalState.OPEN_DOORS
            } else if (rentalInProgress != null) {
                // A rental in progress counts only once its pickedUpAt has passed. When pickedUpAt
                // is missing, the calendar gets a Date made after now, so now is not after it and
                // the state is NOTHING.
                val now = calendarNow().time
                val calendar = calendarNow()
                calendar.time = rentalInProgress.rental().fragments().rental().pickedUpAt()?.toDateTime() ?: Date()
                if (now.after(calendar.time)) RentalState.IN_PROGRESS else RentalState.NOTHING
            } else if (upcomingRental != null) {
                val pickupAvailableFrom = upcomingRental.pickupAvailableFrom()
                // Before pickupAvailableFrom, the last 15 minutes give UPCOMING_DIRECTIONS and
                // anything earlier gives NOTHING. At or after it the state is
                // UPCOMING_NORMAL_START. For example, with pickup available at 10:00, 09:50 gives
                // directions, 09:40 gives nothing and 10:00 gives the normal start.
                if (!LocalDateTime.now().isEqual(pickupAvailableFrom) && !LocalDateTime.now().isAfter(pickupAvailableFrom)) {
                    // Directions are offered during the last minutes before pickup opens
                    if (LocalDateTime.now().isBefore(pickupAvailableFrom) &&
                        LocalDateTime.now().isAfter(pickupAvailableFrom.minusMinutes(15L))
                    ) {
                        RentalState.UPCOMING_DIRECTIONS
                    } else {
                        RentalState.NOTHING
                    }
                } else {
                    RentalState.UPCOMING_NORMAL_START
                }
            } else {
                // Data restored in init keeps the state IN_PROGRESS before any query has answered.
                if (rentalInProgressData.value != null) RentalState.IN_PROGRESS else RentalState.NOTHING
            }
        } else {
            RentalState.NOTHING
        }
    }

    val fuelLevelInput = MutableLiveData<Boolean>()
    val startMileage = MutableLiveData<Float>()
    /**
     * Read once from preferences at construction. The value is 0 when nothing was stored.
     */
    val otaDeviceStartMileage = MutableLiveData(preferences.getFloat("OTA_DEVICE_START_MILEAGE", 0.0f))
    /**
     * The manual mileage entry. It is the same object as fuelLevel2, and totalMileage and
     * startMileageIsGreaterThanEndMileage follow it.
     */
    val endMileage = MutableLiveData<Float>()
    /**
     * The unit of the rental's mileage. It is null without a rental in progress.
     */
    val distanceUnit = MutableLiveData<DistanceUnit>()

    val fuel = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.vehicle()?.fragments()?.vehicleFragment()
            ?.fuel()?.name
    }
    val startFuelValue = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.startFuelLevel()
    }
    /**
     * Appends a percent sign, so 75 shows as 75%. The value is null without a start fuel level.
     */
    val startFuel = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.startFuelLevel()?.let { "$it%" }
    }
    val endFuelValue = MutableLiveData<Int>()

    /**
     * Passes the dashboard path, or null, to getDashboardImageUrl on every rental emission.
     */
    val pickupDashboardUrl = rentalInProgress.transform { rentalInProgress ->
        context.getDashboardImageUrl(
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.dashboardPath()
        )
    }

    val dashboardDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM y, HH:mm")
    /**
     * Formats each rental start with the d MMM y, HH:mm pattern through MyBookingsUtils.
     */
    val rentalStartDashboardText: LiveData<String> = Transformations.map(rentalStart) {
        MyBookingsUtils.formatDateTime(
            it,
            dashboardDateTimeFormat
        )
    }
    /**
     * Computed once when the view model is built, so it does not advance with the clock.
     */
    val currentDateTimeText: String = MyBookingsUtils.formatDateTime(LocalDateTime.now(), dashboardDateTimeFormat).orEmpty()

    val vehiclePosition = MutableLiveData<LatLng>()
    val vehicleLocation = MutableLiveData<VehicleFragment.Location>()
    /**
     * Starts at CONNECTING. The connection code moves it to CONNECTED or DISCONNECTED.
     */
    val bleState = MutableLiveData(BleConnectionView.State.CONNECTING)
    val bleStatusText = MutableLiveData<String>()
    val actionResult = MutableLiveData(ResultState.NONE)
    val lockInProgress = MutableLiveData(false)
    val unlockInProgress = MutableLiveData(false)
    val endRentalInProgress = MutableLiveData(false)

    /**
     * Recomputed only when endMileage changes. startMileage is read as a snapshot. A start
     * greater than the end also yields "-". For example, a start of 12000 and an end of
     * 12345.6 give "345", because the fraction is truncated.
     */
    val totalMileage = endMileage.transform { end ->
        val start = startMileage.value ?: return@transform "-"
        if (end == null) {
            return@transform "-"
        }
        if (start <= end) (end - start).toInt().toString() else "-"
    }

    /**
     * False when either mileage is missing. Like totalMileage, it reads startMileage as a snapshot
     * and changes only with endMileage. For example, a start of 12000 and an end of 11990 give
     * true.
     */
    val startMileageIsGreaterThanEndMileage = endMileage.transform { end ->
        val start = startMileage.value ?: return@transform false
        if (end == null) {
            return@transform false
        }
        start > end
    }

    /**
     * Whole days between clockTime and the rental end, truncated. The value is 0 when either time
     * is missing.
     */
    val daysRemaining = clockTime.combineWith(rentalEnd) { now: LocalDateTime?, end: LocalDateTime? ->
        if (now != null && end != null) now.until(end, ChronoUnit.DAYS) else 0L
    }
    /**
     * Hours left after the whole days. For example, with two days, five hours and thirty minutes
     * to go, the count in hours is 53, and 53 minus 2 × 24 gives 5.
     */
    val hoursRemaining = clockTime.combineWith3(rentalEnd, daysRemaining) {
            now: LocalDateTime?, end: LocalDateTime?, days: Long? ->
        if (now != null && end != null) now.until(end, ChronoUnit.HOURS) - (days ?: 0L) * 24 else 0L
    }
    /**
     * Minutes left after the whole days and hours. In the same example there are 3210 minutes in
     * all, and 3210 minus 2 × 1440 minus 5 × 60 gives 30. Past the end, all three values are
     * negative.
     */
    val minutesRemaining = clockTime.combineWith4(rentalEnd, daysRemaining, hoursRemaining) {
            now: LocalDateTime?, end: LocalDateTime?, days: Long?, hours: Long? ->
        if (now != null && end != null) {
            now.until(end, ChronoUnit.MINUTES) - (days ?: 0L) * 24 * 60 - (hours ?: 0L) * 60
        } else {
            0L
        }
    }

    val textDriven = Transforms.map(rentalInProgress) { rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rentalInProgress?.distanceDriven()?.toString()
    }
    val totalMiles = Transforms.map(rentalInProgress) { rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rentalInProgress?.rental()?.fragments()?.rental()?.totalDistance()?.toString()
    }

    /**
     * The share of the rental still ahead, as a percentage of its start-to-end minutes. For
     * example, a 600-minute rental with 300 minutes left gives 50. A rental whose length is zero
     * or negative gives 0. After the end the value drops below 0.
     */
    val percentageTimeRemaining = clockTime.combineWith(rentalQueryData) {
            now: LocalDateTime?, data: RentalInProgressQuery.Data? ->
        val rental = data?.rentalInProgress()?.rental()?.fragments()?.rental()
        if (now == null || rental == null) {
            0f
        } else {
            val total = rental.startDate().until(rental.endDate(), ChronoUnit.MINUTES)
            if (total <= 0L) 0f else now.until(rental.endDate(), ChronoUnit.MINUTES).toFloat() / total * 100f
        }
    }

    /**
     * The extension length in minutes, 60 to begin with.
     */
    val extendedMinutes = MutableLiveData(60)
    /**
     * The rental end moved on by extendedMinutes. The value is null without an end date, and a
     * null count adds nothing.
     */
    val datePlusExtendedMinutes = Transforms.map2(extendedMinutes, rentalEnd) {
            minutes: Int?, end: LocalDateTime? ->
        end?.plusMinutes((minutes ?: 0).toLong())
    }

    /**
     * Builds the label from the whole hours between rentalEnd's current value and the extended
     * end. For example, 1500 minutes is 25 hours, giving Extend by 1 day 1 hour. 90 minutes
     * truncates to 1 hour. Less than an hour leaves only the prefix with its trailing space.
     */
    val extendedRentalDate = Transforms.map(datePlusExtendedMinutes) { extendedDate: LocalDateTime? ->
        val end = rentalEnd.value
        var text = "Extend by "
        if (end != null) {
            val hours = end.until(extendedDate, ChronoUnit.HOURS)
            val days = (hours / 24).toInt()
            val remainingHours = (hours % 24).toInt()
            text = "Extend by " +
                (when (days) {
                    0 -> ""
                    1 -> "$days day "
                    else -> "$days days "
                }) +
                (when (remainingHours) {
                    0 -> ""
                    1 -> "$remainingHours hour"
                    else -> "$remainingHours hours"
                })
        }
        text
    }
    val extendedUntilDateTime = Transforms.map(datePlusExtendedMinutes) { extendedDate: LocalDateTime? ->
        extendedDate?.format(DateTimeFormatter.ofPattern("d MMM y, HH:mm"))
    }

    val extendRentalAvailable = MutableLiveData<Boolean>()
    val extensionSuccessEvent = SingleLiveEvent<Void>()
    val selectedDriverIndex = MutableLiveData(0)

    // The rental check that the refreshes load is the account's, from which currentRental and _rental follow.
    val paymentDetails = accountRepo.calleBexState
    /** The rental that the check found: the one in progress, else the upcoming one. */
    private fun CheckForRentalInProgressQuery.Data?.checkedRental() =
        this?.rentalInProgress?.rental()?.fragments()?.Rental() ?: this?.upcomingRental?.rental()?.fragments()?.Rental()
    /**
     * Drivers builds the list from the rental in progress, or else the upcoming one, each time the
     * account's rental check answers.
     */
    val drivers: LiveData<List<Rental.Driver2>?> = Transforms.map(paymentDetails) { data: CheckForRentalInProgressQuery.Data? ->
        Drivers(data.checkedRental())
    }
    // The car's make and model, which the screens' bindings read as the vehicle's name (nothing set it): from the same rental.
    val vehicleName: LiveData<String?> = Transforms.map(paymentDetails) { data: CheckForRentalInProgressQuery.Data? ->
        data.checkedRental()?.vehicle()?.fragments()?.vehicleResult()?.let { "${it.make} ${it.model}" }
    }
    /**
     * Every driver after the first one. The value is null when there is no list.
     */
    val additionalDrivers = drivers.transform { list -> list?.drop(1) }
    val selectedRuleIndices = MutableLiveData<List<Int>>()

    /**
     * True only when there is a rental and a vehicle whose KaaS data says it reads mileage by
     * itself. A missing rental in progress gives false.
     */
    val ditMileageReadingSupport = Transforms.map2(rental, rentalInProgress) {
            rental: RentalFragment?, rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rental != null &&
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.supportsMileageReading() == true
    }
    val ditFuelLevelReadingSupport = Transforms.map2(rental, rentalInProgress) {
            rental: RentalFragment?, rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rental != null &&
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.supportsFuelLevelReading() == true
    }
    /**
     * AFM when both readings are automatic, MFAM when only mileage is, AFMM when only fuel is, and
     * MFM otherwise, including when either source is null. isFuelAndMileageSet checks the manual
     * fields that each mode needs.
     */
    val fuelAndMileageState = Transforms.map2(ditMileageReadingSupport, ditFuelLevelReadingSupport) {
            mileageSupported: Boolean?, fuelSupported: Boolean? ->
        when {
            mileageSupported == true && fuelSupported == true -> FuelAndMileage.AFM
            mileageSupported == true -> FuelAndMileage.MFAM
            fuelSupported == true -> FuelAndMileage.AFMM
            else -> FuelAndMileage.MFM
        }
    }.apply {
        // Read only through value (the end rental's confirm, the manual entry): kept active, so that it follows.
        observeForever { }
    }
    /**
     * True when rental data exists and neither reading is automatic.
     */
    val isMFMPickupRead = Transforms.map2(rentalInProgressData, fuelAndMileageState) {
            data: RentalInProgressData?, state: FuelAndMileage? ->
        data != null && state == FuelAndMileage.MFM
    }
    /**
     * True once the account's rental check reports the pick-up condition report as submitted. A
     * missing rental or pick-up gives false.
     */
    val isConditionPickupRead = accountRepo.calleBexState.transform { data ->
        data?.rentalInProgress?.pickup()?.fragments()?.pickup()?.conditionReportSubmitted == true
    }
    val messageEvent = SingleLiveEvent<String>()

    val showBleHint = MutableLiveData(true)
    val vehicleRunning = MutableLiveData(VehicleRunning.ENGINE_DISABLED)

    init {
        // Each observeForever here has a matching removeObserver in onCleared.
        rentalInProgressData.observeForever(rentalInProgressDataObserver)
        bleState.observeForever(bleStateObserver)
        // Restores the rental in progress that was saved to preferences
        if (rentalInProgressData is MutableLiveData) {
            // The saved start and end are ISO instants written by rentalInProgressData, and they
            // are turned back into local times in the system zone.
            val savedData = ripPreferencesRepo.getRentalInProgress()
            savedData.rentalStart?.let {
                // Instant.parse throws on text that is not an ISO instant.
                rentalStart.value = LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
            }
            savedData.rentalEnd?.let {
                rentalEnd.value = LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
            }
            // The saved record becomes current, with the state IN_PROGRESS, only when both times
            // are present. Otherwise the stored copy is cleared.
            if (rentalStart.value != null && rentalEnd.value != null) {
                rentalInProgressData.value = savedData
                rentalState.value = RentalState.IN_PROGRESS
            } else {
                ripPreferencesRepo.clear()
            }
        }
    }

    val carRules = Transforms.map(rental) { rental: RentalFragment? -> rental?.carRules() }
    val selfieEvent = SingleLiveEvent<Unit>()
    var takeSelfie: () -> Unit = {}

    init {
        selfiePhoto = MutableLiveData()
    }

    val isSelfieRequired = MutableLiveData<Boolean>()

    init {
        keyMutex = Mutex()
        doorMutex = Mutex()
        _isKeyRefreshInProgress = MutableLiveData(false)
        isBleConnecting = MutableLiveData(false)
        authStarted = MutableLiveData(false)
        selfieStatus = MutableLiveData(SelfieVerificationStatus.NOT_UPLOADED)
        handler = Handler()
        selfieVerificationAttempts = MutableLiveData(0)
        // Recomputed only when vehicleRunning changes. engineRunningNoticeCount is read as a
        // snapshot. With that count at 3 or more, the notice stays hidden even while the engine
        // runs.
        displayEngineIsRunning = vehicleRunning.transform { running ->
            running == VehicleRunning.ENGINE_RUNNING && (engineRunningNoticeCount.value ?: 0) < 3
        }
        // True when the rental is in progress and isMFMPickupRead is exactly false, that is, when
        // rental data is missing or at least one reading is automatic. A null isMFMPickupRead
        // gives false.
        navigateToMfm = Transforms.map2(rentalState, isMFMPickupRead) { state: RentalState?, read: Boolean? ->
            state == RentalState.IN_PROGRESS && read == false
        }
        // The fuel level that the manual entry's dialog sets, as isFuelAndMileageSet reads it.
        dashboardState2 = fuelLevel
        // The mileage that the manual entry's field sets, as startMileageIsGreaterThanEndMileage reads it.
        fuelLevel2 = endMileage
        // Both readings count as valid until something marks them otherwise.
        fuelReadingValid = MutableLiveData(true)
        fuelPhoto = MutableLiveData()
        mileagePhoto = MutableLiveData()
        fuelAndMileageStep = MutableLiveData(FuelAndMileageStep.FUEL_AND_MILEAGE_INPUT)
        mileageReadingValid = MutableLiveData(true)
    }

    // The end sheet's end button shows unless the engine-running notice does.
    val driverInstructionsVisible = displayEngineIsRunning.transform { running -> running != true }

    private var vehicleData: KaasVehicleData? = null

    private val doorStateLive = MediatorLiveData<RentalInProgressQuery.RentalInProgress?>().apply {
        addSource(rentalInProgress) { value = it }
        // Read only through value (the return area, endRental): kept active, so that it follows.
        observeForever { }
    }

    private val _accessInfo =
        MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData?>()

    private val _dashboardResult = MutableLiveData<Result<GetFlowDetailsQuery.Data>?>()

    /**
     * Switches to a new getRental source each time currentRental changes, and drops the previous
     * rental's source.
     */
    private val _rental = accountRepo.currentRental.switchMap {
        it.let { id ->
            accountRepo.getRental(id)
        }
    }.apply {
        // Read only through value (processFile, the dashboard photo's upload): kept active, so that it follows.
        observeForever { }
    }

    /**
     * The owner's first and last name, joined with a space.
     */
    private val ownerName = _rental.map { "${it.owner.firstname} ${it.owner.lastname}" }

    /**
     * Turns the phase text into a label. InProgress shows as Started, ProvisionallyCompleted and
     * Completed both show as Completed, and any other phase gives an empty string.
     */
    private val _statusText = _rental.map {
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

    /**
     * Formats endTime2, which getPickupTime hands out. A time that formats to null gives an empty
     * string through orEmpty.
     */
    private val formattedEndTime: LiveData<String> = endTime2.map { time ->
        MyBookingsUtils.formatDateTime(time, dashboardDateTimeFormat).orEmpty()
    }

    //Check if the vehicle is currently in the process of fetching mileage
    private val isFetching: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Requests an upload slot for a dashboard photo, stores the image for upload
     * and schedules the upload worker
     */
    suspend fun processFile(
        image: File,
        phase: RentalPhase
    ): ResultState {

        // Needs the account's current rental for the vehicle and rental ids. Without it nothing is
        // sent and the result is FAIL.
        val uImage = _rental.value ?: return ResultState.FAIL
        val result = try {
            // The phase picks the report type: PICKUP gives a pick-up report, and any other phase
            // gives a return report.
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
            // The upload slot comes from the mutation's status and payload, which
            // Resource.fromStatusNullable combines into the result checked below.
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

        try {
            // A null result, a failed state or a missing payload each give FAIL before anything is
            // stored.
            if (result == null) return ResultState.FAIL
            if (result.state.isFailure || result.data == null) return ResultState.FAIL

            // Queues the file path with the slot's method, upload URL, image id and first
            // destination URL. An empty destinations list throws here, and the catch turns that
            // into FAIL.
            uploadImageDao.insertImage(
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

        try {
            // Scheduled only after the row is stored. SUCCESS means the upload is queued, not that
            // it has finished.
            UploadWorker.scheduleOneTime(context)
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
        // Matches the question text exactly, so a change in wording leaves the answer unsaved. The
        // belongings answer goes to mileage, cleanliness to retryCount, safe parking to
        // parkedSafely and fuel to endFuelLevel. Any other text is ignored.
        when(question){
            "Have you got all your personal belongings?" -> mileage.value = selected
            "Is the car as clean as when you picked it up?" -> retryCount.value = selected
            "Have you parked safely and in a place it’s not going to get a ticket?" -> parkedSafely.value = selected
            "Have you replaced the fuel you used?" -> endFuelLevel.value = selected
        }
    }

    //Connection logs and Connection failure
    private suspend fun connectionOperations() {
        try {

            // Key selection runs first, before the connection listener is set.
            otaKeyOperations()

            try {
                // Only the ContiKaas service gets a listener, which maps each connected flag to
                // CONNECTED or DISCONNECTED. The other service gets null.
                otaKeyManager.activeService.observeConnectionState(
                    if (otaKeyManager.useContiKaas) { connected -> bleState.postValue(if (connected) BleConnectionView.State.CONNECTED else BleConnectionView.State.DISCONNECTED) } else null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.logMessage { "BLE connection error: ${e.message}" }
                // Errors other than an existing connection schedule a retry
                if (e.message != "BLE Error: ALREADY_CONNECTED" && e.message?.contains(
                        "Already connected",
                        ignoreCase = true
                    ) == false
                ) {
                    scheduleRetry()
                } else if (e is KaaSBleAuthenticationException) {
                    scheduleRetry()
                }
            }

            //Check if vehicle is unlocked
            val isUnlocked = otaKeyManager.activeService.isUnlocked()

            // An unlocked vehicle is treated as connected: the state and flag are set, the start
            // mileage is stored once and polling starts.
            if (isUnlocked) {
                bleState.postValue(BleConnectionView.State.CONNECTED)
                isConnected.postValue(true)
                loadStartMileage()
                enableVehicleDataPolling()
            }
        } catch (e: Exception) {
            e.handleError()
            ErrorReporter.logError { "Connection operations failed: ${e.message}" }
            scheduleRetry()
        }
    }

    /**
     * Fetches the key for the given key or vehicle id from the active key service
     */
    private suspend fun getKey(keyOrVehicleId: String): KaasKey? {
        // Returns null when the service throws. The error goes to handleError, and
        // otaKeyOperations then moves on to its next source.
        var keyData: KaasKey? = null

        logTrace("KEY DATA id $keyOrVehicleId")

        try {
            ErrorReporter.logMessage { "Get key: $keyOrVehicleId" }
            keyData = otaKeyManager.activeService.getKeyById(keyOrVehicleId)
        } catch (e: Exception) {
            e.handleError()
        }

        return keyData
    }

    private var eventChannel: ReceiveChannel<KaasVehicleData>? = null

    private val selectedPosition: MutableLiveData<Int> = MutableLiveData()
    private val userLocation: MutableLiveData<LatLng> = MutableLiveData()
    val extendable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The lookup runs inside safeAPI, and key stays null unless a match is assigned.
     */
    private suspend fun getKeysByRentalId(rentalId: String): KaasKey? {
        var key: KaasKey? = null
        safeAPI {
            val keys = otaKeyManager.activeService.getKeys2()
            logDebug("rentalId: $rentalId")
            logDebug("keys: $keys")

            // Filter keys to find which key we should use
            // for this rental.
            // Match on the key's args, unless ContiKaas is in use.
            val filtered = if (otaKeyManager.useContiKaas) {

                // Check that now comes after start date and before end date.
                val now = DateTime.now()
                // A ContiKaas key must be valid right now, strictly between its begin and end
                // dates. When the rental has a contiVehicleId, the key must also belong to that
                // vehicle. rentalId is not used on this path.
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
                // Other keys match when their keyArgs contain the rental id.
                keys?.filter {
                    it.keyArgs?.contains(rentalId) == true
                }
            }

            val sorted = filtered?.toMutableList()
            if (sorted != null && sorted.size > 1) {
                // Sorts by newest begin date first, so firstOrNull takes the latest key. For
                // example, matching keys that begin at 09:00 and 12:00 give the 12:00 one.
                sorted.sortWith(compareByDescending { it.beginDate })
            }
            key = sorted?.firstOrNull()
        }
        return key
    }

    /**
     * Makes the same choice as getKeysByRentalId, but from the cached keys, by keyArgs only and
     * with no validity window. The result is null when nothing matches or the read throws.
     */
    private fun getLocalKeysByRentalId(rentalId: String): KaasKey? {
        var localKey: KaasKey? = null
        try {
            val keys = otaKeyManager.activeService.getCachedKeys()

            logDebug("rentalId: $rentalId")
            logDebug("keys: $keys")

            val filtered = keys?.filter { key ->
                key.keyArgs?.contains(rentalId) == true
            }?.toMutableList()
            if (filtered != null && filtered.size > 1) {
                filtered.sortWith(compareByDescending { it.beginDate })
            }
            localKey = filtered?.firstOrNull()
        } catch (e: Exception) {
            e.handleError()
        }
        return localKey
    }

    /**
     * Great-circle distance by the spherical law of cosines on a sphere of radius 6366 km. The
     * three cosine terms add up to cos(lat1)·cos(lat2)·cos(long1 − long2) + sin(lat1)·sin(lat2).
     */
    private fun distanceMeters(latLngA: LatLng, latLngB: LatLng): Double {
        // Note: These latitude/longitude values are in degrees.

        val earthRadiusMeters = 6366 * 1e3

        // Each coordinate is divided by the same constant to get radians, which cos and sin take.
        val lat1 = latLngA.latitude / 57.29577951308232
        val long1 = latLngA.longitude / 57.29577951308232
        val lat2 = latLngB.latitude / 57.29577951308232
        val long2 = latLngB.longitude / 57.29577951308232

        val cosAngleDifference = cos(lat1) * cos(long1) * cos(lat2) * cos(long2) +
                cos(lat1) * sin(long1) * cos(lat2) * sin(long2) + sin(lat1) * sin(lat2)

        // acos gives the central angle in radians, and multiplying by the radius turns it into
        // meters.
        return earthRadiusMeters * acos(cosAngleDifference)
    }

    /**
     * Clears the retry count, connection flag, BLE state and last vehicle position together. Each
     * is posted, so this can be called off the main thread.
     */
    internal fun resetState() {
        connectAttempts.postValue(0)
        isConnected.postValue(false)
        bleState.postValue(BleConnectionView.State.DISCONNECTED)
        userLocation.postValue(null)
    }

    /**
     * A null id is passed on as an empty string, and a null isContiKaas selects the non-ContiKaas
     * service.
     */
    internal fun onRentalDataChanged(data: RentalInProgressData?) {
        if(data == null) {
            ripPreferencesRepo.clear()
        } else {
            allowConditionReportUpload(data.id ?: "")
            ripPreferencesRepo.saveRentalInProgress(data)

            otaKeyManager.useContiKaas = (
                data.isContiKaas == true
            )
        }
    }

    // A connection that stands ends the retry count that scheduleRetry keeps.
    internal fun onConnected() {
        connectAttempts.postValue(0)
    }

    // An answer with errors is logged; endRental tries again.
    private fun handleOperationError() {
        ErrorReporter.logError { "Ending the rental failed" }
    }

    // The restart when the rental's KaaS provider changes: the active service's session closes,
    // and the connection starts again once the new provider is applied.
    private fun stopKeyService() {
        otaKeyManager.activeService.disconnect()
    }

    private fun startKeyService() {
        // Posted to the main looper, so the connect starts after the current call returns.
        Handler(Looper.getMainLooper()).post { authenticateWithAndConnectToCalleBex() }
    }

    /**
     * Gives up once connectAttempts is above 5: it resets the count, sends closeEvent and clears
     * the connection state. Otherwise a retry runs one second later and adds one to the count.
     * Starting from 0, the calls at counts 0 to 5 each schedule a retry, and the seventh call
     * gives up unless onConnected has reset the count.
     */
    private fun scheduleRetry() {

        if(connectAttempts.value ?: 0 > 5) {
            connectAttempts.postValue(0)
            isConnected.postValue(false)

            closeEvent.postNull()
            bleState.postValue(BleConnectionView.State.DISCONNECTED)
            userLocation.postValue(null)
        } else {
            // The no-argument Handler binds to the calling thread's looper, so the retry runs on
            // the thread that scheduled it.
            val handler = Handler()
            // define retry function
            val runnable = object : Runnable {
                override fun run() {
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

    /**
     * Posts the vehicle's GPS fix as a LatLng, or null when either coordinate is missing, so an
     * old position is not kept.
     */
    internal fun updateLocation(data: KaasVehicleData) {
        if (data.gpsLatitude != null && data.gpsLongitude != null) {
            userLocation.postValue(LatLng(data.gpsLatitude!!.toDouble(), data.gpsLongitude!!.toDouble()))
        } else {
            userLocation.postValue(null)
        }
    }

    /**
     * Reads the rental through doorStateLive. The vehicle is outside when it is farther from the
     * return location than getReturnRadiusMeters. For example, 900 meters away with a half-mile
     * radius of about 805 meters gives true.
     */
    fun isOutsideReturnArea(userLocation: LatLng): Boolean {
        // If the return location is unknown, assume
        // it is within the return zone.
        return doorStateLive.value?.let {
            val returnLocation = it.rental().fragments().rental().vehicle()?.fragments()
                ?.vehicleFragment()?.returnLocation()?.fragments()?.locationFragment()
            // When either coordinate is missing the let returns null, and the elvis below turns
            // that into false.
            val lat = returnLocation?.lat ?: return@let null
            val lon = returnLocation.lon ?: return@let null
            val meters = distanceMeters(userLocation, LatLng(lat, lon))
            getReturnRadiusMeters() < meters
        } ?: false
    }

    // Check to see if the fuel and mileage have been set per the company requirements.
    fun isFuelAndMileageSet(): Boolean {
        // On every call this also posts whether fuelLevel2, which is endMileage, is missing to
        // fuelMissing, and whether dashboardState2, which is fuelLevel, is missing to extendable.
        fuelMissing.postValue(fuelLevel2.value == null)
        extendable.postValue(dashboardState2.value == null)
        // Without a known mode the answer is false. MFM needs both manual values, MFAM only the
        // fuel level, AFMM only the mileage, and AFM neither. For example, a vehicle that reads
        // mileage but not fuel is MFAM, so a set fuel level is enough.
        val f = fuelAndMileageState.value ?: return false
        return when(f) {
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

    /**
     * Asks for the engine status and signals a refresh at once. The status arrives later on
     * vehicleRunning.
     */
    fun stopRental() {
        getEngineStatus()
        refreshEvent.postValue(Unit)
    }

    // Return radius converted to meters by the rental's distance unit,
    // 200 meters when the data or the unit is missing.
    fun getReturnRadiusMeters(): Double {
        // For example, a return radius of 0.5 in miles gives 0.5 × 1609.34 = 804.67 meters, and 2
        // in kilometers gives 2000.
        val meters = doorStateLive.value?.let {
            val returnRadius = it.config().fragments().configFragment().returnRadius()
            val unit = it.rental().fragments().rental().company()?.unit()

            return@let when(unit) {
                DistanceUnit.MILE -> returnRadius * 1609.34
                DistanceUnit.KILOMETER -> returnRadius * 1000
                else -> null
            }
        }

        return meters ?: 200.0
    }

    /**
     * Ignored unless isCounting is true. An unset counter starts from 0.
     */
    fun incrementFuelCounter() {
        if(isCounting.value == true)
            fuelCounter.value = (fuelCounter.value ?: 0) + 1
    }

    /**
     * Collects in viewModelScope, so polling ends when the view model is cleared or the channel is
     * cancelled. Each reading received updates the vehicle position.
     */
    fun enableVehicleDataPolling() {
        // Start polling only when there is no channel yet or the current one reports Q().
        val channel = eventChannel
        if (channel == null || channel.isClosedForReceive) {
            viewModelScope.launch {
                val newChannel = otaKeyManager.activeService.observeVehicleData(15000L)
                eventChannel = newChannel
                newChannel.receiveAsFlow()
                    .collect { data ->
                        updateLocation(data)
                    }
            }
        }
    }

    /** Stops the vehicle data polling that [enableVehicleDataPolling] started; MainActivity calls it once no rental is in progress. */
    fun stopPolling() { eventChannel?.cancel() }

    /** Stops the trip tracking that the rental screen starts (AppExtensions' startFlowTracking). */
    fun stopTracking() = stopFlowTracking()

    // MainActivity's network speed result (true: fast enough), not slow until a check says so.
    private val inspectionDone = MutableLiveData(true)
    fun isInspectionDone(): MutableLiveData<Boolean> = inspectionDone

    private var bluetoothStateChannel: ReceiveChannel<Pair<BluetoothState, BluetoothState>>? = null

    /**
     * Stores the channel that registerBluetoothState checks and closeBluetoothStates cancels.
     */
    fun setStateChannel(channel: ReceiveChannel<Pair<BluetoothState, BluetoothState>>) {
        bluetoothStateChannel = channel
    }

    val vehicleInfo = MutableLiveData<Rental.Driver2>()

    private var pendingCallback: (() -> Unit)? = null

    private val isAuthenticated = MediatorLiveData<Boolean>()
    val loading2 = MediatorLiveData<Boolean>()
    /**
     * A single instance per view model, so its cancel in onCleared removes every check still
     * pending.
     */
    private val checkVerificationRunnable = CheckSelfVerificationStatusRunnable()

    private val endFuelLevelHolder = MutableLiveData<Int>()
    private val endMileageHolder = MutableLiveData<Int>()

    /**
     * Needs the rental from doorStateLive; without it nothing happens and the callback never runs.
     * The callback runs on the main thread once, with the first payload received. After three
     * attempts without a payload the loop ends with no callback.
     */
    fun endRental(callback: (RentalEndMutation.RentalEndPayload) -> Unit) {
        val rentalId = doorStateLive.value?.rental()?.fragments()?.rental()?.id() ?: return

        viewModelScope.launch {
            // This key holds the start mileage that loadStartMileage and
            // saveRentalMileageAndFuelLevel write.
            preferences.edit().remove(rentalId).apply()
            // Up to three attempts, one second apart, until the rental end is confirmed
            for (attempt in 0 until 3) {
                val response = safeAPI { EndRentalRequest(this@RentalInProgressViewModel, rentalId)() }
                val endRent = response?.data?.rentalEnd
                if (endRent != null) {
                    withContext(Dispatchers.Main) {
                        callback(endRent)
                    }
                    break
                }
                // Only a response flagged by hasErrors() reports an error; either way the loop keeps
                // retrying.
                if (response?.hasErrors() == true) {
                    handleOperationError()
                }
                delay(1000L)
            }
        }
    }

    /**
     * A call within 3000 ms of the last load answers false at once. For example, calls at 0 ms and
     * 2000 ms load once, and a call at 3500 ms loads again. A user who is not logged in also gets
     * false. A load starts both the screen's own query and the account's rental check, and the
     * check passes onResponse on.
     */
    fun refreshRental(onResponse: ((Boolean) -> Unit)?) {
        if (accountRepo.isLoggedInLiveData.value == true) {
            AppLogger.log(this, "RentalInProgress accessToken [redacted]")
            val now = currentDate()
            // lastRefreshTime is null before the first load and is read as 0, so the first call
            // loads.
            if ((now.time - (lastRefreshTime?.time ?: 0L)) > REFRESH_RENTAL_DELAY) {
                lastRefreshTime = now
                loadRentalInProgress()
                paymentDetails.checkRentalInProgress(context, preferencesRepo, onResponse)
            } else {
                onResponse?.invoke(false)
            }
        } else {
            onResponse?.invoke(false)
        }
    }

    /**
     * Runs the same two loads without the throttle and without updating lastRefreshTime. When the
     * user is not logged in, onResponse is never called.
     */
    fun refreshRentalNow(onResponse: ((Boolean) -> Unit)?) {
        if (accountRepo.isLoggedInLiveData.value == true) {
            loadRentalInProgress()
            paymentDetails.checkRentalInProgress(context, preferencesRepo, onResponse)
        }
    }

    /** Loads the rental screen's own query into rentalQueryData, which the screen's state derives from. */
    private fun loadRentalInProgress() = viewModelScope.launch {
        // A failed or empty answer leaves rentalQueryData unchanged.
        safeAPI { apolloClient.query(RentalInProgressQuery()).await() }?.data?.let { rentalQueryData.postValue(it) }
    }

    /**
     * The time of the last throttled load. Only refreshRental sets it.
     */
    private var lastRefreshTime: Date? = null

    private val isHostManualMode = MutableLiveData<Boolean>()

    /**
     * Shows LOCKED at once, then checks whether the key service is available and reports that as
     * the result. submitting stays true until three seconds after the check. The callback then
     * gets the result on the main thread, or false after an exception.
     */
    fun lockDoors(callback: ((Boolean) -> Unit)?) {
        context.vibrate()
        viewModelScope.launch {
            var lockResult = false
            submitting.postValue(true)
            try {
                doorState.postValue(DoorState.LOCKED)
                lockResult = otaKeyManager.activeService.isServiceAvailable()
                isLoading.postValue(lockResult)
                if (lockResult) {
                    // Moves the BLE state to CONNECTED only when it is not there already.
                    if (bleState.value != BleConnectionView.State.CONNECTED) {
                        bleState.postValue(BleConnectionView.State.CONNECTED)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorChannel.postValue(e.message)
                lockResult = false
            }
            delay(3000)
            submitting.postValue(false)
            if (callback != null) {
                withContext(Dispatchers.Main) {
                    callback(lockResult)
                }
            }
        }
    }

    /**
     * Skips registration while a Bluetooth state channel is open. A missing or closed channel
     * leads to registerBluetoothStateImpl under safeAPI.
     */
    fun registerBluetoothState() {
        val channel = bluetoothStateChannel
        if (channel == null || channel.isClosedForReceive) {
            viewModelScope.launch {
                safeAPI { registerBluetoothStateImpl() }
            }
        }
    }

    /**
     * Cancels any pending selfie status check and removes the two forever observers that init
     * added.
     */
    override fun onCleared() {
        checkVerificationRunnable.cancel()
        rentalInProgressData.removeObserver(rentalInProgressDataObserver)
        bleState.removeObserver(bleStateObserver)
    }

    /**
     * The clicked view's id picks the answer: tvNo stores 0 and tvYes stores 1 for the question
     * text passed as the first data item. Other ids do nothing.
     */
    override fun onItemClick(view: View, vararg data: Any?) {
        AppLogger.log(this, "On item click ${view.id} $view")
        when (view.id) {
            R.id.tvNo -> setChecklistAnswer(data[0] as String, 0)
            R.id.tvYes -> setChecklistAnswer(data[0] as String, 1)
        }
    }

    private var vehicleDataChannel: Channel<KaasVehicleData>? = null
    val isConnectedBluetooth = MutableLiveData(false)
    val authenticated = MutableLiveData(false)
    val authRequired = MediatorLiveData<Boolean>()
    /**
     * Mirrors the upcoming rental from the account's rental check. bookingState reads its pick-up
     * place.
     */
    val vehicleInfo2 = MediatorLiveData<CheckForRentalInProgressQuery.UpcomingRental?>().apply { addSource(paymentDetails) { value = it?.upcomingRental } }
    private val infoMessage: LiveData<String> = MutableLiveData()
    val openDoorInfoMessage: LiveData<String> = MutableLiveData()
    private val dashboardState = MutableLiveData(4)
    private val bannerText: LiveData<String> = MutableLiveData()
    val isConnected = MutableLiveData(false)
    /**
     * lockDoors and unlockDoors post the exception message here.
     */
    val errorChannel = SingleLiveEvent<String?>()
    private val rentalLock = Mutex()
    private val keyLock = Mutex()

    /**
     * Shows UNLOCKED at once and starts authentication with authStart, reading null as false.
     * isBusy gets the result. connecting stays true until three seconds after the attempt.
     */
    fun unlockDoors(callback: ((Boolean) -> Unit)?, authStart: Boolean?) {
        context.vibrate()
        viewModelScope.launch {
            connecting.postValue(true)
            var success = false
            try {
                doorState.postValue(DoorState.UNLOCKED)
                val lock = authStart ?: false
                success = otaKeyManager.activeService.startAuthentication(lock)
                isBusy.postValue(success)
                if (success && bleState.value != BleConnectionView.State.CONNECTED) {
                    bleState.postValue(BleConnectionView.State.CONNECTED)
                }
            } catch (e: Exception) {
                e.handleError()
                errorChannel.postValue(e.message)
            }
            delay(3000L)
            connecting.postValue(false)
            // The callback runs on the main thread after that delay, including after a failure, with the unlock's result.
            callback?.let {
                withContext(Dispatchers.Main) {
                    it(success)
                }
            }
        }
    }

    // Polls for the rental's virtual key id, one second between attempts, giving up after the ninth.
    private suspend fun getKeyId(): String? = withContext(Dispatchers.Default) {
        // An open unlock window, OPEN_DOORS, ends the lookup at once with null.
        if (rentalState.value === RentalState.OPEN_DOORS) {
            return@withContext null
        }
        var attempt = 1
        while (attempt < 10) {
            // A query that throws ends the loop and passes the exception to the caller.
            val response = apolloClient.query(RentalInProgressCalleBexQuery()).await()
            val rental = response.data?.rentalInProgress()
            AppLogger.logTrace(
                this,
                "KAAS PROVIDER " + rental?.kaasProvider()?.name
            )
            // ContiKaas rentals give their contiKeyId, and others give the otaKeyId as text. A
            // found id is saved with setOtaKeyId, so later otaKeyOperations calls try it first
            // without polling.
            val keyId = if (rental?.kaasProvider() == KaasProvider.CONTI_KAAS) {
                (rental?.virtualKey() as? RentalInProgressCalleBexQuery.AsContiKaasKey)?.contiKeyId()
            } else {
                (rental?.virtualKey() as? RentalInProgressCalleBexQuery.AsOtaKey)?.otaKeyId()?.toString()
            }
            AppLogger.logTrace(
                this,
                "KEY DATA GetRentalInProgressCalleBexIdQuery $keyId count:$attempt"
            )
            if (keyId != null) {
                ErrorReporter.logMessage { "Key id $keyId found on attempt $attempt" }
                ripPreferencesRepo.setOtaKeyId(keyId)
                return@withContext keyId
            }
            delay(1000L)
            attempt++
        }
        return@withContext null
    }
    var dismissAction: (() -> Unit)? = null

    private val fuelMileageEvents = MutableLiveData("")
    private val pageIndex = MutableLiveData<Int>(0)
    /**
     * The retry counter for scheduleRetry. onConnected and resetState reset it.
     */
    private val connectAttempts = MutableLiveData<Int>(0)

    private val bleResultLive = MutableLiveData<ExtendRentalMutation.Data>()
    private val rentalPhaseState = MutableLiveData<Rental.Driver2>()

    /**
     * scheduleRetry sends this when it gives up retrying.
     */
    val closeEvent = SingleLiveEvent<Void>()

    private val eventResult = MutableLiveData<Response<RentalStartMutation.Data>>()

    private lateinit var extendedUntilText: LiveData<String>
    // Tries the stored key first, then the keys of the rental, then a freshly fetched key id,
    // and finally the key saved locally for the rental.
    internal suspend fun otaKeyOperations() {
        // Each stage leaves safeAPI as soon as it has a key. The first stage uses the stored id:
        // the ContiKaas vehicle id, or the saved OTA key id. With ContiKaas, a key found here is
        // returned without selecting or refreshing it.
        safeAPI {
            val keyId =
                if (otaKeyManager.useContiKaas) getRentalProgress().value?.contiVehicleId ?: "" else ripPreferencesRepo.getOtaKeyId() ?: ""
            val loadKey = getKey(keyId)
            loadKey?.let {
                ErrorReporter.logMessage { "key_operations $it" }
                if (otaKeyManager.useContiKaas) return@safeAPI Unit
                otaKeyManager.activeService.selectKey(loadKey)
                otaKeyManager.activeService.refreshKey(loadKey)
                return@safeAPI Unit
            }

            val rentalId = getRentalProgress().value?.id ?: ""
            val keysByRentalId = getKeysByRentalId(rentalId)
            if (keysByRentalId != null) {
                ErrorReporter.logMessage { "operations $keysByRentalId" }
                otaKeyManager.activeService.selectKey(keysByRentalId)
                val refreshKey = otaKeyManager.activeService.refreshKey(keysByRentalId)
                // A refresh that gives null falls through to the remote key id.
                if (refreshKey != null) return@safeAPI refreshKey
            }

            val keyIdFromRemote = getKeyId()
            ErrorReporter.logMessage { "keyId $keyIdFromRemote" }

            // For ContiKaas the remote id is not used. Otherwise the remote id is preferred over
            // the saved one, and the id is empty text when both are missing.
            val correctKeyId =
                if (otaKeyManager.useContiKaas) {
                    getRentalProgress().value?.contiVehicleId ?: ""
                } else keyIdFromRemote ?: ripPreferencesRepo.getOtaKeyId() ?: ""

            ErrorReporter.logMessage { "keyId $correctKeyId" }
            logTrace("KEY DATA keyId $correctKeyId")

            val resolvedKey = getKey(correctKeyId)
            logTrace("KEY DATA key $resolvedKey")

            if (resolvedKey != null && !otaKeyManager.useContiKaas) {
                ErrorReporter.logMessage { "key_operations $resolvedKey" }
                otaKeyManager.activeService.selectKey(resolvedKey)
                val refreshedKey = otaKeyManager.activeService.refreshKey(resolvedKey)
                if (refreshedKey != null) return@safeAPI refreshedKey
            }

            // The last stage looks up cached keys by the rental fragment's id, not by the saved
            // rental data's id used above.
            val currentRentalId = rental.value?.id() ?: ""
            val localKey = getLocalKeysByRentalId(currentRentalId) ?: return@safeAPI null
            ErrorReporter.logMessage { "key_operations $localKey" }
            otaKeyManager.activeService.selectKey(localKey)
            otaKeyManager.activeService.refreshKey(localKey)
        }
    }

    fun getPageIndex(): MutableLiveData<Int> = pageIndex

    /**
     * canStartEngine must be exactly false; a null value, before any emission, blocks unlocking
     * just like true.
     */
    // The manual fuel and mileage screen starts again from its first step, with no result yet.
    fun resetOnCreate() { resultState.value = ResultState.NONE; fuelAndMileageStep.value = FuelAndMileageStep.FUEL_AND_MILEAGE_INPUT }

    /**
     * Calls isFuelAndMileageSet first, which posts fuelMissing and extendable even when the answer
     * is false. canStartEngine is true while enableEngine runs its three-second window, so
     * unlocking is refused during it.
     */
    fun canUnlock(): Boolean = isFuelAndMileageSet() && canStartEngine.value == false

    // Its getter would clash with getLoading() below, which the bindings call.
    @get:JvmName("getLoadingBusy")
    val loading
        get() = isBusy

    /**
     * After this cancel, registerBluetoothState registers again on its next call.
     */
    fun closeBluetoothStates() {
        bluetoothStateChannel?.cancel()
    }

    /**
     * Runs on GlobalScope, so the upload continues after the view model is cleared.
     */
    fun uploadLogs() {
        GlobalScope.launch(Dispatchers.IO) {
            accountRepo.uploadLogs()
        }
    }

    fun getEventResult(): MutableLiveData<Response<RentalStartMutation.Data>> = eventResult

    fun getBleResult(): MutableLiveData<ExtendRentalMutation.Data> = bleResultLive

    fun getFuelMileageEvents(): MutableLiveData<String> = fuelMileageEvents

    fun getExtendedUntilText(): LiveData<String> = extendedUntilText

    fun getFormattedEndTime(): LiveData<String> = formattedEndTime

    fun getRentalPhaseState(): MutableLiveData<Rental.Driver2> = rentalPhaseState

    private val dashboardResult: MutableLiveData<Result<GetFlowDetailsQuery.Data>> = MutableLiveData()
    val statusText2: MutableLiveData<String> = MutableLiveData()
    private val connectionState: MutableLiveData<RentalEndMutation.RentalEndPayload> = MutableLiveData()
    private val currencyText: MediatorLiveData<String> = MediatorLiveData()
    private val contiDeviceToken: MediatorLiveData<String> = MediatorLiveData()
    /**
     * Moves this rental's pick-up report from CR_CREATED to SELFIE_VERIFIED. A report in any other
     * state, or no report, is left alone. Runs on GlobalScope with IO, so it completes even after
     * the view model is cleared.
     */
    fun allowConditionReportUpload(rentalId: String) {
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

    /**
     * Runs under keyMutex, so two calls authenticate one after the other. It acts only when
     * accountRepo.rentalInProgressLive is true and the active service has no session. The token
     * comes from the ContiKaas or CalleBex device token according to useContiKaas. The callback
     * runs only after the token is stored; if storing throws, the error is printed and the
     * callback is skipped.
     */
    fun authenticateCalleBex(callback: () -> Unit) {
        viewModelScope.launch {
            keyMutex.withLock {
                val contiKeyEnabled = accountRepo.rentalInProgressLive.value
                if (contiKeyEnabled == true && !otaKeyManager.activeService.isSessionActive()) {
                    val token: String
                    if (otaKeyManager.useContiKaas) {
                        token = accountRepo.getContiKaasDeviceToken()
                        AppLogger.logTrace(this, "CONTI DEVICE TOKEN received")
                    } else {
                        token = accountRepo.getCalleBexDeviceToken()
                        AppLogger.logTrace(this, "DEVICE TOKEN received")
                    }
                    try {
                        otaKeyManager.activeService.storeAccessToken(token)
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

    /**
     * Runs under doorMutex, so overlapping calls wait for each other. A failed connect with no
     * session authenticates first and reconnects through the callback. A failed connect with a
     * session retries on a timer, and so does any exception.
     */
    fun authenticateWithAndConnectToCalleBex() {
        viewModelScope.launch {
            doorMutex.withLock {
                try {
                    // With the session open, the rental's key is selected (and fetched with its virtual keys) before the link.
                    if (otaKeyManager.activeService.isSessionActive()) otaKeyOperations()
                    val isConnected = otaKeyManager.activeService.connect()
                    if (!isConnected) {
                        if (!otaKeyManager.activeService.isSessionActive()) {
                            ErrorReporter.logMessage { "OTA keys not authenticated" }
                            // The retry runs from a coroutine that authenticateCalleBex launches,
                            // so this one has already released doorMutex and the retry can take it
                            // again. Because the callback fires only on successful authentication,
                            // the retry cannot loop when authentication fails or the key is
                            // disabled.
                            authenticateCalleBex { authenticateWithAndConnectToCalleBex() }
                        } else {
                            scheduleRetry()
                        }
                    } else {
                        ErrorReporter.logMessage { "Connected to OTA keys" }
                        // Values are set directly rather than posted, because viewModelScope runs
                        // on the main thread.
                        bleState.value = BleConnectionView.State.CONNECTED

                        this@RentalInProgressViewModel.isConnected.value = true

                        onConnected()

                        enableVehicleDataPolling()
                        // Polling starts before the start mileage is read. loadStartMileage does
                        // nothing when the rental already has a stored value.
                        loadStartMileage()
                    }
                } catch (e: Exception) {
                    e.handleError()
                    ErrorReporter.logError { "Connecting to OTA keys failed: ${e.message}" }
                    scheduleRetry()
                }
            }
        }
    }

    lateinit var extendedRentalText: MediatorLiveData<String>
        private set

    lateinit var countdownLive: MutableLiveData<Int>
        private set

    lateinit var dateText: MediatorLiveData<String>
        private set

    lateinit var codeText: MediatorLiveData<String>
        private set

    lateinit var batteryLevel: MediatorLiveData<Float>
        private set
    lateinit var fuelPrice: MutableLiveData<Float>
        private set
    lateinit var errorMessage3: MediatorLiveData<String>
        private set
    lateinit var bleConnected: MutableLiveData<Boolean>
        private set
    lateinit var keyIdText: LiveData<String>
        private set

    // The engine enable that enableEngine marks in progress: no unlock step while it runs.
    val canStartEngine: LiveData<Boolean> get() = authStarted
    lateinit var dashboardLive: MutableLiveData<PaymentMethodFragment>
        private set
    lateinit var ditMileageSupport: MediatorLiveData<Boolean>
        private set

    lateinit var pinText: MediatorLiveData<String>
        private set

    lateinit var driverIds: MutableLiveData<List<Int>>
        private set
    /**
     * The return location's address, or empty text when any part of it is missing.
     */
    var returnLocation: LiveData<String> = rental.transform { it?.vehicle()?.fragments()?.vehicleFragment()?.returnLocation()?.fragments()?.locationFragment()?.address ?: "" }
        private set
    val location: MutableLiveData<LatLng> get() = vehiclePosition
    lateinit var extendedDateTime: MediatorLiveData<LocalDateTime>
        private set

    lateinit var doorStatus: MutableLiveData<VehicleResult.Location2>
        private set

    fun loadStartMileage() {
        // Runs on GlobalScope, so the write completes even after the view model is cleared. The
        // preferences key is rentalId, which is empty when there is no rental data.
        GlobalScope.launch {
            // The start mileage is stored only once per rental
            if (preferences.contains(rentalId)) {
                return@launch
            }
            // Even a failed read writes 0, and from then on the key counts as stored for this
            // rental.
            var startMileage = 0f

            try {
                val vehicleData = otaKeyManager.activeService.getLastVehicleData()

                ErrorReporter.logMessage { "start mileage: ${vehicleData?.mileage}" }
                ErrorReporter.logMessage { "vehicle data: $vehicleData" }
                setJob(vehicleData)
                // setJob keeps the reading, and VehicleDataCollector receives it before the
                // mileage is converted with toMiles.
                vehicleData?.let { VehicleDataCollector(this@RentalInProgressViewModel).emit(it) }
                startMileage = vehicleData?.mileage?.toMiles() ?: 0f
            } catch (t: Exception) {
                t.handleError()
            }

            // The androidx edit extension applies the change asynchronously by default.
            preferences.edit {
                putFloat(rentalId, startMileage)
            }
        }
    }

    /**
     * Runs on IO and posts progress, availability and the extension's end text. updateRequired,
     * mileageRequired and statusMessage expose them to the check sheet.
     */
    fun checkIfRentalIsExtendable(rentalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isExtensionInProgress.postValue(true)

            try {
                val response = apolloClient.query(GetRentalExtensionAvailabilityQuery(rentalId)).await()

                // When the response has no data, nothing is posted and the finally block below
                // clears isExtensionInProgress.
                val extData = response.data?.rentalExtensionAvailability() ?: return@launch

                isExtensionAvailable.postValue(extData.extendable())
                extensionEndText.postValue(extData.until())
            } catch (e: Exception) {
                e.handleError()
            } finally {
                isExtensionInProgress.postValue(false)
            }
        }
    }

    fun connectToOta() {
        viewModelScope.launch {
            safeAPI {
                otaKeyManager.activeService.connect2()
            }
        }
    }

    fun cancelEvents() {
        eventChannel?.cancel()
    }

    /**
     * Fires refreshTrigger and reloads the flow details for the current rental id into
     * dashboardResult, which getUploadResult hands out.
     */
    fun refresh() {
        refreshTrigger.postValue(Unit)
        dashboardResult.getFlowDetails(rentalId, context, preferencesRepo)
    }

    /**
     * Does nothing while the engine is already running or the rental is not in progress. Otherwise
     * canStartEngine reads true for three seconds around the isConnected call, which blocks
     * canUnlock for that time. Errors are only logged.
     */
    fun enableEngine() {
        viewModelScope.launch {
            try {
                if (
                    vehicleRunning.value == VehicleRunning.ENGINE_RUNNING ||
                    rentalState.value != RentalState.IN_PROGRESS
                ) {
                    return@launch
                }

                logTrace("called enableEngine from button")
                authStarted.postValue(true)
                otaKeyManager.activeService.isConnected()
                delay(3000)
                authStarted.postValue(false)
            } catch (t: Exception) {
                logDebug(t)
            }
        }
    }

    /**
     * refresh fires this.
     */
    val refreshTrigger: SingleLiveEvent<Unit> = SingleLiveEvent()
    // The events that the renter's home and rentals list observe (the end rental and extendable check sheets).
    val showDialogEvent = SingleLiveEvent<Unit>()
    val navigateBackEvent = SingleLiveEvent<Unit>()
    // The sheet's acceptPendingChange (which nothing calls); no query or mutation holds a pending change, so accepting reloads the rental.
    fun updatePendingChange(accept: Boolean) { if (accept) refresh() }
    val price: MutableLiveData<PriceFragment> = MutableLiveData()
    // The start sheet's title and directions read it, and nothing set it: the upcoming rental's pick-up place.
    val bookingState: LiveData<CurrentLocation?> = Transforms.map(vehicleInfo2) { upcoming: CheckForRentalInProgressQuery.UpcomingRental? ->
        upcoming?.pickupLocation()?.fragments()?.pickupLocation()?.let { CurrentLocation("CurrentLocation", it.address, it.lat, it.lon) }
    }
    val lockedState: MutableLiveData<Boolean> = MutableLiveData()
    private val available: LiveData<Boolean> = MutableLiveData()
    /**
     * True during the lockDoors attempt and its three-second pause.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val isLocked: MediatorLiveData<Boolean> = MediatorLiveData()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    // The rating screen's comment (written by its binding, sent by the screen).
    val rentalIdText: MutableLiveData<String> = MutableLiveData()
    val fuelMissing: MutableLiveData<Boolean> = MutableLiveData()
    // The pick-up's interior check: true once the notes dialog sent it, so the save sends its own only while false.
    val cancellable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Extends the rental by the given minutes with the given payment method and posts the result
     * to bleResultLive, which getBleResult hands out. A reply without data and a thrown error both
     * post a placeholder whose status is FAIL and whose other fields are empty, zero or unknown,
     * so observers need only check the status.
     */
    fun extendRentalCheckoutByMinutes(
        minutes: Int,
        paymentId: String,
        rentalId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = apolloClient
                    .mutate(ExtendRentalMutation(minutes, paymentId, rentalId))
                    .await()
                    .data
                // Without data a failed placeholder checkout is posted
                bleResultLive.postValue(
                    data ?: ExtendRentalMutation.Data(
                        ExtendRentalMutation.RentalExtendCheckout(
                            "",
                            "",
                            Status.FAIL,
                            ExtendRentalMutation.Payload(
                                "",
                                ExtendRentalMutation.Payload.Fragments(
                                    RentalCheckout(
                                        "",
                                        "",
                                        RentalCheckout.Cost(
                                            "",
                                            RentalCheckout.Cost.CostFragments(
                                                PriceFragment(
                                                    "",
                                                    0.0,
                                                    PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
                                                )
                                            )
                                        ),
                                        RentalCheckout.PaymentMethod2(
                                            "",
                                            RentalCheckout.PaymentMethod2.PaymentMethodFragments(
                                                PaymentInfo("", "", CardType.`$UNKNOWN`)
                                            )
                                        ),
                                        RentalCheckout.DepositPaymentMethod(
                                            "",
                                            RentalCheckout.DepositPaymentMethod.DepositPaymentMethodFragments(
                                                PaymentInfo("", "", CardType.`$UNKNOWN`)
                                            )
                                        ),
                                        RentalCheckout.PriceBreakdown(
                                            "",
                                            RentalCheckout.PriceBreakdown.PriceBreakdownFragments(
                                                PriceBreakdownFragment("", emptyList())
                                            )
                                        ),
                                        LocalDateTime.now(),
                                        LocalDateTime.now()
                                    )
                                )
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                // After an error the same FAIL placeholder is posted, with both timestamps set to
                // now.
                e.printStackTrace()
                bleResultLive.postValue(
                    ExtendRentalMutation.Data(
                        ExtendRentalMutation.RentalExtendCheckout(
                            "",
                            "",
                            Status.FAIL,
                            ExtendRentalMutation.Payload(
                                "",
                                ExtendRentalMutation.Payload.Fragments(
                                    RentalCheckout(
                                        "",
                                        "",
                                        RentalCheckout.Cost(
                                            "",
                                            RentalCheckout.Cost.CostFragments(
                                                PriceFragment(
                                                    "",
                                                    0.0,
                                                    PriceFragment.Currency2("", CurrencyCode.`$UNKNOWN`)
                                                )
                                            )
                                        ),
                                        RentalCheckout.PaymentMethod2(
                                            "",
                                            RentalCheckout.PaymentMethod2.PaymentMethodFragments(
                                                PaymentInfo("", "", CardType.`$UNKNOWN`)
                                            )
                                        ),
                                        RentalCheckout.DepositPaymentMethod(
                                            "",
                                            RentalCheckout.DepositPaymentMethod.DepositPaymentMethodFragments(
                                                PaymentInfo("", "", CardType.`$UNKNOWN`)
                                            )
                                        ),
                                        RentalCheckout.PriceBreakdown(
                                            "",
                                            RentalCheckout.PriceBreakdown.PriceBreakdownFragments(
                                                PriceBreakdownFragment("", emptyList())
                                            )
                                        ),
                                        LocalDateTime.now(),
                                        LocalDateTime.now()
                                    )
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    fun clearPendingCallback() {
        pendingCallback = null
    }

    /**
     * Sends the rating and text for the rental and vehicle. The callback runs on the main thread
     * only when the review status is SUCCESS. A null response or any other status ends without a
     * call.
     */
    fun reviewRental(
        rentalId: String,
        vehicleId: String,
        rating: Int,
        content: String,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            val response = safeAPI {
                fetchReviewResponse(this@RentalInProgressViewModel, rating, rentalId, vehicleId, content)
            } ?: return@launch
            logTrace("Review data $response")
            if (response.data?.reviewCreate?.status == Status.SUCCESS) {
                withContext(Dispatchers.Main) {
                    callback()
                }
            }
        }
    }
    private var pendingJob: KaasVehicleData? = null

    /**
     * Runs on GlobalScope with IO, posting BUSY first and then FAIL or SUCCESS to resultState. The
     * order is the dashboard photo, the pick-up interior check, the manual readings and then a
     * rental refresh.
     */
    fun saveRentalMileageAndFuelLevel(dashboardFile: File, rentalPhase: RentalPhase) {
        GlobalScope.launch(Dispatchers.IO) {
            resultState.postValue(ResultState.BUSY)
            // processFile queues the photo. Only a result whose isFailure is true falls back to
            // uploadDashboardFile, and a second failure ends with FAIL.
            var result = safeAPI {
                processFile(
                    dashboardFile,
                    rentalPhase,
                )
            }
            if (result?.isFailure == true) {
                result = safeAPI {
                    uploadDashboardFile(this@RentalInProgressViewModel,
                        dashboardFile,
                        rentalPhase,
                    )
                }
            }
            Sentry.addBreadcrumb("MFM --> uploadDashboard result: ${result?.name}")
            if (result?.isFailure == true) {
                resultState.postValue(ResultState.FAIL)
                return@launch
            }
            // Reads rental.value with !!, so the rental must be loaded before this step.
            val rentalId: String = rental.value!!.id()

            // STEP 1: RentalInteriorCheck
            if (rentalPhase == RentalPhase.PICKUP) {
                // The interior check is sent only at pick-up, while cancellable is false, and only
                // if the account's rental check does not already show it completed.
                if (cancellable.value == false) {
                    val pickupSection =
                        paymentDetails.value?.rentalInProgress?.pickup()?.fragments()?.pickup()
                    if (pickupSection?.interiorConditionCheckCompleted != true) {
                        Sentry.addBreadcrumb("MFM --> RentalUpdateInteriorCheckMutation is called")
                        safeAPI { rentalInteriorCheckCall(this@RentalInProgressViewModel, rentalId) }
                    }
                }
            }

            // STEP 2: RentalManualMileageAndFuelLevel
            val input = RentalStatusInput
                .builder()
                .setRentalId(rentalId)
                .setRentalPhase(rentalPhase)
            // Only readings the vehicle cannot report are sent: the fuel level from fuelLevel, and
            // the mileage from fuelLevel2, which is endMileage. A null support flag sends neither.
            // For example, an end mileage of 12345.6 is sent as 12345, and a missing one as 0.
            if (ditFuelLevelReadingSupport.value == false) {
                input.setFuelLevel(fuelLevel.value)
            }
            if (ditMileageReadingSupport.value == false) {
                input.setMileage(fuelLevel2.value?.toInt() ?: 0)
            }
            val response = safeAPI { rentalMileageAndFuelLevelCall(this@RentalInProgressViewModel, input) }
            val status = response?.data?.rentalMileageAndFuelLevel?.status
            Sentry.addBreadcrumb("MFM --> RentalManualMileageAndFuelLevelMutation result: ${status?.name}")
            val error = response?.errors?.getOrNull(0)?.message
            Sentry.addBreadcrumb("MFM --> RentalManualMileageAndFuelLevelMutation error: $error")
            // An already-entered answer counts as success, so repeating the step after a partial
            // run goes on.
            if (status != Status.SUCCESS &&
                response?.errors?.getOrNull(0)?.message != "MILEAGE_AND_FUEL_LEVEL_ALREADY_ENTERED"
            ) {
                Sentry.addBreadcrumb("MFM --> saveRentalMileageAndFuelLevel failed")
                resultState.postValue(ResultState.FAIL)
                return@launch
            }

            Sentry.addBreadcrumb("MFM --> saveRentalMileageAndFuelLevel success.")
            // At pick-up, SUCCESS waits for the refresh callback, which never runs when the user
            // is not logged in. At return it is posted right away below. The pick-up mileage is
            // also stored under the rental id, replacing the value loadStartMileage wrote.
            refreshRentalNow {
                if (rentalPhase == RentalPhase.PICKUP) {
                    resultState.postValue(ResultState.SUCCESS)
                }
            }
            if (rentalPhase == RentalPhase.PICKUP) {
                if (fuelLevel2.value != null) {
                    preferences.edit().apply {
                        putFloat(rentalId, fuelLevel2.value!!.toFloat())
                    }.apply()
                }
            } else {
                resultState.postValue(ResultState.SUCCESS)
            }
        }
    }

    fun getMileageEnabled(): MediatorLiveData<Boolean> {
        return ditMileageReadingSupport
    }

    fun getMileage2(): MutableLiveData<Int> {
        return endMileageHolder
    }

    /**
     * Selects the CalleBex service for the whole run and restores the earlier useContiKaas flag
     * before onComplete. Without a session it stores a fresh device token. An HTTP error naming
     * the invalid app id code clears the account session and stores a new token; other errors go
     * to handleError. The top-level function of the same name then runs under safeAPI.
     */
    fun selectiveAuthenticateCalleBex(onComplete: () -> Unit) {
        viewModelScope.launch {
            val useContiKaas = otaKeyManager.useContiKaas
            try {
                otaKeyManager.useContiKaas = false
                if (!otaKeyManager.activeService.isSessionActive()) {
                    val deviceToken = accountRepo.getCalleBexDeviceToken()
                    otaKeyManager.activeService.storeAccessToken(deviceToken)
                }
            } catch (exception: CalleBexHttpException) {
                // A missing message is treated like an invalid app id: the session is reset.
                if (exception.message?.contains(ApiCode.ERROR_INVALID_AUTH_APP_ID.name) != false) {
                    otaKeyManager.useContiKaas = false
                    accountRepo.clearSession()
                    otaKeyManager.activeService.storeAccessToken(accountRepo.getCalleBexDeviceToken())
                } else {
                    exception.handleError()
                }
            } catch (exception: Exception) {
                exception.handleError()
            }
            safeAPI {
                com.cyrobex.app.renter.views.rentalinprogress.selectiveAuthenticateCalleBex(this@RentalInProgressViewModel)
            }
            otaKeyManager.useContiKaas = useContiKaas
            onComplete()
        }
    }

    fun getLoading3(): MutableLiveData<Boolean> {
        return isLoading
    }

    var onConfirm: () -> Unit = {}

    fun getPickupTime(): MediatorLiveData<LocalDateTime> {
        return endTime2
    }

    var onFailure: () -> Unit = {}

    fun getErrorState(): MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData?> {
        return accessInfoLive
    }

    fun getRentalId2(): LiveData<String> {
        return infoMessage
    }

    /**
     * Only CONTI_KAAS selects the ContiKaas service. Null and any other provider select the other
     * one.
     */
    fun applyKaasProvider(provider: KaasProvider?) {
        otaKeyManager.useContiKaas = (provider == KaasProvider.CONTI_KAAS)
    }

    fun getRentalItems(): LiveData<List<Rental.Driver2>?> {
        return drivers
    }

    // The extendability check: in progress, available, time up (the check sheet reads these names).
    val updateRequired: MutableLiveData<Boolean>
        get() = isExtensionInProgress

    val mileageRequired: LiveData<Boolean> get() = isExtensionAvailable

    val fuelRequired: LiveData<Boolean> get() = isOverdue

    /**
     * Keeps the last vehicle reading that loadStartMileage saw.
     */
    fun setJob(job: KaasVehicleData?) {
        pendingJob = job
    }

    fun getVehicleInfo4(): MutableLiveData<RentalEndMutation.RentalEndPayload> {
        return connectionState
    }

    fun getInspectionState(): MediatorLiveData<RentalInProgressQuery.RentalInProgress?> {
        return doorStateLive
    }

    fun getFuelLevel3(): MutableLiveData<Int> {
        return fuelCounter
    }

    /**
     * Key lookups and rentalId read the rental id and contiVehicleId through this.
     */
    fun getRentalProgress(): LiveData<RentalInProgressData?> {
        return rentalInProgressData
    }

    var onDismiss: () -> Unit = {}

    private val rentalStatusText: LiveData<String> = MutableLiveData()
    fun getRentalStatusText(): LiveData<String> {
        return rentalStatusText
    }

    /**
     * The bindings' loading flag. It is isUnlocking, which startRental sets to true.
     */
    fun getLoading(): MutableLiveData<Boolean> {
        return isUnlocking
    }

    /**
     * Starts the upcoming rental named by the account's rental check and posts the response to
     * eventResult for getEventResult's observers.
     */
    fun startRental() {
        GlobalScope.launch(Dispatchers.IO) {
            isUnlocking.postValue(true)
            // A missing rental id is sent as an empty string
            val reference = paymentDetails.value?.upcomingRental?.rentalId() ?: ""
            val result = safeAPI {
                rentalStartCall(this@RentalInProgressViewModel, reference)
            }
            eventResult.postValue(result)
        }
    }

    fun getEngineStatus() {
        // Posts a value on every run. It posts ENGINE_RUNNING only when the service is unlocked
        // and the last reading says the engine runs. A locked service, a missing reading or an
        // error all post ENGINE_DISABLED.
        GlobalScope.launch {
            var running = VehicleRunning.ENGINE_DISABLED

            try {
                val service = otaKeyManager.activeService
                // The engine state is only read while the key service reports true
                if (service.isUnlocked()) {
                    val vehicleData = otaKeyManager.activeService.getLastVehicleData()
                    if (vehicleData?.isEngineRunning == true) running = VehicleRunning.ENGINE_RUNNING
                }
            } catch (e: Exception) {
                e.handleError()
            }

            vehicleRunning.postValue(running)
        }
    }

    /**
     * An unlock without a callback. The result still reaches isBusy and the BLE state.
     */
    fun startWithAuth(authStart: Boolean?) {
        unlockDoors(null, authStart)
    }

    fun getRentFuelLevel(): MutableLiveData<Int> {
        return countdownLive
    }

}
