/*
 * Runs the end-of-rental sequence by locking the car, then ending the rental, then sending the
 * renter to a thank-you screen or a connection-failed screen. The work starts from onViewCreated,
 * and lockVehicle chains view-model callbacks: lockDoors first, and endRental only after a
 * successful lock. The state is shared through the activity-scoped RentalInProgressViewModel,
 * which stores the returned vehicle for later screens. The fragment's own LiveData fields feed the
 * layout binding and count lock failures. Listener callbacks from the interior-check flow open
 * dialogs or skip ahead to the thank-you screen.
 */
package com.cyrobex.app.renter.views.endrental

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.flowServiceLogout
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.stopFlowTracking
import com.cyrobex.app.renter.views.rentalinprogress.InteriorCheckDialog
import com.cyrobex.app.renter.views.rentalinprogress.InteriorCheckNotesDialog
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressListener
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.navigate
import app.databinding.RentalEndedLockingBinding
import logging.ErrorReporter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EndRentalLockingVehicleFragment :
    Fragment(),
    RentalInProgressListener {

    private lateinit var binding: RentalEndedLockingBinding

    private val viewModel: RentalInProgressViewModel by sharedViewModel()
    private val preferences: SharedPreferences by inject()

    /**
     * Starts as false so the layout shows the idle state, and is set to true only once the doors
     * report a successful lock; postValue delivers the initial value later on the main thread.
     */
    private val lockingInProgress = MutableLiveData<Boolean>().apply {
        postValue(false)
    }
    /**
     * Counts failed lock attempts made by this fragment instance; after the third failure
     * (0→1→2→3) the failure screen is told the problem is repeated.
     */
    private val retryCount = MutableLiveData<Int>(0)


    private fun lockVehicle() {
        viewModel.apply {
            connectToOta()
            // Everything below runs in the lock callback, so a failed lock never reaches
            // endRental.
            lockDoors { lockingSuccess ->
                try {
                    if (lockingSuccess) {
                        // Uses setValue, which LiveData only permits on the main thread.
                        lockingInProgress.value = true
                        binding.lockAnimation.playAnimation()
                        endRental { vehicle ->
                            try {
                                // Publishes the ended-rental vehicle in the shared view model so
                                // screens after this one can read it.
                                viewModel.getVehicleInfo4().value = vehicle
                                AppLogger.logTrace(
                                    viewModel,
                                    log = "END RENTAL DATA ${viewModel.getVehicleInfo4().value}"
                                )

                                // Saves the vehicle's unlockAvailableUntil value; apply writes it
                                // asynchronously without blocking the callback.
                                val prefEdit = preferences.edit()
                                prefEdit.putString("unlockAvailableUntil", vehicle?.unlockAvailableUntil)
                                prefEdit.apply()

                                // Tracking and the flow session are torn down before leaving, so
                                // the thank-you screen starts without them.
                                cancelEvents()
                                stopFlowTracking()
                                flowServiceLogout()
                                navigate(
                                    EndRentalLockingVehicleFragmentDirections.actionEndRentalLockingVehicleFragmentToEndRentalThankyouFragment()
                                )
                            } catch (ex: Exception) {
                                // The label identifies failures during the post-rental steps, as
                                // distinct from those caught by the outer handler.
                                ErrorReporter.logException(ex) { "actionToEndRentalThankyouFragment" }
                                handleError(ex)
                                showReopenAppError()
                            }
                        }
                    } else {
                        retryCount.value = retryCount.value?.plus(1)
                        navigate(
                            EndRentalLockingVehicleFragmentDirections.actionEndRentalLockingVehicleFragmentToRentalConnectionFailedFragment()
                                .apply {
                                    // With retryCount 1 or 2 this stays false, and from 3 on it is
                                    // true.
                                    isMultiple = retryCount.value!! >= 3
                                }
                        )
                    }
                } catch (ex: Exception) {
                    ErrorReporter.logException(ex)
                    handleError(ex)
                    showReopenAppError()
                }
            }
        }
    }

    /**
     * Does nothing if the view is already gone, for example after navigation has replaced this
     * screen.
     */
    private fun showReopenAppError() {
        this.view?.also { mainView ->
            createSnackbar(mainView,
                text = "Please close and reopen the application and try again.",
                length = Snackbar.LENGTH_LONG,
                color = R.color.watermelon,
                textColor = R.color.white
            )
        }
    }

    override fun onCancel() {
        // Opens the interior-check dialog for the current rental; the id is null when no rental is
        // loaded.
        InteriorCheckDialog().apply {
            arguments = Bundle().apply {
                putString("rentalId", viewModel.rental.value?.id())
            }
        }.show(childFragmentManager, InteriorCheckDialog::class.simpleName)
    }

    override fun onComplete() {
        InteriorCheckNotesDialog().apply {
            arguments = Bundle().apply {
                putString("rentalId", viewModel.rental.value?.id())
            }
        }.show(childFragmentManager, InteriorCheckNotesDialog::class.simpleName)
    }

    /**
     * Goes straight to the thank-you screen without running the lock sequence again.
     */
    override fun onRefresh() {
        navigate(
            EndRentalLockingVehicleFragmentDirections.actionEndRentalLockingVehicleFragmentToEndRentalThankyouFragment()
        )
    }

    /** Fragment Overrides **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = RentalEndedLockingBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Hands the locking flag to the layout, which can then react to the lock state.
            setLockingState(this@EndRentalLockingVehicleFragment.lockingInProgress)
            setViewModel(this@EndRentalLockingVehicleFragment.viewModel)
            // Without a lifecycle owner the binding would not observe the LiveData fields, and the
            // screen would not update.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("End Rental Locking Vehicle")

        // Locking starts every time the view is created.
        lockVehicle()
    }
}
