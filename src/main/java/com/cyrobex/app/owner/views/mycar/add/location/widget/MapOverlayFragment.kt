/*
 * Wraps the map view of a SupportMapFragment in a MapOverlayLayout, so zoom gestures are
 * intercepted before the map gets them. Once the map is ready, it is handed to that overlay.
 */
package com.cyrobex.app.owner.views.mycar.add.location.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

class MapOverlayFragment : SupportMapFragment() {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        val locationOverlayView = MapOverlayLayout(requireContext()).also {
            // -1 for both width and height is MATCH_PARENT, so the map fills the overlay.
            it.addView(view, -1, -1)
        }

        getMapAsync { googleMap -> attachGoogleMap(locationOverlayView, googleMap) }
        return locationOverlayView
    }

    private fun attachGoogleMap(overlayView: MapOverlayLayout, googleMap: GoogleMap) {
        overlayView.googleMap = googleMap
    }
}
