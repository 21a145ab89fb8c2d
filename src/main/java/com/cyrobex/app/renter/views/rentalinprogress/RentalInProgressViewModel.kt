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
import c6.a_2
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.CurrentLocation
import com.syvito.apollo.ExtendRentalMutation
import com.syvito.apollo.GetDrivingScoreForRentalQuery
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.RentalEndMutation
import com.syvito.apollo.RentalStartMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.DistanceUnit
import com.syvito.apollo.type.SelfieVerificationStatus
import com.google.android.gms.maps.model.LatLng
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.NonNullLiveData
import com.cyrobex.app.utils.PreferenceLiveData
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import damage.DamageReportDao
import db.UploadImageDao
import app.rental.PaymentMethodFragment
import app.rental.PriceFragment
import app.rental.Rental
import app.rental.VehicleResult
import d6.o_2
import kaas.KaasVehicleData
import kotlin.Pair
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.channels.e_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.b_2
import kotlinx.coroutines.x0_2
import org.threeten.bp.LocalDateTime
import java.util.Date

class RentalInProgressViewModel(
    private val apolloClient: a_2,
    private val rentalRepo: RentalRepo,
    private val otaKeyManager: KeyServiceSelector,
    private val preferences: SharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val damageReportDao: DamageReportDao,
    private val uploadImageDao: UploadImageDao
) : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private val rentalId: String

    private val fuelLevel: MutableLiveData<Int>
    private val mileage: MutableLiveData<Int>
    private val retryCount: MutableLiveData<Int>
    private val endFuelLevel: MutableLiveData<Int>
    private val isLoading2: y_2<Boolean>

    private val doorState: MutableLiveData<DoorState>
    private val rentalData: a0_2<RentalInProgressData>

    private val bleStateObserver: a0_2<BleConnectionView.State>
    private var onDismiss: (() -> Unit)?=null
    private var onConfirm: (() -> Unit)?=null
    private var dismissAction: (() -> Unit)? = null

    private val refreshTrigger: SingleLiveEvent<Unit>
    private val isBusy: MutableLiveData<Boolean>
    private val connecting: MutableLiveData<Boolean>
    private val attemptCount: MutableLiveData<Int>
    private val errorMessage: MutableLiveData<String?>
    private val authRequired: y_2<Boolean>

    private val clockTime: NonNullLiveData<LocalDateTime>

    private val paymentDetails: MutableLiveData<CheckForRentalInProgressQuery.Data?>
    private val rentalStateLive: y_2<CheckForRentalInProgressQuery.UpcomingRental?>
    private val doorStateLive: y_2<CheckForRentalInProgressQuery.RentalInProgress?>

    val rentalInProgressData: LiveData<RentalInProgressData?>

    val statusMessage: LiveData<String>

    val statusText: LiveData<String>
    val vehicleName: LiveData<String>

    private val accessInfoLive: MutableLiveData<GetDrivingScoreForRentalQuery.Data?>
    private val dashboardResult: MutableLiveData<Result<GetFlowDetailsQuery.Data>>

    private val rental: LiveData<Rental>
    private val startDateText: LiveData<String>
    private val endDateText: LiveData<String>
    private val durationText: LiveData<String>
    private val addressText: LiveData<String>
    private val paymentMethod: MutableLiveData<PaymentMethodFragment>
    private val price: MutableLiveData<PriceFragment>
    private val startTime: y_2<LocalDateTime>
    private val countdownText: y_2<String>
    private val endTime: y_2<LocalDateTime>
    private val extendedRental: MutableLiveData<ExtendRentalMutation.Rental>
    private val isExtensionInProgress: MutableLiveData<Boolean>
    private var rentalSelfieState: MutableLiveData<RentalSelfieState>
    private val selectedItemPosition: MutableLiveData<Int>
    private val selectedItem: MutableLiveData<Rental.Item>
    private val displayedStartTime: LiveData<LocalDateTime>
    private val clockEntry: PreferenceLiveData.Entry
    private val displayedEndTime: LiveData<LocalDateTime>
    private val isOverdue: y_2<Boolean>
    private val overdueText: y_2<String>
    private val currentLocation: MutableLiveData<CurrentLocation>
    private val rentalState: y_2<RentalState>
    private val isRentalActive: MutableLiveData<Boolean>
    private val fuelValue: MutableLiveData<Float>
    private val mileageValue: MutableLiveData<Float>
    private val distanceValue: MutableLiveData<Float>
    private val distanceUnit: MutableLiveData<DistanceUnit>
    private val distanceText: y_2<String>
    private val fuelPercent: y_2<Int>
    private val fuelText: y_2<String>
    private val progressValue: MutableLiveData<Int>
    private val progressText: LiveData<String>
    private val dateTimeFormatter: org.threeten.bp.format.b_2
    private val formattedDateText: LiveData<String>
    private val vehicleId: String
    private val vehicleLocation: MutableLiveData<LatLng>
    private val vehicle: MutableLiveData<VehicleResult.Vehicle>
    private val bleState: MutableLiveData<BleConnectionView.State>
    private val bleStatusText: MutableLiveData<String>
    private val resultState: MutableLiveData<ResultState>
    private val _isHandoverActive: MutableLiveData<Boolean>
    private val _imagesAvailable: MutableLiveData<Boolean>
    private val isLocating: MutableLiveData<Boolean>
    private val locationText: LiveData<String>
    private val isLocationAvailable: LiveData<Boolean>
    private val startMillis: y_2<Long>
    private val endMillis: y_2<Long>
    private val remainingMillis: y_2<Long>
    private val remainingTimeText: y_2<String>
    private val endTimeText: y_2<String>
    private val progressFraction: y_2<Float>
    private val remainingMinutes: MutableLiveData<Int>
    private val extensionEndTime: y_2<LocalDateTime>
    private val extensionEndText: y_2<String>
    private val extensionPriceText: LiveData<String>
    private val isExtensionAvailable: MutableLiveData<Boolean>
    private val closeEvent: SingleLiveEvent<Void>
    private val photoCount: MutableLiveData<Int>
    private val startItems: LiveData<List<Rental.Item>>
    private val endItems: LiveData<List<Rental.Item>>
    private val selectedPositions: MutableLiveData<List<Int>>
    private val isFuelInputVisible: y_2<Boolean>
    private val isMileageInputVisible: y_2<Boolean>
    private val fuelAndMileage: y_2<FuelAndMileage>
    private val isFuelAndMileageValid: y_2<Boolean>
    private val canSubmitFuelAndMileage: LiveData<Boolean>
    private val messageEvent: SingleLiveEvent<String>

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before their first
     * assignment, so every reader must run after the code that sets them.
     */
    private lateinit var vehicleDataChannel: e_2<KaasVehicleData>
    private lateinit var bluetoothStateChannel: e_2<Pair<BluetoothState, BluetoothState>>
    private lateinit var lastRefreshTime: Date
    private lateinit var pendingJob: KaasVehicleData


    enum class DoorState {
        LOCKED,
        UNLOCKED,
        DISABLED
    }
    enum class VehicleRunning {
        ENGINE_RUNNING,
        ENGINE_DISABLED;

        /**
         * Only ENGINE_RUNNING counts as running; ENGINE_DISABLED always gives false.
         */
        fun isRunning() = this == ENGINE_RUNNING
    }

    /**
     * Returns the backing MutableLiveData typed as such, so callers receive the mutable type.
     */
    val isLoading get() = _isLoading
    private val _isLoading: MutableLiveData<Boolean>

    val vehicleRunning get() = _vehicleRunning

    private val _vehicleRunning: MutableLiveData<VehicleRunning>

    val carRules get() = _rules
    private val _rules: LiveData<List<String>>

    val refreshEvent get() = _refreshEvent

    private val _refreshEvent: SingleLiveEvent<Unit>

    val imagesAvailable get() = _imagesAvailable

    val isHandoverActive get() = _isHandoverActive

    private var callback: (() -> Unit)? = null


    private val eventResult: MutableLiveData<o_2<RentalStartMutation.Data>>


    /**
     * Exposes the key refresh flag under the name isUnlocking; both names refer to the same
     * LiveData.
     */
    val isUnlocking get() = _isKeyRefreshInProgress

    private val _isKeyRefreshInProgress: MutableLiveData<Boolean>

    private val keyMutex: b_2
    private val doorMutex: b_2


    private val authStarted: MutableLiveData<Boolean>
    private val authRequired2: MutableLiveData<Boolean>
    private val isCheckingSelfie: MutableLiveData<Boolean>

    private val selfieStatus: MutableLiveData<SelfieVerificationStatus?>


    private val handler: Handler
    private val checkVerificationRunnable: CheckSelfVerificationStatusRunnable
    private val fuelCounter: MutableLiveData<Int>


    // Checks the selfie verification status in the background; schedule() runs it again after five seconds.
    inner class CheckSelfVerificationStatusRunnable: Runnable {
        // Each call queues another delayed post of the same runnable, so calling it twice before
        // it fires runs the check twice.
        fun schedule() {
            handler.postDelayed(this, 5000)
        }
        // Removes every pending post of this runnable, however many schedule() queued. A check
        // already launched in viewModelScope is not stopped by this.
        fun cancel() {
            handler.removeCallbacks(this)
        }
        // The handler is not tied to the ViewModel lifecycle, but this coroutine is. Work that has
        // already started ends when viewModelScope is cancelled, while queued posts stay until
        // cancel() removes them.
        override fun run() {
            viewModelScope.launch(x0_2.b()) {
                // Passes this runnable itself, so the check has the instance it can call
                // schedule() or cancel() on.
                checkSelfVerificationStatus(this@CheckSelfVerificationStatusRunnable)
            }
        }
    }

    val isCounting: LiveData<Boolean>

    val isDashboardVisible: y_2<Boolean>

    private val isMileageRequired: MutableLiveData<Boolean>

    private val fuelMileageEvents: MutableLiveData<String>

    private val isAlertShown: MutableLiveData<Boolean>

    private val fuelMileageSubmitted: MutableLiveData<Boolean>

    private val bleResultLive: MutableLiveData<RentalEndMutation.Data>

    private val fuelAndMileageStepLive: MutableLiveData<FuelAndMileageStep>

    private val isFuelMileageSaved : MutableLiveData<Boolean>

    companion object {}

    /**
     * Declared Parcelable by hand so a constant can travel through a Bundle or Intent. Its wire
     * form is the constant name, so the names are part of that format.
     */
    enum class FuelAndMileage: Parcelable {
        MFM,
        MFAM,
        AFMM,
        AFM;

        /**
         * Zero because the parcel carries only a string and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant's name is written and flags are ignored. This keeps the format matched
         * to createFromParcel, which reads exactly one string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        /**
         * Unparcelling maps the stored name back with valueOf, so renaming or removing a constant
         * breaks any parcel written before the change with an IllegalArgumentException. A null
         * string fails the non-null assertion with a NullPointerException.
         */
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
     * Three screens but only two numbered steps, so step numbers do not map one to one onto
     * constants.
     */
    enum class FuelAndMileageStep() {
        FUEL_AND_MILEAGE_INPUT,
        DASHBOARD,
        SUMMARY;

        /**
         * DASHBOARD and SUMMARY share step number 2, so a step counter cannot tell them apart; use
         * isOnDashboard or isOnSummary for that. The when has no else branch, so adding a constant
         * will not compile until it is given a number here.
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
}
