package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c_2
import com.cyrobex.app.R
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import app.databinding.VehicleDetailsImageGalleryBinding
import nz.a_2

internal class RentalBookingVehicleDetailsImageGallery : c_2() {

    // View model shared with the hosting activity
    private val viewModel: RentalBookingViewModel by lazy {
        // The owner lambda returns the activity, so this instance outlives the fragment and is
        // kept when the gallery is reopened.
        a_2.a(this, RentalBookingViewModel::class, null, { requireActivity() }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VehicleDetailsImageGalleryBinding.inflate(inflater, container, false)

        binding.q0(viewLifecycleOwner)
        binding.viewModel = viewModel
        binding.imageView.setOnClickListener(this::onCloseClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        I()?.run {
            // Both dimensions are MATCH_PARENT so the window fills the screen. The null checks
            // skip sizing when no window exists.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.let {
                it.setLayout(width, height)
                it.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primary_black, null)))
            }
        }
    }

    private fun onCloseClick(view: View) {
        F()
    }
}
