/*
 * Shows a full-screen bottom sheet that lets the renter open the vehicle doors over Bluetooth,
 * bound to the RentalInProgressViewModel shared with the activity. The same chain runs in two
 * cases: when the view is created while the rental state is OPEN_DOORS, and when the BLE view is
 * tapped while its state is BLUETOOTH_OFF. That chain checks the Bluetooth permission, prompts for
 * BLUETOOTH only if the adapter is not enabled, and then calls connectToVehicle. The adapter is
 * looked up in onCreateView, so checkBluetooth reads it only after that. Connecting only marks
 * bleState as CONNECTING and asks the view model to connect; the result comes back through its
 * LiveData.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.renter.views.views.BleConnectionView
import com.cyrobex.app.utils.logTrace
import app.databinding.UnlockDoorsBottomSheetBinding

class OpenDoorsDialogFragment : BottomSheetDialogFragment() {
    // Shared with the hosting activity
    private val viewModel: RentalInProgressViewModel by lazy {
        getSharedViewModel<RentalInProgressViewModel>()
    }

    /**
     * Stays null if the activity is detached or no BluetoothManager is returned; checkBluetooth
     * treats a null adapter as disabled, so the user is still prompted.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bluetoothManager = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter // Assign it here
        val binding = UnlockDoorsBottomSheetBinding.inflate(inflater, container, false)

        binding.setRentalViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.bleView.setOnClickListener {
            onOpenDoorsClicked(it)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clears the window background, so only the inflated layout draws on screen.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.rentalState.value == RentalState.OPEN_DOORS) {
            logTrace("RENTAL STATE in if statement")
            checkBluetooth { connectToVehicle() }
        }
    }

    private fun checkBluetooth(callback: () -> Unit) {
        AppPermissionDialog.checkBluetoothPermission(childFragmentManager, requireView()) {
            if (bluetoothAdapter?.isEnabled != true) {
                // Drops the prompt if the permission result arrives after the sheet has stopped
                // being resumed or is being removed, so no child dialog is opened on a closing
                // sheet.
                if (!isResumed || isRemoving) return@checkBluetoothPermission

                AppPermissionDialog.checkPermission(
                    childFragmentManager, AppPermissionType.BLUETOOTH) { granted ->
                        if (granted) {
                            callback()
                        } else {
                            createSnackbar(
                                requireView(),
                                "We need bluetooth enabled to connect to the vehicle",
                                Snackbar.LENGTH_LONG,
                                R.color.watermelon,
                                R.color.white
                            )
                        }
                    }
            } else {
                callback()
            }
        }
    }

    private fun connectToVehicle() {
        // An already CONNECTED link is left alone, so a second trigger does not restart the
        // connection; postValue applies the CONNECTING state on the main thread afterwards.
        if (viewModel.bleState.value != BleConnectionView.State.CONNECTED) {
            viewModel.bleState.postValue(BleConnectionView.State.CONNECTING)
            viewModel.connectToOta()
        }
    }

    private fun onOpenDoorsClicked(view: View) {
        // Only BLUETOOTH_OFF reacts to a tap; every other state, including a null value, falls
        // into the empty branch.
        when (viewModel.bleState.value) {
            BleConnectionView.State.BLUETOOTH_OFF -> {
                checkBluetooth {
                    connectToVehicle()
                }
            }
            else -> {}
        }
    }
}
