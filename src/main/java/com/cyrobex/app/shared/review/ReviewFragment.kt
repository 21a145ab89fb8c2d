/*
 * Shows a rating screen for a rental's pending action, seeded with the rating passed in the
 * navigation arguments. Star changes are mirrored into ReviewViewModel.rating, and submitting
 * calls viewModel.reviewRental. Its callback sets onReviewCreated on the previous back-stack entry
 * and pops back, running the Play in-app review flow first when the rating is five. Leaving by the
 * toolbar or back button instead dismisses the pending action and pops back without that flag.
 */
package com.cyrobex.app.shared.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.dismissPendingActions
import com.syvito.apollo.preferences.PreferencesRepo
import com.google.android.play.core.review.ReviewManagerFactory
import com.cyrobex.app.extensions.logScreenView
import app.databinding.ReviewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewFragment : Fragment() {

    private val viewModel: ReviewViewModel by viewModel()

    private val preferencesRepo: PreferencesRepo by inject()

    /**
     * The rating argument is a float, since the rating bar takes it directly and toInt() narrows
     * it for the view model.
     */
    private val args by navArgs<ReviewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Review Fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ReviewBinding.inflate(inflater, container, false).apply {
        // toInt truncates, so 4.5 stars becomes 4; postValue applies later on the main thread
        // rather than at once.
        viewModel.rating.postValue(args.rating.toInt())
        bindReviewViewModel(viewModel)
        bindPendingAction(args.pendingActionForReview)
        ratingBar.apply {
            rating = args.rating
            setOnRatingChangeListener { _, rating, _ ->
                viewModel.rating.postValue(rating.toInt())
            }
        }
        // Lets data binding observe the view model's LiveData for as long as the view exists.
        lifecycleOwner = viewLifecycleOwner

        toolbar.setNavigationOnClickListener {
            submitReviewAndPop()
        }

        submitButton.setOnClickListener {
            dismissAndNotes("")
        }

        // Enabled from the start and tied to the view lifecycle, so while the view exists a back
        // press dismisses the pending action and the callback is removed once the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = submitReviewAndPop()
        })
    }.root

    /**
     * The rating is read inside the reviewRental callback, so the five-star check uses the latest
     * posted value, not the one at click time.
     */
    fun dismissAndNotes(notes: String) {
        viewModel.reviewRental(args.pendingActionForReview) {
            when (viewModel.rating.value) {
                // A five-star rating opens the in-app review flow before leaving
                5 -> {
                    // Both branches and the launch completion end in popBackWithReviewCreated, so
                    // a failed review request never keeps the user on this screen.
                    val reviewManager = ReviewManagerFactory.create(requireContext())
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { reviewRequest ->
                        if (reviewRequest.isSuccessful) {
                            reviewManager.launchReviewFlow(requireActivity(), reviewRequest.result).addOnCompleteListener {
                                popBackWithReviewCreated()
                            }
                        } else {
                            popBackWithReviewCreated()
                        }
                    }
                }
                else -> popBackWithReviewCreated()
            }
        }
    }

    /**
     * The flag is set before popping, so the previous destination finds it in its savedStateHandle
     * when it returns; with no previous entry it is skipped but the pop still runs.
     */
    private fun popBackWithReviewCreated() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("onReviewCreated", true)
        findNavController().popBackStack()
    }

    /**
     * Dismisses only this review's pending action, then pops without setting onReviewCreated, so
     * the previous screen can tell a dismissal from a created review.
     */
    private fun submitReviewAndPop() {
        dismissPendingActions(listOf(args.pendingActionForReview.id), requireContext(), preferencesRepo)
        findNavController().popBackStack()
    }

    companion object
}
