/*
 * Shows a styled map behind an "almost there" dialog and marks one location on it. The coordinates
 * come from the location search view model if it already has them. Otherwise, once location
 * permission is granted, they come from the device's last known fix, with the vehicle location's
 * latitude and longitude overriding it. If there is no fix, they come from the Places
 * current-place lookup. Coordinates and the GoogleMap arrive independently in two LiveData fields
 * and are combined, so the marker is placed once both are non-null. Both the toolbar back button
 * and dismissing the dialog pop the navigation back stack.
 */
package com.cyrobex.app.shared.almostthere

import com.google.android.material.snackbar.Snackbar
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAlmostThereBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.shared.location.LocationSearchViewModel
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.ifBothNonNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.SnackbarHelper

class AlmostThereFragment: Fragment(), AlmostThereDialog.AlmostThereParentInterface {

    private val locationSearchViewModel by viewModel<LocationSearchViewModel>()
    private val rentalViewModel by sharedViewModel<RentalBookingViewModel>()

    /**
     * Latitude/longitude pair that any of the three location paths may fill. It is written with
     * setValue, so writes must happen on the main thread, which is where the Task success
     * listeners used here run by default.
     */
    private val coordinatesLiveData = MutableLiveData<Pair<Double, Double>>()
    /**
     * Empty until getMapAsync delivers the map through configureMap; until then the combined
     * observer has nothing to draw on.
     */
    private val mapLiveData = MutableLiveData<GoogleMap>()

    enum class AlmostStage { LET_ME_KNOW, ENTER_EMAIL, FIRST_TO_KNOW }
    /**
     * Set in onCreateView to the vehicle location's name, which can be null when no vehicle
     * location is held.
     */
    val emailLiveData = MutableLiveData<String?>().apply { postValue("") }



    /** Use the device fix, preferring [lat] and [lon] when given; without a fix fall back to the current place */
    private fun applyLocationFix(f: AlmostThereFragment, lat: Double?, lon: Double?, location: Location?) {
        // Each coordinate falls back on its own. For example, lat 1.0, lon null and a fix at (2.0,
        // 3.0) give (1.0, 3.0). A null location, meaning no cached fix, switches to the Places
        // lookup, and lat/lon are then ignored.
        if (location != null) f.coordinatesLiveData.setValue((lat ?: location.latitude) to (lon ?: location.longitude))
        else f.requestCurrentPlace()
    }

    @SuppressLint("MissingPermission") // handled in PermissionDialog and logic
    private fun requestCurrentPlace() {
        // Only the ID and LAT_LNG fields are requested, since the coordinates are all this screen
        // reads.
        val request = FindCurrentPlaceRequest.newInstance(
            listOf(Place.Field.ID, Place.Field.LAT_LNG)
        )

        // Only success is handled, so a failed lookup leaves coordinatesLiveData unset and no
        // marker is drawn.
        Places.createClient(requireContext())
            .findCurrentPlace(request)
            .addOnSuccessListener { this.applyCurrentPlace(this, it) } // TODO: What to do on failure?
    }

    private fun applyCurrentPlace(f: AlmostThereFragment, response: FindCurrentPlaceResponse) {
        // Use the first returned place.
        val topPlace: PlaceLikelihood? = response.placeLikelihoods.firstOrNull()

        // Update the map with the current location of the device.
        val latLng = topPlace?.place?.latLng

        // With no likelihoods, or a top place without coordinates, nothing is published and the
        // map stays unmarked.
        if (latLng != null)
            f.coordinatesLiveData.setValue(latLng.latitude to latLng.longitude)
    }


