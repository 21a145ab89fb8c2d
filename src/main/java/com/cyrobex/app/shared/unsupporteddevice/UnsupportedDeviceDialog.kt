/*
 * Shows a full-screen dialog that the user cannot cancel and can only leave through its OK button.
 * Pressing the button writes a flag to the app preferences through the injected repository, then
 * closes the dialog. The layout is built with data binding in onCreateView, and the window is
 * sized in onStart, once the dialog window exists.
 */
package com.cyrobex.app.shared.unsupporteddevice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DeviceNotSupportedDialogBinding
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import org.koin.android.ext.android.inject

class UnsupportedDeviceDialog : DialogFragment() {
    /**
     * Koin resolves the repository lazily, on the first read of preferences, which here happens
     * only when the button is pressed.
     */
    private val preferencesRepo = inject<AppPreferencesRepo>()
    private val preferences: AppPreferencesRepo
        get() = preferencesRepo.value

    private fun onConfirmClick(view: View) {
        // The flag is written before dismiss, so it is stored even as the dialog closes.
        preferences.isUnsupportedDevice = true
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeviceNotSupportedDialogBinding.inflate(
            inflater,
            container,
            /* attachToParent= */
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.okButton.setOnClickListener(::onConfirmClick)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and taps outside are ignored, so the OK button is the only exit.
        isCancelable = false
        dialog?.window?.apply {
            // MATCH_PARENT with a transparent background lets the bound layout fill the screen
            // without the dialog's default frame.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
