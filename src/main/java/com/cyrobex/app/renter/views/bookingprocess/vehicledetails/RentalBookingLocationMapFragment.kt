package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.RentalBookingVehicleDetailsLocationBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import app.map.marker.PriceMarkerIcons
import app.rental.VehicleLocationFragment

internal class RentalBookingLocationMapFragment : BaseBottomSheetDialogFragment() {

    private fun configureMap(mapFragment: SupportMapFragment, location: VehicleLocationFragment?, map: GoogleMap) {
        val style = MapStyleOptions.loadRawResourceStyle(mapFragment.requireContext(), R.raw.map_style_no_text)
        map.setMapStyle(style)
        map.setPadding(0, 0, 0, 60)
        // Gestures are off, so the user can't move the map away from the marker.
        map.uiSettings.setAllGesturesEnabled(false)
        map.moveCamera(CameraUpdateFactory.zoomTo(12.0F))

        // If the location or either coordinate is null, these fixed coordinates are used.
        val lat = location?.lat ?: 51.454514
        val lng = location?.lon ?: -2.587910
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))

        val context = mapFragment.requireContext()
        val r = R.drawable.ic_map_marker_green
        val bitmap = PriceMarkerIcons.createIconFromDrawable(context, r)

        // Clearing first means the map holds only this marker if the callback runs again.
        map.clear()

        // Marker goes on the current camera target
        val loc = map.cameraPosition.target
        // Anchor (0.5, 0.5) puts the centre of the icon, not its bottom edge, on the point.
        map.addMarker(MarkerOptions().position(loc).icon(bitmap).anchor(0.5F, 0.5F))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalBookingVehicleDetailsLocationBinding.inflate(inflater, container, false)
        val locationObject = arguments?.getString("location_parameter")
        val gson = Gson()
        // Gson returns null for a null string, so a missing argument leads to the fallback
        // coordinates.
        val location: VehicleLocationFragment? = gson.fromJson(locationObject, VehicleLocationFragment::class.java)

        binding.image.setOnClickListener(this::onCloseClick)

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).apply {
            // Inside apply, this is the SupportMapFragment, which configureMap uses for its
            // context.
            getMapAsync { map: GoogleMap -> configureMap(this, location, map) }
        }

        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
    }
}
