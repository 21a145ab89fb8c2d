/*
 * Shows a full-screen dialog where the renter picks booking times, bound to a
 * RentalBookingDateTimeViewModel that Koin shares with the host activity. onCreateView binds the
 * layout to that model and closes the dialog when its selection state reaches a start or end date,
 * or when the toolbar navigation is tapped. onStart then styles the dialog window.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.cyrobex.app.R
import app.databinding.RentalBookingTimePickerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalBookingTimePicker : DialogFragment() {

    private val viewModel: RentalBookingDateTimeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = RentalBookingTimePickerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets the bound LiveData values update the layout only while this fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Close the picker once a start or end date has been selected
        viewModel.selectionState.observe(viewLifecycleOwner) {
            when (it) {
                RentalBookingDateTimeViewModel.SelectionState.END_DATE,
                RentalBookingDateTimeViewModel.SelectionState.START_DATE -> dismiss()
                else -> {}
            }
        }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so its size and background are set
        // here; the transparent background removes the default dialog frame.
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(MATCH_PARENT, MATCH_PARENT)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onNavigationClick(view: View) {
        dismiss()
    }
}
