/*
 * Backs a place search screen that offers Google Places autocomplete results, stored popular
 * places and recent searches. Text written to queryLiveData reaches onQueryChanged through a
 * forever observer, which waits and then asks Places for predictions, published as Location rows.
 * Each click listener turns a tapped row into a one-shot locationSelection event. Address rows
 * fetch their coordinates first, and recent rows also emit recentSelection.
 */
package com.cyrobex.app.shared.location

import com.cyrobex.app.utils.afterDelay

import com.cyrobex.app.utils.AppLogger

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.syvito.apollo.GetPopularPlacesQuery
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.logTrace

class LocationSearchViewModel(
    private val placesClient: PlacesClient,
    appPreferencesRepo: AppPreferencesRepo,
) : ViewModel() {

    /**
     * Pending delayed prediction request. Each qualifying query replaces it, and every query
     * change cancels it.
     */
    private var searchJob: CancelAction? = null

    val latLng = MutableLiveData<Pair<Double, Double>>()
    val searchText = MutableLiveData<String>()
    private val queryObserver = Observer<String?> { onQueryChanged(it) }
    val queryLiveData = MutableLiveData<String>()
    val predictions = MutableLiveData<List<Location>>()
    val popularPlaces = MutableLiveData<List<GetPopularPlacesQuery.PopularPlace>>()
    val recentSearches = appPreferencesRepo.recentSearches?.recentSearches
    val addressClickListener = object : ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            val locResult = (data[0] as Location)
            AppLogger.logTrace(this, "item data $locResult")
            // Only ADDRESS rows trigger a coordinate lookup; other types emit nothing.
            when (locResult.type) {
                Location.Type.ADDRESS -> placesClient.fetchPlace(
                    FetchPlaceRequest.builder(
                        locResult.id,
                        listOf(Place.Field.LAT_LNG)
                    ).build()
                ).addOnSuccessListener { response ->
                    response.place.latLng?.also {
                        searchText.value = locResult.name
                        latLng.value = Pair(it.latitude, it.longitude)
                        locationSelection.value =
                            Location(locResult.type, locResult.id, locResult.name, it.latitude, it.longitude)
                    }
                }
                else -> { }
            }
        }
    }
    val popularClickListener = object : ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // Rows that are not popular places are ignored. Popular places already carry
            // coordinates, so no fetch is needed.
            val locResult = (data[0] as? GetPopularPlacesQuery.PopularPlace) ?: return
            locationSelection.value =
                Location(Location.Type.ADDRESS, locResult.placeId, locResult.place, locResult.lat, locResult.lon)
        }
    }
    val recentClickListener = object : ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            val recentSearch = (data[0] as? RecentSearch) ?: return
            recentSelection.value = recentSearch
            locationSelection.value = recentSearch.location
        }
    }

    /**
     * Declared after the listeners, which only read these on a click, once construction has
     * finished.
     */
    val recentSelection = SingleLiveEvent<RecentSearch>()
    val locationSelection = SingleLiveEvent<Location>()

    init {
        queryLiveData.observeForever(queryObserver)
        // postValue delivers later on the main thread, so observers see the stored list only after
        // init returns.
        popularPlaces.postValue(appPreferencesRepo.popularPlaces?.popularPlaces)
    }

    private fun requestPredictions(name: String) {
        placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setQuery(name)
                .build()
        ).addOnSuccessListener(::handlePredictions)
    }

    private fun handlePredictions(response: FindAutocompletePredictionsResponse) {
        predictions.value = response.autocompletePredictions.map { prediction ->
            Location(Location.Type.ADDRESS, prediction.placeId, prediction.getFullText(null).toString())
        }
    }

    // Debounces queries of at least three characters before searching.
    private fun onQueryChanged(query: String?) {
        // A new query cancels the one still waiting, so typing "Par" then "Pari" within the delay
        // searches only "Pari". Short or null queries just cancel.
        searchJob?.cancel()
        if (query != null && query.length >= 3) {
            searchJob = afterDelay(500) {
                requestPredictions(query)
            }
        }
    }

    fun clear() {
        // The null reaches onQueryChanged and cancels any pending search; existing predictions
        // stay.
        queryLiveData.value = null
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed here or it keeps
        // this ViewModel referenced.
        queryLiveData.removeObserver(queryObserver)
    }
}
