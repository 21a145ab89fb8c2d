/*
 * Shows a full-screen dialog with a transparent window background and binds the dialog itself into
 * its layout, so the layout can call selectInsurance. A selection dismisses the dialog and then
 * hands the boolean to the parent fragment, which must implement ChangeInsuranceListener. The
 * screen view is logged once the view has been created.
 */
package app.owner.mycar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyrobex.app.extensions.logScreenView
import app.databinding.ChangeInsuranceDialogBinding

class InsuranceChangeDialog: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChangeInsuranceDialogBinding.inflate(inflater, container, false)
        /*
         * onClick functions are "this"
         */
        binding.setViewModel(this)
        // Tying the binding to the view lifecycle, not the fragment's, stops bound observers after
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set dialog to full screen
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // With a transparent window background, only the layout's own drawing shows across the
            // full-screen window.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Change Insurance Alert")
    }

    /*
     * Functions for responding to button
     */

    /**
     * Report the user's insurance selection (true/false) depending on which button was pressed.
     */
    private fun notifyParent(selection: Boolean) {
        // Precondition: the dialog must be shown as a child of a fragment implementing
        // ChangeInsuranceListener, or the cast below throws; the dialog is dismissed before the
        // parent handles the choice.
        dismiss()
        (parentFragment as ChangeInsuranceListener).onInsuranceSelected(selection)
    }

    /**
     * Public entry point that passes the flag to notifyParent unchanged.
     */
    fun selectInsurance(check: Boolean) = notifyParent(check)
}
