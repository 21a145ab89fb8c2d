/*
 * Shows a bottom sheet over a map for a rental about to start, with buttons for directions, help
 * and starting the rental. onCreateView binds the shared RentalInProgressViewModel's LiveData to
 * the layout and the map, and onViewCreated attaches a BottomSheetBehavior to the parent view and
 * loads the map asynchronously. The sheet callback keeps sheetState and previousState up to date,
 * and onSlide and onResume read them to show the MainActivity banner when collapsed and hide it
 * when expanded. The start button runs location, location-state, Bluetooth and motion checks as
 * nested callbacks, then navigateNext picks the next screen from the pickup's condition-report and
 * selfie status.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.google.android.material.snackbar.Snackbar
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.StartRentalBottomSheetBinding
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.type.SelfieVerificationStatus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.startFlow
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.shared.ReviewPrompter
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.sdk.SdkApi
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StartRentalBottomSheetFragment : Fragment() {
    private lateinit var binding: StartRentalBottomSheetBinding
    private var googleMap: GoogleMap? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private val viewModel: RentalInProgressViewModel by sharedViewModel()
    /**
     * sheetState holds the latest of DRAGGING, SETTLING, EXPANDED or COLLAPSED from the sheet
     * callback, and previousState holds the one before it. Click handlers reset sheetState to
     * COLLAPSED without moving the sheet, so onResume shows the banner on return.
     */
    private var sheetState = BottomSheetBehavior.STATE_COLLAPSED
    private var previousState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Kept in a field so the same observer instance is registered with rentalState.
     */
    private val rentalStateObserver = Observer<RentalState> {
        onRentalStateChanged(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe cast leaves bluetoothAdapter null when no Bluetooth service is returned, and
        // checkBluetooth then takes the non-enabled branch.
        val bThManager = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bThManager?.adapter
        binding = StartRentalBottomSheetBinding.inflate(inflater, container, false)
        with(viewModel) {
            logTrace("RENTAL STATE START RENTAL ${rentalState.value}")
            // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed, not
            // when the fragment is.
            rentalState.observe(viewLifecycleOwner, rentalStateObserver)

            vehicleInfo2.observe(viewLifecycleOwner) { vehicleInfo ->
                centerMapOnVehicle(vehicleInfo)
            }
            // Opens maps at the vehicle's pickup location. If any link in the nullable chain is
            // missing, it uses the fixed fallback coordinates that centerMapOnVehicle and
            // onMapReady also use.
            onDismiss = {
                logTrace("GET DIRECTIONS CLICK")
                sheetState = BottomSheetBehavior.STATE_COLLAPSED

                ReviewPrompter.openMaps(requireContext(), vehicleInfo2.value?.pickupLocation()?.fragments()?.pickupLocation()?.getLat() ?: 51.454514, vehicleInfo2.value?.pickupLocation()?.fragments()?.pickupLocation()?.getLon() ?: -2.58791)
            }

            // The layout reads the view model through data binding. Setting lifecycleOwner lets
            // bound LiveData expressions update the views.
            binding.setViewModel(this)
            binding.helpButton.setOnClickListener(::onBookingHomeClick)
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // A null rental state also returns here, so the banner is only adjusted for
            // UPCOMING_NORMAL_START.
            if (rentalState.value != RentalState.UPCOMING_NORMAL_START) return
            when (sheetState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    (activity as? MainActivity)?.setBannerVisible(true)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    (activity as? MainActivity)?.setBannerVisible(false)
                }
                else -> {

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isHideable false keeps the sheet between its peek height and expanded, so it cannot be
        // swiped away.
        val behavior = BottomSheetBehavior<View>().apply {
            isHideable = false
            peekHeight = resources.getDimensionPixelSize(R.dimen.rental_in_progress_bottom_sheet_peek_height)
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    when {
                        // slideOffset runs from 0 (collapsed) to 1 (expanded). Leaving collapsed,
                        // the banner hides at once while dragging. It reappears only if the sheet
                        // settles back below 0.3. For example, at 0.2 while SETTLING it shows, and
                        // at 0.2 while DRAGGING it hides.
                        slideOffset > 0 && previousState == BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (slideOffset < 0.3 && sheetState == BottomSheetBehavior.STATE_SETTLING) {
                                (activity as? MainActivity)?.setBannerVisible(true)
                            } else {
                                (activity as? MainActivity)?.setBannerVisible(false)
                            }
                        }
                        // Mirror case when leaving expanded: while settling above 0.7 the banner
                        // stays hidden, and any other offset or drag shows it. The collapsed
                        // branch is tested first, so an offset between 0 and 1 is handled there if
                        // previousState is COLLAPSED.
                        slideOffset < 1 && previousState == BottomSheetBehavior.STATE_EXPANDED -> {
                            if (slideOffset > 0.7 && sheetState == BottomSheetBehavior.STATE_SETTLING) {
                                (activity as? MainActivity)?.setBannerVisible(false)
                            } else {
                                (activity as? MainActivity)?.setBannerVisible(true)
                            }
                        }
                    }
                    // Cross-fades the two layouts: at offset 0.25 the status layout is at 0.75
                    // alpha and the action layout at 0.25.
                    binding.statusLayout.alpha = (1 - slideOffset)
                    binding.statusLayout.alpha = (1 - slideOffset)
                    binding.actionLayout.alpha = slideOffset
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Settled states fix the banner regardless of what onSlide last set.
                    activity?.let {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                (it as MainActivity).setBannerVisible(false)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                (it as MainActivity).setBannerVisible(true)
                            }
                            else -> { }
                        }
                    }
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_SETTLING,
                        BottomSheetBehavior.STATE_EXPANDED,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // previousState must be shifted before sheetState is overwritten.
                            // Other states are ignored, so both fields only ever hold these four
                            // values.
                            previousState = sheetState
                            sheetState = newState
                        }
                        else -> { }
                    }
                }
            })
        }
        // Starts collapsed, which matches the initial values of sheetState and previousState.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        (view.parent as View).apply {
            // The cast requires the parent to sit in a CoordinatorLayout. Height is set to the
            // full screen so the expanded sheet fills the display, and reassigning layoutParams
            // makes the new values take effect.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = behavior
            params.height = getScreenHeight()
            layoutParams = params
            invalidate()
        }

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(::onMapReady)

        // Tapping the status area only expands the sheet and never collapses it.
        binding.statusLayout.setOnClickListener {
            behavior.onExpandClick(it)
        }

        binding.cancelButton.setOnClickListener {
            openDirections(view)
        }

        binding.startButton.setOnClickListener {
            onRequestPermissionClick(view)
        }

        logScreenView("Start Rental Alert")
    }

    /**
     * Fills DisplayMetrics from the activity's default display, so it needs an attached activity.
     */
    private fun getScreenHeight(): Int {
        return DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }.heightPixels
    }

    /**
     * Returns early when there is no rental, or when the map is not ready yet. In that case
     * onMapReady positions the camera from the same LiveData value.
     */
    private fun centerMapOnVehicle(upcomingRental: CheckForRentalInProgressQuery.UpcomingRental?) {
        if (upcomingRental == null) {
            return
        }

        val vehicle = upcomingRental.pickupLocation()?.fragments()?.pickupLocation()

        if (googleMap == null) {
            return
        }

        // Animates rather than jumps, at zoom 18, when the vehicle data changes after the map
        // exists.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(vehicle?.getLat() ?: 51.454514, vehicle?.getLon() ?: -2.58791), 18f))
    }

    private fun onBookingHomeClick(view: View) {
        // Reset so that onResume shows the banner when the user comes back from help.
        sheetState = BottomSheetBehavior.STATE_COLLAPSED
        val direction = RentalBookingHomeDirections.actionToHelpNavigation(
            true,
            false
        )
        navigate(direction)
    }

    private fun navigateNext() {

        sheetState = BottomSheetBehavior.STATE_COLLAPSED
        // Route choice: report submitted and selfie VERIFIED goes to the interior check deep link.
        // Report submitted with any other selfie status goes to selfie verification. Anything
        // else, including a null pickup, uses the rental-in-progress action.
        val pickup = viewModel.paymentDetails.value?.upcomingRental?.pickup()?.fragments()?.pickup()
        if (pickup?.getConditionReportSubmitted() == true && pickup.getSelfieVerificationStatus() == SelfieVerificationStatus.VERIFIED) {
            // Navigation goes through the parent fragment's controller, so nothing happens if this
            // fragment has no parent.
            parentFragment?.let {
                it.findNavController().navigate(Uri.parse("rentalInProgress:InteriorCheckRequired"))
            }
        } else if (pickup?.getConditionReportSubmitted() == true) {
            parentFragment?.let {
                it.findNavController().navigate(Uri.parse("rentalInProgress:SelfieVerification"))
            }
        } else {
            parentFragment?.let {
                it.navigate(RentalBookingHomeDirections.actionToRentalInProgress())
            }
        }

    }

    private fun openDirections(view: View) {
        sheetState = BottomSheetBehavior.STATE_COLLAPSED
        // The destination comes from bookingState, and a null value leaves the click with no
        // effect. A missing lat or lon is sent as 0.
        val currentLocation = viewModel.bookingState.value
        if (currentLocation == null) {
            return
        }
        val uri =
            Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${currentLocation.lat() ?: 0},${currentLocation.lon() ?: 0}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun onMapReady(map: GoogleMap) {
        // Loads a map style from a raw resource and disables the my-location button.
        map.setMapStyle(
            MapStyleOptions
                .loadRawResourceStyle(requireContext(), R.raw.map_style_no_text)
        )
        with(map.uiSettings) {
            isMyLocationButtonEnabled = false
        }
        val vehicle = viewModel.vehicleInfo2.value?.pickupLocation()?.fragments()?.pickupLocation()

        val cameraPos = CameraPosition.Builder()
            .target(LatLng(vehicle?.getLat() ?: 51.454514, vehicle?.getLon() ?: -2.58791))
            .zoom(18f)
            .tilt(90f)
            .build()
        // Moves instantly to the pickup point at zoom 18 and tilt 90. googleMap is assigned only
        // afterwards, so centerMapOnVehicle animates only once this setup has finished.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPos))
        googleMap = map
    }

    private fun checkBluetooth(callback: () -> Unit) {
        AppPermissionDialog.checkBluetoothPermission(
            childFragmentManager,
            requireView()
        ) {
            // After the Bluetooth permission check passes, an enabled adapter runs the callback
            // directly. Otherwise the user is asked to enable Bluetooth, and a refusal shows a
            // snackbar instead of running the callback.
            if (bluetoothAdapter?.isEnabled == true) {
                callback()
            } else {
                AppPermissionDialog.checkPermission(childFragmentManager, AppPermissionType.BLUETOOTH) {
                    if (it) {
                        callback()
                    } else {
                        requireView().showSnackbar(
                            "We need bluetooth enabled to connect to the vehicle",
                            Snackbar.LENGTH_LONG,
                            color = R.color.watermelon,
                            textColor = R.color.white
                        )
                    }
                }
            }
        }
    }

    private fun onRentalStateChanged(rentalState: RentalState) {
        // Only UPCOMING_NORMAL_START is dispatched, and every other state is ignored.
        when (rentalState) {
            RentalState.UPCOMING_NORMAL_START -> onNormalStart()
            else -> {
            }
        }
    }

    private fun onNormalStart() {
    }

    /**
     * Defined as an extension so the click lambda can set the locally created behavior's state.
     */
    private fun BottomSheetBehavior<View>.onExpandClick(view: View) {
        state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onRequestPermissionClick(view: View) {
        // Each check calls the next only through its callback, so stopping at any step ends the
        // chain before navigation.
        AppPermissionDialog.checkLocation(requireActivity(), childFragmentManager) {
            AppPermissionDialog.checkLocationState(requireActivity(), childFragmentManager, requireView()) {
                checkBluetooth {
                    AppPermissionDialog.checkMotion(requireActivity(), childFragmentManager) {
                        with(requireActivity()) {
                            // startFlow runs only when SdkApi.checkPermissions returns true, but
                            // navigateNext runs in either case.
                            if (SdkApi.checkPermissions(this, true)) {
                                startFlow()
                            }
                        }
                        navigateNext()
                    }
                }
            }
        }
    }
}
