package com.cyrobex.app.renter.views.bookingprocess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.PaymentMethodFragment
import app.rental.PriceBreakdownFragment
import app.rental.PriceFragment
import app.rental.RentalCheckoutFragment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import app.input.LocationInput
import com.syvito.apollo.VehicleSearchLocationCheckQuery
import com.syvito.apollo.GetVehicleSearchByIdQuery
import com.syvito.apollo.type.Status
import com.syvito.apollo.type.VehicleSearchLocationStatus
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.extensions.formatLocalDateTime
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.safeAPI
import com.syvito.apollo.GetPersonalAddressQuery
import com.syvito.apollo.PayRentalMutation
import com.syvito.apollo.RentalCheckQuery
import com.syvito.apollo.UpdateRentalCheckoutDepositPaymentMethodMutation
import com.syvito.apollo.UpdateRentalCheckoutPromoCodeMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import rental.api.RentalApi

/**
 * The booking that the renter is putting together, shared by the booking screens (search, vehicle
 * details, checkout, payment, confirmation): where and when, the vehicle chosen, its rental check,
 * the checkout and its payment. Written from its callers (the screens and the booking helpers in
 * this package, which read and set these members).
 */
class RentalBookingViewModel(
    rentalApi: RentalApi,
    private val apollo: ApolloClient,
    accountRepo: AccountRepo
) : ViewModel() {
    val rentalBookingService: RentalApi = rentalApi

    // Where and when.
    val vehicleLocation = MutableLiveData<Location>()
    val startDate = MutableLiveData<LocalDateTime>()
    val endDate = MutableLiveData<LocalDateTime>()
    /** The search screen's names for the same start and end. */
    val start: MutableLiveData<LocalDateTime> get() = startDate
    val end: MutableLiveData<LocalDateTime> get() = endDate
    val pickupLocation = MutableLiveData<com.cyrobex.app.shared.location.RecentSearch?>()
    /** The operating areas, loaded when the date-time step opens. */
    val rentalCheckResult = MutableLiveData<Result<com.syvito.apollo.OperatingLocationsQuery.Data>>()
    val calendarMonth = MutableLiveData<YearMonth>()
    val billingSearchText = MutableLiveData<String?>()
    val locationStatus = MutableLiveData<com.syvito.apollo.type.VehicleSearchLocationStatus>()

    // The vehicle chosen and its rental check.
    val vehicleSelection = MutableLiveData<RentalBookingResultHolder>()
    val isRequestLoading = MutableLiveData(false)
    val insuranceTermsAccepted = MutableLiveData<Boolean>()
    val termsAccepted = MutableLiveData<Boolean>()
    val priceSummary = MutableLiveData<PriceBreakdownFragment?>()
    val vehicleDetailsCache = MutableLiveData<PriceFragment?>()
    val selectedVehicleCount = MutableLiveData<Int?>()
    val totalDue = MutableLiveData<Double?>()
    /** The free cancellation due date, as text. */
    val searchQuery = MutableLiveData<String?>()
    val hasSelectedExtras = MutableLiveData(false)
    val showDeposit = MutableLiveData(false)
    val showDepositScreen = MutableLiveData(false)
    val paymentRequired = MutableLiveData(false)
    val isPaymentRequired = MutableLiveData(false)
    val isCardSelectorVisibleLiveData = MutableLiveData(false)

    // The checkout.
    val loading = MutableLiveData(false)
    // The search's dates on one line, and the number of days they span, as the results screen
    // shows them (RentalBookingResultsBindingImpl reads dateRangeText and countText).
    val dateRangeText: LiveData<String?> = LiveDataCombiner.combine2(startDate, endDate) { start, end ->
        if (start == null || end == null) null
        else "${start.formatLocalDateTime("EEE d MMM, HH:mm")} - ${end.formatLocalDateTime("EEE d MMM, HH:mm")}"
    }
    val countText: LiveData<String?> = LiveDataCombiner.combine2(startDate, endDate) { start, end ->
        if (start == null || end == null) null
        else Duration.between(start, end).toDays().let { days -> if (days == 1L) "1 day" else "$days days" }
    }
    val checkoutId = MutableLiveData<String?>()
    val checkoutSummary = MutableLiveData<RentalCheckoutFragment.Extras?>()
    val priceBreakdown = MutableLiveData<RentalCheckoutFragment?>()
    /** The extras the checkout holds (the checkout screen sends them again with the excess chosen). */
    val selectedExtras: LiveData<RentalCheckoutFragment.SelectedExtras?> = Transformations.map(priceBreakdown, SelectedExtrasSelector)
    /** A deposit is taken when the checkout holds a deposit payment. */
    val depositRequired: LiveData<Boolean> = Transformations.map(priceBreakdown) { it?.depositPayment != null }
    val depositDate: LiveData<String?> = Transformations.map(priceBreakdown, PickupDateFormatter())
    val bookingEndLabel: LiveData<String?> = Transformations.map(endDate, DateLabelMapper())
    val startDateText: LiveData<String?> = Transformations.map(startDate, DayMonthFormatter())
    val availabilityLabel: LiveData<String> = Transformations.map(priceSummary, RentalDurationMapper())
    val priceLabel: LiveData<String?> = Transformations.map(priceSummary, MileageAllowanceDescriptionMapper())
    /** The renter's checks, as the confirmation screen hands them on; verified once the driving licence is. */
    val availabilityRequest = MutableLiveData<GetPersonalAddressQuery.Checks?>()
    val isVerified: LiveData<Boolean> = Transformations.map(availabilityRequest) { it?.drivingLicence == true }
    val isLocationAvailable: LiveData<Boolean> = Transformations.map(vehicleLocation) { it != null }
    val vehicleDetails = MutableLiveData<PriceFragment?>()
    /** The renter's credit available, from the signed-in account: the home's credits card shows it. */
    val vehicleDetailsLiveData: LiveData<PriceFragment?> =
        Transformations.map(accountRepo.loginState) { ResponseValueMapper().apply(it) as PriceFragment? }
    val errorEvents = SingleLiveEvent<Pair<String, String>>()
    val promoCode = MutableLiveData<String?>()
    val hasPromoCode: LiveData<Boolean> = Transformations.map(promoCode, HasPromoCodeCheck)
    val billingLine1 = MutableLiveData<String?>()
    val billingPostcodeResult = MutableLiveData<Response<UpdateRentalCheckoutPromoCodeMutation.Data>>()

    // The payment.
    /** The payment screen's form: a saved card chosen, the billing country and address checks. */
    val isDetailsExpanded = MutableLiveData(false)
    val cardSaved = MutableLiveData(false)
    val billingCountry = MutableLiveData<com.stripe.android.view.Country?>()
    val billingUseManualAddress = MutableLiveData(false)
    val postcodeEntered = MutableLiveData(false)
    val hasCheckoutSucceeded = MutableLiveData(true)
    val promoCodeInput = MutableLiveData<String?>()
    val promoCodeError = MutableLiveData<String?>()
    /** The chosen vehicle, as the payment screen's analytics read it. */
    val vehicleSelectionSummary: LiveData<RentalBookingResultHolder> get() = vehicleSelection

    fun resetBillingDetails() {
        billingCountry.value = null
        billingUseManualAddress.value = false
        postcodeEntered.value = false
        hasCheckoutSucceeded.value = true
    }

    fun buildBillingDetails(): com.stripe.android.model.PaymentMethod.BillingDetails =
        com.stripe.android.model.PaymentMethod.BillingDetails.Builder()
            .setAddress(com.stripe.android.model.Address(line1 = billingLine1.value, country = billingCountry.value?.code?.value))
            .build()

    val paymentMethod = MutableLiveData<PaymentMethodFragment?>()
    val paymentResult = MutableLiveData<PayRentalMutation.PayRentalData?>()
    val depositResult = MutableLiveData<Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData>?>()
    val isLoggedIn: LiveData<Boolean> = accountRepo.isLoggedInLiveData

    // What the confirmation screen's buttons do; each screen sets its own.
    private var navigateHome: () -> Unit = NavigateHomeAction
    private var addToCalendar: () -> Unit = addToCalendarNoOp
    private var manageBooking: () -> Unit = NavigateToManageBookingAction
    private var inviteFriends: () -> Unit = InviteFriendsAction
    private var giveFeedback: () -> Unit = GiveUsFeedbackAction
    private var dateSelection: (RentalBookingDateTimeViewModel.SelectionState) -> Unit = DateSelectionHandler

    fun setNavigateHomeCallback(callback: () -> Unit) { navigateHome = callback }
    fun setAddToCalendarCallback(callback: () -> Unit) { addToCalendar = callback }
    fun setManageBookingCallback(callback: () -> Unit) { manageBooking = callback }
    fun setInviteFriendsCallback(callback: () -> Unit) { inviteFriends = callback }
    fun setFeedbackCallback(callback: () -> Unit) { giveFeedback = callback }
    fun setDateSelectionCallback(callback: (RentalBookingDateTimeViewModel.SelectionState) -> Unit) { dateSelection = callback }
    fun navigateHome() = navigateHome.invoke()
    fun addToCalendar() = addToCalendar.invoke()
    fun manageBooking() = manageBooking.invoke()
    fun inviteFriends() = inviteFriends.invoke()
    fun giveFeedback() = giveFeedback.invoke()
    fun dateTimeSelector(state: RentalBookingDateTimeViewModel.SelectionState) = dateSelection(state)

    fun noOp() {}

    /**
     * Chooses the vehicle: its full details (GetVehicleSearchByIdQuery, as the screens' bindings read
     * them from a RentalBookingResultHolder) with the search's price; records the view once where
     * and when are known, then calls back.
     */
    fun setCurrentlyViewingVehicle(holder: RentalBookingSearchResultHolder, callback: () -> Unit) {
        val id = holder.vehicle?.id ?: return
        val price = holder.price ?: return
        viewModelScope.launch {
            val vehicle = safeAPI { apollo.query(GetVehicleSearchByIdQuery(id)).await() }
                ?.data?.vehicle()?.fragments()?.vehicleResult() ?: return@launch
            vehicleSelection.value = RentalBookingResultHolder(vehicle, price, holder.distanceInMiles, holder.totalDays)
            setCurrentlyViewingVehicle(this@RentalBookingViewModel, id)
            callback()
        }
    }

    /** The rental check's answer for the vehicle over the given time. */
    suspend fun rentalCheckResult(id: String, start: LocalDateTime, end: LocalDateTime): Response<RentalCheckQuery.RentalCheckData> =
        getRentalCheckRequest(id, start, end)

    /**
     * The vehicle details' ask for the car's availability, ten days back to a year ahead: nothing
     * reads it (the details' calendar is bound to nothing), so nothing is asked; the checkout's
     * price, deposit and refund date come from the chosen dates' check alone.
     */
    fun loadVehicleAvailability(id: String, start: LocalDateTime, end: LocalDateTime) {}

    /** Checks the chosen vehicle over the chosen time, once both dates are set. */
    fun checkRentalAvailability(id: String) {
        val start = startDate.value ?: return
        val end = endDate.value ?: return
        isRequestLoading.value = true
        viewModelScope.launch(Dispatchers.IO) { applyRentalCheck(id, start, end) }
    }

    /** Asks whether search is open around the place; locationStatus holds the answer. */
    fun checkIfAreaActive(lat: Double?, lon: Double?) {
        viewModelScope.launch(Dispatchers.IO) {
            val position = LocationInput.builder().setLat(lat).setLon(lon).build()
            val status = safeAPI { apollo.query(VehicleSearchLocationCheckQuery(position)).await() }
                ?.data?.vehicleSearchLocationCheck()?.vehicleSearchStatus()
            locationStatus.postValue(status ?: VehicleSearchLocationStatus.`$UNKNOWN`)
        }
    }

    /** Creates the checkout for the chosen vehicle over the chosen time. */
    fun createCheckout() {
        val id = vehicleSelection.value?.vehicle?.id ?: return
        val start = startDate.value ?: return
        val end = endDate.value ?: return
        viewModelScope.launch(Dispatchers.IO) { createCheckoutFlow(this, id, start, end) }
    }

    /** Sends the checkout's extras and excess choice; the checkout as the back end answers replaces it. */
    fun updateCheckoutExtras(reducedExcess: Boolean, satNavAdded: Boolean, additionalDrivers: Int, boosterSeats: Int, toddlerSeats: Int) {
        val id = checkoutId.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val checkout = safeAPI { updateCheckoutExtrasRequest(id, toddlerSeats, satNavAdded, reducedExcess, boosterSeats) }
                ?.data?.rentalCheckoutUpdateExtras()?.fragments()?.rentalCheckoutResponseFragment()?.payload?.fragments?.rentalCheckoutFragment
                ?: return@launch
            checkoutSummary.postValue(checkout.extras)
            priceBreakdown.postValue(checkout)
            vehicleDetails.postValue(checkout.cost?.fragments?.priceFragment)
        }
    }

    fun setPaymentMethod(method: PaymentMethodFragment?, saved: Boolean = false) {
        paymentMethod.value = method
    }

    /**
     * Pays the checkout; paymentResult holds the answer (the payment screen reads its status), and
     * an unpaid answer is also an error event, which the payment screen shows.
     */
    fun payRental() {
        val id = checkoutId.value ?: return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI { payRental(this@RentalBookingViewModel, id) }?.data
            paymentResult.postValue(result)
            if (result?.rentalPay?.status != Status.SUCCESS) errorEvents.postValue("Payment failed" to "The payment was not made.")
            loading.postValue(false)
        }
    }

    /** Sets the deposit's payment method on the checkout; depositResult holds the answer. */
    fun submitDepositPayment(method: PaymentMethodFragment) {
        val id = checkoutId.value ?: return
        paymentMethod.value = method
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            depositResult.postValue(safeAPI { payDeposit(this@RentalBookingViewModel, id) })
            loading.postValue(false)
        }
    }
}
