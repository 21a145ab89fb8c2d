// Stand-in client and requests of the places service (see com.google.android.libraries.places.api.Places).
package com.google.android.libraries.places.api.net

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood

class PlacesClient internal constructor(private val context: Context) {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.orEmpty().trim().lowercase()
        val found = Places.all().filter {
            query.isNotEmpty() && ((it.name ?: "").lowercase().contains(query) || (it.address ?: "").lowercase().contains(query))
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.map {
            AutocompletePrediction(it.id!!, listOfNotNull(it.name, it.address).joinToString(", "))
        }))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = Places.all().firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("No place with id ${request.placeId}"))
        return Tasks.forResult(FetchPlaceResponse(place.only(request.placeFields)))
    }

    @SuppressLint("MissingPermission")
    fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val here = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
            ?: return Tasks.forResult(FindCurrentPlaceResponse(emptyList()))
        val distances = Places.all().filter { it.latLng != null }.associateWith { place ->
            FloatArray(1).also {
                android.location.Location.distanceBetween(here.latitude, here.longitude, place.latLng!!.latitude, place.latLng.longitude, it)
            }[0].toDouble()
        }
        // Likelihoods come from distance alone, not from the service: each place weighs
        // 1/(1+metres), normalised to sum to 1, so places 0 m and 9 m away get about 0.91 and
        // 0.09.
        val total = distances.values.sumOf { 1 / (1 + it) }
        return Tasks.forResult(FindCurrentPlaceResponse(distances.entries.sortedBy { it.value }.map {
            PlaceLikelihood(it.key.only(request.placeFields), (1 / (1 + it.value)) / total)
        }))
    }
}

class FindAutocompletePredictionsRequest private constructor(val query: String?) {
    class Builder {
        private var query: String? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun build() = FindAutocompletePredictionsRequest(query)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    class Builder(private val placeId: String, private val placeFields: List<Place.Field>) {
        fun build() = FetchPlaceRequest(placeId, placeFields)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)

        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

class FindCurrentPlaceRequest private constructor(val placeFields: List<Place.Field>) {
    class Builder(private val placeFields: List<Place.Field>) {
        fun build() = FindCurrentPlaceRequest(placeFields)
    }

    companion object {
        @JvmStatic
        fun builder(placeFields: List<Place.Field>) = Builder(placeFields)

        @JvmStatic
        fun newInstance(placeFields: List<Place.Field>) = FindCurrentPlaceRequest(placeFields)
    }
}

class FindCurrentPlaceResponse(val placeLikelihoods: List<PlaceLikelihood>)
