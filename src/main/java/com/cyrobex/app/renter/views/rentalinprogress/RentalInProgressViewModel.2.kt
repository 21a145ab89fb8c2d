package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.CurrentLocation
import com.syvito.apollo.RentalExtrasQuery
import com.syvito.apollo.RentalInProgressCalleBexQuery
import com.syvito.apollo.RentalInProgressQuery
import com.syvito.apollo.RentalStatusQuery
import com.syvito.apollo.VerificationQuery
import com.syvito.apollo.loadRentalExtras
import com.syvito.apollo.loadRentalStatus
import com.syvito.apollo.parsePresentationImages
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.DistanceUnit
import com.syvito.apollo.type.KaasProvider
import com.syvito.apollo.type.SelfieVerificationStatus
import com.google.android.gms.maps.model.LatLng
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.calendarNow
import com.cyrobex.app.extensions.combineWith
import com.cyrobex.app.extensions.combineWith3
import com.cyrobex.app.extensions.combineWith4
import com.cyrobex.app.extensions.noRentalInProgress
import com.cyrobex.app.extensions.toDate
import com.cyrobex.app.extensions.transform
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.PreferenceLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.dashboardUrl
import damage.DamageReportDao
import db.UploadImageDao
import app.rental.PaymentMethodFragment
import fragment.RentalFragment
import app.rental.RentalPerson
import fragment.VehicleFragment
import keys.KeyState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class RentalInProgressViewModel(
    private val apolloClient: ApolloClient,
    private val rentalInProgressService: IdentityVerificationSource,
    private val kaasLib: KeyServiceSelector,
    private val prefs: SharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val uploadImageDao: UploadImageDao,
    private val damageReportDao: DamageReportDao
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private var keyStateChannel: Channel<KeyState>? = null
    private var keyState: KeyState? = null

    private val otaDeviceStartMileageKey = "OTA_DEVICE_START_MILEAGE"

    val fuelLevel = MutableLiveData(-1)
    val mileage = MutableLiveData(-1)
    val retryCount = MutableLiveData(-1)
    val endFuelLevel = MutableLiveData(-1)

    /**
     * All four inputs start at -1, which marks a reading as not entered yet. Moving forward needs
     * every one of them set to something other than null or -1.
     */
    val canMoveForward = Transforms.combine4(fuelLevel, mileage, retryCount, endFuelLevel) {
            fuel: Int?, miles: Int?, retries: Int?, endFuel: Int? ->
        listOf(fuel, miles, retries, endFuel).all { it != null && it != -1 }
    }
    val doorState = MutableLiveData(DoorState.LOCKED)

    /**
     * Only non-null data is saved, so losing the rental in progress does not clear the stored copy
     * here.
     */
    private val rentalInProgressDataObserver = Observer<RentalInProgressData?> { data ->
        if (data != null) {
            ripPreferencesRepo.saveRentalInProgressData(data)
        }
    }
    private val bleConnectionStateObserver =
        Observer<BleConnectionView.State>(::onBleConnectionStateChanged)

    var moveToDirections: () -> Unit = {}
    var closeThankYou: () -> Unit = {}
    var extendRental: () -> Unit = {}
    val errorChannel = SingleLiveEvent<Unit>()

    val isBusy = MutableLiveData(false)
    val connecting = MutableLiveData(false)
    val attemptCount = MutableLiveData(5)
    val errorMessage = MutableLiveData<String>()
    /**
     * A comment is required once only one attempt is left (the count starts at 5) or as soon as
     * any error message is shown.
     */
    val requireComment = Transforms.combine(attemptCount, errorMessage) { count: Int?, message: String? ->
        count == 1 || message?.isNotEmpty() == true
    }

    val clockTime = NonNullLiveData(LocalDateTime.now())
    val rentalQueryData = MutableLiveData<RentalInProgressQuery.Data>()

    val upcomingRental = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.upcomingRental()
    }

    /**
     * Any emission without a rental in progress, including null data, calls noRentalInProgress()
     * as a side effect each time it is mapped.
     */
    val rentalInProgress = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress() ?: run {
            noRentalInProgress()
            null
        }
    }

    val rentalInProgressData: LiveData<RentalInProgressData?> = rentalInProgress.transform { rentalInProgress ->
        rentalInProgress?.let {
            val vehicle = rentalInProgress.rental().fragments().rental().vehicle()?.fragments()?.vehicleFragment()
            val rental = rentalInProgress.rental().fragments().rental()
            // The key service has to be restarted when the rental's KaaS provider differs from the active one
            if (kaasLib.usesContiKaas() != (rentalInProgress.kaasProvider() == KaasProvider.CONTI_KAAS)) {
                try {
                    stopKeyService()
                    startKeyService()
                } catch (e: Exception) {
                    bk.c_2.d(e)
                }
            }
            // This runs after the restart check, so the comparison above still sees the previous
            // provider.
            setKaasProvider(rentalInProgress.kaasProvider())
            val kaasVehicle = rentalInProgress.kaasVehicle().fragments().kaasVehicleFragment()
            val pickup = rentalInProgress.rental().fragments().rental().pickup()?.fragments()?.pickupFragment()
            // Actual pickup and return times win over the scheduled dates. Both are turned from
            // local time in the system zone into ISO instants, and the restore in init reverses
            // this with the same zone.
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
                (rentalInProgress.kaas() as? RentalInProgressCalleBexQuery.CalleBex)?.vehicleId(),
                kaasVehicle.supportsMileageReading(),
                kaasVehicle.supportsFuelLevelReading(),
                pickup?.address(),
                pickup?.instructions()
            )
        }
    }

    val fullName = accountRepo.account.transform { account -> account?.fullName() }
    val renterAddress = accountRepo.account.transform { account -> account?.address() }
    val licenceNumber = accountRepo.account.transform { account -> account?.licenceNumber() }

    val rentalExtras = MutableLiveData<RentalExtrasQuery.Data>()
    val rentalStatusResult = MutableLiveData<Result<RentalStatusQuery.Data>>()

    /**
     * Prefers the rental in progress over the upcoming one. Mileage fields are filled only for a
     * rental in progress and reset to null otherwise.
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
        // Only the first value is kept, so later query results do not overwrite a method the user
        // may have changed.
        if (paymentMethod.value == null) {
            paymentMethod.postValue(rental?.paymentMethod()?.fragments()?.paymentMethodFragment())
        }
        if (vehicleLocation.value == null) {
            vehicleLocation.postValue(rental?.vehicle()?.fragments()?.vehicleFragment()?.location())
        }
        // Status and extras are reloaded on every emission that has a rental.
        rental?.let {
            rentalStatusResult.loadRentalStatus(it.id(), context, preferencesRepo)
            rentalExtras.loadRentalExtras(it.id(), context, preferencesRepo)
            isRentalOverdue.postValue(LocalDateTime.now().isAfter(it.endDate()))
        }
        rental
    }

    val rentalStartDateFormatted = rental.transform { rental ->
        rental?.startDate()?.format(DateTimeFormatter.ofPattern("d MMM y"))
    }
    val rentalEndDateFormatted = rental.transform { rental ->
        rental?.endDate()?.format(DateTimeFormatter.ofPattern("d MMM y"))
    }
    val rentalStartEndDateFormatted = rental.transform { rental ->
        rental?.let {
            val format = DateTimeFormatter.ofPattern("d MMM y")
            "${it.startDate().format(format)} - ${it.endDate().format(format)}"
        }
    }
    val locationFormatted = rental.transform { rental ->
        rental?.pickup()?.fragments()?.pickupFragment()?.address()
    }

    val paymentMethod = MutableLiveData<PaymentMethodFragment>()
    val rentalPerson = MutableLiveData<RentalPerson>()

    val rentalStart = Transforms.map(rental) { rental: RentalFragment? -> rental?.startDate() }
    val rentalStartTimeText = Transforms.map(rentalStart) { start: LocalDateTime? ->
        start?.toLocalTime()?.toString()
    }
    val rentalEnd = Transforms.map(rental) { rental: RentalFragment? -> rental?.endDate() }

    val selfieVerification = MutableLiveData<VerificationQuery.Verification?>(null)
    val isSelfieUploading = MutableLiveData(false)
    var selfieState = MutableLiveData(RentalSelfieState.CAMERA)

    val currentStep = MutableLiveData(0)
    val selectedDriver = MutableLiveData<RentalFragment.Driver>()

    /**
     * Emits the current time once a second, and the loop runs only while the LiveData is observed.
     */
    val tick: LiveData<LocalDateTime> = liveData {
        while (true) {
            emit(LocalDateTime.now())
            delay(1000L)
        }
    }

    /**
     * An empty string means there is no unlock window. Any other value must be an ISO local
     * date-time.
     */
    val unlockAvailableUntil = PreferenceLiveData.StringPreference(prefs, "unlockAvailableUntil", "")
    val unlockAvailableUntilDateTime = unlockAvailableUntil.transform { value ->
        value?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it) }
    }
    val isUnlockAvailable = Transforms.combine(unlockAvailableUntilDateTime, tick) {
            until: LocalDateTime?, now: LocalDateTime? ->
        until != null && now != null && now.isBefore(until)
    }
    val unlockAvailableCountdown = Transforms.combine(unlockAvailableUntilDateTime, tick) {
            until: LocalDateTime?, now: LocalDateTime? ->
        if (until != null && now != null && now.isBefore(until)) {
            // Minutes are not wrapped into hours, e.g. 125 s gives "2:05" and 3700 s gives
            // "61:40".
            val seconds = now.until(until, ChronoUnit.SECONDS)
            "%d:%02d".format(seconds / 60, seconds % 60)
        } else {
            null
        }
    }

    val currentLocation = MutableLiveData<CurrentLocation>()

    /**
     * Precedence order: being logged out forces NOTHING, then an open unlock window, then a rental
     * in progress, then an upcoming rental, then the restored data.
     */
    val rentalState = Transforms.combine4(isUnlockAvailable, upcomingRental, rentalInProgress, accountRepo.isLoggedIn) {
            unlockAvailable: Boolean?,
            upcomingRental: RentalInProgressQuery.UpcomingRental?,
            rentalInProgress: RentalInProgressQuery.RentalInProgress?,
            loggedIn: Boolean? ->
        if (loggedIn == true) {
            if (unlockAvailable == true) {
                RentalState.OPEN_DOORS
            } else if (rentalInProgress != null) {
                // Without pickedUpAt, the comparison is against a Date created after now, so the
                // result is NOTHING.
                val now = calendarNow().time
                val calendar = calendarNow()
                calendar.time = rentalInProgress.rental().fragments().rental().pickedUpAt()?.toDate() ?: Date()
                if (now.after(calendar.time)) RentalState.IN_PROGRESS else RentalState.NOTHING
            } else if (upcomingRental != null) {
                val pickupAvailableFrom = upcomingRental.pickupAvailableFrom()
                // True only while now is strictly before pickup opens. For a pickup at 10:00, 9:50
                // gives directions, 9:45 exactly and 9:40 give NOTHING, and 10:00 gives
                // UPCOMING_NORMAL_START.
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
                // rentalInProgressData is read here but is not a source of this combine, so its
                // changes alone do not re-evaluate the state. It can still hold the copy restored
                // in init.
                if (rentalInProgressData.value != null) RentalState.IN_PROGRESS else RentalState.NOTHING
            }
        } else {
            RentalState.NOTHING
        }
    }

    val fuelLevelInput = MutableLiveData<Boolean>()
    val startMileage = MutableLiveData<Float>()
    /**
     * Uses the same key as otaDeviceStartMileageKey, and 0.0f is returned when nothing has been
     * stored.
     */
    val otaDeviceStartMileage = MutableLiveData(prefs.getFloat("OTA_DEVICE_START_MILEAGE", 0.0f))
    val endMileage = MutableLiveData<Float>()
    val distanceUnit = MutableLiveData<DistanceUnit>()

    val fuel = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.vehicle()?.fragments()?.vehicleFragment()
            ?.fuel()?.name
    }
    val startFuelValue = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.startFuelLevel()
    }
    val startFuel = Transforms.map(rentalQueryData) { data: RentalInProgressQuery.Data? ->
        data?.rentalInProgress()?.rental()?.fragments()?.rental()?.startFuelLevel()?.let { "$it%" }
    }
    val endFuelValue = MutableLiveData<Int>()

    val pickupDashboardUrl = rentalInProgress.transform { rentalInProgress ->
        dashboardUrl(
            context,
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.dashboardPath()
        )
    }

    val dashboardDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM y, HH:mm")
    val rentalStartDashboardText: LiveData<String> = Transformations.map(rentalStart) {
        MyBookingsUtils.formatDate(
            it,
            dashboardDateTimeFormat
        )
    }
    val currentDateTimeText: String = MyBookingsUtils.formatDate(LocalDateTime.now(), dashboardDateTimeFormat)

    val vehiclePosition = MutableLiveData<LatLng>()
    val vehicleLocation = MutableLiveData<VehicleFragment.Location>()
    val bleConnectionState = MutableLiveData(BleConnectionView.State.CONNECTING)
    val bleStatusText = MutableLiveData<String>()
    val actionResult = MutableLiveData(ResultState.NONE)
    val lockInProgress = MutableLiveData(false)
    val unlockInProgress = MutableLiveData(false)
    val endRentalInProgress = MutableLiveData(false)

    /**
     * Recomputed only when endMileage changes. startMileage is read as a snapshot. A comparison
     * result that is not yet false also yields "-". For example, a start of 12000 and an end of
     * 12345.6 give "345", because the fraction is truncated.
     */
    val totalMileage = endMileage.transform { end ->
        val start = startMileage.value ?: return@transform "-"
        if (end == null) {
            return@transform "-"
        }
        if (startMileageIsGreaterThanEndMileage.value == false) (end - start).toInt().toString() else "-"
    }

    val startMileageIsGreaterThanEndMileage = endMileage.transform { end ->
        val start = startMileage.value ?: return@transform false
        if (end == null) {
            return@transform false
        }
        start > end
    }

    val daysRemaining = clockTime.combineWith(rentalEnd) { now: LocalDateTime?, end: LocalDateTime? ->
        if (now != null && end != null) now.until(end, ChronoUnit.DAYS) else 0L
    }
    /**
     * Days, hours and minutes split one span. A span of 2 days 3 h 30 min gives 2, 51 - 48 = 3 and
     * 3090 - 2880 - 180 = 30. All three go negative once the end has passed.
     */
    val hoursRemaining = clockTime.combineWith3(rentalEnd, daysRemaining) {
            now: LocalDateTime?, end: LocalDateTime?, days: Long? ->
        if (now != null && end != null) now.until(end, ChronoUnit.HOURS) - (days ?: 0L) * 24 else 0L
    }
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
     * Returns remaining minutes over total minutes. A 4-day rental (5760 min) with 1440 min left
     * gives 25. The value goes above 100 before the start and below 0 after the end. A zero or
     * negative length returns 0 to avoid dividing by zero.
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

    val extendedMinutes = MutableLiveData(60)
    val datePlusExtendedMinutes = Transforms.combine(extendedMinutes, rentalEnd) {
            minutes: Int?, end: LocalDateTime? ->
        end?.plusMinutes((minutes ?: 0).toLong())
    }

    /**
     * Only whole hours are counted. The default 60 min gives "Extend by 1 hour", 1500 min gives
     * "Extend by 1 day 1 hour", and 90 min gives "1 hour". With no end date, or under one hour,
     * only "Extend by " remains.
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

    val drivers = Transforms.map(rental) { rental: RentalFragment? -> rental?.drivers() }
    /**
     * Everyone except the first entry of the drivers list.
     */
    val additionalDrivers = drivers.transform { list -> list?.drop(1) }
    val selectedRuleIndices = MutableLiveData<List<Int>>()

    val ditMileageReadingSupport = Transforms.combine(rental, rentalInProgress) {
            rental: RentalFragment?, rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rental != null &&
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.supportsMileageReading() == true
    }
    val ditFuelLevelReadingSupport = Transforms.combine(rental, rentalInProgress) {
            rental: RentalFragment?, rentalInProgress: RentalInProgressQuery.RentalInProgress? ->
        rental != null &&
            rentalInProgress?.kaasVehicle()?.fragments()?.kaasVehicleFragment()?.supportsFuelLevelReading() == true
    }
    val fuelAndMileageState = Transforms.combine(ditMileageReadingSupport, ditFuelLevelReadingSupport) {
            mileageSupported: Boolean?, fuelSupported: Boolean? ->
        when {
            mileageSupported == true && fuelSupported == true -> FuelAndMileage.BOTH
            mileageSupported == true -> FuelAndMileage.MILEAGE
            fuelSupported == true -> FuelAndMileage.FUEL
            else -> FuelAndMileage.NONE
        }
    }
    /**
     * True only when data is present and the vehicle reports neither mileage nor fuel support.
     */
    val isMFMPickupRead = Transforms.combine(rentalInProgressData, fuelAndMileageState) {
            data: RentalInProgressData?, state: FuelAndMileage? ->
        data != null && state == FuelAndMileage.NONE
    }
    val isConditionPickupRead = rentalQueryData.transform { data ->
        data?.rentalInProgress()?.conditionPickupRead() == true
    }
    val messageEvent = SingleLiveEvent<String>()

    val showBleHint = MutableLiveData(true)
    val vehicleRunning = MutableLiveData(VehicleRunning.ENGINE_DISABLED)

    /**
     * This block runs after the properties declared above it and before the ones declared below
     * it.
     */
    init {
        // Observers are attached before the restore, so assigning the saved data below writes it
        // straight back to preferences.
        rentalInProgressData.observeForever(rentalInProgressDataObserver)
        bleConnectionState.observeForever(bleConnectionStateObserver)
        // Restores the rental in progress that was saved to preferences
        if (rentalInProgressData is MutableLiveData) {
            val savedData = ripPreferencesRepo.loadRentalInProgressData()
            savedData.startDateTime?.let {
                rentalStart.value = LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
            }
            savedData.endDateTime?.let {
                rentalEnd.value = LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
            }
            // Saved data missing either date is treated as unusable and wiped.
            if (rentalStart.value != null && rentalEnd.value != null) {
                rentalInProgressData.value = savedData
                // This holds only until one of the combined sources emits again.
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
        keyOperationMutex = Mutex()
        statusRefreshMutex = Mutex()
        isKeyDownloading = MutableLiveData(false)
        isBleConnecting = MutableLiveData(false)
        isEngineCommandRunning = MutableLiveData(false)
        selfieVerificationStatus = MutableLiveData(SelfieVerificationStatus.NOT_UPLOADED)
        // A Handler built without a Looper binds to the constructing thread's Looper, and throws
        // if that thread has none.
        selfieVerificationHandler = Handler()
        checkSelfVerificationStatusRunnable = CheckSelfVerificationStatusRunnable()
        selfieVerificationAttempts = MutableLiveData(0)
        // The engine notice is shown at most three times. A missing count is treated as 0.
        displayEngineIsRunning = vehicleRunning.transform { running ->
            running == VehicleRunning.ENGINE_RUNNING && (engineRunningNoticeCount.value ?: 0) < 3
        }
        // Also true while isMFMPickupRead is false because no data has loaded yet.
        navigateToMfm = Transforms.combine(rentalState, isMFMPickupRead) { state: RentalState?, read: Boolean? ->
            state == RentalState.IN_PROGRESS && read == false
        }
        fuelReading = MutableLiveData()
        mileageReading = MutableLiveData()
        fuelReadingValid = MutableLiveData(true)
        fuelPhoto = MutableLiveData()
        mileagePhoto = MutableLiveData()
        fuelAndMileageStep = MutableLiveData(FuelAndMileageStep.FUEL_AND_MILEAGE_INPUT)
        mileageReadingValid = MutableLiveData(true)
    }
}