    private fun configureMap(f: AlmostThereFragment, map: GoogleMap) {
        // Publishing the map here is what lets the combined observer draw once coordinates exist.
        f.mapLiveData.setValue(map)
        map.uiSettings.isZoomControlsEnabled = true

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(f.requireContext(), R.raw.map_style))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAlmostThereBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        // Binding to the view lifecycle stops LiveData-driven bindings when the view is destroyed,
        // even though the fragment itself may survive.
        binding.lifecycleOwner = viewLifecycleOwner
        emailLiveData.setValue(rentalViewModel.vehicleLocation.value?.name)

        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(this@AlmostThereFragment, it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logScreenView("Almost There")
        // After recreation the child fragment manager restores the earlier dialog, so showing a
        // new one unconditionally would stack a duplicate.
        if (childFragmentManager.findFragmentByTag(AlmostThereDialog::class.simpleName) == null)
            AlmostThereDialog().show(childFragmentManager, AlmostThereDialog::class.simpleName)

        // Registered before initMap so that the map arriving later, or coordinates set below, both
        // reach showCoordinates through this observer.
        LiveDataCombiner.combine2(coordinatesLiveData, mapLiveData) { a, b -> a to b }
            .observe(viewLifecycleOwner) { showCoordinates(this@AlmostThereFragment, it) }
        initMap()

        val latLng = locationSearchViewModel.latLng.value
        // A position already chosen in location search skips the permission prompt entirely.
        if (latLng==null)
            AppPermissionDialog.checkLocationCancellablePermission(requireActivity(), childFragmentManager) {
                if (it)
                    // With permission granted, the vehicle location's coordinates, when present,
                    // take priority over the device fix inside applyLocationFix.
                    fetchDeviceLocation(rentalViewModel.vehicleLocation.value?.latitude, rentalViewModel.vehicleLocation.value?.longitude)
                else SnackbarHelper.makeActionSnackbar(
                    requireParentFragment().requireView(), R.string.location_permission_needed, Snackbar.LENGTH_LONG, R.color.errorRed, R.color.white, R.string.settings) {
                    // The snackbar is anchored to the parent fragment's view, and its action opens
                    // this app's system settings page so the user can grant location access.
                    startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                }.show()
            }
        else coordinatesLiveData.setValue(latLng)
    }


    private fun initMap() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync {
            configureMap(this, it)
        }
    }

    private fun showCoordinates(f: AlmostThereFragment, it: Pair<Pair<Double, Double>?, GoogleMap?>) {
        ifBothNonNull(
            it.first,
            it.second
        ) { location, map ->
            val img = MyBookingsUtils.createMapMarkerBitmap(f.requireContext())
            // Each emission adds another marker; markers from earlier emissions are not removed
            // here.
            val coords = LatLng(location.first, location.second)
            map.addMarker(
                MarkerOptions()
                    .position(coords)
                    .icon(BitmapDescriptorFactory.fromBitmap(img)))
            // Zoom level 14 centres on the marker at roughly street scale.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(coords, 14F)) // zoom level
        }
    }

    /** Return to the previous page */
    private fun onBackClicked(f: AlmostThereFragment, v: View) {
        f.findNavController()
            .popBackStack()
    }

    /** Fetch the device's last location; [lat] and [lon] take precedence when given */
    private fun fetchDeviceLocation(lat: Double?, lon: Double?) {
        // lastLocation can deliver null when the device has no cached fix; applyLocationFix
        // handles that by falling back to Places.
        FusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { applyLocationFix(this, lat, lon, it) }
    }

    /**
     * Returns the vehicle location if one is held; otherwise it builds a location from the current
     * coordinates, whose latitude and longitude stay null until one of the location paths has set
     * them.
     */
    override val location: com.cyrobex.app.shared.location.Location get() = rentalViewModel.vehicleLocation.value ?: com.cyrobex.app.shared.location.Location(com.cyrobex.app.shared.location.Location.Type.LOCATION, "UserLocation", "UserLocation", latitude =coordinatesLiveData.value?.first, longitude =coordinatesLiveData.value?.second)
    /**
     * Mirrors the toolbar back action, so closing the dialog also leaves this screen.
     */
    override fun onAlmostThereDismissed() {
        findNavController().popBackStack()
    }

}
