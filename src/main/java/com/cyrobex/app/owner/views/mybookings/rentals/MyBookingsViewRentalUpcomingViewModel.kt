/*
 * Holds one owner rental and derives the screen's display LiveData from it: start and end dates
 * and times, countdowns refreshed by a time ticker, the driver list, the visible sections and the
 * owner statement price. setRental must be called before the derived values carry rental data. Two
 * Apollo mutations run on the IO dispatcher. checkoutCancelRental asks for cancellation details
 * for the current rental, and cancelRental cancels by checkout id. Each flow reports through its
 * own LiveData, set to busy on the calling thread and posted back from the coroutine.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.RentalCancelCheckoutMutation
import com.syvito.apollo.RentalCancelMutation
import com.syvito.apollo.RentalThread
import com.syvito.apollo.type.RentalStatus
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.formatPrice
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.TimeTickLiveData
import com.cyrobex.app.utils.safeAPI
import app.input.RentalCheckoutIdInput
import app.input.RentalIdInput
import app.rental.MyBookingsRentalData
import app.rental.PriceFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.format.DateTimeFormatter

class MyBookingsViewRentalUpcomingViewModel(
    context: Context,
    private val apolloClient: ApolloClient,
    accountRepo: AccountRepo
) : ViewModel() {
    /**
     * The date pattern gives a short weekday, day of month, short month and four-digit year, and
     * the time pattern gives 24-hour hours and minutes.
     */
    private val whenDateFormat = DateTimeFormatter.ofPattern("EE d MMM yyyy")
    private val whenTimeFormat = DateTimeFormatter.ofPattern("HH:mm")

    val rental = MutableLiveData<MyBookingsRentalData>()

    val accountInfo = accountRepo.settings
    val bankAccount = accountRepo.emptyAccountData

    /**
     * The view sets this callback, and driverListener calls it with the tapped driver's profileId;
     * by default it does nothing.
     */
    var viewDriver: (String) -> Unit = {}

    private val ticker = TimeTickLiveData(context)

    /**
     * The tick value is ignored; each tick only forces the countdown to be formatted again from
     * the rental's current start.
     */
    val rentalStartCountdown = LiveDataCombiner.combine2(
        ticker,
        rental
    ) { _, myBooking -> MyBookingsUtils.formatDurationShort(null, myBooking?.start()) }
    /**
     * Works the same way as rentalStartCountdown, but counts toward the rental's end.
     */
    val rentalInProgressCountdown = LiveDataCombiner.combine2(
        ticker,
        rental
    ) { _, myBooking -> MyBookingsUtils.formatDurationShort(null, myBooking?.end()) }

    /**
     * Start and end are each formatted twice, once with the date pattern and once with the time
     * pattern.
     */
    val startDate = Transformations.map(rental) { myBooking ->
        MyBookingsUtils.formatDateTime(myBooking?.start(), whenDateFormat)
    }
    val startTime = Transformations.map(rental) { myBooking ->
        MyBookingsUtils.formatDateTime(myBooking?.start(), whenTimeFormat)
    }
    val endDate = Transformations.map(rental) { myBooking ->
        MyBookingsUtils.formatDateTime(myBooking?.end(), whenDateFormat)
    }
    val endTime = Transformations.map(rental) { myBooking ->
        MyBookingsUtils.formatDateTime(myBooking?.end(), whenTimeFormat)
    }

    /**
     * This is null when there is no rental or the rental has no renter.
     */
    val booking = Transformations.map(rental) { myBooking ->
        myBooking?.renter()?.let { MyBookingsDriver(it) }
    }

    /**
     * The list is rebuilt from scratch on every change, with the renter first and then the
     * rental's drivers in order; a renter plus two drivers gives three entries with the renter at
     * index 0.
     */
    val drivers = LiveDataCombiner.combine2(
        rental,
        booking
    ) { myBooking, booking ->
        val drivers = ArrayList<MyBookingsDriver>()
        booking?.let { drivers.add(it) }
        myBooking?.drivers()?.forEach { drivers.add(MyBookingsDriver(it)) }
        drivers
    }

    /**
     * Each pair holds a section view id and its heading id, and the vehicle section has 0 for its
     * heading. The order is fixed, so there are five sections, or four while the rental is in
     * progress.
     */
    val sections = rental.mapValues { myBooking ->
        listOf(
            Pair(R.id.vehicle_section, 0),
            Pair(R.id.when_section, R.id.when_heading),
            Pair(R.id.location_section, R.id.location_heading),
            Pair(R.id.drivers_section, R.id.drivers_heading),
            Pair(R.id.rental_earnings_section, R.id.rental_earnings_heading)
        ).filter {
            // The location section is hidden while the rental is in progress
            if (myBooking.status() == RentalStatus.IN_PROGRESS && it.first == R.id.location_section) return@filter false
            return@filter true
        }
    }

    var showHelpDialog: () -> Unit = {}

    /**
     * resetState seeds this with NONE and EMPTY_DATA.
     */
    val checkoutState = MutableLiveData<Pair<ResultState, RentalThread>>()

    /**
     * The initial value is idle, so canCheckoutCancel is true before any request is made.
     */
    val checkoutCancelRental = MutableLiveData<Resource<RentalCancelCheckoutMutation.Payload>>(
        Resource.idle()
    )

    /**
     * This is false only while the state is BUSY; idle, success and failure all allow another
     * request.
     */
    val canCheckoutCancel = Transformations.map(checkoutCancelRental) {
        if (it?.state == ResultState.BUSY) return@map false
        return@map true
    }

    val cancelRentalResult = MutableLiveData<ResultState>()

    /**
     * Like canCheckoutCancel, this is false only while BUSY, and a null value counts as allowed.
     */
    private val canCancelRental = Transformations.map(cancelRentalResult) {
        if (it == ResultState.BUSY) return@map false
        return@map true
    }

    /**
     * init calls this, and the view can also call it to clear an earlier outcome.
     */
    fun resetState() {
        checkoutState.value = Pair(ResultState.NONE, EMPTY_DATA)
        cancelRentalResult.value = ResultState.NONE
    }

    fun cancelRental(rentalCheckoutId: String) {
        // BUSY is set synchronously before the coroutine starts, so observers see it at once.
        // Later results use postValue because they are written from the IO thread.
        cancelRentalResult.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val input = RentalCheckoutIdInput.builder()
                    .setRentalCheckoutId(rentalCheckoutId)
                    .build()

                val mutation = RentalCancelMutation
                    .builder()
                    .setInput(input)
                    .build()

                safeAPI {
                    val response = apolloClient.mutate(mutation).await()
                    val data = response.data
                    // A missing response or status is passed to fromStatus as null. Exceptions
                    // that propagate out of safeAPI are caught below, which posts FAIL and then
                    // calls handleError.
                    cancelRentalResult.postValue(ResultState.fromStatus(data?.rentalCancel?.status))
                    data
                }
            } catch (e: Exception) {
                cancelRentalResult.postValue(ResultState.FAIL)
                e.handleError()
            }
        }
    }

    fun checkoutCancelRental() {
        // Loading is set first, so both the no-rental path and the request's result replace it.
        checkoutCancelRental.value = Resource.loading()
        // With no rental set, the checkout fails and no request is sent; the return leaves the
        // function, so the !! after also() never sees null.
        val rentalId = rental.value?.id().also {
            if (it == null) {
                checkoutCancelRental.value = Resource.failure()
                return
            }
        }!!

        // rentalId was read before the launch, so a setRental call during the request does not
        // change which rental is sent.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val input = RentalIdInput.builder()
                    .setRentalId(rentalId)
                    .build()

                val mutation = RentalCancelCheckoutMutation
                    .builder()
                    .input(input)
                    .build()

                safeAPI {
                    val response = apolloClient.mutate(mutation).await()
                    val data = response.data
                    // checkoutId gets the formatted owner cancellation cost, or null if any step
                    // of the chain is missing.
                    checkoutId = data?.rentalCancelCheckout()?.payload()?.fragments()?.rentalCancelCheckout()?.ownerCancellationCost()?.fragments()?.priceFragment()?.formatPrice()

                    // Status and payload are taken from the same response, so the Resource
                    // describes one reply.
                    checkoutCancelRental.postValue(Resource.fromStatusNullable<RentalCancelCheckoutMutation.Payload>(
                        data?.rentalCancelCheckout()?.status(),
                        data?.rentalCancelCheckout()?.payload()
                    ))
                    data
                }
            } catch (e: Exception) {
                checkoutCancelRental.postValue(Resource.failure())
                e.handleError()
            }
        }
    }

    fun setRental(rental: MyBookingsRentalData) {
        // This uses value rather than postValue, so it must be called on the main thread.
        this.rental.value = rental
    }

    companion object {
        /**
         * resetState pairs this with NONE, so checkoutState holds a thread object from
         * construction onward.
         */
        private val EMPTY_DATA = RentalThread("", "")
        /**
         * This returns null when the rental, its owner statement or its price fragment is missing.
         */
        private fun toPriceFragment(rentalCheckout: MyBookingsRentalData?): PriceFragment? {
            return rentalCheckout?.ownerStatement()?.fragments()?.priceFragment()
        }
    }

    val priceFragment = Transformations.map(rental) { toPriceFragment(it) }

    var checkoutId: String? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below checkoutState and cancelRentalResult, or resetState would write to properties that are
     * not yet initialized.
     */
    init {
        resetState()
    }

    val driverListener = object: RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // The item binding must pass the MyBookingsDriver as the first data argument; any
            // other type makes this cast throw.
            val bookingItem = data[0] as MyBookingsDriver
            viewDriver(bookingItem.profileId)
        }
    }
}
