/*
 * Shows a full-screen result dialog and reports the user's choice to its parent fragment. Title,
 * message, icon, button text and contact-us flag come from fragment arguments, with defaults for
 * any that are missing. The parent must implement ShowResultInterface. Pressing the primary button
 * dismisses the dialog and calls onResultConfirmed. Calling dismissWithResult from outside calls
 * onResultDismissed and then dismisses.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ShowResultDialogBinding
import com.cyrobex.app.R

class ShowResultDialog : DialogFragment() {

    /**
     * Dismisses before notifying the parent, which is the reverse of the order in
     * dismissWithResult.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        (parentFragment as ShowResultInterface).onResultConfirmed()
    }

    /**
     * Casts parentFragment, so it throws if the dialog has no parent fragment or the parent does
     * not implement ShowResultInterface.
     */
    fun dismissWithResult() {
        (parentFragment as ShowResultInterface).onResultDismissed()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returning root from inside apply makes the bound layout the dialog's view. With no
        // arguments bundle at all, each setter receives null rather than the defaults.
        ShowResultDialogBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ShowResultDialog)
            lifecycleOwner = viewLifecycleOwner
            setTitle(arguments?.getString("title", getString(R.string.success)))
            setMessage(arguments?.getString("subtitle", ""))
            setIconResId(arguments?.getInt("iconResource", R.drawable.ic_confirmed_tick))
            setButtonText(arguments?.getString("buttonText", getString(R.string.btn_close)))
            setShowContactUs(arguments?.getBoolean("showContactUs", false))
            primaryButton.setOnClickListener(this@ShowResultDialog::onCloseClicked)
            return root
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-screen dialog with a transparent background
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Both casts in this class rely on the parent fragment implementing this interface.
     */
    interface ShowResultInterface {
        fun onResultDismissed()
        fun onResultConfirmed()
    }

    companion object {}
}
