/*
 * Shows the notice that a new phone was detected, bound to the activity-shared rental view model.
 * The binding receives this fragment as phoneDetected and a span that opens a help link in a
 * custom tab. navigateToVerifyTips moves on to the verification tips.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.RentalVerifyNewPhoneDetectedFragmentBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalVerifyNewPhoneDetected : Fragment() {
    private val rentalInProgressViewModel by sharedViewModel<RentalInProgressViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalVerifyNewPhoneDetectedFragmentBinding.inflate(inflater).apply {
            viewModel = this@RentalVerifyNewPhoneDetected.rentalInProgressViewModel
            this.phoneDetected = this@RentalVerifyNewPhoneDetected
            this.span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@RentalVerifyNewPhoneDetected.openCustomTab(getString(R.string.verify_identity_again_for_selected_driver_link))
                }
            }
        }
        return binding.root
    }
    /**
     * Public, so the binding, which holds this fragment as phoneDetected, can reach it from the
     * layout.
     */
    fun navigateToVerifyTips() {
        navigate(VerifyIdentifyTipsDirections.actionToVerifyIdentifyTips())
    }
}
