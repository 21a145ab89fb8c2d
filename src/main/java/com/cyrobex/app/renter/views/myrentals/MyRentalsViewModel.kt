/*
 * Backs the renter's rentals screens: a rentals list split into tabs, and a detail view for one
 * rental with derived display values, excess switching, extras payment and deposit card changes.
 * getRentalAsRenter loads the list into rentals, and an observer set up in init regroups it into
 * rentalGroups and tabTitles. loadRentalById fills selectedVehicle, and most detail LiveData are
 * mapped from it, so reposting it refreshes them. The excess choice moves through onClick,
 * excessChanged and extraPayment, and makeExtrasPayment then runs a checkout mutation followed by
 * confirmPayment. Screen actions reach the host through the lambda fields, which the host must
 * assign.
 */
package com.cyrobex.app.renter.views.myrentals

import com.cyrobex.app.utils.AppLogger

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.GetMyRentalsAsRenterQuery
import com.syvito.apollo.GetRentalByIdQuery
import com.syvito.apollo.RentalCancelNowMutation
import com.syvito.apollo.RentalCancelPreviewMutation
import com.syvito.apollo.RentalChangeDepositPaymentMethodMutation
import com.syvito.apollo.RentalExtrasAndInsuranceCheckoutMutation
import com.syvito.apollo.RentalExtrasAndInsurancePayMutation
import com.syvito.apollo.findFrontImageEntry
import com.syvito.apollo.findFrontImageEdge
import com.syvito.apollo.type.PriceBreakdownItemMetaKey
import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.Status
import com.syvito.apollo.type.StripePaymentStatus
import com.syvito.apollo.type.SubjectType
import com.cyrobex.app.R
import com.cyrobex.app.extensions.RentalPeriod
import com.cyrobex.app.extensions.formatLocalDateTime
import com.cyrobex.app.extensions.formatPrice
import com.cyrobex.app.extensions.formatPriceRounded
import com.cyrobex.app.extensions.formatTimeRemaining
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.TimeTickLiveData
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.logDebug
import com.cyrobex.app.utils.navigateSafely
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.views.StatusView
import app.rental.AvatarImage
import app.rental.FuelLevel
import app.rental.PriceFragment
import app.rental.PaymentMethodFragment
import app.rental.RentalPayPayload
import app.rental.VehicleResult
import com.cyrobex.app.renter.views.myrentals.loadRentalById as fetchRentalById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The context is used only to build the tick source that drives the countdowns in RentalDetails.
 */
