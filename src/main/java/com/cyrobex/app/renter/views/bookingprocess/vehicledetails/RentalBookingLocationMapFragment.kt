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
import ie.b_2
import ie.c_2
import markers.bitmapDescriptorFromDrawable
import app.rental.VehicleLocationFragment

internal class RentalBookingLocationMapFragment : BaseBottomSheetDialogFragment() {

    /**
     * Applies the text-free style, then centres on the location or the fallback. The green marker
     * is placed after the camera is set, because its position is read from the camera target.
     */
    private fun configureMap(mapFragment: SupportMapFragment, location: VehicleLocationFragment?, map: c_2) {
        val style = MapStyleOptions.v0(mapFragment.requireContext(), R.raw.map_style_no_text)
        map.i(style)
        map.m(0, 0, 0, 60)
        map.g().c(false)
        map.h(b_2.e(12.0F))

        // A null location falls back to a fixed default coordinate, so the map always has a point
        // to centre on.
        val lat = location?.lat ?: 51.454514
        val lng = location?.lon ?: -2.587910
        map.h(b_2.b(LatLng(lat, lng)))

        val context = mapFragment.requireContext()
        val r = R.drawable.ic_map_marker_green
        val bitmap = bitmapDescriptorFromDrawable(context, r)

        map.d()

        // Marker goes on the current camera target
        val loc = map.e().a
        map.b(MarkerOptions().E2(loc).A2(bitmap).v0(0.5F, 0.5F))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalBookingVehicleDetailsLocationBinding.inflate(inflater, container, false)
        val locationObject = arguments?.getString("location_parameter")
        val gson = Gson()
        // Gson returns null for a null or empty string, so a missing argument leaves the location
        // null and the map uses the fallback point.
        val location: VehicleLocationFragment? = gson.fromJson(locationObject, VehicleLocationFragment::class.java)

        binding.image.setOnClickListener(this::onCloseClick)

        (childFragmentManager.k0(R.id.map) as SupportMapFragment).apply {
            C { map: c_2 -> configureMap(this, location, map) }
        }

        return binding.root
    }

    private fun onCloseClick(view: View) {
        F()
    }

    companion object {
    }
}
