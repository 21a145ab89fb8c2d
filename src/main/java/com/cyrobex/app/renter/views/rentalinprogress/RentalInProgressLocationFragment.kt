/*
 * Shows the rented vehicle's position on a Google map and hands its coordinates to an external
 * maps app. onCreateView inflates the binding, wires the toolbar back arrow and the action button,
 * and requests the child map asynchronously. When the map is ready, setupMap styles it, zooms it
 * and places a car pin at the vehicle location read from the shared view model's paymentDetails.
 * The action button reads the same location path again, substitutes fixed coordinates when it is
 * absent, and fires a geo intent. Both paths read paymentDetails.value at the moment they run, not
 * through an observer.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import app.databinding.RentalInProgressLocationBinding
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen that displays the location of a vehicle and allows users to open it in a maps app.
 */
class RentalInProgressLocationFragment : Fragment() {

    /**
     * sharedViewModel scopes the view model to the hosting activity, so this screen reads
     * paymentDetails already held there rather than loading its own.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalInProgressLocationBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        binding.actionButton.setOnClickListener(this::onDirectionsClick)

        // The cast requires the inflated layout to contain a SupportMapFragment with the id map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            setupMap(map)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental In Progress Return Location")
    }

    private fun setupMap(map: GoogleMap) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_no_text))
        map.uiSettings.isMapToolbarEnabled = false
        // Zoom is set first and the later newLatLng move keeps it, so the pin is shown at level
        // 14; with no location the map keeps its default centre at that zoom.
        map.moveCamera(CameraUpdateFactory.zoomTo(14f))

        // This is null when paymentDetails has no value yet or any link in the chain is null, in
        // which case no marker is drawn.
        val location = viewModel.paymentDetails.value?.rentalInProgress?.rental()?.fragments()?.Rental()?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment
        if (location != null) {
            val latLng = LatLng(location.lat!!, location.lon!!)
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

            val carPinBitmap = MyBookingsUtils.createCarPinBitmap(requireContext(), 64f)
            map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(carPinBitmap))
            )
        }
    }

    private fun onDirectionsClick(view: View) {
        // Grab the location from the viewmodel, falling back to a default location
        val lat = viewModel.paymentDetails.value?.rentalInProgress?.rental()?.fragments()?.Rental()?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment?.lat ?: 51.454514
        val lng = viewModel.paymentDetails.value?.rentalInProgress?.rental()?.fragments()?.Rental()?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment?.lon ?: -2.58791

        openMapsIntent(lat, lng)
    }

    private fun openMapsIntent(lat: Double, lng: Double) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The q parameter asks the maps app to mark the point as well as centre on it; for
        // example, lat 1.5 and lng 2.0 give geo:1.5,2.0?q=1.5,2.0.
        intent.data = Uri.parse("geo:$lat,$lng?q=$lat,$lng")
        // resolveActivity returns null when no installed app handles the intent, and the click
        // then does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }
}
