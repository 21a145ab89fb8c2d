/*
 * Drives a place search backed by the Google Places client. Text put into queryLiveData becomes
 * autocomplete suggestions, and both a clicked suggestion and the detected current place are
 * reported through onPlaceSelected. A forever-observer reacts to each query change by scheduling
 * searchPlaces. The success listener of searchPlaces maps the predictions into Location items in
 * suggestions. A click on one of those items launches a coroutine that turns its place id into
 * full Place details through fetchPlace2, which wraps the callback-based fetch in a cancellable
 * suspension.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.afterDelay
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MyCarLocationSearchViewModel(private val placesClient: PlacesClient): ViewModel() {
    /**
     * Handle of the scheduled search, kept so every query change can cancel it first and at most
     * one search stays pending.
     */
    private var searchJob: CancelAction? = null

    val queryLiveData = MutableLiveData<String>()
    val suggestions = MutableLiveData<List<Location>>()
    val loadingState = MutableLiveData<Boolean>(false)
    val emptyState = MutableLiveData<Boolean>(false)

    val suggestionClickListener = object : RecyclerViewBindings.ItemClickListener {
        override fun onItemClick(view: View, vararg data: Any?) {
            // The first click argument must be a Location or the cast throws; only
            // onboarding-address items start a fetch, and other types are ignored.
            val location = data[0] as Location
            when (location.type) {
                Location.Type.ADDRESS_VEHICLE_ONBOARDING -> {
                    viewModelScope.launch {
                        val place = fetchPlace2(location.id)
                        if (place != null) {
                            // true marks a user pick, unlike detectCurrentPlace which reports
                            // false; a failed fetch yields null and nothing is reported.
                            onPlaceSelected(place, true)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing until the host assigns it, so selections made before that are dropped.
     */
    var onPlaceSelected: (Place, byUser: Boolean) -> Unit = { _, _ -> }

    // Debounced search, only for queries of at least 3 characters
    private val queryObserver = Observer<String> {
        // Cancelling before the length check means shortening a query below 3 characters also
        // drops a pending search, while the old suggestions stay shown; e.g. typing "abc" then
        // deleting to "ab" cancels the "abc" search.
        searchJob?.cancel()

        if (it != null && it.length >= 3) {
            searchJob = afterDelay(500) {
                searchPlaces(it)
            }
        }
    }

    init {
        // observeForever ignores lifecycles, so this observer stays active until onCleared removes
        // it.
        queryLiveData.observeForever(queryObserver)
    }

    private fun searchPlaces(query: String) {
        val request = FindAutocompletePredictionsRequest
            .builder()
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(::publishPredictions)
            .addOnFailureListener(::logFailure)
    }

    private fun publishPredictions(response: FindAutocompletePredictionsResponse) {
        // Replaces the whole list with one onboarding-address Location per prediction, keyed by
        // place id so a later click can fetch its details.
        suggestions.value = response.autocompletePredictions.map {
            Location(
                type = Location.Type.ADDRESS_VEHICLE_ONBOARDING,
                id = it.placeId,
                name = it.getFullText(null).toString()
            )
        }
    }

    private fun onCurrentPlaceFound(task: Task<FindCurrentPlaceResponse>) {
        if (task.isSuccessful) {
            val response = task.result
            // A failed task, a null result or an empty likelihood list all end without calling
            // onPlaceSelected; only the first entry is used.
            val mostLikelyPlace = response?.placeLikelihoods?.firstOrNull()?.place
            mostLikelyPlace?.run {
                onPlaceSelected(this, false)
            }
        }
    }

    /**
     * Resumes with the Place on success and with null on failure; the isActive checks skip
     * resuming once the caller is cancelled, e.g. when viewModelScope is cleared mid-request.
     */
    suspend fun fetchPlace2(placeId: String?): Place? = suspendCancellableCoroutine { continuation ->
        placesClient.fetchPlace(
            FetchPlaceRequest.builder(
                placeId.orEmpty(),
                listOf(
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.NAME
                )
            ).build()
        ).addOnSuccessListener(PlaceFetchListener(continuation))
            .addOnFailureListener {
                logFailure(it)
                if (continuation.isActive) continuation.resume(null)
            }

    }

    fun detectCurrentPlace() {
        val request = FindCurrentPlaceRequest.builder(
            listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        ).build()

        placesClient.findCurrentPlace(request).addOnCompleteListener(::onCurrentPlaceFound)
    }

    private class PlaceFetchListener(private val continuation: CancellableContinuation<Place?>)
        : OnSuccessListener<FetchPlaceResponse> {

        override fun onSuccess(response: FetchPlaceResponse) {
            resumeWithPlace(response)
        }

        private fun resumeWithPlace(response: FetchPlaceResponse) {
            if (continuation.isActive) continuation.resume(response.place)
        }

    }

    private fun logFailure(exception: Exception) {
        exception.printStackTrace()
    }

    override fun onCleared() {
        queryLiveData.removeObserver(queryObserver)
    }
}
