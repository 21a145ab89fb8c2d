package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.CreateReviewMutation
import com.syvito.apollo.CurrentLocation
import com.syvito.apollo.ExtendRentalMutation
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.DistanceUnit
import com.syvito.apollo.type.Status
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.Plurals
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import com.callebex.sdk.service.ble.enumerator.BluetoothState
import app.rental.PaymentInfo
import app.rental.PriceBreakdownFragment
import app.rental.PriceFragment
import app.rental.Rental
import app.rental.RentalCheckout
import app.rental.RentalInfo
import imageupload.UploadImageDao
import kaas.KaasVehicleData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class RentalInProgressViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {

    private var vehicleDataChannel: ConflatedBroadcastChannel<KaasVehicleData>
    private var bluetoothStateChannel: ConflatedBroadcastChannel<Pair<BluetoothState, BluetoothState>>
    private var lastUpdateDate: Date?
    private val rentalRepo: IdentityVerificationSource
    private val otaKeyManager: KeyServiceSelector
    private val preferences: SharedPreferences
    private val ripPreferencesRepo: RipPreferencesRepo
    private val context: Context
    private val accountRepo: AccountRepo
    private val bleConnector: UploadImageDao
    val currentPage: MutableLiveData<Int>
    val totalPages: MutableLiveData<Int>
    val fuelLevel: MutableLiveData<Int>
    val isAuthenticated: MediatorLiveData<Boolean>
    private val rentalDataObserver: Observer<RentalInProgressData>
    var onConfirm: (() -> Unit)?
    var onDismiss: (() -> Unit)?
    val refreshTrigger: SingleLiveEvent<Unit>
    val errorMessage: MutableLiveData<String>
    val rentalInProgress: MutableLiveData<CheckForRentalInProgressQuery.RentalInProgress>
    val rentalInfo: MutableLiveData<RentalInfo>
    val price: MutableLiveData<PriceFragment>
    private val isLoading: MutableLiveData<Boolean>
    private var selfieState: MutableLiveData<RentalSelfieState>
    private val mileage: MutableLiveData<Int>
    private val driver: MutableLiveData<Rental.Driver2>
    private val pickupDate: LiveData<LocalDateTime>
    private val tripDays3: Plurals.PluralsLd
    private val endTime3: LiveData<LocalDateTime>
    private val selfieRequired: MediatorLiveData<Boolean>
    private val currencyText: MediatorLiveData<String>
    val bookingState: MutableLiveData<CurrentLocation>
    private val rentalState: MediatorLiveData<RentalState>
    val lockedState: MutableLiveData<Boolean>
    val fuelLevel2Value: MutableLiveData<Float>
    private val fuelLevelInput: MutableLiveData<Float>
    val mileageValue: MutableLiveData<Float>
    val distanceUnit: MutableLiveData<DistanceUnit>
    private val vehicleType2: MediatorLiveData<String>
    private val batteryLevel2: MediatorLiveData<Int>
    val rentalLabel: LiveData<String>
    val bannerText: LiveData<String>
    val rentalImageBaseUrl: String
    val bleState: MutableLiveData<BleConnectionView.State>
    val bleMessage: MutableLiveData<String>
    private val authRequired2: MutableLiveData<Boolean>
    val isFuelMileageSaved: MutableLiveData<Boolean>
    val elapsedTime: MediatorLiveData<Long>
    val remainingTime: MediatorLiveData<Long>
    val fuelPercentage: MediatorLiveData<Float>
    val closeEvent: SingleLiveEvent<Void>
    val additionalDrivers: LiveData<List<Rental.Driver2>>
    val isElectricVehicle: MediatorLiveData<Boolean>
    private val fuelAndMileage: MediatorLiveData<FuelAndMileage>
    val ditFuelSupport: MediatorLiveData<Boolean>
    private val available: LiveData<Boolean>
    val errorChannel: SingleLiveEvent<String>
    private val isEngineOn: MutableLiveData<Boolean>
    private val vehicleRunning: MutableLiveData<VehicleRunning>
    val imageUrls: LiveData<List<String>>
    val bindingList: SingleLiveEvent<Unit>
    private var pendingCallback: (() -> Unit)?
    private val keyMutex: Mutex
    val submitting: MutableLiveData<Boolean>
    val fuelMileageSubmitted: MutableLiveData<Boolean>
    val isCounting: LiveData<Boolean>
    val isLocked: MediatorLiveData<Boolean>
    val isRefreshing: MutableLiveData<Boolean>
    val fuelMissing: MutableLiveData<Boolean>
    val fuelAndMileageStepLive: MutableLiveData<FuelAndMileageStep>
    val cancellable: MutableLiveData<Boolean>

    /**
     * Stages of the fuel and mileage flow, the value type of fuelAndMileageStepLive.
     */
    enum class FuelAndMileageStep {
        FUEL_AND_MILEAGE_INPUT,
        DASHBOARD,
        SUMMARY;

        // DASHBOARD and SUMMARY both report step 2, so the flow counts two steps in all. A step
        // number of 2 does not say which of the two is active; use isOnDashboard or isOnSummary
        // for that.
        fun numberOfStep(): Int = when (this) {
            FUEL_AND_MILEAGE_INPUT -> 1
            DASHBOARD, SUMMARY -> 2
        }

        fun isOnDashboard(): Boolean = this == DASHBOARD

        fun isOnFuelAndMileageInput(): Boolean = this == FUEL_AND_MILEAGE_INPUT

        fun isOnSummary(): Boolean = this == SUMMARY
    }

    companion object

    /**
     * Once the call completes, one value is posted to result, either the server data or a FAIL
     * placeholder, so an observer always hears back. The minutes value is sent exactly as given;
     * no range check is made here.
     */
    fun extendRentalCheckoutByMinutes(
        minutes: Int,
        paymentId: String,
        rentalId: String
    ) {
        // Runs on the IO dispatcher, so result is written with postValue; setValue from this
        // thread would throw. Several posts made before the main thread drains them can collapse
        // so that observers see only the last.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = apolloClient
                    .mutate(ExtendRentalMutation(minutes, paymentId, rentalId))
                    .await()
                    .data
                // Without data a failed placeholder checkout is posted
                result.postValue(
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
                                                    PriceFragment.Currency("", CurrencyCode.`$UNKNOWN`)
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
                // The exception is only printed and never rethrown, so the FAIL status is the only
                // sign of failure a caller gets.
                e.printStackTrace()
                // Any exception, including a network failure or coroutine cancellation, lands here
                // and posts the same FAIL placeholder as above: empty ids, amount 0.0, unknown
                // currency and card type, and both timestamps set to now. Observers should branch
                // on Status, not on those fields.
                result.postValue(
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
                                                    PriceFragment.Currency("", CurrencyCode.`$UNKNOWN`)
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
        updateRentalState(null)
    }

    fun reviewRental(
        rentalId: String,
        vehicleId: String,
        rating: Int,
        content: String,
        callback: () -> Unit
    ) {
        // Launched on viewModelScope, so the request is cancelled if the ViewModel is cleared, and
        // the callback then never runs.
        viewModelScope.launch {
            // When safeAPI yields null the coroutine returns quietly, with no error posted and no
            // callback.
            val response = safeAPI {
                apolloClient
                    .mutate(CreateReviewMutation(rating, rentalId, vehicleId, content))
                    .await()
            } ?: return@launch
            logTrace("Review data $response")
            // The callback runs only on SUCCESS. Null data, a null reviewCreate or any other
            // status all leave it uncalled, with no other signal.
            if (response.data?.reviewCreate?.status == Status.SUCCESS) {
                // The callback is moved to the main thread so it may touch views or set LiveData
                // values directly.
                withContext(Dispatchers.Main) {
                    callback()
                }
            }
        }
    }
}
