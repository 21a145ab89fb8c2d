/*
 * Shown while the app connects to the vehicle and unlocks it, driven by the shared
 * RentalInProgressViewModel. When the view is created, it checks the Bluetooth permission and
 * adapter state, counts an attempt, and asks the view model to authenticate and connect. A true
 * isConnected value triggers unlockDoors. The unlockDoors callback plays the loading animation
 * and, 2.5 s later, either opens manual fuel and mileage entry or, when the state is AFM, pops the
 * whole rental-in-progress graph. A closeEvent instead routes to the connection-failed screen,
 * which is flagged as multiple once three attempts are counted.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.google.android.material.snackbar.Snackbar
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.navigate
import app.databinding.FragmentConnectingToVehicleBinding

class RentalConnectingToVehicleFragment : Fragment() {
    // Shared with the hosting activity
    private val rentalInProgressViewModel: RentalInProgressViewModel by lazy {
        getSharedViewModel<RentalInProgressViewModel>()
    }
    /**
     * Lives in the fragment, not the view model, so a new fragment instance starts again at 0.
     */
    private val retryCount = MutableLiveData<Int>(0)

    private var bluetoothAdapter: BluetoothAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConnectingToVehicleBinding.inflate(inflater, container, false)
        val bluetoothManager = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter // Assign it here

        // Any closeEvent emission, whatever its value, is handled as a failed connection and leads
        // to the failure screen.
        rentalInProgressViewModel.closeEvent.observe(viewLifecycleOwner) {
            navigateAfterConnect()
        }
        rentalInProgressViewModel.isConnected.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // The callback returns a CancelAction that removes the pending runnable, so the
                // delayed navigation can be withdrawn before it fires.
                rentalInProgressViewModel.unlockDoors({
                    binding.loadingAnimation.playAnimation()
                    // The no-argument Handler binds to the looper of the thread that runs this
                    // callback.
                    val handler = Handler()
                    val runnable = Runnable {
                        // The runnable fires 2500 ms later, when the fragment may be paused,
                        // removed or detached; navigating then would act on a stale fragment, so
                        // it returns early.
                        if (!isResumed || isRemoving || context == null) {
                            return@Runnable
                        }

                        // Any state other than AFM, including null, leads to manual fuel and
                        // mileage entry for the PICKUP phase.
                        if (rentalInProgressViewModel.fuelAndMileageState.value != RentalInProgressViewModel.FuelAndMileage.AFM) {
                            val action =
                                RentalConnectingDirections.actionToManualFuelAndMileage(RentalPhase.PICKUP)
                            navigate(action)
                        } else {
                            // Passing inclusive true removes rental_in_progress_navigation itself
                            // along with every destination above it.
                            NavHostFragment.findNavController(this)
                                .popBackStack(R.id.rental_in_progress_navigation, true)
                        }
                    }
                    handler.postDelayed(runnable, DELAY_BEFORE_TO_TRIP_DETAILS)
                    CancelAction { handler.removeCallbacks(runnable) }
                }, true)
            }
        }
        binding.setViewModel(rentalInProgressViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Connecting To Vehicle")

        requestConnectAndUnlock()
    }

    private fun incrementRetryAndConnect() {
        // Starting from 0, the first call sets the count to 1 and the third call sets it to 3.
        retryCount.value = retryCount.value?.plus(1)
        rentalInProgressViewModel.authenticateWithAndConnectToCalleBex()
    }

    private fun requestConnectAndUnlock() {
        AppPermissionDialog.checkBluetoothPermission(childFragmentManager, requireView()) {
            // A null adapter does not count as needing to be enabled, so the connect attempt goes
            // ahead without the BLUETOOTH prompt.
            val needsToEnableBluetooth =
                bluetoothAdapter != null && bluetoothAdapter?.isEnabled != true

            if (needsToEnableBluetooth) {
                AppPermissionDialog.checkPermission(
                    childFragmentManager, AppPermissionType.BLUETOOTH) {
                        if (it) {
                            incrementRetryAndConnect()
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
                incrementRetryAndConnect()
            }
        }
    }

    private fun navigateAfterConnect() {
        navigate(RentalConnectingDirections.actionToConnectionFailed().also {
            // For example, after three attempts retryCount is 3 and multiple is true; after one or
            // two attempts it is false.
            it.setMultiple(retryCount.value!! >= 3)
        })
    }

    companion object {
        /**
         * The delay in milliseconds between starting the unlock animation and leaving this screen.
         */
        const val DELAY_BEFORE_TO_TRIP_DETAILS = 2500L
    }
}
