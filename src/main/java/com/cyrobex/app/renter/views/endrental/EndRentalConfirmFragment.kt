/*
 * Confirmation screen shown when a renter ends a rental. It uses the view model shared with the
 * hosting activity, so it sees the payment details loaded on earlier screens. Its confirm button
 * picks the next step from whether the condition report was submitted.
 */
package com.cyrobex.app.renter.views.endrental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentRentalEndedConfirmBinding
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EndRentalConfirmFragment : Fragment() {
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    // Skip the inspection step when the condition report was already submitted
    private fun navigateToNextStep(view: View) {
        // Any null along this chain reaches let as null and falls to the else branch. Only an
        // explicit true skips the inspection step.
        viewModel.paymentDetails.value?.rentalInProgress?.returnInfo()?.fragments()?.rentalReturn()?.conditionReportSubmitted().let {
            if (it == true) {
                navigate(RentalEndedConfirmFragmentDirections.actionToEndRentalLockingVehicleFragment())
            } else {
                navigate(RentalEndedConfirmFragmentDirections.actionToEndRentalInspectionFragment())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRentalEndedConfirmBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            // Binds the shared view model so the layout can read its data through the binding.
            setViewModel(this@EndRentalConfirmFragment.viewModel)
            this.toolbar.setNavigationOnClickListener(::navigateBack)
            this.confirmButton.setOnClickListener(::navigateToNextStep)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("End Rental Confirm")
    }

    /**
     * Wired to the toolbar's navigation icon and pops back one destination.
     */
    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }
}
