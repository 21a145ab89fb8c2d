/*
 * Shows a bottom sheet whose layout is bound to the activity-shared RentalInProgressViewModel.
 * When a driver item is tapped, the driver is first written to the view model's vehicleInfo and
 * then passed to the listener given to the constructor.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import app.databinding.RentalSelectDriverBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.rental.Rental

class RentalSelectDriverBottomSheetDialog(private val listener: DriverSelectionListener) : BaseBottomSheetDialogFragment() {

    private val rentalInProgressViewModel by sharedViewModel<RentalInProgressViewModel>()

    interface DriverSelectionListener {
        fun onDriverSelected(driver: Rental.Driver2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = RentalSelectDriverBottomSheetBinding.inflate(inflater).also { it.setViewModel(rentalInProgressViewModel) }
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.setSelectedDriver(object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                // The click's first vararg value is cast to Rental.Driver2, so the layout must
                // pass the driver as its first argument; any other value throws a
                // ClassCastException.
                val driver = data[0] as Rental.Driver2
                rentalInProgressViewModel.vehicleInfo.value = driver
                listener.onDriverSelected(driver)
            }
        })
        return dataBinding.root
    }
}
