/*
 * Full-screen bottom sheet whose title, body, icon, button text, button style and InformationType
 * all come from its arguments. Both buttons dismiss it and then report the type to the host. A
 * parent fragment implementing InformationInterface gets any type; otherwise the activity is
 * notified only for NETWORK_SPEED_INFO. onStart sets the window animation, full size and a
 * transparent background.
 */
package com.cyrobex.app.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.InformationBottomSheetBinding
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class InformationBottomSheetFragment : BaseBottomSheetDialogFragment() {
    interface InformationInterface {
        fun onInformationSelected(type: InformationType)
    }

    enum class InformationType {
        ADD_BANK_ACCOUNT,
        ADD_DEBIT_CARD,
        PAYOUT_DOCUMENT_LEARN_MORE,
        INFO,
        NETWORK_SPEED_INFO
    }

    private lateinit var informationType: InformationType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = InformationBottomSheetBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Missing keys fall back to an empty title, a default body string and icon id 0;
            // without any arguments bundle these are all null.
            title = arguments?.getString("title", "")
            body = arguments?.getString("content", getString(R.string.account_settings_payout_method_description))
            iconResId = arguments?.getInt("image", 0)
            buttonText = arguments?.getString("buttonText")
            isTextButton = arguments?.getBoolean("isTextButton", false)
            // The "type" argument is required: if it is absent, the cast of null throws.
            informationType = arguments?.getSerializable("type") as InformationType
            positiveButton.setOnClickListener { notifyHost() }
            negativeButton.setOnClickListener { notifyHost() }
        }
        return binding.root
    }

    private fun notifyHost() {
        dismiss()
        when {
            // The parent fragment wins even when the activity also implements the interface; if
            // neither matches, nothing is called.
            parentFragment is InformationInterface -> (parentFragment as InformationInterface).onInformationSelected(informationType)
            informationType == InformationType.NETWORK_SPEED_INFO && activity is InformationInterface -> (activity as InformationInterface).onInformationSelected(informationType)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object

}
