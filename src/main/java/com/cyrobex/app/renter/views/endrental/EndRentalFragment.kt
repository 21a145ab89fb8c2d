/*
 * Shows the end-of-rental screen: a map with the vehicle's start position, a return-area circle
 * and, once found, the user's own position, plus a confirm button that routes onward. After the
 * view is created it asks for location permission. If permission is granted, the current position
 * is found through two chained asynchronous Places calls and stored in currentLocation, which
 * drives the too-far message. The map loads separately, so the place lookup and onMapReady can
 * finish in either order, and each draws the current-location pin when the other has already run.
 * Rental, payment and fuel-and-mileage state come from the RentalInProgressViewModel shared
 * through Koin's sharedViewModel.
 */
package com.cyrobex.app.renter.views.endrental

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.databinding.RentalEndedBinding
import app.ui.SnackbarHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setGoneUnlessTrue
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.AFM
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.AFMM
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.MFAM
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.MFM
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.syvito.apollo.type.RentalPhase

class EndRentalFragment : Fragment() {

    /**
     * Set only in onMapReady and null until then, so a place result that arrives earlier skips
     * drawing and leaves the pin to onMapReady.
     */
    private var googleMap: GoogleMap? = null

    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    /**
     * Holds the last fetched device position. onCreateView observes it for the too-far message,
     * and onMapReady reads it for the pin and the camera target.
     */
    private val currentLocation = MutableLiveData<LatLng>()

    /**
     * Returns null while fuelAndMileageState has no value, which makes onConfirmClick ignore the
     * click. Otherwise it returns true only when the return record has every capture the current
     * mode needs.
     */
    private fun isFuelAndMileageComplete(): Boolean? {
        val fuelAndMileage = viewModel.fuelAndMileageState.value ?: return null
        val rentalReturn = viewModel.paymentDetails.value?.rentalInProgress?.returnInfo()?.fragments()?.rentalReturn()

        return when {
            // AFM needs no uploads, so it counts as complete before the return record is even
            // looked at.
            fuelAndMileage == AFM -> true
            // Every other mode needs the dashboard image. A missing return record also fails here,
            // which is why the later branches can use rentalReturn without a null check.
            rentalReturn?.mileageAndFuelLevelDashboardImageUploaded() != true -> false
            // MFAM needs only the fuel level and AFMM only the mileage. When the matching capture
            // is missing, neither branch matches and the result falls through to false.
            fuelAndMileage == MFAM && rentalReturn.fuelLevelCaptured() == true -> true
            fuelAndMileage == AFMM && rentalReturn.mileageCaptured() == true -> true
            // MFM needs both captures, so mileage captured without the fuel level gives false.
            fuelAndMileage == MFM -> rentalReturn.mileageCaptured() == true && rentalReturn.fuelLevelCaptured() == true
            else -> false
        }
    }

