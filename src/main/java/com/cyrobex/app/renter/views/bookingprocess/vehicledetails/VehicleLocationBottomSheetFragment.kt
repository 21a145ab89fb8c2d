package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.rental.VehicleLocationFragment
import com.google.gson.Gson
import com.syvito.apollo.formatAddress
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

/**
 * The vehicle's location as a sheet, written from its caller (MyRentalsViewVehicleFragment): the
 * "location_parameter" argument holds the VehicleLocationFragment as JSON; the sheet shows its
 * address, or its coordinates when it has no address lines.
 */
class VehicleLocationBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val location = Gson().fromJson(arguments?.getString("location_parameter"), VehicleLocationFragment::class.java)
        val address = location.formatAddress()
        return TextView(requireContext()).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = if (address.isNotEmpty() || location == null) address else "${location.lat}, ${location.lon}"
        }
    }
}
