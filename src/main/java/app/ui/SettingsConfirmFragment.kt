/*
 * Shows a confirmation sheet with an email address from the arguments Bundle and one OK button
 * whose effect depends on the type of the parent fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ResetPasswordMailSentBinding
import com.cyrobex.app.account.views.settings.AccountSettingsFragment
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsFragment
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class SettingsConfirmFragment : BaseBottomSheetDialogFragment() {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ResetPasswordMailSentBinding.inflate(inflater, container, false)
        binding.setEmail(arguments?.getString("email"))

        binding.okButton.setOnClickListener { onPositiveClicked(this, it) }

        return binding.root
    }


    /**
     * An AccountSettingsFragment parent logs out, and a MyCarSettingsFragment parent discards its
     * changes. Any other parent gets no call. The sheet dismisses after that step in every case.
     */
    private fun onPositiveClicked(fragment: SettingsConfirmFragment, view: View) {
        val parent = fragment.parentFragment
        when (parent) {
            is AccountSettingsFragment -> parent.logout()
            is MyCarSettingsFragment -> parent.discardChanges()
        }
        fragment.dismiss()
    }
}
