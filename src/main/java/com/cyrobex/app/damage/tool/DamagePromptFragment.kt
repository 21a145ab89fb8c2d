/*
 * Shows a prompt dialog about the closeup's damage type and, once the dialog reports an action,
 * navigates to the capture, added or updated screen. The view model is built from the navigation
 * arguments (sector id and closeup). onCreateView binds the view model to the layout, then reuses
 * the dialog the fragment manager restored under PROMPT_DIALOG_TAG or creates and shows a new one.
 * It observes the dialog's action for the life of the view, and onActionSelected chooses the
 * destination from that action and from the closeup's state.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.DamagePromptFragmentBinding
import com.cyrobex.app.R
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.widget.DamagePromptDialog
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class DamagePromptFragment : Fragment() {

    private val navArgs: DamagePromptFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access, so the navigation arguments must be
     * present by then. They become its sectorId and closeup.
     */
    private val viewModel by viewModel<CloseupViewModel> {
        parametersOf(navArgs.sectorId, navArgs.closeup)
    }

    /**
     * RIGHT always leads to capture. Any other value, including null, is routed by the closeup's
     * state: CREATED goes to the added screen and every other state goes to the updated screen.
     */
    private fun onActionSelected(action: DamagePromptDialog.Action?) {
        if (action == DamagePromptDialog.Action.RIGHT) {
            val action = DamageFragmentDirections.actionToCapture(viewModel.sectorId, viewModel.closeup)
            navigate(action)
        } else if (viewModel.closeup.state == DamageCloseup.State.CREATED) {
            val action = DamageFragmentDirections.actionToAdded(viewModel.sectorId, viewModel.closeup)
            navigate(action)
        } else {
            val action = DamageFragmentDirections.actionToUpdated(viewModel.sectorId, viewModel.closeup)
            navigate(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamagePromptFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDamageTool(viewModel)

        // The damage type label is lower-cased with the device locale before it is inserted into
        // the prompt text.
        val type = viewModel.closeup.damageType.getLabel(requireContext()).toLowerCase(Locale.getDefault())
        // The safe cast gives null if the tag is missing or holds another kind of fragment, and in
        // that case a fresh dialog is created.
        val restoredDialog = requireFragmentManager().findFragmentByTag(PROMPT_DIALOG_TAG) as? DamagePromptDialog
        (restoredDialog ?: DamagePromptDialog.Factory.create(getString(R.string.damage_closeup_prompt, type), getString(R.string.action_no), getString(R.string.action_yes))).apply {
            // With cancel disabled, back presses and outside taps cannot dismiss the dialog, so
            // leaving it goes through an action.
            isCancelable = false
            // Tied to the view lifecycle, so actions arriving after the view is destroyed are not
            // delivered. A dialog restored by the fragment manager is reused instead of showing a new one.
            getAction.observe(this@DamagePromptFragment.viewLifecycleOwner) { onActionSelected(it) }
            if (restoredDialog == null) {
                show(this@DamagePromptFragment.requireFragmentManager(), PROMPT_DIALOG_TAG)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Damage Prompt")
    }

    private companion object {
        const val PROMPT_DIALOG_TAG = "damage_prompt_dialog"
    }
}
