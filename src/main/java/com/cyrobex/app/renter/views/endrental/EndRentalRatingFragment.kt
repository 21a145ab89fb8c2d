/*
 * Collects the renter's star rating and notes after a rental and submits them as a review. The
 * rating bar starts from a rating passed in the navigation arguments, and submitting sends it
 * along with the rental and vehicle ids from those arguments. Both the submit path and the toolbar
 * back button pop the back stack through endRentalFragment, so the whole end-rental flow is left
 * at once.
 */
package com.cyrobex.app.renter.views.endrental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import app.databinding.FragmentRentalEndedRatingBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EndRentalRatingFragment :
    Fragment() {

    private lateinit var binding: FragmentRentalEndedRatingBinding

    private val viewModel: RentalInProgressViewModel by sharedViewModel()
    private val args: EndRentalRatingFragmentArgs by navArgs()

    /**
     * Shows the shared refreshing state until the reviewRental callback runs, then clears it and
     * leaves the flow.
     */
    fun submitRating(notes: String) {
        viewModel.isRefreshing.value = true
        viewModel
            .reviewRental(
                rentalId = args.rentalId ?: "",
                vehicleId = args.vehicleId ?: "",
                rating = binding.ratingBar.rating.toInt(),
                content = notes
            ) {
                viewModel.isRefreshing.value = false
                // Passing inclusive=true removes endRentalFragment itself as well as every screen
                // above it.
                findNavController().popBackStack(R.id.endRentalFragment, true)
            }
    }

    /** Fragment Overrides **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentRentalEndedRatingBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(this@EndRentalRatingFragment.viewModel)
            this.lifecycleOwner = viewLifecycleOwner

            // Closes the flow without submitting a review.
            this.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack(R.id.endRentalFragment, true)
            }

            this.submitButton.setOnClickListener {
                this@EndRentalRatingFragment.submitRating(
                    this@EndRentalRatingFragment.viewModel.rentalIdText.value ?: ""
                )
            }

            this.ratingBar.apply {
                // The initial rating comes from the navigation arguments.
                this.rating = args.selectedRating
                // The listener is attached after the initial rating is set, so only later changes
                // reach it.
                setOnRatingChangeListener { ratingBar, rating, fromUser ->
                    this@EndRentalRatingFragment.viewModel.mileage.postValue(rating.toInt())
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("End Rental Rating")
    }
}
