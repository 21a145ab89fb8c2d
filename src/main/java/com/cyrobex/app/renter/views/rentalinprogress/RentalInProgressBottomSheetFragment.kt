/*
 * Shows the sheet for a rental in progress: a static map pin at the vehicle's location, the
 * Bluetooth link state and shortcuts to booking screens, all read from a RentalInProgressViewModel
 * shared with the activity. Whenever the rental state is IN_PROGRESS (on a state change, two
 * seconds after the view is created, and on each resume), checkPermissions runs a nested chain of
 * permission dialogs. When the chain completes with Bluetooth on, connectVehicle starts the
 * vehicle link, data polling and the two broadcast receivers. onPause unregisters those receivers
 * and the next connectVehicle registers them again. The permissionCheckInProgress flag is shared
 * by every one of these paths so that only one chain prompts at a time, while sheetState and
 * previousSheetState decide when MainActivity's banner is shown.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.google.android.material.snackbar.Snackbar
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Transformations

import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.RentalPhase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.delay
import com.cyrobex.app.extensions.flowServiceLogin
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.startFlowTracking
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.navigateSafely
import androidx.navigation.fragment.NavHostFragment

import app.databinding.RentalInProgressBottomSheetBinding

import com.cyrobex.app.utils.logDebug

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.sdk.UserApi
import app.sdk.SdkApi

/**
 * Implements RentalInProgressListener through onCancel, onRefresh and onComplete, and hands itself
 * to the binding through setBottomSheetFragment, so the layout can reach this fragment.
 */
class RentalInProgressBottomSheetFragment : Fragment(), RentalInProgressListener {

    /**
     * Created on the first non-null location once the map is ready; later locations only move it.
     */
    private var marker: Marker? = null
    /**
     * Stays null until the getMapAsync callback runs, so until then location updates add no
     * marker; that callback re-posts the location to catch up.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other fragments of that
     * activity see the same rental state, location and Bluetooth state.
     */
    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    private lateinit var binding: RentalInProgressBottomSheetBinding

    /**
     * Built in onViewCreated and set as the behavior of the parent CoordinatorLayout child;
     * updateSheetState does nothing to it while it is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null


    /**
     * The safe cast below leaves this null on a device without a Bluetooth service;
     * checkPermissions then treats Bluetooth as disabled.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var locationManager: LocationManager? = null

    /**
     * Also read by the Bluetooth receiver, which skips its STATE_OFF re-check while a chain is
     * still waiting for an answer.
     */
    private var permissionCheckInProgress = false

    /**
     * Written by the sheet callback and by updateSheetState. The carIcon click also sets it to
     * collapsed. onResume reads it to pick the banner visibility, and onViewCreated applies it to
     * a new behavior, so a fresh view reopens the sheet in the last recorded state.
     */
    private var sheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Holds the state recorded before sheetState, which lets onSlide tell whether a slide started
     * from collapsed or from expanded.
     */
    private var previousSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Provides the stored rental id, vehicle id and login values that startMelvovik compares and
     * passes on.
     */
    private val preferencesRepo by inject<PreferencesRepo>()

