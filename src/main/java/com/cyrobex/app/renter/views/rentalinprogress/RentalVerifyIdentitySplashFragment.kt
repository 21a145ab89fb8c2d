/*
 * Runs the screen that opens identity verification during a rental and chooses which verification
 * screen comes next. onCreateView binds the layout to two activity-shared view models, seeds the
 * selfie verification state from the nav args and wires the toolbar, header and link span. When
 * verification starts, showDriverSelector either opens the driver bottom sheet, with this fragment
 * as its listener, or skips straight to the next screen. onDriverSelected then finishes that same
 * branching. The back handler registered in onViewCreated blocks leaving the screen once the
 * verification state is no longer DEFAULT.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RentalVerifyIdentitySplashBinding
import app.rental.Rental
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalVerifyIdentitySplashFragment :
    Fragment(),
    RentalSelectDriverBottomSheetDialog.DriverSelectionListener {
    private val navArgs by navArgs<RentalVerifyIdentitySplashFragmentArgs>()
    /**
     * Koin's sharedViewModel scopes both view models to the activity, so their values outlive this
     * fragment and are visible to the other screens in the flow.
     */
    private val rentalInProgressViewModel by sharedViewModel<RentalInProgressViewModel>()
    private val selfieViewModel by sharedViewModel<SelfieViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalVerifyIdentitySplashBinding.inflate(inflater).apply {
            setSelfieViewModel(this@RentalVerifyIdentitySplashFragment.selfieViewModel)
            setVerifiedFlag(navArgs.newPhoneDetected)
            // A missing nav arg falls back to DEFAULT, which is also the only state in which back
            // navigation is allowed.
            this@RentalVerifyIdentitySplashFragment.selfieViewModel.verificationState.value =
                navArgs.selfieVerificationState ?: SelfieViewModel.SelfieVerificationState.DEFAULT
            // Routes through the dispatcher rather than popping directly, so the toolbar arrow
            // obeys the same back rule as the system back button.
            this.toolbar.setNavigationOnClickListener(::onBackClicked)
            setViewModel(this@RentalVerifyIdentitySplashFragment.rentalInProgressViewModel)
            setVerifyFragment(this@RentalVerifyIdentitySplashFragment)
            lifecycleOwner = this@RentalVerifyIdentitySplashFragment.viewLifecycleOwner
            setLinkSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@RentalVerifyIdentitySplashFragment.openCustomTab(
                        getString(R.string.can_only_be_driven_by_link),
                    )
                }
            })
            this.headerLayout.setOnClickListener(::onToggleClick)
        }

        return binding.root
    }

    private fun onToggleClick(view: View) {
        // A null value counts as false, so the first tap posts true.
        val isExpanded = rentalInProgressViewModel.loading2.value == true
        rentalInProgressViewModel.loading2.postValue(!isExpanded)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model outlives this fragment, so the flag is reset here; otherwise a
        // true value would carry over to the next screen that reads it.
        rentalInProgressViewModel.loading2.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Verify Identity Splash")
        // Passing null asks for a refresh with no callback, so the drivers read by
        // showDriverSelector reflect current data.
        rentalInProgressViewModel.refreshRentalNow(null)
        // Back only leaves this screen while no verification has been started
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            // The callback stays enabled, so returning early consumes the back press and nothing
            // happens.
            if (selfieViewModel.verificationState.value != SelfieViewModel.SelfieVerificationState.DEFAULT) return
            findNavController().popBackStack()
        } })
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun showDriverSelector() {
        // A null rental or null driver list counts as zero drivers. For example, two drivers open
        // the sheet, while zero drivers with newPhoneDetected set go straight to the new-phone
        // screen.
        if ((rentalInProgressViewModel.rental.value?.drivers()?.count() ?: 0) > 0) {
            RentalSelectDriverBottomSheetDialog(this).show(childFragmentManager, null)
        } else if (navArgs.newPhoneDetected) {
            navigate(RentalVerifyIdentitySplashFragmentDirections.actionToRentalVerifyNewPhoneDetected())
        } else {
            navigate(RentalVerifyIdentitySplashFragmentDirections.actionToRentalVerifyIdentityTips())
        }
    }

    override fun onDriverSelected(driver: Rental.Driver2) {
        // The chosen person's id is kept on the shared selfie view model, so it is still available
        // after navigation. The branch below matches the no-driver path of showDriverSelector.
        selfieViewModel.note.value = driver.fragments().rentalPerson().id()
        if (navArgs.newPhoneDetected) {
            navigate(RentalVerifyIdentitySplashFragmentDirections.actionToRentalVerifyNewPhoneDetected())
        } else {
            navigate(RentalVerifyIdentitySplashFragmentDirections.actionToRentalVerifyIdentityTips())
        }
    }
}
