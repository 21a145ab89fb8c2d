/*
 * Shows the vehicle's images in a full-screen dialog with a black background, drawn from the
 * booking view model shared with the host activity. The binding gets the view model and the view
 * lifecycle, so its LiveData updates the layout while the view exists. onStart stretches the
 * dialog window to fill the screen.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import app.databinding.VehicleDetailsImageGalleryBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class RentalBookingVehicleDetailsImageGallery : DialogFragment() {

    // View model shared with the hosting activity
    private val viewModel: RentalBookingViewModel by lazy {
        // Being lazy, the lookup first runs in onCreateView, when the fragment is already
        // attached.
        getSharedViewModel<RentalBookingViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VehicleDetailsImageGalleryBinding.inflate(inflater, container, false)

        // With no lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.imageView.setOnClickListener(this::onCloseClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its window exist by onStart, so the full-screen size and background are
        // applied here.
        dialog?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.let {
                it.setLayout(width, height)
                // getColor is passed a null theme, so the colour resource is read without theme
                // attributes.
                it.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primary_black, null)))
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
