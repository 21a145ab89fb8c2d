/*
 * Shows the smart pricing state as a dialog that fills the screen. It binds itself as the layout's
 * viewModel and passes the smartPricingOn argument to the binding's enabled variable. In onStart
 * it stretches the dialog window to full size and clears its background, so the layout draws all
 * visible content.
 */
package com.cyrobex.app.owner.views.mycar.edit.price

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.SmartPricingDialogBinding

class SmartPricingDialog: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SmartPricingDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // If there is no arguments bundle, null is passed. If the bundle lacks the key, getBoolean
        // returns false.
        binding.setEnabled(this.arguments?.getBoolean("smartPricingOn"))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog and its window exist, so the size and background can be applied
        // here.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {}
}
