/*
 * Turns one MyBookingsRentalData, passed in through setRental, into display-ready LiveData for an
 * ended or cancelled rental: scheduled and actual times, the driver list, mileage figures, price
 * values and whether the rating box shows. Most exposed values are derived from the rental
 * LiveData, so setting a new rental refreshes them together. The screen supplies the viewDriver
 * and showHelpDialog callbacks, which the driver item listener and onClick invoke. resultState
 * pairs an outcome with a RentalThread and is reset to NONE at construction and by clearResult.
 * The top-level helpers at the end pull the individual fields out of the rental.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.rental.MyBookingsRentalData
import com.syvito.apollo.RentalThread
import com.syvito.apollo.type.PriceBreakdownItemMetaKey
import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.SubjectType
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.formatPrice
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import org.threeten.bp.format.DateTimeFormatter

class MyBookingsViewRentalEndedViewModel(accountRepo: AccountRepo) : ViewModel(), View.OnClickListener {

    companion object {
        /**
         * Placeholder thread paired with ResultState.NONE, so resultState holds a pair before any
         * real result is posted.
         */
        private val emptyResult = RentalThread("", "")
    }

    private val whenDateFormat = DateTimeFormatter.ofPattern("EE d MMM yyyy")
    private val whenTimeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Uses a 12-hour clock with an AM/PM marker, unlike the 24-hour HH patterns used elsewhere.
     */
    private val conditionReportDateTimeFormat = DateTimeFormatter.ofPattern("EEE d MMM y hh:mma")
    private val dashboardDateTimeFormat = DateTimeFormatter.ofPattern("d MMM y, HH:mm")

    val rental = MutableLiveData<MyBookingsRentalData>()
    /**
     * Only the three CANCELLED_* statuses give true; every other status, completed included, gives
     * false.
     */
    val isCancelled = rental.mapValues {
        when(it.status()) {
            RentalStatus.CANCELLED_BY_OWNER,
            RentalStatus.CANCELLED_BY_RENTER,
            RentalStatus.CANCELLED_BY_CYROBEX -> true
            else -> false
        }
    }
    val messageInput = MutableLiveData<String>()
    val secondaryMessageInput = MutableLiveData<String>()
    val account = accountRepo.settings

    val rentalDateRange = Transformations.map(rental) { formatRentalDateRange(it) }
    val startDate = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.start(), whenDateFormat) }
    val startTime = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.start(), whenTimeFormat) }
    val endDate = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.end(), whenDateFormat) }
    val endTime = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.end(), whenTimeFormat) }
    val primaryDriver = Transformations.map(rental) { toBookingItem(it) }
    /**
     * Both callbacks default to no-ops, so clicks do nothing until the screen assigns them.
     */
    var viewDriver: ((String) -> Unit) = {}
    var showHelpDialog: () -> Unit = {}
    /**
     * The renter comes first when present, followed by each additional driver wrapped as
     * MyBookingsDriver; with no rental the list is empty.
     */
    val drivers = LiveDataCombiner.combine2(rental, primaryDriver) { it, primary ->
        val list = ArrayList<MyBookingsDriver>()
        primary?.also { list.add(it) }
        it?.drivers()?.forEach { list.add(MyBookingsDriver(it)) }
        list
    }

    val conditionReportEnd = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.actualEnd(), conditionReportDateTimeFormat) }
    val conditionReportStart = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.actualStart(), conditionReportDateTimeFormat) }
    val dashboardEnd = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.actualEnd(), dashboardDateTimeFormat) }
    val dashboardStart = Transformations.map(rental) { MyBookingsUtils.formatDateTime(it?.actualStart(), dashboardDateTimeFormat) }

    val canRate = Transformations.map(rental) { isRatingEligible(it) }
    val mileageAllowance = Transformations.map(rental) { findMileageAllowance(it) }
    private val vehicleName = Transformations.map(rental) { formatVehicleName(it) }
    val vehicleInfo = Transformations.map(rental) { findVehicle(it) }
    val mileageOverage = Transformations.map(rental) { computeMileageOverage(it) }

    val resultState = MutableLiveData<Pair<ResultState, RentalThread>>()

    /**
     * Initializers and init blocks run in declaration order, so this must stay below resultState;
     * moved above it, clearResult would write to a property that is not yet initialized.
     */
    init {
        clearResult()
    }

    val itemClickListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // Expects at least one argument whose first element is a MyBookingsDriver; anything
            // else makes the cast throw.
            val driver = data[0] as MyBookingsDriver
            viewDriver.invoke(driver.profileId)
        }
    }

    val ratingBoxVisible = MutableLiveData(false)
    /**
     * && binds tighter than ||, so this reads as (no USER review and status COMPLETED) or
     * ratingBoxVisible is true. ratingBoxVisible is read at evaluation time rather than observed,
     * so changing it alone does not recompute this value.
     */
    val showRatingBox = rental.mapValues { it?.reviews()?.firstOrNull { it?.fragments()?.reviewFragment()?.subjectType == SubjectType.USER } == null && it?.status() == RentalStatus.COMPLETED || ratingBoxVisible.value == true }

    fun setRental(rental: MyBookingsRentalData) {
        this.rental.value = rental
    }

    fun clearResult() {
        resultState.value = Pair(ResultState.NONE, emptyResult)
    }

    /**
     * Only the need-help view is handled; clicks on any other id are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vehicle_status_need_help -> showHelpDialog.invoke()
        }
    }
}

/**
 * Uses the actual start and end, not the scheduled ones shown by startDate and endDate.
 */
private fun formatRentalDateRange(rental: MyBookingsRentalData?) = MyBookingsUtils.formatDurationLong(rental?.actualStart(), rental?.actualEnd())
// null when the vehicle reports no reading support information
private fun isRatingEligible(rental: MyBookingsRentalData) =
        rental.vehicle()?.fragments()?.vehicleResult()?.ditMileageAndFuelLevelReadingSupport?.let {
            it.ditFuelLevelReadingSupport == true && it.ditMileageReadingSupport == true
        }
/**
 * Scans the items in order and returns the value of the first TOTAL_MILEAGE_ALLOWANCE meta entry;
 * returns null if no item carries one.
 */
private fun findMileageAllowance(rental: MyBookingsRentalData): String? {
    rental.priceBreakdown().items().forEach { item ->
        item.meta()?.forEach {
            if (it.key() == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE) return it.value()
        }
    }
    return null
}
private fun computeMileageOverage(rental: MyBookingsRentalData?) =
        rental?.distanceInfo()?.let {
            val start = it.atPickup()
            // A missing return reading falls back to the pickup reading. For example, pickup 1200
            // and return 1350 give 150, a null return gives 0, and a null pickup also gives 0.
            val end = it.atReturn() ?: start
            if (start != null && end != null) end - start else 0
        } ?: 0

/**
 * Yields the price fragment of the owner statement, or null when any link in the chain is missing.
 */
private fun findVehicle(rental: MyBookingsRentalData?) = rental?.ownerStatement()?.fragments()?.priceFragment()
private fun toBookingItem(rental: MyBookingsRentalData?) = rental?.renter()?.let {
    MyBookingsDriver(it)
}
/**
 * Formats the fuel price per unit from the rental's fuel level, or gives null when any part of
 * that chain is absent.
 */
private fun formatVehicleName(rental: MyBookingsRentalData?) = rental?.fuelLevel()?.fragments()?.fuelLevel()?.fuelPricePerUnit()?.fragments()?.priceFragment()?.formatPrice()
