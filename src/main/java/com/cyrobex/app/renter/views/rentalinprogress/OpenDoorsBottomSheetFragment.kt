/*
 * Shows the open-doors bottom sheet and drives the Bluetooth LE connection to the vehicle. It
 * shares RentalInProgressViewModel with its activity, posts bleState changes to it and calls
 * connectToOta. Three triggers run checkBluetooth, which confirms permission and an enabled
 * adapter before calling connectIfNeeded: opening in the OPEN_DOORS rental state, expanding the
 * sheet, and tapping the BLE view while Bluetooth is off. It builds its own BottomSheetBehavior in
 * code and attaches it to the parent view. That parent must be laid out in a CoordinatorLayout.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.databinding.UnlockDoorsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.logTrace
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OpenDoorsBottomSheetFragment : Fragment() {

    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    private lateinit var binding: UnlockDoorsBottomSheetBinding

    /**
     * Updated by the sheet callback and reapplied in onViewCreated. While this fragment instance
     * lives, a recreated view reopens in the last tracked state.
     */
    private var sheetState = BottomSheetBehavior.STATE_COLLAPSED
    private var lastSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Set to true just before the enable-Bluetooth prompt is shown, and reset to false by each
     * success callback.
     */
    private var bluetoothPending = false
    /**
     * Null when there is no activity, the service is not a BluetoothManager, or the device has no
     * adapter.
     */
    private var bluetoothAdapter : BluetoothAdapter? = null

    /** Attempts to start a BLE connection unless already connected */
    private fun connectIfNeeded() {
        if (viewModel.bleState.value == BleConnectionView.State.CONNECTED)
            return

        // CONNECTING is posted before connectToOta so the BLE view can show progress while the
        // connection starts.
        viewModel.bleState.postValue(BleConnectionView.State.CONNECTING)
        viewModel.connectToOta()
    }

    /** Shows the contents of the sheet */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    )
            : View {
        // Get the bluetooth adapter
        bluetoothAdapter = (activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

        // Set some data
        binding = UnlockDoorsBottomSheetBinding
                .inflate(inflater, container, false)
                .apply {
                    setRentalViewModel(viewModel)
                    lifecycleOwner = viewLifecycleOwner
                    // A tap on the BLE status view routes to onEnableBluetoothClicked.
                    bleView.setOnClickListener(this@OpenDoorsBottomSheetFragment::onEnableBluetoothClicked)
                }
        (requireActivity() as? MainActivity)?.setBannerVisible(true)

        return binding.root
    }

    /** Tells the BSB what elevation it should start at and sets some common settings */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        if(viewModel.rentalState.value == RentalState.OPEN_DOORS) {
            // "== false" holds only when an adapter exists and is off. With a null adapter,
            // BLUETOOTH_OFF is not posted.
            if (bluetoothAdapter?.isEnabled == false)
                viewModel.bleState.postValue(BleConnectionView.State.BLUETOOTH_OFF)

            checkBluetooth {
                bluetoothPending = false
                connectIfNeeded()
            }
        }

        val bsb = BottomSheetBehavior<View>().apply {
            isHideable = false
            peekHeight = resources.getDimensionPixelSize(R.dimen.rental_in_progress_bottom_sheet_peek_height)
            setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this.logTrace("Slide offset $slideOffset")
                    // slideOffset runs from 0 (collapsed) to 1 (expanded), cross-fading the two
                    // texts. At 0.25 the description alpha is 0.25 and the hint alpha is 0.75.
                    binding.descriptionText.alpha = slideOffset
                    binding.hintText.alpha = 1f - slideOffset
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if(newState == BottomSheetBehavior.STATE_EXPANDED)
                        checkBluetooth {
                            bluetoothPending = false
                            connectIfNeeded()
                        }
                    // Only these four states are recorded. The sheet cannot be hidden because
                    // isHideable is false.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING ||
                            newState == BottomSheetBehavior.STATE_SETTLING ||
                            newState == BottomSheetBehavior.STATE_EXPANDED ||
                            newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        lastSheetState = sheetState
                        sheetState = newState
                    }

                }
            })
            // The sheet starts collapsed and then takes the tracked state. When sheetState is
            // still COLLAPSED, the second assignment changes nothing.
            state = BottomSheetBehavior.STATE_COLLAPSED
            state = sheetState
        }

        ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior = bsb

        logScreenView("Open Doors Alert")
    }

    /** Checks Bluetooth availability and fires callback when it is enabled */
    private fun checkBluetooth(successCallback: () -> Unit) {
        // In the lambda, an adapter that is already enabled runs successCallback at once.
        // Otherwise it shows the Bluetooth permission dialog, but only while this fragment is
        // resumed and not being removed.
        AppPermissionDialog.checkBluetoothPermission(
            childFragmentManager,
            requireView()
        ) {
            // Bluetooth is enabled? We're good to go!
            if (bluetoothAdapter?.isEnabled == true)
                return@checkBluetoothPermission successCallback()

            // Don't show the popup if the view has been removed
            if (!isResumed || isRemoving)
                return@checkBluetoothPermission

            bluetoothPending = true
            // Accepting runs successCallback. Declining shows a long red snackbar and leaves the
            // connection unattempted.
            AppPermissionDialog.checkPermission(
                childFragmentManager,
                AppPermissionType.BLUETOOTH
            ) { accepted ->
                if (accepted)
                    return@checkPermission successCallback()

                requireView().showSnackbar(
                    "We need bluetooth enabled to connect to the vehicle",
                    Snackbar.LENGTH_LONG,
                    color = R.color.watermelon,
                    textColor = R.color.white
                )
            }
        }
    }

    /** Handle clicks to re-enable bluetooth by showing the permission popup */
    private fun onEnableBluetoothClicked(view: View) {
        // Only re-attempt connect if bluetooth is disabled or if it turned on and we're not connected
        if (viewModel.bleState.value != BleConnectionView.State.BLUETOOTH_OFF)
            return

        // On success, the same connect path runs as when the sheet expands.
        checkBluetooth {
            bluetoothPending = false
            connectIfNeeded()
        }
    }
}
