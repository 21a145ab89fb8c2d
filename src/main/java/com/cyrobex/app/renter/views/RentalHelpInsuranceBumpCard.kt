/*
 * Shows the insurance help screen, bound to the rental view model that is shared with the hosting
 * activity. Three taps are wired up: the close icon pops the navigation back stack, the title
 * opens the dialer with the helpline number, and the bottom container shares the details. The
 * shared text is built from the renter's name and the vehicle's licence plate.
 */
package com.cyrobex.app.renter.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyrobex.app.R
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import app.databinding.RentalHelpInsuranceBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen with insurance help details, letting the user call the helpline or share the details.
 */
class RentalHelpInsuranceBumpCard : Fragment() {
    // Shared with the hosting activity
    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalHelpInsuranceBinding.inflate(inflater, container, false)
        binding.bindRentalViewModel(rentalInProgressViewModel)
        // Using the view lifecycle lets LiveData-backed bindings stop updating once this
        // fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The same number literal is also dialed in dialPhone, so both places must be changed
        // together.
        binding.bindInsuranceText("+44 (0) 207 946 0000")
        binding.closeIcon.setOnClickListener { navigateBack(it) }
        binding.titleText.setOnClickListener { dialPhone(it) }
        binding.bottomContainer.setOnClickListener { onShareClicked(it) }
        return binding.root
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun onShareClicked(view: View) {
        shareInsuranceDetails()
    }

    private fun dialPhone(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${"+44 (0) 207 946 0000"}")
            )
        )
    }

    private fun shareInsuranceDetails() {
        // Values are read only when share is tapped. A name or plate that has not loaded is passed
        // as null and formats as the text null. fromHtml removes the resource's markup, and three
        // fixed paragraphs are then appended, separated by newlines.
        val text = Html.fromHtml(getString(
            R.string.insurance_bump_card,
            rentalInProgressViewModel.fullName.value,
            rentalInProgressViewModel.rental.value?.vehicle()?.fragments()?.vehicleFragment()?.licencePlate()
        )
        ).toString() + "\n" +
                getString(R.string.if_the_accident_was_not_your_fault) + "\n" +
                getString(R.string.to_access_these_services_please_call) + "\n" +
                getString(R.string.it_is_a_legal_duty_of_you_to_keep_your_losses_to_a_minimum)

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/*"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // The chooser makes the user pick a target app each time.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_file_using)))
    }
}
