/*
 * Shows a bottom sheet about upfront fees. Its cost text carries a tappable phrase that opens an
 * explanatory page in a custom tab, and its confirm button only closes the sheet.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VehicleOnboardingInstallationCostBottomSheetBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.setClickableText
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class UpfrontFeesFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = VehicleOnboardingInstallationCostBottomSheetBinding.inflate(inflater)
        // The full fee text, the phrase inside it to make tappable and the span that handles the
        // tap are passed together. The link the span opens also comes from string resources.
        binding.costText.setClickableText(
            getString(R.string.no_upfront_fees_for_cyrobex_go_installation),
            getString(R.string.owner_balance_explained),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = getString(R.string.owner_balance_explained_link)
                    openCustomTab(url)
                }

            }
        )
        binding.confirmButton.setOnClickListener {
            onContinueClicked(it)
        }
        return binding.root
    }

    private fun onContinueClicked(view: View) {
        dismiss()
    }

}
