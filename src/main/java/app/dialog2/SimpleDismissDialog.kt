/*
 * Bottom sheet that inflates the VerificationMailSentBinding layout and has a single button that
 * closes it. It passes nothing back to any caller.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VerificationMailSentBinding
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class SimpleDismissDialog: BaseBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so nothing is attached until the dialog adds the
        // returned root.
        val binding = VerificationMailSentBinding.inflate(inflater)
        with(binding) {
            button.setOnClickListener(::onDismissClicked)
        }
        return binding.root
    }

    private fun onDismissClicked(view: View?) {
        // Simply close the dialog window.
        dismiss()
    }
}
