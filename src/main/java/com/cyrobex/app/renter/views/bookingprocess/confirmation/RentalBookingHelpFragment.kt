/*
 * A help bottom sheet: tapping its content opens a WebDialogFragment showing the "how to rent a
 * car" link string. The URL is passed under the "param_url" argument.
 */
package com.cyrobex.app.renter.views.bookingprocess.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.RentalBookingHelpBinding
import com.cyrobex.app.R
import com.cyrobex.app.owner.views.mycar.add.registration.WebDialogFragment
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class RentalBookingHelpFragment : BaseBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RentalBookingHelpBinding.inflate(inflater, container, false).also { b ->
            b.contentLayout.setOnClickListener {
                val url = getString(R.string.how_to_rent_a_car_link)
                val dialog = WebDialogFragment()
                val bundle = bundleOf("param_url" to url)
                dialog.arguments = bundle
                // Shown on childFragmentManager, so the web dialog belongs to this sheet. It is
                // tagged with the dialog's class simple name.
                dialog.show(childFragmentManager, WebDialogFragment::class.simpleName)
            }
        }.root
    }
}
