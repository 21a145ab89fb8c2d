/*
 * Shows a map for editing one vehicle's location and sends the chosen location to a view model
 * shared across the my_car_location navigation graph. onCreateView fills that view model with the
 * vehicle id and starting location from the navigation arguments, then binds the layout to it. The
 * map loads asynchronously: once it is ready, it is styled, centred on the argument location and
 * then follows every later change to viewModel.location. A true save result shows a snackbar and
 * leaves the screen, while false only shows an error snackbar.
 */
package com.cyrobex.app.owner.views.mycar.edit.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.utils.navigate
import app.databinding.MyCarLocationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class MyCarLocationFragment : Fragment() {

    /**
     * Scoped to the navigation graph's store owner rather than this fragment, so the same instance
     * and its edited location outlive this view and are shared by other screens in that graph.
     */
    private val viewModel by sharedViewModel<MyCarLocationViewModel>(owner = {
        ViewModelOwner.from(findNavController().getViewModelStoreOwner(R.id.my_car_location))
    })
    private val args: MyCarLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MyCarLocationBinding.inflate(inflater, container, false)

        viewModel.carId.value = args.vehicle.id
        // Sets the location only when it is empty, so a location already edited in the shared view
        // model is not replaced by the original from the arguments when the view is recreated.
        if (viewModel.location.value == null) {
            viewModel.location.value = args.vehicle.location
        }
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { showUpdateResult(it) })

        binding.setViewModel(viewModel)
        // The touch listener sits on the divider view, and handleMapTouch decides whether the
        // enclosing scroll view may take the gesture.
        binding.divider.setOnTouchListener { _, event -> handleMapTouch(binding, event) }
        binding.cityLabel.setOnClickListener { openEditVehicle() }
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Resize mode makes the window shrink when the soft keyboard opens, so the fields under
        // the map can still be reached.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Location")

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map -> setupMap(map) }
    }

    private fun showUpdateResult(result: Boolean) {
        if (result) {
            showParentSnackbar("Location updated", R.color.green, R.color.white)
            findNavController().navigateUp()
        } else {
            showParentSnackbar("Failed to update location", R.color.watermelon, R.color.white)
        }
    }

    // Keeps the scroll view from taking over gestures meant for the map while it is touched
    private fun handleMapTouch(binding: MyCarLocationBinding, event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Returning false for down and move leaves the event unconsumed, so it still reaches
            // the divider's own handling while the scroll view is kept from intercepting.
            MotionEvent.ACTION_DOWN -> {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_UP -> {
                // Lets the scroll view intercept again once the finger lifts, and consumes the up
                // event.
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> {
                true
            }
        }
    }

    private fun openEditVehicle() {
        navigate(MyCarLocationFragmentDirections.actionToVehicleOnboardingNavigation().apply {
            // Opens the vehicle onboarding flow in edit mode.
            setIsEdit(true)
        })
    }

    private fun setupMap(map: GoogleMap) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        // The first position comes from the arguments at zoom 12, and the observer below then
        // moves the camera if the view model holds a different location.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    args.vehicle.location.lat,
                    args.vehicle.location.lon
                ), 12f
            )
        )
        map.uiSettings.isCompassEnabled = false
        viewModel.location.observe(viewLifecycleOwner, Observer {
            updateCameraPosition(map, it)
        })
    }

    private fun updateCameraPosition(map: GoogleMap, location: Location) {
        val cameraTarget = map.cameraPosition.target
        // The exact comparison skips a move when the camera already points at the location, for
        // example when the observer delivers the same value again.
        if (cameraTarget.latitude != location.lat ||
            cameraTarget.longitude != location.lon
        ) {
            // Keeps the current zoom, so if the user has zoomed to 15, a new location recentres
            // the map at 15 and not at 12.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.lat,
                        location.lon
                    ), map.cameraPosition.zoom
                )
            )
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
