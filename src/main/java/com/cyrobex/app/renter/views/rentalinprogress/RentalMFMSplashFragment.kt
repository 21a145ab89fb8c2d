/*
 * Shows a splash screen for the rental's fuel and mileage step, with a title picked from the
 * shared view model's fuel-and-mileage state. When the view is created, the fragment binds the
 * view model to the layout and sets the title. The action button moves on to the
 * connecting-to-vehicle destination, and the toolbar icon acts as back.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.MfmSplashBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalMFMSplashFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other screens there see the same
     * state.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MfmSplashBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        // Lets the layout's observable bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener(::handleBackClick)

        // Without a known fuel/mileage mode, fall back to the generic prompt
        when (viewModel.fuelAndMileageState.value) {
            // The state is read only once here, so a later change to it does not update the title.
            RentalInProgressViewModel.FuelAndMileage.MFM -> R.string.fuel_and_mileage_level
            RentalInProgressViewModel.FuelAndMileage.AFMM -> R.string.mileage_level
            RentalInProgressViewModel.FuelAndMileage.MFAM -> R.string.fuel_level
            else -> R.string.when_you_get_in_the_car
        }.let(::getString)
            .let(binding::setTitle)

        binding.actionButton.setOnClickListener(::navigateToVehicle)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental MFM Splash")
    }

    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") ignore: View) {
        // Goes through the dispatcher so any registered back callbacks run, as on a system back
        // press.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToVehicle(@Suppress("UNUSED_PARAMETER") ignore: View) {
        navigate(RentalMFMSplashFragmentDirections.actionToRentalConnectingToVehicle())
    }

}
