/*
 * Holds the owner's bookings screen state as LiveData and fills it with Apollo queries run on the
 * IO dispatcher. fetchBookings requests one page, filtered by the selected vehicle, and posts that
 * page's rentals, the next key, whether more pages remain, and three totals. The scroll listener
 * calls fetchBookings again for later pages. errorVisible is posted true after every fetch ends,
 * and onLoadMore fetches only while it is true and a next key exists. loadBookingById separately
 * fills selectedBooking with a single rental.
 */
package com.cyrobex.app.owner.views.mybookings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.MyBookingsRentalData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.MyBookingsQuery
import com.syvito.apollo.MyBookingsRentalQuery
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.RecyclerViewBindings.LoadMoreListener
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyBookingsSharedViewModel : ViewModel(), KoinComponent {

    private val itemIndices = MutableLiveData<ArrayList<Int>>()
    private val errorVisible = MutableLiveData(false)
    private val loadingVisible = MutableLiveData(false)
    private val apolloClient: ApolloClient by inject()

    private val bookings = MutableLiveData<List<MyBookingsRentalData>>()
    private val filter = MutableLiveData<MyBookingsVehicle?>()
    /**
     * Null before the first page and again after the last. The default argument of fetchBookings
     * reads it when the call is made, not when the coroutine runs.
     */
    private val nextKey = MutableLiveData<String?>(null)
    private val hasMore = MutableLiveData(true)
    private val pastCount = MutableLiveData<Int>()
    private val activeCount = MutableLiveData<Int>()
    private val pendingCount = MutableLiveData<Int>()

    private val selectedBooking = MutableLiveData<MyBookingsRentalData>()

    fun getBookings(): MutableLiveData<List<MyBookingsRentalData>> {
        return bookings
    }

    /**
     * Each successful call posts only the rentals of the page it fetched, replacing the previous
     * list value. filter is read when the query is built, so a changed filter applies from the
     * next call.
     */
    fun fetchBookings(evaluatedKey: String? = this.nextKey.value) {

        viewModelScope.launch(Dispatchers.IO) {

            loadingVisible.postValue(true)

            // A null key means a fresh first page
            if (evaluatedKey == null) {
                errorVisible.postValue(false)
            }

            try {

                val query = MyBookingsQuery.builder().lastEvaluatedKey(evaluatedKey).vehicleId(filter.value?.id).build()
                apolloClient.query(query).await().data?.let { data ->

                    data.rentalsAsOwnerFiltered.let { rentalsAsOwnerFiltered ->

                        this@MyBookingsSharedViewModel.nextKey.postValue(rentalsAsOwnerFiltered.lastEvaluatedKey)
                        // hasMore comes from the same key, so a null key from the server sets
                        // nextKey to null and hasMore to false together, which ends paging.
                        this@MyBookingsSharedViewModel.hasMore.postValue(rentalsAsOwnerFiltered.lastEvaluatedKey != null)
                        bookings.postValue(rentalsAsOwnerFiltered.rentals.map {
                            it.fragments.myBookingsRentalData
                        })

                        // The totals are posted on every page, so each later page overwrites them
                        // with the counts in its own response.
                        pastCount.postValue(rentalsAsOwnerFiltered.totalRentals)
                        pendingCount.postValue(rentalsAsOwnerFiltered.totalUpcomingRentals)
                        activeCount.postValue(rentalsAsOwnerFiltered.totalInProgressRentals)
                    }
                }
            } catch (e: Exception) {
                e.handleError()
            } finally {
                // This runs after both success and failure, so after any fetch errorVisible is
                // true and the scroll listener can trigger the next load.
                errorVisible.postValue(true)
                loadingVisible.postValue(false)
            }
        }
    }

    fun loadBookingById(id: String) {

        viewModelScope.launch(Dispatchers.IO) {
            safeAPI {

                val query = MyBookingsRentalQuery.builder().setId(id).build()
                // If the response has no data, nothing is posted and selectedBooking keeps its
                // earlier value. The whole call runs inside safeAPI.
                apolloClient.query(query).await().data?.also {
                    selectedBooking.postValue(it.rentalAsOwner.fragments.myBookingsRentalData)
                }
            }
        }
    }

    fun getHasMore(): MutableLiveData<Boolean> {
        return hasMore
    }

    fun getErrorVisible(): MutableLiveData<Boolean> {
        return errorVisible
    }

    fun getLoadingVisible(): MutableLiveData<Boolean> {
        return loadingVisible
    }

    fun getNextKey(): MutableLiveData<String?> {
        return nextKey
    }

    fun getItemIndices(): MutableLiveData<ArrayList<Int>> {
        return itemIndices
    }

    fun getPendingCount(): MutableLiveData<Int> {
        return pendingCount
    }

    fun getPastCount(): MutableLiveData<Int> {
        return pastCount
    }

    fun getActiveCount(): MutableLiveData<Int> {
        return activeCount
    }

    /**
     * Seeds itemIndices once per view model with the ten indices 0 through 9.
     */
    init {
        itemIndices.postValue(ArrayList<Int>().apply {

            for (index in 0..9) {
                add(index)
            }
        })
    }

    private val scrollListener = object : LoadMoreListener {

        // Loads the next page once the previous load has finished and a next key exists
        override fun onLoadMore(listSize: Int) {

            if (errorVisible.value == true) {

                if (nextKey.value != null) {
                    // This is set synchronously on the main thread, so further scroll callbacks
                    // are ignored until the launched fetch's finally posts true again.
                    // fetchBookings then uses the current nextKey.
                    errorVisible.value = false
                    fetchBookings()
                }
            }
        }
    }

    fun getScrollListener(): LoadMoreListener {
        return scrollListener
    }

    fun getSelectedBooking(): MutableLiveData<MyBookingsRentalData> {
        return selectedBooking
    }

    fun getFilter(): MutableLiveData<MyBookingsVehicle?> {
        return filter
    }

}
