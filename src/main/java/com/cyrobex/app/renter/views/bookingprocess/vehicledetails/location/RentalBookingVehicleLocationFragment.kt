/*
 * Shows where the selected vehicle is picked up, as a marked area on a map in the booking flow.
 * The view model is shared with the activity, so this screen reads the vehicle selection made on
 * earlier booking screens. When that selection has no coordinates, the "lat" and "lon" string
 * arguments are parsed instead. onCreateView binds the layout and sets the title from the
 * "address" argument. onViewCreated works out the coordinates and asks the embedded map fragment
 * for its map, and the drawing happens once that map is ready.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentRentalBookingVehicleLocationBinding
import app.map.marker.PriceMarkerIcons
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import io.sentry.Sentry
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class RentalBookingVehicleLocationFragment : Fragment() {
    /**
     * Scoped to the activity, so every booking screen that uses the same owner gets the same
     * instance and its state.
     */
    private val viewModel: RentalBookingViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })

    private fun drawPickupLocation(lat: Double?, lon: Double?, map: GoogleMap) {
        // If either coordinate is missing, a message goes to Sentry and the map keeps its default
        // look, with no style, circle, marker or camera move.
        if (lat == null || lon == null) {
            Sentry.captureMessage("RentalBookingVehicleLocationFragment --> Unable to load map")
            return
        }
        val location = LatLng(lat, lon)
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_no_text))
        // The circle radius is in metres, so this marks a 500 m area around the point.
        map.addCircle(
            CircleOptions()
                .center(location)
                .radius(500.0)
                .strokeWidth(dpToPx(1f))
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.watermelon))
                .fillColor(ContextCompat.getColor(requireContext(), R.color.watermelon_30pc))
        )
        // An anchor of (0.5, 0.5) puts the centre of the pin image on the point, matching the
        // circle's centre.
        map.addMarker(
            MarkerOptions()
                .position(location)
                .icon(PriceMarkerIcons.createIconFromDrawable(requireContext(), R.drawable.car_pin))
                .anchor(0.5f, 0.5f)
        )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 14f))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRentalBookingVehicleLocationBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@RentalBookingVehicleLocationFragment.viewModel
            this.toolbar.setNavigationOnClickListener(::navigateBack)
            this.lifecycleOwner = viewLifecycleOwner
            // The title is null when no "address" argument was passed.
            this.title = arguments?.getString("address")
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Booking Vehicle Location")

        // The selection is read once, so a later change to vehicleSelection does not redraw the
        // map.
        val vehicle = viewModel.vehicleSelection.value

        // Fall back to the coordinates passed in the arguments when the selection has none
        val lat = vehicle?.vehicle?.location?.fragments?.vehicleLocationFragment?.lat
            ?: arguments?.getString("lat")?.toDouble()
        val lon = vehicle?.vehicle?.location?.fragments?.vehicleLocationFragment?.lon
            ?: arguments?.getString("lon")?.toDouble()

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync {
            // Runs later, once the map is ready, with the coordinates captured above.
            drawPickupLocation(lat, lon, it)
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }
}
