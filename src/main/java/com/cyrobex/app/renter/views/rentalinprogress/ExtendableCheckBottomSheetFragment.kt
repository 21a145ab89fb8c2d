/*
 * Shows a full-screen bottom sheet for a rental in progress. It first asks the rental view model,
 * which is shared with the activity, whether the current rental can be extended. Taps are then
 * routed by the view model's mileageRequired and fuelRequired flags to the extension sheet, to
 * stopRental, or to the help-centre deep link. Both click handlers dismiss the sheet afterwards,
 * so every tap closes it.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.RentalInProgressBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExtendableCheckBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RentalInProgressBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        with(rentalInProgressViewModel) {
            // The check is requested only when a rental with an id is already loaded; otherwise
            // nothing is sent.
            rental.value?.id()?.let { checkIfRentalIsExtendable(it) }

            mileageRequired.observe(viewLifecycleOwner) {
                // Every emission of mileageRequired resets updateRequired to false, whatever the
                // emitted value.
                updateRequired.postValue(false)
            }

            with(binding) {
                actionContainer.setOnClickListener {

                    // Order matters: mileageRequired is tested before fuelRequired, so with both
                    // true the extension sheet opens and stopRental is not called.
                    when {
                        mileageRequired.value == true -> {
                            showExtendRentalSheet()
                        }

                        fuelRequired.value == true -> {
                           stopRental()
                        }

                        else -> {
                            this@ExtendableCheckBottomSheetFragment.findNavController()
                                .navigate(Uri.parse("android-app://com.cyrobex.app/helpCentre"))
                        }
                    }

                    dismiss()
                }

                actionButton.setOnClickListener {
                    // Unlike the container, this button sends mileageRequired to stopRental and
                    // ignores fuelRequired.
                    if (mileageRequired.value == true) {
                        stopRental()
                    } else this@ExtendableCheckBottomSheetFragment.findNavController()
                        .navigate(Uri.parse("android-app://com.cyrobex.app/helpCentre"))

                    dismiss()
                }

                this.model = rentalInProgressViewModel

                return root
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showExtendRentalSheet() {
        // The new sheet is shown on the parent fragment's child manager because this sheet
        // dismisses itself right after the tap; requireParentFragment throws if there is no
        // parent.
        ExtendRentalBottomSheetFragment().show(requireParentFragment().childFragmentManager, ExtendRentalBottomSheetFragment::class.java.name)
    }
}
