/*
 * A bottom sheet that shows a vehicle's position on a static map. The location arrives as JSON in
 * the "param_location" argument and Gson parses it into VehicleResult.Location2. If the result or
 * its vehicle location fragment is null, the map is never configured. Otherwise, once the map is
 * ready, configureMap applies a text-free style, disables all gestures, zooms to 14, centres the
 * camera and drops a green marker at that centre. Tapping the location image dismisses the sheet.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogRentalBookingConfirmationLocationBinding
import app.map.marker.PriceMarkerIcons
import app.rental.VehicleLocationFragment
import app.rental.VehicleResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class RentalBookingLocationFragment : BaseBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogRentalBookingConfirmationLocationBinding.inflate(inflater, container, false).also { b ->
            val json = Gson()
            // Gson returns null for a null string, which the safe call below handles. Malformed
            // JSON, however, makes fromJson throw.
            val vehicleResult = json.fromJson(
                arguments?.getString("param_location"),
                VehicleResult.Location2::class.java
            )

            vehicleResult?.fragments?.vehicleLocationFragment?.let { location ->
                (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.apply {
                    getMapAsync { googleMap ->
                        configureMap(location, googleMap)
                    }
                }
            }

            b.locationImage.setOnClickListener { dismiss() }
        }.root
    }

    companion object {
        /**
         * Written as a SupportMapFragment extension so requireContext is available from the
         * companion object.
         */
        private fun SupportMapFragment.configureMap(location: VehicleLocationFragment, map: GoogleMap) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_no_text))
            // With every gesture off, the user cannot pan or zoom, so the map acts as a fixed
            // picture.
            map.uiSettings.setAllGesturesEnabled(false)
            map.moveCamera(CameraUpdateFactory.zoomTo(14f))

            // Fixed fallback coordinates when the location has none
            val lat = location.lat ?: 51.454514
            val lng = location.lon ?: -2.58791
            val latLng = LatLng(lat, lng)

            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

            // moveCamera applies at once, so the camera target equals latLng here. Anchoring at
            // 0.5, 0.5 centres the icon on that point.
            map.addMarker(MarkerOptions().position(map.cameraPosition.target).icon(PriceMarkerIcons.createIconFromDrawable(requireContext(), R.drawable.ic_map_marker_green)).anchor(0.5f, 0.5f))

        }
    }
}
