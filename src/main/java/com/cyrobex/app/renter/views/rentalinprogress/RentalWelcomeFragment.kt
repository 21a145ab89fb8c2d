/*
 * Welcome screen shown before a rental starts. The start button calls onRetryClicked, which
 * applies the vehicle's provider, authenticates and then starts the rental through the shared view
 * model. The outcome comes back through getEventResult, and handleResource either shows an error
 * dialog or refreshes the rental and moves on to the splash screen. Confirming the error dialog
 * leads to contact support, and back leaves the whole rental-in-progress flow.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentRentalWelcomeBinding
import app.ui.ShowResultDialog
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalWelcomeFragment: Fragment(), ShowResultDialog.ShowResultInterface {

    /**
     * Each code is compared with an error's message string in showErrors; a message matching no
     * code gets the generic account-problem text.
     */
    private enum class RentalStartErrorTypes (val code: String) {
        RentalCanNotBeStartedYet("RENTAL_CAN_NOT_BE_STARTED_YET"),
        RentalCannotStartNoDrivingLicence("RENTAL_CANNOT_START_NO_DRIVING_LICENCE"),
        RentalCannotStartDrivingLicenceCheckPending("RENTAL_CANNOT_START_DRIVING_LICENCE_CHECK_PENDING"),
        RentalCannotStartDrivingLicenceCheckFailed("RENTAL_CANNOT_START_DRIVING_LICENCE_CHECK_FAILED"),
        RentalCannotStartDrivingLicenceError("RENTAL_CANNOT_START_DRIVING_LICENCE_ERROR"),
        RentalIsNotConfirmed("RENTAL_IS_NOT_CONFIRMED"),
        RentalDepositDoesNotExist("RENTAL_DEPOSIT_DOES_NOT_EXIST")
    }

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so this screen sees the same
     * rental state as the other screens in the flow.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
                            // Popping inclusively removes the whole rental_in_progress_navigation
                            // graph, so back exits the flow instead of returning to the previous
                            // screen.
                            findNavController().popBackStack(R.id.rental_in_progress_navigation, true)
                           } })
        val binding = FragmentRentalWelcomeBinding.inflate(inflater, container, false)



        // Bound to the view lifecycle, so results stop arriving once the view is destroyed; null
        // results are dropped in handleResource.
        viewModel.getEventResult().observe(viewLifecycleOwner) {
            handleResource(viewModel, this, it)
        }
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The layout attaches this span through setSpan; tapping it opens the car-cleaning link in
        // a custom tab.
        val span = object: ClickableSpan() {
            override fun onClick(widget: View) {
                val localUrl = getString(R.string.cleaning_your_rental_car_link)
                this@RentalWelcomeFragment.openCustomTab(localUrl)
            }
        }

        binding.setSpan(span)
        // The same handler serves the first attempt and every retry after an error.
        binding.startButton.setOnClickListener {
            onRetryClicked(this, it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Welcome")
    }

    // A response with errors shows them, otherwise the rental is refreshed
    private fun handleResource(model: RentalInProgressViewModel, fragment: RentalWelcomeFragment, response: com.apollographql.apollo.api.Response<*>?) {
        response ?: return
        if (response.hasErrors()) {
            // Loading is switched off only on this branch; the success branch leaves it to
            // refreshRental.
            model.getLoading().postValue(false)
            model.uploadLogs()
            // hasErrors is true only for a non-empty error list, so the non-null assertion holds
            // and showErrors can read index 0.
            fragment.showErrors(response.errors!!)
        } else {
            // The callback may run off the main thread, hence runOnUiThread. A detached fragment
            // has no activity, so nothing happens, and a failed refresh also leaves the user on
            // this screen.
            model.refreshRental { success: Boolean ->
                fragment.activity?.runOnUiThread {
                    if (success) {
                        val direction = RentalWelcomeDirections.actionToMfmSplash()
                        fragment.navigate(direction)
                    }
                }
            }
        }
    }

    private fun onRetryClicked(fragment: RentalWelcomeFragment, view: View) {
        val model = fragment.viewModel
        // Without vehicle info the provider is not applied, but authentication and the start still
        // go ahead.
        val upcomingRental = model.vehicleInfo2.value
        upcomingRental?.let {
            model.applyKaasProvider(it.kaasProvider)
        }
        // startRental runs only when selectiveAuthenticateCalleBex invokes this callback.
        model.selectiveAuthenticateCalleBex {
            model.startRental()
        }
    }

    private fun showErrors(errorList: List<com.apollographql.apollo.api.Error>) {
        val showResultDialog = ShowResultDialog()

        // Error code of the first error picks the message
        val messageID: Int = when (errorList[0].message) {
            RentalStartErrorTypes.RentalCanNotBeStartedYet.code -> R.string.too_early_for_start
            RentalStartErrorTypes.RentalCannotStartDrivingLicenceCheckFailed.code -> R.string.dvla_check_failed
            RentalStartErrorTypes.RentalCannotStartDrivingLicenceCheckPending.code -> R.string.dvla_check_pending
            RentalStartErrorTypes.RentalCannotStartDrivingLicenceError.code -> R.string.dvla_error
            RentalStartErrorTypes.RentalCannotStartNoDrivingLicence.code -> R.string.no_dvla
            RentalStartErrorTypes.RentalIsNotConfirmed.code -> R.string.rental_not_confirmed
            RentalStartErrorTypes.RentalDepositDoesNotExist.code -> R.string.deposit_not_exist
            else -> R.string.problem_with_account
        }

        // ShowResultDialog reads these keys; showContactUs puts the button that calls
        // onResultConfirmed.
        showResultDialog.arguments = bundleOf(
                "title" to getString(R.string.whoops),
                "subtitle" to getString(messageID),
                "iconResource" to R.drawable.ic_alert,
                "showContactUs" to true
        )
        // Not cancelable, so the dialog closes only through its buttons, which call back into this
        // fragment.
        showResultDialog.isCancelable = false
        showResultDialog.show(childFragmentManager, ShowResultDialog::class.simpleName)
    }

    /**
     * Dismissing keeps the user here so they can press start again.
     */
    override fun onResultDismissed() = Unit

    override fun onResultConfirmed() {
        navigate(RentalWelcomeDirections.actionToContactSupport())
    }
}
