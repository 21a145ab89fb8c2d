/*
 * Bottom sheet that shows a title and message read from its arguments and dismisses itself when
 * the layout's button is pressed.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AlertDialogBinding
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class MessageDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AlertDialogBinding.inflate(inflater, container, false)
        // requireArguments throws if the dialog was made without arguments, and a missing "desc"
        // or "title" key gives null text.
        binding.setMessage(requireArguments().getString("desc"))
        binding.setTitle(requireArguments().getString("title"))
        binding.setButtonClickListener(View.OnClickListener(::onButtonDismiss))
        return binding.root
    }

    private fun onButtonDismiss(view: View) {
        dismiss()
    }
}
