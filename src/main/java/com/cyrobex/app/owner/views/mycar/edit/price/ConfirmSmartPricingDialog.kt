/*
 * Shows a bottom-sheet dialog that confirms smart pricing. It shares MyCarPriceViewModel with its
 * host and passes the vehicle_id argument as the view model's parameter. A SUCCESS from
 * smartPricingStatus closes the dialog, reloads the prices and resets the status. Tapping the icon
 * or the title also closes the dialog.
 */
package com.cyrobex.app.owner.views.mycar.edit.price

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvito.apollo.type.Status
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.DialogConfirmSmartPricingBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ConfirmSmartPricingDialog : BaseBottomSheetDialogFragment() {
    /**
     * sharedViewModel uses the activity-scoped instance, so the price screen sees the reload
     * started here.
     */
    private val myCarPriceViewModel: MyCarPriceViewModel by sharedViewModel {
        parametersOf(arguments?.getString("vehicle_id"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogConfirmSmartPricingBinding.inflate(inflater, container, false).apply {
            setViewModel(myCarPriceViewModel)
            lifecycleOwner = viewLifecycleOwner

            myCarPriceViewModel.smartPricingStatus.observe(viewLifecycleOwner) {
                // Check if update was successful
                // If so, dismiss and reload the price data
                if (it == Status.SUCCESS) {
                    dismiss()

                    myCarPriceViewModel.loadPriceData()

                    // Reset status
                    myCarPriceViewModel.smartPricingStatus.postValue(Status.`$UNKNOWN`)
                }
            }

            iconImage.setOnClickListener {
                dismiss()
            }

            titleText.setOnClickListener {
                dismiss()
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The window is stretched to full size with a transparent background, so only the layout's
        // own content is visible.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {

    }
}
