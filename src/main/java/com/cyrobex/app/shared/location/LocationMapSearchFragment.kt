/*
 * Lets the user pick an address by panning a map under a fixed marker icon. A coordinates LiveData
 * is combined with the map LiveData, so the camera moves only once both exist. Coordinates start
 * at a default pair and are replaced by the view model's stored latLng. Failing that, after a
 * permission check, they come from the last known device location or the most likely current
 * place. Moving the camera hides the confirm button, which reappears 1.5 s after the camera idles;
 * confirming reverse-geocodes the marker tip and writes the result into the shared view model.
 */
package com.cyrobex.app.shared.location

import android.annotation.SuppressLint
import android.graphics.Point
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLocationSearchMapBinding
import app.ui.SnackbarHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.ifBothNonNull
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class LocationMapSearchFragment : Fragment() {

    private lateinit var binding: FragmentLocationSearchMapBinding
    
    private val viewModel: LocationSearchViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment().requireParentFragment()) }
    )
    
    /**
     * Default shown until a real position arrives; it is set before observation starts, so the
     * camera moves to it as soon as the map is ready.
     */
    private val coordinates = MutableLiveData<Pair<Double, Double>>().apply {
        value = 51.454514 to -2.587910
    }
    
    /**
     * Empty until getMapAsync delivers the map, which keeps onCoordinatesChanged from moving a
     * camera that does not exist yet.
     */
    private val map = MutableLiveData<GoogleMap>()

    /**
     * The handler and runnable of the pending confirm-button reveal, kept so a later camera move
     * or idle can cancel it.
     */
    private var pendingMarker: Pair<Handler, Runnable>? = null

    /**
     * The last known location can be null when none is cached; the Places current-place lookup is
     * then used instead.
     */
    private fun onLocationReceived(location: android.location.Location?) {
        if (location != null) {
            coordinates.value = location.latitude to location.longitude
        } else {
            requestCurrentPlace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentPlace() {
        val placesClient = Places.createClient(requireContext())
        val request = FindCurrentPlaceRequest.newInstance(listOf(Place.Field.ID, Place.Field.LAT_LNG))
        // Only success is handled; on failure coordinates keep their previous value.
        placesClient.findCurrentPlace(request).addOnSuccessListener { task: FindCurrentPlaceResponse -> onCurrentPlaceFound(task) }
    }

    private fun onCurrentPlaceFound(task: FindCurrentPlaceResponse) {
        // Takes the first likelihood and returns without change if the list is empty or that place
        // has no LatLng.
        val latLng = task.placeLikelihoods.firstOrNull()?.place?.latLng ?: return
        coordinates.value = latLng.latitude to latLng.longitude
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.map.value = googleMap
        googleMap.run {
            uiSettings.isZoomControlsEnabled = true
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            // Any camera movement cancels a pending reveal and hides the button, so a location can
            // only be confirmed once the map has settled.
            setOnCameraMoveStartedListener { i -> hideMarker(i) }
            setOnCameraIdleListener { showMarkerDelayed() }
        }

        // The click listener is attached only here, so the button does nothing before the map
        // exists.
        binding.confirmButton.setOnClickListener {
            onPickLocationClick(googleMap, it)
        }
    }

    /**
     * Each idle replaces the previous pending reveal: with idles at t=0 and t=1 s, the first
     * runnable is cancelled and the button appears at t=2.5 s.
     */
    private fun showMarkerDelayed() {
        val handler = Handler()
        val runnable = Runnable {
            binding.confirmButton.visibility = View.VISIBLE
        }
        pendingMarker?.let { (h, r) -> h.removeCallbacks(r) }
        pendingMarker = handler to runnable
        handler.postDelayed(runnable, 1500)
        CancelAction { handler.removeCallbacks(runnable) }
    }

    private fun onPickLocationClick(googleMap: GoogleMap, view: View) {
        // Map position under the bottom tip of the marker icon
        val centerPoint = googleMap.projection.fromScreenLocation(
            Point(
                binding.markerIcon.left + binding.markerIcon.width / 2,
                binding.markerIcon.bottom
            )
        )

        try {
            // Asks for at most one address; any exception goes to handleError and leaves the view
            // model untouched.
            val addresses = Geocoder(context).getFromLocation(
                centerPoint.latitude,
                centerPoint.longitude,
                1
            )
            // maxAddressLineIndex is -1 when the address has no lines, in which case nothing is
            // selected.
            if (addresses.isNotEmpty() && addresses[0].maxAddressLineIndex > -1) {
                val address = addresses[0].getAddressLine(0)
                // The stored coordinates are the camera target, while the address text comes from
                // the marker tip.
                val coordinates = googleMap.cameraPosition.run { target.latitude to target.longitude }
                viewModel.searchText.value = address
                // Assigns only on change, sparing latLng observers a redundant emission.
                if (viewModel.latLng.value != coordinates) {
                    viewModel.latLng.value = coordinates
                }
                // Written last, so observers of the selection find searchText and latLng already
                // updated; the id is left empty for picked addresses.
                viewModel.locationSelection.value = Location(
                    Location.Type.ADDRESS,
                    "",
                    address,
                    coordinates.first,
                    coordinates.second
                )
            }
        } catch (e: Exception) {
            e.handleError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationSearchMapBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener(::onBackClick)
            setViewModel(this@LocationMapSearchFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The combined pair may hold nulls; onCoordinatesChanged acts only when both halves are
        // present.
        LiveDataCombiner.combine2(coordinates, map) { coordinates, map -> coordinates to map }
            .observe(viewLifecycleOwner, ::onCoordinatesChanged)

        initMap()

        // A latLng already held by the view model wins and skips the permission prompt entirely;
        // the check runs only when it is null.
        viewModel.latLng.value?.also { value ->
            this.coordinates.value = value
        } ?: requireActivity().run {
            // On grant the device location is fetched; on refusal a snackbar on the parent's view
            // offers the app's system settings page.
            AppPermissionDialog.checkLocationCancellablePermission(this, childFragmentManager) {
                if (it) {
                    fetchLastLocation()
                } else {
                    SnackbarHelper.makeActionSnackbar(
                        requireParentFragment().requireView(),
                        R.string.location_permission_needed,
                        Snackbar.LENGTH_LONG,
                        R.color.errorRed,
                        R.color.white,
                        R.string.settings
                    ) {
                        this@LocationMapSearchFragment.startPackageIntent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    }.show()
                }
            }
        }

        logScreenView("Location Map Search")
    }

    /**
     * Only success is handled; a failed request leaves the default coordinates in place.
     */
    private fun fetchLastLocation() {
        FusedLocationProviderClient(requireContext())
            .lastLocation
            .addOnSuccessListener { location ->
                onLocationReceived(location)
            }
    }

    private fun initMap() {
        // The cast throws if R.id.map is not a SupportMapFragment in this layout.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { m: GoogleMap -> onMapReady(m) }
    }

    private fun hideMarker(i: Int) {
        pendingMarker?.let { (h, r) -> h.removeCallbacks(r) }
        pendingMarker = null
        // INVISIBLE keeps the button's layout space, so the screen does not shift while panning.
        binding.confirmButton.visibility = View.INVISIBLE
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onCoordinatesChanged(pair: Pair<Pair<Double, Double>?, GoogleMap?>) {
        val coordinates = pair.first
        ifBothNonNull(coordinates, pair.second) { coordinates, map ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(coordinates.first, coordinates.second), 14f))
            }
    }
}
