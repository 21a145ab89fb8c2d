/*
 * Shows the selfie held in the shared SelfieViewModel for review and reacts to the outcome of
 * submitting it. Three LiveData observers on that view model lead either to a delayed move out of
 * the flow or to a RentalVerifyIdentityErrorDialog, whose onRetry and onClose callbacks come back
 * here. Both view models are activity-scoped, so state outlives this fragment. onDestroyView
 * cancels any pending move, and onDestroy clears the submission state.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.RentalSelfieReviewBinding
import com.syvito.apollo.type.SelfieCheckReason
import com.syvito.apollo.type.SelfieCheckResult
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.getSimpleClassName
import com.cyrobex.app.renter.workers.SelfieWorker
import com.cyrobex.app.utils.SpeedTester
import com.cyrobex.app.utils.decodeBitmap
import com.cyrobex.app.utils.navigate
import com.lanlazo.renbedex.controller.RenbeDexController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalSelfieReviewFragment : Fragment(),
    RentalVerifyIdentityErrorDialog.ShowResultInterface {
    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()
    private val selfieViewModel: SelfieViewModel by sharedViewModel()
    /**
     * Set only when a successful check schedules navigation. onDestroyView runs it so the delayed
     * runnable cannot navigate once the view is gone.
     */
    private var cancelPendingNavigation: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalSelfieReviewBinding.inflate(inflater).apply {
            // Prefers the in-progress rental's id, falls back to the rental's id, and is null if
            // neither is loaded.
            selfieViewModel.selfieSessionId.value = rentalInProgressViewModel.getRentalProgress().value?.id
                ?: rentalInProgressViewModel.rental.value?.id()

            val capturedImage: RenbeDexController.Result.CapturedImage? =
                selfieViewModel.capturedImage.value
            // With no captured image the bitmap is null and the preview shows nothing.
            val imageData = capturedImage?.getJpegBytes()
            val bitmap = imageData?.decodeBitmap()
            previewImage.setImageBitmap(bitmap)

            selfieViewModel.submitResult.observe(viewLifecycleOwner) {
                // A response carrying errors is treated like a reference-image no-match, which is
                // also the only case whose sheet offers contact support.
                if (it?.hasErrors() == true) {
                    showErrorSheet(SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE)
                    return@observe
                }

                // A null response, or any result other than SUCCESS or FAIL, leaves the screen
                // unchanged.
                when (it?.data?.selfieCheck?.payload?.result) {
                    SelfieCheckResult.SUCCESS -> {
                        selfieViewModel.submittingState.postValue(SelfieViewModel.SubmittingState.SUCCESS)
                        selfieViewModel.note.postValue(null)

                        when (selfieViewModel.verificationState.value) {
                            SelfieViewModel.SelfieVerificationState.LOGIN -> selfieViewModel.clearPreferences()
                            SelfieViewModel.SelfieVerificationState.MID_RENTAL -> selfieViewModel.refreshPreferences()
                            else -> Unit
                        }

                        // After 1500 ms, any flow other than DEFAULT pops the whole
                        // selfie_navigation graph, inclusive, while the DEFAULT flow goes on to
                        // the welcome screen.
                        val handler = Handler()
                        val runnable = java.lang.Runnable {
                            if (selfieViewModel.verificationState.value != SelfieViewModel.SelfieVerificationState.DEFAULT) {
                                findNavController().popBackStack(R.id.selfie_navigation, true)
                            } else {
                                navigate(
                                    RentalSelfieReviewFragmentDirections.actionRentalSelfieReviewFragmentToRentalWelcomeFragment()
                                )
                            }
                        }
                        handler.postDelayed(runnable, 1500)
                        cancelPendingNavigation = {
                            handler.removeCallbacks(runnable)
                        }
                    }
                    SelfieCheckResult.FAIL -> {
                        selfieViewModel.submittingState.postValue(SelfieViewModel.SubmittingState.NOT_SUBMITTED)
                        // Shows the first reported reason, falling back to the reference no-match
                        // when the reasons list is null or empty.
                        showErrorSheet(it.data?.selfieCheck?.payload?.findings?.reasons?.getOrNull(0)
                            ?: SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE)
                    }
                    else -> Unit
                }
            }

            // In LOGIN the connection-error sheet is shown; in MID_RENTAL the work is handed to
            // SelfieWorker and the selfie flow is left. Every other state only clears the flag.
            selfieViewModel.showNetworkError.distinctUntilChanged().observe(viewLifecycleOwner) {
                if (it == true) {
                    when (selfieViewModel.verificationState.value) {
                        SelfieViewModel.SelfieVerificationState.LOGIN -> {
                            showErrorSheet()
                        }
                        SelfieViewModel.SelfieVerificationState.MID_RENTAL -> {
                            val context = requireContext()
                            SelfieWorker.schedule(context)
                            findNavController().popBackStack(R.id.selfie_navigation, true)
                        }
                        else -> Unit
                    }
                    // Resetting the flag lets distinctUntilChanged pass the next true, so each
                    // network error is handled once.
                    selfieViewModel.showNetworkError.value = false
                }
            }

            // An enabled auto-capture shows the no-match sheet, then the flag is posted back to
            // false; distinctUntilChanged filters out the repeated false.
            selfieViewModel.isAutoCaptureEnabled.distinctUntilChanged().observe(viewLifecycleOwner) {
                if (it) {
                    showErrorSheet(SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE)
                }
                selfieViewModel.isAutoCaptureEnabled.postValue(false)
            }

            setSelfieViewModel(selfieViewModel)
            retakeButton.setOnClickListener {
                exitReview()
            }
            closeIcon.setOnClickListener {
                exitReview()
            }
            // Data binding needs a lifecycle owner to update views bound to LiveData.
            lifecycleOwner = viewLifecycleOwner
        }

        (activity as? SpeedTester.SpeedTestListener)?.onSlowConnection()

        return binding.root
    }

    override fun onDestroyView() {
        cancelPendingNavigation?.invoke()
        cancelPendingNavigation = null
        super.onDestroyView()
    }

    /**
     * Pairs with onSlowConnection in onCreateView. It also resets the submission state, because
     * LiveData replays its last value to new observers, and a stale success or failure would
     * otherwise fire again in a later instance.
     */
    override fun onDestroy() {
        (activity as? SpeedTester.SpeedTestListener)?.onFastConnection()
        selfieViewModel.submittingState.postValue(SelfieViewModel.SubmittingState.NOT_SUBMITTED)
        selfieViewModel.submitResult.postValue(null)
        super.onDestroy()
    }

    /**
     * Clears the selfie state before going back, so the previous screen starts from a fresh
     * capture.
     */
    private fun exitReview() {
        selfieViewModel.reset()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onRetry() {
        exitReview()
    }

    /**
     * Called from the error dialog and opens contact support.
     */
    override fun onClose() {
        navigate(RentalSelfieReviewFragmentDirections.actionRentalSelfieReviewFragmentToContactSupport())
    }

    /**
     * A null reason, as from the network-error path, gives cannot_detect_face, connection_error
     * and the generic icon, without contact-us. For example, TOO_MANY_FACES_SELFIE_IMAGE gives
     * multiple_faces_detected, retake_selfie_with_only_your_face, ic_cannot_detect_face and
     * showContactUs false.
     */
    private fun showErrorSheet(reason: SelfieCheckReason? = null) {
        val showContactUs = reason == SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE

        val string = getString(
            when (reason) {
                SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE -> R.string.no_match_found
                SelfieCheckReason.TOO_MANY_FACES_SELFIE_IMAGE -> R.string.multiple_faces_detected
                else -> R.string.cannot_detect_face
            }
        )
        val string2 = getString(
            when (reason) {
                SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE -> R.string.we_are_having_trouble_verifying
                SelfieCheckReason.TOO_MANY_FACES_SELFIE_IMAGE -> R.string.retake_selfie_with_only_your_face
                SelfieCheckReason.FACE_CROPPED_SELFIE_IMAGE,
                SelfieCheckReason.FACE_NOT_DETECTED_SELFIE_IMAGE -> R.string.you_must_submit_a_clear_photo
                SelfieCheckReason.FACE_TOO_CLOSE_SELFIE_IMAGE -> R.string.selfie_face_too_close
                SelfieCheckReason.FACE_TOO_FAR_SELFIE_IMAGE -> R.string.selfie_face_too_far
                SelfieCheckReason.FACE_ANGLE_TOO_LARGE_SELFIE_IMAGE -> R.string.angle_between_face_and_camera_too_large
                SelfieCheckReason.QUALITY_TOO_LOW_SELFIE_IMAGE -> R.string.image_quality_is_not_enough
                else -> R.string.connection_error
            }
        )
        val drawable = when (reason) {
            SelfieCheckReason.FACE_NOT_DETECTED_REFERENCE_IMAGE -> R.drawable.ic_no_match_found
            else -> R.drawable.ic_cannot_detect_face
        }

        val noMatchDialog = RentalVerifyIdentityErrorDialog().apply {
            arguments = bundleOf(
                "showContactUs" to showContactUs,
                "title" to string,
                "subtitle" to string2,
                "iconResource" to drawable
            )
        }

        // Hosted by this fragment's child fragment manager and tagged with the dialog's class
        // name.
        noMatchDialog.show(
            childFragmentManager,
            RentalVerifyIdentityErrorDialog.getSimpleClassName()
        )
    }
}
