/*
 * Holds the state of the rental search filter dialog and keeps a live count of the vehicles that
 * match it. Each filter group is a list of tuples whose first element is a string resource, whose
 * second is the API value and whose third is the selected flag; vehicle types also carry a fourth
 * enabled flag. Toggle methods and LiveData observers funnel into one delayed count search, which
 * assembles all current selections through the getSelected helpers and publishes the total in
 * numResults. setBasicSearchCriteria must be called first: it starts the observers, loads the make
 * list and sets the location and dates the search uses.
 */
package com.cyrobex.app.renter.views.bookingprocess.results.filters

import com.cyrobex.app.utils.afterDelay

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.Transmission
import com.syvito.apollo.type.VehicleType
import com.cyrobex.app.R
import com.cyrobex.app.extensions.Four
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import rental.api.RentalApi

/**
 * The vehicle type list reads numberOfSeats while it is being built, so numberOfSeats must stay
 * declared above it. At that moment the seat count is null, counted as 0, so every type starts
 * enabled.
 */
class RentalBookingFiltersDialogViewModel(private val api: RentalApi) :
    ViewModel() {

    /**
     * Set to BUSY while a count search runs and back to NONE once its result is posted.
     */
    val loadState = MutableLiveData(ResultState.NONE)
    /**
     * Called at the end of clearAll; it does nothing unless a caller replaces it.
     */
    var showClearFilters: () -> Unit = {}
    /**
     * Ensures startObserving runs only on the first setBasicSearchCriteria call, so observers are
     * never registered twice.
     */
    private var initialized = false

    // region Position in cost range

    val minPrice = MutableLiveData(25)
    /**
     * The clamp and step methods use the literal bounds 25 and 151 rather than reading these two
     * values.
     */
    val maxPrice = MutableLiveData(151)
    /**
     * Null until clampSelectedPrice or clearAll sets it; it is sent to the search as maxPrice.
     */
    val selectedPrice = MutableLiveData<Int?>()

    // endregion

    // region Seats

    val numberOfSeats = MutableLiveData<Int?>()

    // endregion

    val numResults = MutableLiveData<Int?>(0)
    /**
     * Handle of the pending delayed count load, kept so the next request can cancel it.
     */
    private var numResultsJob: CancelAction? = null
    /**
     * These coordinates are searched only until setBasicSearchCriteria replaces them.
     */
    private var latitude = 51.454514
    private var longitude = -2.58791
    /**
     * Both times default to the moment the view model is created, until setBasicSearchCriteria
     * replaces them.
     */
    private var startDateTime = LocalDateTime.now()
    private var endDateTime = LocalDateTime.now()

    // region Vehicle Type

    val vehicleTypeOptions = MutableLiveData<List<Four<Int, VehicleType, Boolean, Boolean>>?>(
            listOf(
                Four(R.string.rental_booking_filters_vehicle_type_city, VehicleType.CITY, false, (numberOfSeats.value ?: 0) <= 4),
                Four(R.string.rental_booking_filters_vehicle_type_saloon, VehicleType.SALOON, false, (numberOfSeats.value ?: 0) <= 5),
                Four(R.string.rental_booking_filters_vehicle_type_family, VehicleType.FAMILY, false, (numberOfSeats.value ?: 0) <= 5),
                Four(R.string.rental_booking_filters_vehicle_type_4x4, VehicleType.SUV, false, (numberOfSeats.value ?: 0) <= 5),
                Four(R.string.rental_booking_filters_vehicle_type_coupe, VehicleType.COUPE, false, (numberOfSeats.value ?: 0) <= 4),
                Four(R.string.rental_booking_filters_vehicle_type_convertible, VehicleType.CONVERTABLE, false, (numberOfSeats.value ?: 0) <= 4),
                Four(R.string.rental_booking_filters_vehicle_type_van, VehicleType.VAN, false, (numberOfSeats.value ?: 0) <= 2)
            )
    )
    // endregion

    // region Transmission type

    val transmissionOptions = MutableLiveData<List<Triple<Int, Transmission, Boolean>>?>(
        listOf(
            Triple(
                R.string.rental_booking_filters_transmission_manual,
                Transmission.MANUAL,
                false
            ),
            Triple(
                R.string.rental_booking_filters_transmission_automatic,
                Transmission.AUTOMATIC,
                false
            )
        )
    )

    // endregion

    // region Fuel Type

    val fuelOptions = MutableLiveData<List<Triple<Int, Fuel, Boolean>>?>(
        listOf(
            Triple(R.string.rental_booking_filters_fuel_petrol, Fuel.PETROL, false),
            Triple(R.string.rental_booking_filters_fuel_diesel, Fuel.DIESEL, false),
            Triple(R.string.rental_booking_filters_fuel_electric, Fuel.ELECTRIC, false),
            Triple(R.string.rental_booking_filters_fuel_hybrid, Fuel.HYBRID_PETROL, false)
        )
    )

    // endregion

    // region Permitted things

    val acceptableOptions = MutableLiveData<List<Triple<Int, Acceptables, Boolean>>?>(
        listOf(
            Triple(R.string.acceptable_pets, Acceptables.PETS, false),
            Triple(R.string.acceptable_smoking, Acceptables.SMOKING, false)
        )
    )

    // endregion

    // region Availability only

    val availableOnly = MutableLiveData(false)

    // endregion

    // region Features

    val featureOptions = MutableLiveData<List<Triple<Int, Features, Boolean>>?>(
        listOf(
            Triple(
                R.string.rental_booking_filters_feature_parking_assist,
                Features.PARKING_ASSIST,
                false
            ),
            Triple(R.string.rental_booking_filters_feature_sat_nav, Features.SAT_NAV, false),
            Triple(R.string.rental_booking_filters_feature_bluetooth, Features.BLUETOOTH, false),
            Triple(R.string.rental_booking_filters_feature_roof_rack, Features.ROOF_RACK, false),
            Triple(
                R.string.rental_booking_filters_feature_climate_control,
                Features.CLIMATE_CONTROL,
                false
            ),
            Triple(
                R.string.rental_booking_filters_feature_parking_sensors,
                Features.PARKING_SENSORS,
                false
            ),
            Triple(
                R.string.rental_booking_filters_feature_usb_connection,
                Features.USB_CONNECTION,
                false
            ),
            Triple(
                R.string.rental_booking_filters_feature_heated_seats,
                Features.HEATED_SEATS,
                false
            )
        )
    )

    // endregion

    // region Show Filters

    val filtersExpanded = MutableLiveData(false)

    // endregion

    // region Makes

    val allMakes = MutableLiveData<List<VehicleMakeFilter>?>()
    /**
     * Its make names are compared case-insensitively in allMakesExcludingPopulars, but
     * case-sensitively in the click and select handlers.
     */
    val popularMakes = MutableLiveData<List<VehicleMakeFilter>?>()

    /**
     * popularMakes is read inside this lambda but not observed, so the result reflects whatever
     * populars exist when allMakes changes.
     */
    val allMakesExcludingPopulars = allMakes.mapValues {
        val lowerCasePopulars = popularMakes.value?.map { it.make.lowercase() }
        val allNonPopularMakes = it?.filter { make ->
            if (lowerCasePopulars != null) {
                // Make names are lowercased on both sides, so "BMW" and "bmw" count as the same
                // make.
                !lowerCasePopulars.contains(make.make.lowercase())
            } else {
                // With no popular list, every make is filtered out and the result is an empty
                // list, not the full list.
                false
            }
        }
        allNonPopularMakes
    }

    /**
     * Flips the clicked make's isSelected in both lists, then reassigns each list so observers and
     * derived values such as selectedMakes update.
     */
    val makeClickListener: RecyclerViewBindings.ItemClickListener = object :
        RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // The first click argument must be a VehicleMakeFilter; anything else throws
            // ClassCastException.
            val make = data[0] as VehicleMakeFilter
            popularMakes.value = popularMakes.value?.map {
                // Items are mutated in place, then the mapped list is assigned back so LiveData
                // dispatches the change.
                if (it.make == make.make) it.isSelected = !it.isSelected
                it
            }
            allMakes.value = allMakes.value?.map {
                if (it.make == make.make) it.isSelected = !it.isSelected
                it
            }
        }
    }

    /**
     * The id comes only from the make name, so it stays stable when isSelected flips; the class's
     * own hashCode would change.
     */
    val makeIdProvider: RecyclerViewBindings.ItemIdGetter = object :
        RecyclerViewBindings.ItemIdGetter {
        override fun getItemId2(data: List<*>, position: Int): Long {
            val booking = data[position] as VehicleMakeFilter
            return booking.make.hashCode().toLong()
        }
    }

    /**
     * Names of the selected entries in allMakes; its observer triggers a count reload whenever
     * allMakes is reassigned.
     */
    val selectedMakes = allMakes.mapValues {
        it?.filter { makeFilter -> makeFilter.isSelected }?.map { make -> make.make }
    }
    /**
     * Snapshot of the current value, null until allMakes has loaded.
     */
    val selectedMakeNameList get() = selectedMakes.value

    // endregion

    // The id is taken from the item at the given position
    val tripleIdProvider: RecyclerViewBindings.ItemIdGetter = object :
        RecyclerViewBindings.ItemIdGetter {
        // The string resource id serves as the stable item id, so ids stay unique only while
        // labels within one list differ.
        override fun getItemId2(data: List<*>, position: Int): Long {
            val item = data[position] as Triple<*, *, *>
            return (item.first as Int).toLong()
        }
    }

    val fourIdProvider: RecyclerViewBindings.ItemIdGetter = object :
        RecyclerViewBindings.ItemIdGetter {
        // Same scheme as tripleIdProvider, for the four-element vehicle type rows.
        override fun getItemId2(data: List<*>, position: Int): Long {
            val item = data[position] as Four<*, *, *, *>
            return (item.first as Int).toLong()
        }
    }

    // region Teardown

    override fun onCleared() {
        // These observers were added with observeForever and have no lifecycle owner, so they must
        // be removed here. Removing them when they were never added is harmless.
        selectedPrice.removeObserver(priceObserver)
        numberOfSeats.removeObserver(seatCountObserver)
        availableOnly.removeObserver(availableOnlyObserver)
        selectedMakes.removeObserver(selectedMakesObserver)
    }

    // endregion

    // region Observation utils

    private val priceObserver = Observer<Int?> { requestNumResultsLoad() }

    // Each vehicle type's enabled flag follows the seat count, whoever sets it (the seat list,
    // the restored filters or clearAll).
    private val seatCountObserver = Observer<Int?> { seats ->
        vehicleTypeOptions.value = vehicleTypeOptions.value?.map { it.copy(fourth = (seats ?: 0) <= maxSeatsFor(it.second)) }
    }

    /**
     * Any change to availableOnly, including the reset in clearAll, schedules a count reload.
     */
    private val availableOnlyObserver = Observer<Boolean> { requestNumResultsLoad() }

    private val selectedMakesObserver = Observer<List<String>?> { requestNumResultsLoad() }

    /**
     * Until this runs, price, seat and make changes do not reach their observers. Toggle methods
     * and setNumberOfSeats still request loads directly.
     */
    private fun startObserving() {
        // Fetches the make list in the background; selectedMakes recomputes once it arrives.
        retrieveAllMakes()
        selectedPrice.observeForever(priceObserver)
        // The seat observer only updates the enabled flags of vehicle types. setNumberOfSeats
        // requests the reload itself.
        numberOfSeats.observeForever(seatCountObserver)
        availableOnly.observeForever(availableOnlyObserver)
        selectedMakes.observeForever(selectedMakesObserver)
    }

    // endregion

    // region Clamping utils

    private fun clampSelectedPrice() {
        val value = selectedPrice.value
        // A null price becomes 151; otherwise the price is forced into 25..151, for example 200
        // becomes 151 and 10 becomes 25.
        selectedPrice.value = (value ?: 151).coerceIn(25, 151)
    }

    // endregion

    // region Getting values in request format

    fun getSelectedTransmission(): Transmission? {
        // Returns the first selected option, or null when none is selected. toggleTransmission
        // keeps at most one selected.
        return transmissionOptions.value?.firstOrNull { it.third }?.second
    }

    fun getSelectedFuels(): List<Fuel> {
        var selectedHybrid = false
        // Only selected fuels are kept; the loop also records whether hybrid petrol is among them.
        val normalizedFuels = fuelOptions.value?.filter { it.third }?.map {
            if (it.second == Fuel.HYBRID_PETROL) {
                selectedHybrid = true
            }
            it.second
        } ?: emptyList()
        // A selected hybrid also includes diesel hybrids
        if (selectedHybrid) {
            val mutable = normalizedFuels.toMutableList()
            // For example, selecting petrol and hybrid yields [PETROL, HYBRID_PETROL,
            // HYBRID_DIESEL].
            mutable.add(Fuel.HYBRID_DIESEL)
            return mutable
        }
        return normalizedFuels
    }

    fun getSelectedSeatCount(): Int? = numberOfSeats.value

    fun getSelectedVehicleTypes(): List<VehicleType>? {
        // Returns an empty list when nothing is selected and null only if the options list itself
        // is null. The enabled flag is not checked here.
        return vehicleTypeOptions.value?.filter { it.third }?.map { it.second }
    }

    fun getSelectedAcceptables(): List<Acceptables> =
        acceptableOptions.value?.filter { it.third }?.map { it.second } ?: emptyList()

    fun getSelectedFeatures(): List<Features> =
        featureOptions.value?.filter { it.third }?.map { it.second } ?: emptyList()

    // endregion

    // region Events

    fun toggleFiltersExpanded() {
        // false becomes true, while true or null becomes false. postValue applies the change
        // asynchronously, so two quick calls can both read the old value.
        filtersExpanded.postValue(filtersExpanded.value == false)
    }

    // endregion

    // region UI Events

    fun selectMake(make: String) {
        // Unlike the click listener, this only ever selects; calling it for a make that is already
        // selected leaves it selected.
        popularMakes.value = popularMakes.value?.map {
            if (it.make == make) it.isSelected = true
            it
        }
        allMakes.value = allMakes.value?.map {
            if (it.make == make) it.isSelected = true
            it
        }
    }

    fun toggleVehicleType(vehicleType: VehicleType) {
        vehicleTypeOptions.value = vehicleTypeOptions.value?.map {
            // Only the matching type flips; all other selections are kept, so several types can be
            // selected.
            it.copy(third = if (it.second == vehicleType) !it.third else it.third)
        }
        requestNumResultsLoad()
    }

    fun incrementPrice() {
        // A null price stays null. At 150 one step gives 151, and further steps do nothing.
        selectedPrice.value?.let {
            if (it < 151) {
                selectedPrice.value = it + 1
            }
        }
    }

    fun decrementPrice() {
        selectedPrice.value?.let {
            // Stops at the lower bound of 25, and a null price is left as is.
            if (it > 25) {
                selectedPrice.value = it - 1
            }
        }
    }

    /**
     * Each call cancels the pending load before scheduling a new one after a delay of 500, so a
     * burst of toggles ends in a single search.
     */
    private fun requestNumResultsLoad() {
        viewModelScope.launch {
            // The cancel and the new schedule run inside the same coroutine, so the handle is
            // replaced only after the old load is cancelled.
            numResultsJob?.cancel()
            numResultsJob = afterDelay(500) {
                loadNumResults()
            }
        }
    }

    private fun loadNumResults() {
        viewModelScope.launch {
            loadState.postValue(ResultState.BUSY)
            // All selections are read when the delayed load runs, not when it was requested. A
            // missing data or paging block counts as 0 results.
            val result = safeAPI {
                api.searchVehicles(
                    maxPrice = selectedPrice.value?.toDouble(),
                    start = startDateTime,
                    end = endDateTime,
                    latitude = latitude,
                    longitude = longitude,
                    features = getSelectedFeatures(),
                    types = getSelectedVehicleTypes(),
                    transmission = getSelectedTransmission(),
                    seats = getSelectedSeatCount(),
                    fuel = getSelectedFuels(),
                    acceptables = getSelectedAcceptables(),
                    ulezCompliant = availableOnly.value,
                    makes = selectedMakes.value
                ).data?.vehicleSearchPaged?.total ?: 0
            }
            // Posted values let the count reach the UI even if this coroutine is not on the main
            // thread.
            numResults.postValue(result)
            loadState.postValue(ResultState.NONE)
        }
    }

    fun toggleTransmission(transmission: Transmission) {
        transmissionOptions.value = transmissionOptions.value?.map {
            // Single-choice toggle: with MANUAL selected, toggling AUTOMATIC selects AUTOMATIC and
            // clears MANUAL. Toggling AUTOMATIC again clears both.
            it.copy(third = it.second == transmission && !it.third)
        }
        requestNumResultsLoad()
    }

    fun toggleFuel(fuel: Fuel) {
        fuelOptions.value = fuelOptions.value?.map {
            it.copy(third = if (it.second == fuel) !it.third else it.third)
        }
        requestNumResultsLoad()
    }

    fun toggleAcceptable(acceptable: Acceptables) {
        acceptableOptions.value = acceptableOptions.value?.map {
            it.copy(third = if (it.second == acceptable) !it.third else it.third)
        }
        requestNumResultsLoad()
    }

    fun toggleFeature(feature: Features) {
        featureOptions.value = featureOptions.value?.map {
            it.copy(third = if (it.second == feature) !it.third else it.third)
        }
        requestNumResultsLoad()
    }

    // endregion

    // region Requests

    private fun retrieveAllMakes() {
        // Runs on the IO dispatcher, so the result has to be posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val response = safeAPI {
                api.getAllMakes().data?.allVehicleMakes?.map { VehicleMakeFilter(it, false) }
                    ?.sortedBy { it.make.lowercase() }
            }
            // Makes arrive unselected and sorted by lowercase name. Posting them recomputes
            // selectedMakes, which triggers a count reload.
            allMakes.postValue(response)
        }
    }

    // endregion


    // region Loading data via a search

    fun setNumberOfSeats(numberOfSeats: Int) {
        // Setting the seat count fires seatCountObserver, which re-enables or disables vehicle
        // types; the reload is requested here explicitly.
        this.numberOfSeats.value = numberOfSeats
        requestNumResultsLoad()
    }

    /**
     * A type stays enabled while the seat count is at or below its limit. With 5 seats, CITY,
     * COUPE, CONVERTABLE and VAN are disabled, while SALOON, FAMILY and SUV stay enabled.
     */
    private fun maxSeatsFor(type: VehicleType): Int = when (type) {
        VehicleType.CITY, VehicleType.COUPE, VehicleType.CONVERTABLE -> 4
        VehicleType.VAN -> 2
        else -> 5
    }

    fun setBasicSearchCriteria(
        latitude: Double,
        longitude: Double,
        startDateTime: LocalDateTime,
        endDateTime: LocalDateTime
    ) {
        // Observers and the make fetch start on the first call only; later calls just update the
        // criteria and reload.
        if (!initialized) {
            startObserving()
            initialized = true
        }
        this.latitude = latitude
        this.longitude = longitude
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
        // Clamping the price afterwards fires priceObserver, which cancels this pending load and
        // schedules a new one, so only one search goes out.
        requestNumResultsLoad()
        viewModelScope.launch {
            clampSelectedPrice()
        }
    }

    // endregion

    // region Cleanup

    fun clearAll() {
        vehicleTypeOptions.value = vehicleTypeOptions.value?.map { it.copy(third = false) }
        // The reset price is 126, not one of the range bounds, and setting it fires priceObserver.
        selectedPrice.value = 126
        // A null seat count fires seatCountObserver and re-enables every vehicle type.
        numberOfSeats.value = null
        transmissionOptions.value = transmissionOptions.value?.map { it.copy(third = false) }
        fuelOptions.value = fuelOptions.value?.map { it.copy(third = false) }
        acceptableOptions.value = acceptableOptions.value?.map { it.copy(third = false) }
        availableOnly.value = false
        featureOptions.value = featureOptions.value?.map { it.copy(third = false) }
        // Make entries are deselected in place and the lists are reassigned, so selectedMakes
        // recomputes and triggers a reload.
        allMakes.value = allMakes.value?.let {
            it.map { value ->
                value.isSelected = false
                value
            }
        }
        popularMakes.value = popularMakes.value?.let {
            it.map { value ->
                value.isSelected = false
                value
            }
        }
        // Runs after every filter has been reset, so the callback sees the cleared state.
        showClearFilters()
    }

    // endregion

    companion object

    /**
     * isSelected is mutable and is part of equals and hashCode, so an instance's hash changes when
     * it is toggled. Do not keep instances in hash-based collections while their selection can
     * change.
     */
    class VehicleMakeFilter(
        val make: String,
        var isSelected: Boolean
    ) {

        /**
         * Two filters are equal only when both the make name and the selection state match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VehicleMakeFilter) return false

            if (make != other.make) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        /**
         * Combines the make hash with 1 for selected or 0 for unselected, so the same make hashes
         * differently in each state.
         */
        override fun hashCode(): Int {
            var result = make.hashCode()
            result = 31 * result + if (isSelected) 1 else 0
            return result
        }

        override fun toString(): String {
            return "VehicleMakeFilter(make=$make, isSelected=$isSelected)"
        }

    }

}
