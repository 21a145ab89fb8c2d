/*
 * Confirms an updated closeup. As soon as the view is built, the closeup is accepted through the
 * view model, and a non-cancelable dialog reports the update; any action from that dialog
 * navigates up. The dialog is looked up by tag in the fragment manager, so recreating the view
 * reuses a dialog that is already shown instead of adding a second one.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentDamageUpdatedBinding
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageInfoDialog
import com.cyrobex.app.extensions.logScreenView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.navController
import java.util.Locale

class DamageUpdatedFragment : Fragment() {

    private val navArgs: DamageUpdatedFragmentArgs by navArgs()
    private val viewModel: CloseupAcceptViewModel by viewModel {
        parametersOf(navArgs.sectorId, navArgs.closeup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDamageUpdatedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // This runs on every view creation, so a recreated view calls accept again on the same
        // closeup.
        viewModel.acceptCloseup()

        val existing = requireFragmentManager().findFragmentByTag(DIALOG_TAG) as? DamageInfoDialog
        val dialog = existing ?: DamageInfoDialog.Factory.create(getString(R.string.label_damage_updated).uppercase(Locale.getDefault()))
        dialog.isCancelable = false
        // Observation is bound to the view lifecycle. A reused dialog is observed again by the new
        // view, and observers from the destroyed view are removed.
        dialog.getAction.observe(viewLifecycleOwner, ::onDialogAction)
        if (existing == null) dialog.show(requireFragmentManager(), DIALOG_TAG)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Updated")
    }

    private fun onDialogAction(action: DamageInfoDialog.Action) {
        navController().navigateUp()
    }

    private companion object {
        private const val DIALOG_TAG = "damage_updated_dialog"
    }
}