class MyRentalsViewModel(
    context: Context,
    internal val rentalsRepository: MyRentalsRepository,
    private val apolloClient: ApolloClient
) : ViewModel(), RecyclerViewBindings.ItemClickListener, View.OnClickListener {

    /**
     * These callback hooks default to no-ops, so an action fired before the host assigns them does
     * nothing.
     */
    var createNewRental: () -> Unit = {}

    var cancelBooking: () -> Unit = {}

    var showHelpCenter: () -> Unit = {}

    var showError: (String) -> Unit = {}

    var showSuccess: (String) -> Unit = {}

    var onStripeDepositToken: (String, String) -> Unit = { _, _ -> }

    var selectPaymentMethod: () -> Unit = {}

    var downloadReceipt: (String) -> Unit = {}

    var navigateHome: () -> Unit = {}

    /**
     * Because postValue is asynchronous, the value reads null until the main thread handles the
     * post, not false.
     */
    val isLoaded = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Ten placeholder items with no result and shimmer set, used to show a loading skeleton in
     * place of real rentals.
     */
    val shimmerItems: ArrayList<RentalItem> = ArrayList<RentalItem>().apply {
        for (i in 1..10) {
            this.add(RentalItem(null, true))
        }
    }

    /**
     * Starts true so the list shows as loading before getRentalAsRenter has run.
     */
    val loadingRentals = MutableLiveData<Boolean>().apply { postValue(true) }

    /**
     * Set true when a deposit card change starts and reset on an exception, on FAIL, or on success
     * without a token; when a deposit token comes back this class leaves it true and hands over to
     * onStripeDepositToken.
     */
    val processingDeposit = MutableLiveData<Boolean>(false)

    val rentals = MutableLiveData<List<RentalItem>>()

    /**
     * The init observer clears and refills this list in place and never sets a new value, so
     * observers of this LiveData get no new emission from those changes; rentalGroups is the field
     * that emits.
     */
    val inProgressRentals = MutableLiveData<ArrayList<RentalItem>>().apply { value = ArrayList() }

    val upcomingRentals = MutableLiveData<ArrayList<RentalItem>>().apply { value = ArrayList() }

    var navigateToContactCarAndAway: () -> Unit = {}

    /**
     * Source for most of the detail mappings below; loadRentalById and
     * changeRentalDepositPaymentMethodInternal post to it.
     */
    var selectedVehicle = MutableLiveData<RentalDetails>()

    var vehicleMakeModel: MediatorLiveData<String?> = Transforms.map(selectedVehicle) {
        VehicleMakeModelFormatter(it)
    }

    /**
     * Defaults of standard on and reduced off; loadRentalById overwrites both with the booking's
     * own choice.
     */
    var standardExcessSelected = MutableLiveData<Boolean>().apply { postValue(true) }

    var reducedExcessSelected = MutableLiveData<Boolean>().apply { postValue(false) }

    // True when the chosen excess option differs from the one on the booking
    var excessChanged = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Null when no details are set, because of the safe call.
     */
    var completedRental: MediatorLiveData<Boolean?> = Transforms.map(selectedVehicle) {
        it?.isCompleted()
    }

    val subtitle = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    /**
     * Both patterns use a 12-hour clock with an AM/PM marker; one keeps the weekday name, the
     * other a comma after the year.
     */
    private val conditionReportDateTimeFormat = DateTimeFormatter.ofPattern("EEE d MMM y hh:mma")

    private val dashboardDateTimeFormat = DateTimeFormatter.ofPattern("d MMM y, hh:mma")

    /**
     * Transformations.map only recomputes while the result has an active observer, so these
     * strings change only as selectedVehicle is reposted.
     */
    val conditionReportStart: LiveData<String?> = Transformations.map(selectedVehicle) {
        MyBookingsUtils.formatDateTime(it?.result?.actualStart, conditionReportDateTimeFormat)
    }

    val conditionReportEnd: LiveData<String?> = Transformations.map(selectedVehicle) {
        MyBookingsUtils.formatDateTime(it?.result?.actualEnd, conditionReportDateTimeFormat)
    }

    val dashboardStart: LiveData<String?> = Transformations.map(selectedVehicle) {
        MyBookingsUtils.formatDateTime(it?.result?.actualStart, dashboardDateTimeFormat)
    }

    val dashboardEnd: LiveData<String?> = Transformations.map(selectedVehicle) {
        MyBookingsUtils.formatDateTime(it?.result?.actualEnd, dashboardDateTimeFormat)
    }

    /**
     * True only when the refund policy is both enabled and eligible; null when there are no
     * details or no refund policy.
     */
    val eligibleForRefund: LiveData<Boolean?> = Transformations.map(selectedVehicle) { computeRefundEligibility(it) }

    val mileageAllowance: LiveData<String?> = Transformations.map(selectedVehicle) { findMileageAllowance(it) }

    /**
     * The excess amount is the price limit minus the base amount, so it is zero when no limit is
     * set (see computeExcessAmount).
     */
    val excessAmount: LiveData<Int> = Transformations.map(selectedVehicle) { computeExcessAmount(it) }

    // Price difference to pay (or refund) when the excess option is switched
    var extraPayment: MediatorLiveData<Double> = Transforms.map(excessChanged) {
        // Stays zero when the option is back to the booking's original, so nothing extra is
        // charged or refunded.
        var amount = 0.0
        if (it == true) {
            // The excess value is only logged and does not feed the amount.
            val excess = selectedVehicle.value?.excessInsurance()?.from?.fragments?.priceFragment?.amount
            AppLogger.logDebug(this, "EXCESS $excess")

            // Signed per-rental price of the reduced excess: with a price of 25.0, moving up to
            // reduced gives 25.0, and dropping back to standard from a reduced booking gives
            // -25.0.
            if (reducedExcessSelected.value == true) {
                amount = 0.0 + (selectedVehicle.value?.excessOptions()?.pricePerRental?.fragments?.priceFragment?.amount ?: 0.0)
            } else if (reducedExcessSelected.value != true) {
                amount = 0.0 - (selectedVehicle.value?.excessOptions()?.pricePerRental?.fragments?.priceFragment?.amount ?: 0.0)
            }
        }
        amount
    }

    val depositStatusState: MediatorLiveData<StatusView.StatusState?> = Transforms.map(selectedVehicle) {
        DepositStatusStateMapper(it)
    }

    /**
     * String resource ids of the detail sections, rebuilt for each new selectedVehicle value.
     */
    var sectionTabs: LiveData<ArrayList<Int>> = Transformations.map(selectedVehicle) { buildSectionTabs(it) }

    /**
     * The cast works because Transformations.map returns a MediatorLiveData, which is a
     * MutableLiveData subclass.
     */
    @Suppress("UNCHECKED_CAST")
    val tabItems: MutableLiveData<List<TabItem>> =
        Transformations.map(sectionTabs) { titles -> buildTabItems(titles) } as MutableLiveData<List<TabItem>>

    /**
     * One list per tab, in the same order as tabTitles.
     */
    val rentalGroups = MutableLiveData<List<List<RentalItem>?>>()

    var tabTitles = listOf("Upcoming", "All")
        private set

    /**
     * Runs after the fields declared above it have been set; observeForever does not call back
     * until rentals first gets a value.
     */
    init {
        // Example: IN_PROGRESS, CONFIRMED, PENDING and COMPLETED rentals give three tabs, with 1,
        // 2 and all 4 items. Rentals with any other status appear only under All.
        rentals.observeForever { list ->
            upcomingRentals.value?.clear()
            inProgressRentals.value?.clear()

            list?.forEach { rental ->
                if (rental.result?.status == RentalStatus.IN_PROGRESS) {
                    inProgressRentals.value?.add(rental)
                } else if (rental.result?.status == RentalStatus.CONFIRMED) {
                    upcomingRentals.value?.add(rental)
                } else if (rental.result?.status == RentalStatus.PENDING) {
                    upcomingRentals.value?.add(rental)
                }
            }

            // The groups hold the same ArrayList instances that the next emission clears and
            // refills, so earlier group lists change too.
            var groups: List<List<RentalItem>?> = listOf(upcomingRentals.value, list)
            // Titles are set before rentalGroups emits, so a rentalGroups observer reading
            // tabTitles sees titles that match the groups.
            tabTitles = listOf("Upcoming", "All")
            if (!inProgressRentals.value.isNullOrEmpty()) {
                groups = listOf(inProgressRentals.value, upcomingRentals.value, list)
                tabTitles = listOf("In Progress", "Upcoming", "All")
            }
            rentalGroups.value = groups
        }
    }

    val bookingFeePlusVAT: MediatorLiveData<Double?> = Transforms.map(selectedVehicle) {
        BookingFeePlusVatFunction(it)
    }

    // Whether the booking was made with the reduced excess option
    val reducedExcessIncluded = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * When true, isReviewAvailable returns true even if a vehicle entry already exists among the
     * rental's reviews.
     */
    val overrideAvailable = MutableLiveData<Boolean>(false)

    // Set by the rental's details screen once an extras payment or refund went through.
    val startable = MutableLiveData<Boolean>()

    val cancelNowResult = MutableLiveData<RentalCancelNowMutation.RentalCancel>()

    /**
     * Read by RentalDetails.rentalCancel through the outer instance.
     */
    val cancelPreview = MutableLiveData<RentalCancelPreviewMutation.RentalCancelCheckout>()

    val extraPaymentPending = MutableLiveData<Boolean>(false)

    /**
     * Each emission of tick re-evaluates the countdown mappings of the RentalDetails currently in
     * use.
     */
    private val tick = TimeTickLiveData(context)

    /**
     * Set true when makeExtrasPayment starts and reset on every failure path; on success it stays
     * true while paymentHelper carries the payload on.
     */
    val paymentInProgress = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Carries the pay payload from confirmPayment together with the payment method id it was made
     * with.
     */
    val paymentHelper = SingleLiveEvent<Pair<RentalPayPayload?, String>>()

    /**
     * The second argument is true only for the vehicle tab.
     */
    private fun buildTabItems(titles: ArrayList<Int>): List<TabItem> {
        return titles.map { tabTitle ->
            TabItem(tabTitle, tabTitle == R.string.vehicle)
        }
    }

    /**
     * A completed rental gives vehicle, when, location, description, condition reports, fuel and
     * mileage, drivers and payment; a confirmed one gives vehicle, when, location, description,
     * drivers, insurance, payment and manage booking.
     */
    private fun buildSectionTabs(b: RentalDetails): ArrayList<Int> {
        return arrayListOf(R.string.vehicle, R.string.`when`, R.string.location, R.string.description).also { list ->
            if (b.isCompleted()) {
                list.add(R.string.condition_reports)
                list.add(R.string.fuel_and_mileage)
            }
            list.add(R.string.drivers)
            if (!b.isFinished()) {
                list.add(R.string.insurance)
            }
            list.add(R.string.payment)
            if (!b.isClosedOrInProgress()) {
                list.add(R.string.manage_booking)
            }
        }
    }

    private fun computeRefundEligibility(b: RentalDetails?): Boolean? {
        return b?.result?.refundPolicy?.let {
            it.enabled == true && it.eligible == true
        }
    }

    /**
     * Finds the first price breakdown item that has a total mileage allowance meta entry and
     * returns that entry's value, or null if no item has one.
     */
    private fun findMileageAllowance(b: RentalDetails): String? {
        return b.result?.priceBreakdown?.fragments?.priceBreakdownFragment?.items?.find { item ->
            item.meta?.find { it.key == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE } != null
        }?.meta?.find { it.key == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE }?.value
    }

    /**
     * With amount 500 and priceLimit 1500 this returns 1000; with no priceLimit the limit falls
     * back to the amount and the result is 0, as it is when either value is missing.
     */
    private fun computeExcessAmount(b: RentalDetails): Int {
        val excessPolicy = b.result?.excessPolicy
        val amount = excessPolicy?.amount
        val limit = excessPolicy?.priceLimit ?: amount
        if (amount != null && limit != null) {
            return limit - amount
        }
        return 0
    }

    /**
     * This is the second step of makeExtrasPayment and takes the checkout id from that step. There
     * is no try block here, so an exception from await passes up to the caller.
     */
    private suspend fun confirmPayment(rentalCheckoutId: String, paymentMethodId: String) {
        val mutation = RentalExtrasAndInsurancePayMutation(rentalCheckoutId)

        val response = apolloClient.mutate(mutation).await()
        // On success, the pay payload is handed on together with the payment method id. Any status
        // other than success or fail only clears paymentInProgress.
        if (response.data?.rentalExtrasAndInsurancePay?.status == Status.SUCCESS) {
            paymentHelper.postValue(Pair(response.data?.rentalExtrasAndInsurancePay?.payload?.fragments?.rentalPayPayload, paymentMethodId))
        } else if (response.data?.rentalExtrasAndInsurancePay?.status == Status.FAIL) {
            showError("Failed to confirm payment, please contact us.")
            paymentInProgress.postValue(false)
        } else {
            paymentInProgress.postValue(false)
        }
    }

    /**
     * Changes the current details object in place and then reposts that same instance, so the
     * mappings on selectedVehicle run again; with no details loaded it posts null.
     */
    private fun changeRentalDepositPaymentMethodInternal(method: PaymentMethodFragment) {
        val details = selectedVehicle.value
        details?.depositPaymentMethod = method
        selectedVehicle.postValue(details)
    }

    /**
     * Flips the flag; a null value is treated as not false, so it posts false.
     */
    fun toggleExtraPaymentPending() {
        extraPaymentPending.postValue(extraPaymentPending.value == false)
    }

    /**
     * loadingRentals is set with setValue, so this must be called on the main thread; the network
     * call then runs on the IO dispatcher.
     */
    fun getRentalAsRenter() {
        loadingRentals.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val vehicles = safeAPI {
                    loadVehicles()
                }

                // A null result becomes an empty list, so the init observer still runs and clears
                // the tab groups.
                rentals.postValue(vehicles.orEmpty())
                loadingRentals.postValue(false)
            } catch (e: ApolloException) {
                e.handleError()
                loadingRentals.postValue(false)
            }
        }
    }

    /**
     * The file-level loader is imported under the name fetchRentalById so that calling it here
     * does not resolve to this method.
     */
    fun loadRentalById(rentalId: String) {
        isLoaded.value = false

        viewModelScope.launch(Dispatchers.IO) {
            val rental = safeAPI {
                fetchRentalById(rentalId)
            }

            // A null rental still yields a RentalDetails with a null result, and the excess flags
            // fall back to the standard option.
            selectedVehicle.postValue(RentalDetails(rental, false))
            // The selections start from the booking's own choice, so excessChanged stays false
            // until the user picks the other option.
            val reducedExcess = rental?.selectedExtras?.reducedExcess ?: false
            reducedExcessIncluded.postValue(reducedExcess)
            reducedExcessSelected.postValue(reducedExcess)
            standardExcessSelected.postValue(!reducedExcess)
            isLoaded.postValue(true)
        }
    }

    /**
     * A suspend function, so it runs in the caller's scope. It starts a checkout with the rental
     * id, the card's payment method id and the reduced-excess flag, and on SUCCESS passes the
     * checkout id on to confirmPayment.
     */
    suspend fun makeExtrasPayment() {
        paymentInProgress.postValue(true)
        val mutation = RentalExtrasAndInsuranceCheckoutMutation(
            selectedVehicle.value?.rentalId() ?: "",
            0,
            0,
            selectedVehicle.value?.paymentMethod?.stripePaymentMethodId() ?: "",
            reducedExcessSelected.value ?: false
        )

        val response = apolloClient.mutate(mutation).await()
        if (response.data?.rentalExtrasAndInsuranceCheckout?.status == Status.SUCCESS) {
            confirmPayment(
                response.data?.rentalExtrasAndInsuranceCheckout?.payload?.fragments?.rentalCheckout?.id ?: "",
                selectedVehicle.value?.paymentMethod?.stripePaymentMethodId() ?: ""
            )
        } else if (response.data?.rentalExtrasAndInsuranceCheckout?.status == Status.FAIL) {
            showError("Failed to confirm payment, please contact us.")
            paymentInProgress.postValue(false)
        } else {
            showError("An unexpected error occurred, please contact us.")
            paymentInProgress.postValue(false)
        }
    }

    /**
     * Excess example: on a booking with reduced excess, tapping standard gives standard ==
     * included, so excessChanged becomes true; on a booking with standard excess, tapping reduced
     * gives false == false, which is also true. Before a booking loads, the included value is null
     * and never matches.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        var standard = false
        if (id == R.id.llReducedExcess || id == R.id.llStandardExcess) {
            if (view?.id == R.id.llStandardExcess) {
                standard = true
            }
            // excessChanged is posted, but the selections are set at once, so they already hold
            // the new choice when extraPayment maps the posted value.
            excessChanged.postValue(standard == reducedExcessIncluded.value)
            standardExcessSelected.value = standard
            reducedExcessSelected.value = !standard
        } else if (id == R.id.llChangeCard || id == R.id.llChangeCardSt) {
            selectPaymentMethod()
        } else if (id == R.id.btnRentalStart) {
            // Start proceeds only when the rental can start or is already in progress.
            if (selectedVehicle.value?.canStart() != true && selectedVehicle.value?.isInProgress() != true) {
                return
            }
            navigateHome()
        }
    }

    /**
     * The extra data arguments are ignored; the view id alone picks the action.
     */
    override fun onItemClick(view: View, vararg data: Any?) {
        when (view.id) {
            R.id.tvCancelBooking -> {
                AppLogger.logDebug(this, "Cancel Request")
                cancelBooking()
            }
            R.id.tvDownloadReceipt -> {
                AppLogger.logDebug(this, "Download Receipt ${selectedVehicle.value?.receiptUrl()}")
                downloadReceipt(selectedVehicle.value?.receiptUrl() ?: "")
            }
            R.id.tvExtendModifyBooking -> {
                // Navigates only once rental details have been loaded.
                selectedVehicle.value?.let {
                    Navigation.findNavController(view).navigateSafely(
                        MyRentalsViewVehicleFragmentDirections.actionMyRentalsViewVehicleFragmentToExtendModifyBookingFragment()
                    )
                }
            }
            R.id.tvHelpCenter -> {
                AppLogger.logDebug(this, "Help Center")
                showHelpCenter()
            }
        }
    }

    /**
     * Returns early only when the deposit is already paid; a null paid flag still proceeds. The
     * coroutine runs on viewModelScope's main dispatcher, so the callbacks are called on the main
     * thread.
     */
    fun changeRentalDepositPaymentMethod(method: PaymentMethodFragment) {
        if (selectedVehicle.value?.isDepositProcessed() == true) return
        viewModelScope.launch {
            processingDeposit.postValue(true)
            val mutation = RentalChangeDepositPaymentMethodMutation(
                selectedVehicle.value?.rentalId() ?: "",
                method.stripePaymentMethodId() ?: ""
            )
            val response = try {
                apolloClient.mutate(mutation).await()
            } catch (e: ApolloException) {
                e.handleError()
                processingDeposit.postValue(false)
                return@launch
            }
            // On success the local details take the new card before the callbacks run; a returned
            // deposit token goes on to onStripeDepositToken together with the card id.
            val result = response.data?.rentalChangeDepositPaymentMethod
            if (result != null && result.status == Status.SUCCESS) {
                changeRentalDepositPaymentMethodInternal(method)
                showSuccess("Booking updated")
                result.payload?.depositStripeToken?.let { token ->
                    onStripeDepositToken(method.stripePaymentMethodId() ?: "", token)
                } ?: processingDeposit.postValue(false)
            } else if (result?.status == Status.FAIL) {
                processingDeposit.postValue(false)
                showError("Failed to change deposit payment method, please contact us.")
            }
        }
    }

    /**
     * Uses the deposit card if one is set and otherwise the main payment card; the return inside
     * let stops the fallback from running too.
     */
    fun applyDepositPaymentMethod() {
        selectedVehicle.value?.depositPaymentMethod?.let {
            changeRentalDepositPaymentMethod(it)
            return
        }
        selectedVehicle.value?.paymentMethod?.let {
            changeRentalDepositPaymentMethod(it)
        }
    }

    /**
     * Changes the details in place without reposting, so observers are not told; makeExtrasPayment
     * reads this card when it runs.
     */
    fun setSelectedPaymentMethod(method: PaymentMethodFragment) {
        selectedVehicle.value?.paymentMethod = method
    }

    /**
     * An inner class, so each item can reach the ViewModel; the shimmer placeholders have a null
     * result.
     */
    inner class RentalItem(val result: GetMyRentalsAsRenterQuery.RentalsAsRenter? = null, val shimmer: Boolean) {

        var paymentMethod: PaymentMethodFragment? = result?.paymentMethod?.fragments?.paymentMethodFragment
            private set

        val imageUrl: String = result?.vehicle?.images.findFrontImageEntry()?.locations?.firstOrNull()?.url.orEmpty()

        /**
         * True for a CONFIRMED rental from 30 minutes before its start onward: with a start of
         * 10:00 it turns true after 09:30 and stays true while the status is still CONFIRMED.
         */
        fun isStartingSoon(): Boolean {
            return result != null && result.status == RentalStatus.CONFIRMED &&
                LocalDateTime.now().isAfter(result.start.minusMinutes(30))
        }

        fun formattedEnd(): String? {
            return result?.end?.formatLocalDateTime("dd MMM HH:mm")
        }

        fun formattedStart(): String? {
            return result?.start?.formatLocalDateTime("dd MMM HH:mm")
        }

        fun formattedCost(): String? {
            return result?.cost?.fragments?.priceFragment?.formatPrice()
        }

        /**
         * Falls back to the current time when there is no result, so sorting or display always has
         * a value.
         */
        fun startOrNow(): LocalDateTime {
            return result?.start ?: LocalDateTime.now()
        }

        fun duration(): String? {
            if (result != null) {
                val startDate = result.start?.toDateTime()
                if (startDate != null) {
                    return startDate.formatTimeRemaining(result.end.toDateTime())
                }
            }
            return null
        }

        /**
         * Returns the generated unknown constant when there is no result, so callers never get
         * null.
         */
        fun status(): RentalStatus {
            return result?.status ?: RentalStatus.`$UNKNOWN`
        }
    }

    /**
     * rental and originalBooking point to the same object as result; the comment below says which
     * readers use them.
     */
    inner class RentalDetails(val result: GetRentalByIdQuery.RentalAsRenter? = null, private val shimmer: Boolean) {
        val rental: GetRentalByIdQuery.RentalAsRenter? = result
        // The names that the mappers beside this class read (BookingFeePlusVatFunction, ...).
        val originalBooking: GetRentalByIdQuery.RentalAsRenter? = result
        val rentalStatus: RentalStatus? get() = result?.status
        val stripeStatus: StripePaymentStatus? get() = result?.depositPaymentStatus
        val priceBreakdown: GetRentalByIdQuery.PriceBreakdown? get() = result?.priceBreakdown
        private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        var paymentMethod: PaymentMethodFragment? = result?.paymentMethod?.fragments?.paymentMethodFragment
        var depositPaymentMethod: PaymentMethodFragment? = result?.depositPaymentMethod?.fragments?.paymentMethodFragment
        val duration = MyBookingsUtils.formatDurationShort(result?.actualStart, result?.actualEnd)

        /**
         * Null until a result is present; after that true until the rental is finished.
         */
        val showCountdown: LiveData<Boolean?> = Transformations.map(tick) {
            if (result != null) !isFinished() else null
        }

        /**
         * Both bounds are inclusive: up to and including the start it reads "starts", up to and
         * including the end it reads "ends", and after the end it is null.
         */
        val countdownLabel: LiveData<String?> = Transformations.map(tick) {
            var label: String? = null
            if (result != null) {
                val now = LocalDateTime.now()
                if (now <= result.start) {
                    label = "Rental starts in"
                } else if (now <= result.end) {
                    label = "Rental ends in"
                }
            }
            label
        }

        /**
         * Counts down to the start before the rental begins, then to the end; null once the end
         * has passed or with no result.
         */
        val countdown: LiveData<String?> = Transformations.map(tick) {
            var remaining: String? = null
            if (result != null) {
                val now = LocalDateTime.now()
                if (now <= result.start) {
                    remaining = MyBookingsUtils.formatDurationLong(now, result.start)
                } else if (now <= result.end) {
                    remaining = MyBookingsUtils.formatDurationLong(now, result.end)
                }
            }
            remaining
        }

        fun start(): LocalDateTime? {
            return result?.start
        }

        fun end(): LocalDateTime? {
            return result?.end
        }

        fun rentalId(): String? {
            return result?.id
        }

        fun receiptUrl(): String? {
            return result?.receiptDownloadUrl
        }

        fun endDate(): String? {
            return result?.end?.format(dateFormat)
        }

        fun endTime(): String? {
            return result?.end?.format(timeFormat)
        }

        fun startDate(): String? {
            return result?.start?.format(dateFormat)
        }

        fun startTime(): String? {
            return result?.start?.format(timeFormat)
        }

        fun status(): RentalStatus? {
            return result?.status
        }

        /**
         * A no-show counts as finished through both checks, since isCancelled also includes
         * NO_SHOW.
         */
        fun isFinished(): Boolean {
            return result?.status == RentalStatus.COMPLETED || result?.status == RentalStatus.NO_SHOW || isCancelled()
        }

        fun isCancelled(): Boolean {
            return result?.status == RentalStatus.CANCELLED_BY_CYROBEX ||
                result?.status == RentalStatus.CANCELLED_BY_OWNER ||
                result?.status == RentalStatus.CANCELLED_BY_RENTER ||
                result?.status == RentalStatus.NO_SHOW
        }

        /**
         * True when the deposit payment is incomplete or failed, but only while the rental has
         * neither started nor finished.
         */
        fun needsPaymentRetry(): Boolean {
            return (result?.depositPaymentStatus == StripePaymentStatus.INCOMPLETE || result?.depositPaymentStatus == StripePaymentStatus.FAIL) && !isStartedOrFinished()
        }

        fun isInProgress(): Boolean {
            return result?.status == RentalStatus.IN_PROGRESS
        }

        fun canStart(): Boolean {
            return RentalPeriod.isUnderFifteenMinutes(null, start()?.toDateTime()?.time)
        }

        fun costAmount(): PriceFragment? {
            return result?.cost?.fragments?.priceFragment
        }

        /**
         * Used by buildSectionTabs to hide the manage booking section.
         */
        fun isClosedOrInProgress(): Boolean {
            return isFinished() || isInProgress()
        }

        fun isCompleted(): Boolean {
            return status() == RentalStatus.COMPLETED
        }

        fun isStartedOrFinished(): Boolean {
            return isFinished() || status() == RentalStatus.IN_PROGRESS
        }

        fun isUpcoming(): Boolean {
            return status() == RentalStatus.CONFIRMED || status() == RentalStatus.PENDING
        }

        fun cost(): GetRentalByIdQuery.Cost? {
            return result?.cost
        }

        /**
         * Reads the outer ViewModel's cancel preview, not data from this rental.
         */
        fun rentalCancel(): RentalCancelPreviewMutation.RentalCancelCheckout? {
            return cancelPreview.value
        }

        fun excessInsurance(): VehicleResult.Excess? {
            return result?.vehicle?.fragments?.vehicleResult?.extras?.excess
        }

        fun stripePaymentStatus(): StripePaymentStatus? {
            return result?.depositPaymentStatus
        }

        fun fuelLevel(): FuelLevel? {
            return result?.fuelLevel?.fragments?.fuelLevel
        }

        fun excessOptions(): GetRentalByIdQuery.Excess? {
            return result?.extras?.excess
        }

        fun priceBreakdown(): GetRentalByIdQuery.PriceBreakdown? {
            return result?.priceBreakdown
        }

        /**
         * Nullable: null means the flag was absent, which changeRentalDepositPaymentMethod does
         * not treat as paid.
         */
        fun isDepositProcessed(): Boolean? {
            return result?.isDepositPaid
        }

        fun isPending(): Boolean {
            return status() == RentalStatus.PENDING
        }

        /**
         * Same calculation as RentalItem.duration, applied to the detail query's start and end.
         */
        fun timeRemaining(): String? {
            if (result != null) {
                val startDate = result.start?.toDateTime()
                if (startDate != null) {
                    return startDate.formatTimeRemaining(result.end.toDateTime())
                }
            }
            return null
        }

        fun owner(): VehicleResult.Owner? {
            return result?.vehicle?.fragments?.vehicleResult?.owner
        }

        fun formattedStandardExcess(): String? {
            return result?.extras?.excess?.from?.fragments?.priceFragment?.formatPrice()
        }

        fun formattedStandardExcessShort(): String? {
            return result?.extras?.excess?.from?.fragments?.priceFragment?.formatPriceRounded()
        }

        fun formattedReducedExcess(): String? {
            return result?.extras?.excess?.to?.fragments?.priceFragment?.formatPrice()
        }

        fun formattedReducedExcessShort(): String? {
            return result?.extras?.excess?.to?.fragments?.priceFragment?.formatPriceRounded()
        }

        /**
         * Never returns null; with no owner avatar it builds a placeholder with an empty image
         * list.
         */
        fun ownerAvatar(): AvatarImage {
            return result?.vehicle?.fragments?.vehicleResult?.owner?.avatar?.fragments?.avatarImageFragment
                ?: AvatarImage("", ArrayList())
        }

        fun insurance(): VehicleResult.Settings2? {
            return result?.vehicle?.fragments?.vehicleResult?.settings
        }

        fun rentalAsRenter(): GetRentalByIdQuery.RentalAsRenter? {
            return result
        }

        fun vehicleImageUrl(): String? {
            return result?.vehicle?.fragments?.vehicleResult?.images.findFrontImageEdge()?.locations?.firstOrNull()?.url
        }

        /**
         * Each call returns a new LiveData holding the value at that moment, and it does not
         * update afterwards. The last flag stays true until two hours after the actual end, or the
         * planned end if there is none: for an 18:00 end, until 20:00.
         */
        fun renterDetails(): MutableLiveData<Driver?> {
            var details: Driver? = null
            if (result != null) {
                val renter = result.renter
                if (renter != null) {
                    details = Driver(
                        renter.avatar?.fragments?.avatarImageFragment,
                        renter.firstName,
                        renter.lastName,
                        result.driverScore,
                        result.driverScoreRewardCredit?.amount,
                        status(),
                        LocalDateTime.now().isBefore((result.actualEnd ?: result.end).plusHours(2))
                    )
                }
            }
            return MutableLiveData<Driver?>(details)
        }

        /**
         * Each additional driver is given the booking's driver score and reward credit, and the
         * last flag is always true; the result is null when the rental has no drivers list.
         */
        fun additionalDrivers(): MutableLiveData<List<Driver>?> {
            var drivers: List<Driver>? = null
            if (result != null) {
                drivers = result.drivers?.map {
                    Driver(
                        it.avatar?.fragments?.avatarImageFragment,
                        it.firstName,
                        it.lastName,
                        result.driverScore,
                        result.driverScoreRewardCredit?.amount,
                        status(),
                        true
                    )
                }
            }
            return MutableLiveData<List<Driver>?>(drivers)
        }

        /**
         * True when no entry among the rental's reviews has subject type VEHICLE, or when
         * overrideAvailable is set.
         */
        fun isReviewAvailable(): Boolean {
            val vehicleReview = result?.reviews?.find { it.fragments.reviewFragment.subjectType == SubjectType.VEHICLE }
            return vehicleReview == null || overrideAvailable.value == true
        }
    }
}
