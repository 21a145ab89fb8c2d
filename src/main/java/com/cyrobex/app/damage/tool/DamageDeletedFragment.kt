/*
 * Deletes a damage close-up when first shown and opens a dialog, which cannot be cancelled, naming
 * it; the dialog's action returns to the previous screen. Both steps survive recreation: the
 * delete runs only without saved state, and a dialog restored by its tag is reused, not shown a
 * second time.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.DamageDeletedBinding
import app.navigation.navController
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageInfoDialog
import com.cyrobex.app.extensions.logScreenView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/** The type screen's delete: the close-up and its photo are removed, as the added and updated screens tell theirs. */
class DamageDeletedFragment : Fragment() {

    private val navArgs: DamageDeletedFragmentArgs by navArgs()
    private val viewModel: CloseupDeleteViewModel by viewModel {
        parametersOf(navArgs.sectorId, navArgs.closeup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamageDeletedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Skipped when state is restored, so recreating the screen does not delete twice.
        if (savedInstanceState == null) viewModel.deleteCloseup()

        val label = viewModel.closeup.getDamageLabel(requireContext())
        // A restored dialog is found by its tag and observed again, since the old observer went
        // with the old view.
        val restored = requireFragmentManager().findFragmentByTag(DIALOG_TAG) as? DamageInfoDialog
        // The message is uppercased in the device's default locale.
        val dialog = restored ?: DamageInfoDialog.Factory.create(getString(R.string.label_damage_deleted, label).uppercase(Locale.getDefault()))
        dialog.isCancelable = false
        dialog.getAction.observe(viewLifecycleOwner) { navController().navigateUp() }
        if (restored == null) dialog.show(requireFragmentManager(), DIALOG_TAG)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Deleted")
    }

    private companion object {
        const val DIALOG_TAG = "damage_deleted_dialog"
    }
}