    /**
     * Opens InteriorCheckDialog with the current rental's id under "rentalId"; if the rental has
     * not loaded, the argument is null.
     */
    override fun onCancel() {
        val interiorCheckDialog = InteriorCheckDialog()
        val bundle = Bundle()
        bundle.putString("rentalId", rentalInProgressViewModel.rental.value?.id())
        interiorCheckDialog.arguments = bundle
        interiorCheckDialog.show(childFragmentManager, InteriorCheckDialog::class.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe cast gives null instead of throwing when the service is unavailable.
        val bluetoothManager =
            activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter;

        locationManager = (activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)


        binding = RentalInProgressBottomSheetBinding.inflate(inflater, container, false).apply {
            val viewModel = rentalInProgressViewModel

            // Opens an external maps app at the vehicle; a click while the location is null does
            // nothing.
            actionButton.setOnClickListener {
                viewModel.location.value?.let {
                    openMapsNavigation(
                        it.latitude,
                        it.longitude
                    )
                }
            }

            bleView.setOnClickListener {
                // check if bluetooth is turned off and ask the user to turn it on
                if (viewModel.bleState.value == BleConnectionView.State.BLUETOOTH_OFF) {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }



            // distinctUntilChanged keeps repeated posts of the same state from starting the
            // permission chain again, so only a change into IN_PROGRESS triggers it.
            Transformations.distinctUntilChanged(viewModel.rentalState)
                .observe(viewLifecycleOwner) {
                    if (it == RentalState.IN_PROGRESS) {
                        // The block clears the flag first so later checks can prompt, then
                        // connects and starts tracking.
                        checkPermissions {
                            permissionCheckInProgress = false
                            connectVehicle()
                            viewModel.logTrace("rentalInProgressData connectVehicle")
                            startMelvovik()
                        }
                    }
                }

            setViewModel(viewModel)
            setBottomSheetFragment(this@RentalInProgressBottomSheetFragment)

            // Without a lifecycle owner, the LiveData expressions in the layout would not update.
            this.lifecycleOwner = viewLifecycleOwner

            // Marks the sheet collapsed before leaving, so onResume shows the banner on return.
            carIcon.setOnClickListener {
                sheetState = BottomSheetBehavior.STATE_COLLAPSED
                this@RentalInProgressBottomSheetFragment.navigate(
                    RentalBookingHomeDirections.actionToRentalBookingLocation(
                    )
                )
            }



            infoIcon.setOnClickListener {
                this@RentalInProgressBottomSheetFragment.navigate(
                    RentalBookingHomeDirections.actionToReturnLocation()
                )
            }

            // Places or moves the single marker and recentres the camera at zoom 12 for each
            // non-null location; a null location hides the whole map container instead.
            viewModel.location.observe(viewLifecycleOwner) { location ->
                if (location != null) {
                    if (marker == null) {
                        // The pin bitmap is only built when the marker is first added, so it is
                        // not rebuilt on every update.
                        val bitmap =
                            MyBookingsUtils.createCarPinBitmap(requireContext(), 72f)
                        marker = googleMap?.addMarker(
                            MarkerOptions()
                                .position(location)
                                .anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        )
                    } else {
                        marker?.position = location
                    }
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        location,
                        12f
                    )
                    // moveCamera jumps without animation; while googleMap is null the safe call
                    // skips it, but the container still becomes visible.
                    googleMap?.moveCamera(cameraUpdate)
                    mapContainer.visibility = View.VISIBLE
                } else {
                    mapContainer.visibility = View.GONE
                }
            }

            // Opens the expandable info dialog with no tag, so repeated taps can stack dialogs.
            bleStatusInclude.infoButton.setOnClickListener {
                val expandableInfoDialogFragment = ExpandableInfoDialogFragment()
                expandableInfoDialogFragment.show(childFragmentManager, null)
            }

            statusText.setOnClickListener {
                this@RentalInProgressBottomSheetFragment.navigate(
                    RentalBookingHomeDirections.actionToInsurancePolicy()
                )
            }

        }

        return binding.root
    }

    /**
     * Builds a geo URI that both centres on the point and queries it, so the app drops a pin
     * there; for example, 52.5 and 13.4 give "geo:52.5,13.4?q=52.5,13.4". resolveActivity
     * returning null means no app can handle it, and then nothing starts instead of startActivity
     * throwing.
     */
    private fun openMapsNavigation(lat: Double, lng: Double) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("geo:$lat,$lng?q=$lat,$lng")
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Runs only while IN_PROGRESS. If the current progress id equals the stored flow rental id, it
     * waits 4000 ms and starts tracking with the stored vehicle id, first logging in with the
     * stored credentials when UserApi reports no session. Missing stored values are passed as
     * empty strings.
     */
    private fun startMelvovik() {
        if (rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
            if (rentalInProgressViewModel.getRentalProgress().value?.id == preferencesRepo.flowRentalId) {
                delay(4000) {
                    if (UserApi.isLoggedIn()) {
                        startFlowTracking(preferencesRepo.flowVehicleId ?: "")
                    } else {
                        flowServiceLogin(
                            preferencesRepo.flowUsername ?: "",
                            preferencesRepo.flowPassword ?: ""
                        ) {
                            startFlowTracking(preferencesRepo.flowVehicleId ?: "")
                        }

                    }
                }
            } else {
                // On an id mismatch it only refreshes the view model; tracking is not started from
                // here.
                rentalInProgressViewModel.refresh()
            }
        }
    }

    /**
     * Only this receiver reacts to Bluetooth state broadcasts; connectVehicle registers it for
     * ACTION_STATE_CHANGED, and onPause removes it.
     */
    private val mBluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // Only listen the broadcast in this moment.
            if (rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // When the extra is missing, the default ERROR matches no branch, so nothing
                    // happens.
                    val state =
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    when (state) {
                        // Re-runs the full chain with checkState true, so the Bluetooth step asks
                        // with the BLUETOOTH_SETTINGS type. On success it reconnects.
                        BluetoothAdapter.STATE_OFF -> {
                            if (!permissionCheckInProgress) {
                                checkPermissions(true) {
                                    permissionCheckInProgress = false
                                    connectVehicle()
                                }
                            }
                        }

                        // Shows the off state as soon as shutdown starts, before STATE_OFF
                        // arrives.
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            rentalInProgressViewModel.bleState.postValue(BleConnectionView.State.BLUETOOTH_OFF)
                        }

                        // Shows connecting while the radio powers up; the reconnect itself comes
                        // from whichever chain is waiting for Bluetooth.
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            rentalInProgressViewModel.bleState.postValue(BleConnectionView.State.CONNECTING)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires on location provider changes while IN_PROGRESS. Its block only clears the flag, so a
     * change re-runs the prompts but does not reconnect.
     */
    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
                if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                    checkPermissions {
                        permissionCheckInProgress = false
                    }
                }
            }
        }
    }

    /**
     * Registers the location receiver at once when getRequiredPermissions reports nothing missing.
     * Otherwise it waits 2000 ms and asks only if the fragment is still resumed and not being
     * removed. It registers the receiver when the answer is granted and shows a snackbar when it
     * is refused.
     */
    private fun subscribeLocationProvider() {
        val appRequiredPermission =
            AppPermissionDialog.getRequiredPermissions(requireContext(), AppPermissionType.LOCATION)
        if (appRequiredPermission.isNullOrEmpty()) {
            val locationFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            locationFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
            requireActivity().registerReceiver(gpsSwitchStateReceiver, locationFilter)
        } else {
            delay(2000) {
                if (isResumed && !isRemoving) {
                    AppPermissionDialog.checkPermission(
                        childFragmentManager,
                        AppPermissionType.LOCATION,
                        true
                    ) { isLocationEnabled ->
                        if (isLocationEnabled) {
                            val locationFilter =
                                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                            locationFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
                            requireActivity().registerReceiver(
                                gpsSwitchStateReceiver,
                                locationFilter
                            )
                        } else {
                            showParentSnackbar(
                                getString(R.string.location_permission_needed),
                                R.color.green,
                                R.color.white
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads logs before connecting again through the same path as the permission chain.
     */
    fun reconnectVehicle() {
        rentalInProgressViewModel.uploadLogs()
        connectVehicle()
    }

    /**
     * Does nothing unless the rental is IN_PROGRESS.
     */
    fun connectVehicle() {
        rentalInProgressViewModel.apply {
            if (rentalState.value == RentalState.IN_PROGRESS) {
                // Any state other than CONNECTED starts authentication; an existing connection
                // goes straight to the OTA step.
                if (bleState.value != BleConnectionView.State.CONNECTED) {
                    bleState.postValue(BleConnectionView.State.CONNECTING)
                    authenticateWithAndConnectToCalleBex()
                } else {
                    connectToOta()
                }

                // Unregisters first so the receiver is registered only once per call.
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, and the catch absorbs that.
                try {
                    logTrace("unregisterReceiver(mBluetoothReceiver)")
                    logTrace("unregisterReceiver(gpsSwitchStateReceiver)")
                    requireActivity().unregisterReceiver(mBluetoothReceiver)
                    requireActivity().unregisterReceiver(gpsSwitchStateReceiver)
                } catch (exception: Exception) {

                }

                logTrace("registerReceiver(mBluetoothReceiver)")
                logTrace("registerReceiver(gpsSwitchStateReceiver)")
                // Only the Bluetooth receiver is registered here; the location receiver is
                // registered by subscribeLocationProvider, which may wait for a dialog.
                requireActivity().registerReceiver(
                    mBluetoothReceiver,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                )
                enableVehicleDataPolling()
                subscribeLocationProvider()
            }
        }
    }

    /**
     * Stops both receivers while the fragment is not in front; the catch covers receivers that
     * were never registered.
     */
    override fun onPause() {
        super.onPause()
        try {
            logTrace("unregisterReceiver(mBluetoothReceiver)")
            logTrace("unregisterReceiver(gpsSwitchStateReceiver)")
            requireActivity().unregisterReceiver(mBluetoothReceiver)
            requireActivity().unregisterReceiver(gpsSwitchStateReceiver)
        } catch (exception: Exception) {

        }
    }


    /**
     * While IN_PROGRESS, restores the banner for the remembered sheet state, watches for an
     * extension offer and re-runs the permission chain, which reconnects and re-registers the
     * receivers that onPause removed.
     */
    override fun onResume() {
        super.onResume()
        logTrace("onResume")
        val viewModel: RentalInProgressViewModel = rentalInProgressViewModel
        try {

            if (viewModel.rentalState.value == RentalState.IN_PROGRESS) {

                // Settling, dragging and other states leave the banner as it is.
                when (sheetState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (activity as MainActivity).setBannerVisible(true)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        (activity as MainActivity).setBannerVisible(false)
                    }

                    else -> {}
                }

                // Adds an observer on every resume; the first true value shows the extension sheet
                // once. removeObservers then drops every observer this view lifecycle holds on
                // that LiveData.
                viewModel.extendRentalAvailable.observe(viewLifecycleOwner) {
                    if (it == true) {
                        ExtendableCheckBottomSheetFragment().show(childFragmentManager, ExtendableCheckBottomSheetFragment::class.simpleName)
                        viewModel.extendRentalAvailable.removeObservers(viewLifecycleOwner)
                    }
                }

                // checkState false makes the Bluetooth step use the plain BLUETOOTH type.
                this@RentalInProgressBottomSheetFragment.checkPermissions(checkState = false) {
                    permissionCheckInProgress = false
                    viewModel.logTrace("onResume connectVehicle ")
                    connectVehicle()
                }
            }

        } catch (exception: Exception) {
            viewModel.logTrace(exception)
            handleError(exception)
        }
    }

    /**
     * Asks the view model to enable the engine and, without waiting for a result, shows a dialog
     * that only dismisses itself.
     */
    fun showEngineEnabledDialog() {
        rentalInProgressViewModel.enableEngine()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.engine_enabled)
            .setMessage(R.string.engine_enabled_desc)
            .setPositiveButton(R.string.got_it) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // The key buttons' lock and unlock: one that can't reach the car shows the connection-failed screen, as the end's lock does.
    val keyResult: (Boolean) -> Unit = { success ->
        if (!success) NavHostFragment.findNavController(this).navigateSafely(R.id.rentalConnectionFailedFragment)
    }

    /**
     * Opens the manual fuel and mileage screen for the PICKUP phase.
     */
    fun openPickupBooking() {
        navigate(
            RentalBookingHomeDirections.actionToRentalManualFuelAndMileage(
                RentalPhase.PICKUP, false
            )
        )
    }

    /**
     * Opens the inspection screen with justForInspection set to true.
     */
    fun openInspectionForm() {
        navigate(
            RentalBookingHomeDirections.actionToRentalInspection().apply {
                withJustForInspection(true)
            }
        )
    }

    /**
     * Cancels the view model's pending events whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        rentalInProgressViewModel.cancelEvents()
    }

    /**
     * The steps run in this order, each inside the previous one's callback: location permission,
     * location state, motion, service setup if the SDK is not ready, Bluetooth permission, then
     * Bluetooth enabled. block runs only at the end, and only when Bluetooth is on. Nothing
     * happens when the view is null.
     */
    private fun checkPermissions(checkState: Boolean = false, block: () -> Unit) {
        view?.let {
            // This flag keeps two chains from prompting at once. It is set here and cleared
            // inside the callers' blocks, or when Bluetooth is left off. Until then, every later
            // call returns without prompting.
            if (!permissionCheckInProgress) {
                permissionCheckInProgress = true
                AppPermissionDialog.checkLocation(
                    requireActivity(),
                    childFragmentManager
                ) {
                    AppPermissionDialog.checkLocationState(
                        requireActivity(),
                        childFragmentManager,
                        requireView()
                    ) {
                        AppPermissionDialog.checkMotion(
                            requireActivity(),
                            childFragmentManager
                        ) {
                            // Sets up the service through MainActivity before the Bluetooth steps
                            // whenever the SDK reports it is not ready; the chain continues
                            // without waiting for that setup.
                            if (!SdkApi.isServiceReady()) {
                                logDebug { "RIP checkPermissions setupMelvovik" }
                                (activity as MainActivity).setupMelvovik()
                            }
                            AppPermissionDialog.checkBluetoothPermission(
                                childFragmentManager,
                                it
                            ) {
                                // A null adapter compares unequal to true, so a device without
                                // Bluetooth is handled like a disabled adapter.
                                if (bluetoothAdapter?.isEnabled != true) {
                                    // No dialog is shown while the fragment is being removed.
                                    if (!isRemoving) {
                                        AppPermissionDialog.checkPermission(
                                            childFragmentManager,
                                            if (checkState) AppPermissionType.BLUETOOTH_SETTINGS else AppPermissionType.BLUETOOTH
                                        ) { isEnabled ->
                                            if (isEnabled) {
                                                block()
                                            } else {
                                                // Clears the flag because block will not run to
                                                // clear it, and explains the refusal on the
                                                // fragment's view.
                                                permissionCheckInProgress = false
                                                it.showSnackbar(
                                                    "We need bluetooth enabled to connect to the vehicle",
                                                    Snackbar.LENGTH_LONG,
                                                    R.color.watermelon,
                                                    R.color.white
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Bluetooth is already on, so the caller's block runs without
                                    // another prompt.
                                    block()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the error dialog, schedules the first permission check, attaches the sheet behavior to
     * the parent layout and loads the map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each value posted to errorChannel opens its own dialog with that value as the error
        // code.
        rentalInProgressViewModel.errorChannel.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle("There was an error with CalleBex")
                .setMessage("Error code: $it")
                .setPositiveButton("OK", null)
                .show()
        }

        logTrace("RENTAL STATE ${rentalInProgressViewModel.rentalState.value.toString()}")
        logTrace("RENTAL STATE ${rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS}")
        // Checks two seconds after the view exists; if the state observer already started a chain,
        // the shared flag makes this call return without prompting.
        if (rentalInProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
            delay(2000) {
                this@RentalInProgressBottomSheetFragment.checkPermissions(checkState = false) {
                    permissionCheckInProgress = false
                    connectVehicle()
                }
            }

        }



        // The sheet cannot be hidden; collapsed, it shows the peek height from dimens.
        bottomSheetBehavior = BottomSheetBehavior<NestedScrollView>().apply {
            isHideable = false
            peekHeight =
                resources.getDimensionPixelSize(R.dimen.rental_in_progress_bottom_sheet_peek_height)

            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded. Coming from
                    // collapsed, a settle below 0.3 (for example 0.2) is falling back, so the
                    // banner stays; any other offset hides it. Coming from expanded, a settle
                    // above 0.7 (for example 0.8) is returning up and hides the banner; lower
                    // offsets show it.
                    if (slideOffset > 0 && previousSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (slideOffset < 0.3 && sheetState == BottomSheetBehavior.STATE_SETTLING) {
                            (activity as? MainActivity)?.setBannerVisible(true)
                        } else {
                            (activity as? MainActivity)?.setBannerVisible(false)
                        }
                    } else if (slideOffset < 1 && previousSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                        if (slideOffset > 0.7 && sheetState == BottomSheetBehavior.STATE_SETTLING) {
                            (activity as? MainActivity)?.setBannerVisible(false)
                        } else {
                            (activity as? MainActivity)?.setBannerVisible(true)
                        }
                    }
                    // Fades the progress view as the sheet opens: offset 0.25 gives alpha 0.75,
                    // and fully expanded gives 0.
                    binding.progressView.alpha = 1 - slideOffset
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Starts the gauge animation when the sheet reaches EXPANDED.
                    onSheetCollapsed(newState)
                    activity?.let {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                (it as MainActivity).setBannerVisible(false)
                            }

                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                (it as MainActivity).setBannerVisible(true)
                            }
                        }
                    }
                    // Only these four states are recorded, so other states such as hidden or
                    // half-expanded never replace the direction history that onSlide relies on.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING ||
                        newState == BottomSheetBehavior.STATE_SETTLING ||
                        newState == BottomSheetBehavior.STATE_EXPANDED ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        // The old value must be saved before sheetState is overwritten, or
                        // previousSheetState would equal the new state.
                        previousSheetState = sheetState
                        sheetState = newState
                    }
                }
            })

            // Starts collapsed, then applies the stored sheetState, so an expansion requested
            // through updateSheetState before the view existed still takes effect.
            state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior = this
            sheetState?.let {
                state = it
            }
        }



        // The fragment's view is expected to sit directly inside a CoordinatorLayout; the casts
        // throw if the parent or its layout params are of another type.
        val sheet = view.parent as View

        val coordinatorLayoutLayoutParams =
            sheet.layoutParams as CoordinatorLayout.LayoutParams
        coordinatorLayoutLayoutParams.behavior = bottomSheetBehavior

        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment

        // Loads a style without labels and disables every gesture, so the map is a fixed preview
        // that only the location observer moves.
        mapFragment.getMapAsync { map ->
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_style_no_text
                )
            )
            map.uiSettings.apply {
                isCompassEnabled = false
                isIndoorLevelPickerEnabled = false
                isMapToolbarEnabled = false
                isScrollGesturesEnabledDuringRotateOrZoom = false
                isTiltGesturesEnabled = false
                isMyLocationButtonEnabled = false
                isRotateGesturesEnabled = false
                isScrollGesturesEnabled = false
                setAllGesturesEnabled(false)
            }
            googleMap = map
            // Re-posting the current location makes the observer run again now that googleMap is
            // set, which adds the marker that earlier updates could not.
            rentalInProgressViewModel.location.value?.let {
                rentalInProgressViewModel.location.postValue(it)
            }
        }

        // Logs a screen view for analytics once the view is set up.
        logScreenView("Rental In Progress Alert")
    }

    /**
     * Asks the view model to refresh its rental data.
     */
    override fun onRefresh() {
        rentalInProgressViewModel.refresh()
    }


    /**
     * Opens InteriorCheckNotesDialog with the current rental id, the same way onCancel opens its
     * dialog.
     */
    override fun onComplete() {
        val interiorCheckDialog = InteriorCheckNotesDialog()
        val bundle = Bundle()
        bundle.putString("rentalId", rentalInProgressViewModel.rental.value?.id())
        interiorCheckDialog.arguments = bundle
        interiorCheckDialog.show(childFragmentManager, InteriorCheckNotesDialog::class.simpleName)
    }

    /**
     * Accepts the pending change by passing true to the view model.
     */
    fun acceptPendingChange() {
        rentalInProgressViewModel.updatePendingChange(true)
    }

    /**
     * Stores any state, but only EXPANDED is applied to the behavior at once and hides the banner;
     * other values are only recorded for onResume and for the next behavior that is built.
     */
    fun updateSheetState(newState: Int) {
        sheetState = newState
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = newState
            (activity as MainActivity).setBannerVisible(false)
        }
    }


    /**
     * Called from the sheet callback on every state change; only EXPANDED starts the gauge
     * animation.
     */
    fun onSheetCollapsed(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.gaugeView.startAnimation()
        }
    }
}
