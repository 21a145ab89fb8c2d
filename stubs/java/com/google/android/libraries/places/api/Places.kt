// Stand-in for the places service's client (a remote search service that can't be had here): it
// searches the places registered with Places.addPlace, in memory, by their name and address, and
// gives the current place as the registered places nearest to the device's last known location.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private val places = linkedMapOf<String, Place>()
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(initialized) { "Places must be initialized first." }
        return PlacesClient(context.applicationContext ?: context)
    }

    /** Registers a place that searches can find (the service's own data, here kept in memory). */
    @JvmStatic
    fun addPlace(id: String, name: String, address: String, latLng: LatLng) {
        synchronized(places) { places[id] = Place(id, name, address, latLng, emptyList()) }
    }

    internal fun all(): List<Place> = synchronized(places) { places.values.toList() }
}