    /**
     * Called only from the permission callback after permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun findCurrentLocation() {
        // code needed to get the current location uses a package of googleplaces
        val placesClient = Places.createClient(requireContext())
        // Only the ID is requested here. The coordinates come from a second fetchPlace call in
        // onCurrentPlaceFound.
        val placeFields = listOf(Place.Field.ID)
        val request = FindCurrentPlaceRequest.newInstance(placeFields)
        // Only success is handled. On failure currentLocation stays unset, so no pin is drawn and
        // the too-far message does not update.
        placesClient.findCurrentPlace(request).addOnSuccessListener { places ->
            // Set the currentLocation so that we can observe it and use
            // it to move the camera once we can display it on screen
            onCurrentPlaceFound(placesClient, places)
        }
    }

    private fun onCurrentPlaceFound(
        placesClient: PlacesClient,
        places: FindCurrentPlaceResponse
    ) {
        // The first place likelihood is taken as the current place. An empty list ends the lookup
        // with no further action.
        val currentPlace = places
            .placeLikelihoods
            .firstOrNull()?.place ?: return

        currentPlace.id?.let { id ->
            val request =
                FetchPlaceRequest.newInstance(id, listOf(Place.Field.ID, Place.Field.LAT_LNG))
            placesClient.fetchPlace(request).addOnSuccessListener { onPlaceFetched(it) }
        }
    }

    private fun onPlaceFetched(response: FetchPlaceResponse) {
        val p = response.place
        // Both the id and the coordinates must be present, or currentLocation is left unchanged.
        // If the map is not ready or the fragment is detached, drawing stops after the value is
        // stored.
        ifBothNonNull(p.id, p.latLng) { _, latLng ->
            currentLocation.value = latLng

            // Add a marker for the current location
            if (googleMap == null || context == null) return@ifBothNonNull
            val markerLatLng = LatLng(
                currentLocation.value?.latitude ?: 51.454514,
                currentLocation.value?.longitude ?: -2.587910
            )
            val markerBitmap = MyBookingsUtils.createCarPinBitmap(
                requireContext(),
                72.0F
            )
            // This uses the car-pin bitmap for the user's position, which differs from the
            // map-marker bitmap that onMapReady uses for the vehicle.
            googleMap?.addMarker(MarkerOptions().position(markerLatLng).icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)))

            // Position the camera
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    markerLatLng,
                    16f
                )
            )
        }
    }

    /**
     * On denial, a snackbar is shown on the parent fragment's view, and its action opens this
     * app's system settings page. Nothing retries the request afterwards.
     */
    private fun requestLocationPermission() {
        AppPermissionDialog.checkLocationCancellablePermission(
            requireActivity(),
            childFragmentManager
        ) { permissionGranted ->
            if (permissionGranted) {
                findCurrentLocation()
            } else {
                SnackbarHelper.makeActionSnackbar(
                    requireParentFragment().requireView(),
                    R.string.location_permission_needed,
                    Snackbar.LENGTH_LONG,
                    R.color.errorRed,
                    R.color.white,
                    R.string.settings
                ) { startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) }.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RentalEndedBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner ties the binding and the currentLocation observer below to the
        // view, so they stop when the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner

        // Update the message displayed to the user to explain that they must be near the vehicle
        currentLocation.observe(viewLifecycleOwner) { latLng ->
            binding.tvTooFar.setGoneUnlessTrue(
                viewModel.isOutsideReturnArea(latLng)
            )
        }

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("End Rental")

        // This runs on every view creation, so coming back to the screen repeats the permission
        // check and the place lookup.
        requestLocationPermission()

        // Initialise the map
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through the callback, independently of the place lookup started
        // above.
        mapFragment.getMapAsync {
            onMapReady(mapFragment, it)
        }

        view.isClickable = false
    }

    private fun onMapReady(mapFragment: SupportMapFragment, map: GoogleMap) {
        // clear() removes any markers and circles already on the map before this method adds its
        // own.
        map.clear()
        googleMap = map

        // Set the map style to feature no text
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                mapFragment.requireContext(),
                R.raw.map_style_no_text
            )
        )

        // Add a marker and circle at the location of the car at the rental start
        val vehicleLocation = viewModel.rental.value?.vehicle()
            ?.fragments()?.vehicleFragment()?.location()?.fragments()?.locationFragment()
        // If the rental or any link in the vehicle location chain is null, fixed fallback
        // coordinates are used for the marker, the circle and the camera.
        val vehicleLatLng = LatLng(
            vehicleLocation?.lat ?: 51.454514,
            vehicleLocation?.lon ?: -2.587910
        )
        val markerBitmap = MyBookingsUtils.createMapMarkerBitmap(
            mapFragment.requireContext(),
            72.0F
        )
        // The anchor of (0.5, 0.5) centres the bitmap on the point, so the marker sits at the
        // circle's centre.
        googleMap?.addMarker(
            MarkerOptions()
                .position(vehicleLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .anchor(0.5F, 0.5F)
        )
        // The radius, in metres, comes from getReturnRadiusMeters and is drawn with a translucent
        // fill and a 6-pixel outline.
        googleMap?.addCircle(
            CircleOptions()
                .center(vehicleLatLng)
                .radius(viewModel.getReturnRadiusMeters())
                .fillColor(ContextCompat.getColor(mapFragment.requireContext(), R.color.watermelon_10pc))
                .strokeColor(ContextCompat.getColor(mapFragment.requireContext(), R.color.watermelon))
                .strokeWidth(6f)
        )

        // Add a marker for the current location if it was found before the map was ready
        currentLocation.value?.let { latLng ->
            val carPinBitmap = MyBookingsUtils.createCarPinBitmap(mapFragment.requireContext(), 72.0F)
            googleMap?.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(carPinBitmap)))
        }

        // Position the camera
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentLocation.value ?: vehicleLatLng,
                16f
            )
        )
    }

    private fun onConfirmClick(view: View) {
        // A null result means the fuel-and-mileage state is not yet known, so nothing happens.
        val hasFuelAndMileage = isFuelAndMileageComplete() ?: return
        if (hasFuelAndMileage) {
            // Complete captures go straight to the confirm screen. Otherwise the manual
            // fuel-and-mileage screen opens for RentalPhase.RETURN.
            val action =
                EndRentalFragmentDirections.actionEndRentalFragmentToRentalEndedConfirmFragment()
            navigate(action)
        } else {
            val action =
                EndRentalFragmentDirections.actionEndRentalFragmentToRentalManualFuelAndMileageFragment(
                    RentalPhase.RETURN
                )
            navigate(action)
        }
    }

    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }
}
