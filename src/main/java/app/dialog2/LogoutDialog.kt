/*
 * Full-screen bottom sheet that asks the user to confirm logging out. Cancel only dismisses it.
 * Confirm calls onLogoutConfirmed on the parent fragment and does not dismiss the sheet itself. It
 * must be shown as a child of a fragment that implements LogoutListener, or the cast in the
 * confirm handler throws.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogLogoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LogoutDialog : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLogoutBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        // Ties bound views to the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set click listeners
        binding.cancelButton.setOnClickListener(::onCancelClicked)
        binding.confirmButton.setOnClickListener(::onLogoutClicked)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, to stretch the window across the whole
        // screen and clear its background so only the inflated layout shows.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onLogoutClicked(view: View) {
        (parentFragment as LogoutListener).onLogoutConfirmed()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    interface LogoutListener {
        fun onLogoutConfirmed()
    }
}
