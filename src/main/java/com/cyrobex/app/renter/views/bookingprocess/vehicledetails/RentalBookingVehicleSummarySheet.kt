/*
 * Shows the reviews of a vehicle, passed as a JSON string argument and parsed with Gson, in a
 * bottom sheet that the image view closes.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import app.databinding.DialogRentalReviewsBinding
import app.rental.VehicleResult

/**
 * Displays the reviews of the [VehicleResult] passed in the arguments.
 */
class RentalBookingVehicleSummarySheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRentalReviewsBinding.inflate(inflater, container, false)
        val reviewString = arguments?.getString("vehicle")
        val gson = Gson()
        // Gson gives null for a null string, so a missing argument leaves vehicle null.
        val vehicle = gson.fromJson(reviewString, VehicleResult::class.java)

        // A null vehicle makes this pass null reviews to the binding.
        binding.setReviews(vehicle?.reviews)
        binding.imageView.setOnClickListener(this::onCloseClick)

        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
    }
}
