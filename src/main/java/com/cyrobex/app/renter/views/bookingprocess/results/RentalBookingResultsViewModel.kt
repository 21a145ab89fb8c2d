/*
 * Holds vehicle search parameters and filters, runs paged vehicle searches through Apollo, and
 * publishes the outcome as LiveData for the booking results screen. search, applyFilters and
 * sortResults store their inputs, reset page to 1 and call findVehicles, which replaces the result
 * list. The load-more listener passes the current list size, so findVehicles advances page and
 * appends the next batch. The loading, fetching, page and totalCount fields are shared between
 * these paths. Each request reads the filter fields at the moment it is built.
 */
package com.cyrobex.app.renter.views.bookingprocess.results

import com.cyrobex.app.utils.AppLogger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.SearchVehiclesPagedQuery
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.SortBy
import com.syvito.apollo.type.Transmission
import com.syvito.apollo.type.VehicleType
import com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState
import com.cyrobex.app.extensions.capitalizeFirst
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.toDateTime
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.distanceMiles
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import app.input.BoundingBoxInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

@Suppress("EXPERIMENTAL_API_USAGE")
class RentalBookingResultsViewModel(
    private val apollo: ApolloClient
) : ViewModel() {

    /*
    Filters
    */
    var vehicleTypes: List<VehicleType>? = null
        private set
    var price: Double? = null
        private set
    var seats: Int? = null
        private set
    var transmission: Transmission? = null
        private set
    var features: List<Features> = listOf()
        private set
    var fuel: List<Fuel> = listOf()
        private set
    var acceptables: List<Acceptables> = listOf()
        private set
    var makes: List<String>? = listOf()
        private set
    var ulezCompliant: Boolean? = null
        private set

    /*
    Search Params
     */
    var rawSearchString: String? = null
        private set
    /**
     * Default coordinates used for distance calculation until search supplies real ones.
     */
    var latitude = 51.454514
        private set
    var longitude = -2.58791
        private set
    /**
     * start and end both default to now, so a result mapped before search runs gets a totalDays of
     * 0.
     */
    var start: LocalDateTime = LocalDateTime.now()
        private set
    var end: LocalDateTime = LocalDateTime.now()
        private set
    val boundingBox = MutableLiveData<BoundingBoxInput>()

    val page = MutableLiveData<Int>()
    /**
     * Sent with every request; page numbering starts at 1.
     */
    val pageSize = 100
    val totalCount = MutableLiveData<Int>()
    val riskScoreState = MutableLiveData<VehiclesHiddenDueToRiskScoreState>()

    /**
     * loading starts true so the first screen shows placeholders, and fetching starts false so the
     * first load-more call is allowed.
     */
    val loading = MutableLiveData(true)
    val fetching = MutableLiveData(false)
    val refreshRequired = MutableLiveData(true)
    val activeFilterCount = MutableLiveData(0)

    val results = MutableLiveData<List<RentalBookingSearchResultHolder>>()
    val selectedVehicle = MutableLiveData<RentalBookingSearchResultHolder>()
    val skeletonItems = MutableLiveData<MutableList<RentalBookingSearchResultHolder>>()

    val showMap = MutableLiveData(false)
    val distanceRatio = MutableLiveData(0.6F)
    val ulezFilter = MutableLiveData(false)
    val sortAscending = MutableLiveData(true)
    val filtersChanged = MutableLiveData(false)

    /**
     * Builds ten placeholder holders flagged as searching, used as skeleton rows while results
     * load.
     */
    init {
        val items= mutableListOf<RentalBookingSearchResultHolder>()
        for (x in 0 until 10) {
            items.add(RentalBookingSearchResultHolder(searching = true))
        }
        skeletonItems.postValue(items)
    }

    fun search(
        boundingBoxInput: BoundingBoxInput?,
        latitude: Double,
        longitude: Double,
        start: LocalDateTime,
        end: LocalDateTime,
        ulezCompliant: Boolean,
        rawSearchString: String?
    ) {
        this.latitude = latitude
        this.longitude = longitude
        // Resetting to page 1 makes findVehicles, called with its default listSize of 0, replace
        // the results instead of appending.
        page.value = 1
        this.start = start
        this.end = end
        this.ulezCompliant = ulezCompliant
        this.rawSearchString = rawSearchString
        boundingBox.value = boundingBoxInput
        findVehicles()
    }

    fun applyFilters(
        vehicleTypes: List<VehicleType>?,
        price: Double?,
        seats: Int?,
        transmission: Transmission?,
        features: List<Features>,
        fuel: List<Fuel>,
        acceptables: List<Acceptables>,
        ulezCompliant: Boolean,
        makes: List<String>?
    ) {
        this.vehicleTypes = vehicleTypes
        this.price = price
        this.seats = seats
        this.transmission = transmission
        this.features = features
        this.fuel = fuel
        this.acceptables = acceptables
        this.ulezCompliant = ulezCompliant
        this.makes = makes

        // Each set single-value filter counts once, and each selected feature, fuel or acceptable
        // counts once more; vehicleTypes [A, B], a price and three features give 1 + 1 + 3 = 5.
        // makes is not counted.
        var activeFilters = 0
        if (!vehicleTypes.isNullOrEmpty()) {
            activeFilters++
        }
        if (price != null) {
            activeFilters++
        }
        if (seats != null) {
            activeFilters++
        }
        if (transmission != null) {
            activeFilters++
        }
        if (ulezCompliant) {
            activeFilters++
        }
        activeFilters += features.count() + fuel.count() + acceptables.count()
        activeFilterCount.value = activeFilters

        page.value = 1
        refreshRequired.value = true
        findVehicles()
    }

    val sortBy = MutableLiveData(SortBy.DISTANCE)

    val sortLabel = MutableLiveData("Distance")
    fun sortResults(sortBy: SortBy) {
        // The label comes from the enum name with underscores turned into spaces; choosing a sort
        // whose label matches the current one returns early without refetching.
        val title = (sortBy.name.replace("_", " ")).capitalizeFirst
        if (sortLabel.value == title) {
            return
        }
        sortLabel.value = title
        this.sortBy.value = sortBy
        page.value = 1
        refreshRequired.value = true
        findVehicles()
    }

    val onLoadMoreListener = object : RecyclerViewBindings.LoadMoreListener {
        // The fetching check stops a second page request while one is running; findVehicles clears
        // fetching in its finally block.
        override fun onLoadMore(listSize: Int) {
            if (fetching.value == false) {
                fetching.value = true
                findVehicles(listSize)
            }
        }
    }

    val itemIdProvider = object : RecyclerViewBindings.ItemIdGetter {
        // Loading rows are identified by their size, other rows by the hash of their vehicle id,
        // which is 0 when the id is null.
        override fun getItemId2(data: List<*>, position: Int): Long {
            return when (val item = data[position] as Any) {
                is RecyclerViewBindings.LoadingItem -> {
                    item.size.toLong()
                }
                else -> {
                    (item as RentalBookingSearchResultHolder).vehicle?.id.hashCode().toLong()
                }
            }
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun findVehicles(listSize: Int = 0) {
        // if the total count is larger than the current list then load the next page
        val isLoadMore = listSize != 0 && totalCount.value ?: 0 > listSize

        // if it is not a load next page call and the total count equals the list size then stop trying to fetch
        if (!isLoadMore && listSize != 0 && totalCount.value != null && totalCount.value == listSize) {
            // Reached when the list already holds every result, for example a total of 100 and a
            // list of 100; flags are cleared and no request is made.
            refreshRequired.value = false
            fetching.value = false
            return
        }

        if (isLoadMore) {
            // The page is advanced before the coroutine starts, because the request reads
            // page.value when it is built; the second load-more call moves page from 2 to 3.
            page.value = (page.value ?: 1) + 1
        }
        // The request runs on the IO dispatcher, so every LiveData update inside uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The block returns the mapped list; the check further down treats a null response
                // as nothing to append.
                val response = safeAPI {
                    if (!isLoadMore) {
                        // Only a fresh search shows the loading state; a load-more call leaves the
                        // existing list in place.
                        loading.postValue(true)
                    }
                    // minPrice is always 0, and with no price filter maxPrice falls back to
                    // 1000000.0.
                    val request = SearchVehiclesPagedQuery.builder()
                        .page(page.value ?: 1)
                        .pageSize(pageSize)
                        .boundingBoxInput(boundingBox.value)
                        .start(start)
                        .end(end)
                        .sortBy(sortBy.value ?: SortBy.DISTANCE)
                        .types(vehicleTypes)
                        .minPrice(0.0)
                        .maxPrice(price ?: 1000000.0)
                        .seats(seats)
                        .transmission(transmission)
                        .features(features)
                        .fuel(fuel)
                        .acceptables(acceptables)
                        .ulezCompliant(ulezCompliant)
                        .rawSearchString(rawSearchString)
                        .makes(makes)
                        .build()
                    val response = apollo.query(request).await()
                    // A missing total is posted as 0, which the next load-more check treats as
                    // nothing left to fetch.
                    totalCount.postValue(response.data?.vehicleSearchPaged?.total ?: 0)
                    riskScoreState.postValue(response.data?.vehicleSearchPaged?.vehiclesHiddenDueToRiskScore)

                    val mapped = response.data?.vehicleSearchPaged?.result?.map {
                        val result = it.vehicle.fragments.vehicleSearchResult
                        val priceFragment = it.price?.fragments?.priceResult

                        // Distance in miles from the vehicle's location to the stored search
                        // coordinates, or 0 when the vehicle has no location.
                        val distance = result.location?.let {
                            it.distanceMiles(latitude,
                                longitude
                            )
                        } ?: 0.toFloat()
                        // Integer division of the millisecond span by 86,400,000 drops partial
                        // days, so a 36-hour rental gives 1 and a 20-hour rental gives 0.
                        val days = ((end.toDateTime().time - start.toDateTime().time) / (1000 * 60 * 60 * 24)).toInt()

                        val renterVehicleSearchResultHolder = RentalBookingSearchResultHolder(
                            vehicle = result,
                            price = priceFragment,
                            distanceInMiles = distance,
                            totalDays = days
                        )
                        AppLogger.logTrace(this, "Payment Data ${it.price?.fragments?.priceResult?.currentPrice?.fragments?.priceFragment?.amount}")

                        return@map renterVehicleSearchResultHolder
                    } ?: listOf()

                    // Cleared here on success and again in finally, so the flags also reset when
                    // the request fails.
                    loading.postValue(false)
                    fetching.postValue(false)
                    return@safeAPI mapped
                }
                // A load-more call appends to a copy of the current list; if results is still null
                // the copy is null and null is posted. A fresh search replaces the list, even when
                // the response is null.
                if (isLoadMore && response != null) {
                    val existing = this@RentalBookingResultsViewModel.results.value?.toMutableList()
                    existing?.addAll(response)
                    results.postValue(existing)
                } else {
                    results.postValue(response)
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught here; other exceptions are not handled in this
                // method.
                e.handleError()
            } finally {
                // Resetting fetching on every exit lets the load-more listener start another
                // request after a failure.
                loading.postValue(false)
                fetching.postValue(false)
            }
        }
    }
}
