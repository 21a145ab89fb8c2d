/*
 * Shows a bottom sheet in which tapping the vehicle row shows or hides the rating section and
 * swaps the sign icon to match. onCreateView inflates the binding and wires the click to
 * toggleExpanded. onStart styles the dialog window once it exists.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentRentalInProgressMainDriverDetailsBottomSheetBinding
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setImageResourceId
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class ExpandableInfoDialogFragment : BaseBottomSheetDialogFragment() {

    private fun toggleExpanded(binding: FragmentRentalInProgressMainDriverDetailsBottomSheetBinding, view: View) {
        binding.ratingLayout.apply {
            // Anything not GONE, INVISIBLE included, becomes GONE, so one tap from a
            // hidden-but-INVISIBLE state collapses rather than expands.
            visibility = if (visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The icon is read after the flip, so it always matches the new state: collapsed shows the
        // plus, expanded shows the cross.
        binding.expandedSign.setImageResourceId(
                if (binding.ratingLayout.visibility == View.GONE) {
                    R.drawable.ic_plus_no_background_black
                } else {
                    R.drawable.ic_cross_circle_black
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        val binding = FragmentRentalInProgressMainDriverDetailsBottomSheetBinding.inflate(inflater, container, false)

        binding.vehicleLayout.setOnClickListener {
            toggleExpanded(binding, it)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
