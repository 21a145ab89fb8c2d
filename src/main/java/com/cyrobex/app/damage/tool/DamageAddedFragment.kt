/*
 * Confirms that a closeup was added as damage: the view model is built from the navigation
 * arguments, the closeup is accepted when the view is created, and a non-cancelable dialog shows
 * the damage label in upper case. A dialog kept by the fragment manager is found by its tag and
 * reused, so it is not shown twice after recreation.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentDamageAddedBinding
import com.cyrobex.app.R
import com.cyrobex.app.damage.widget.DamageInfoDialog
import com.cyrobex.app.extensions.logScreenView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment

class DamageAddedFragment : Fragment() {
  private val navArgs: DamageAddedFragmentArgs by navArgs()
  /**
   * The view model receives the sector id and closeup from the navigation arguments as parameters.
   */
  private val viewModel by viewModel<AcceptCloseupViewModel> {
    parametersOf(navArgs.sectorId, navArgs.closeup)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val binding = FragmentDamageAddedBinding.inflate(inflater, container, false)
      binding.lifecycleOwner = viewLifecycleOwner
      binding.setDamageTool(viewModel)

      viewModel.acceptCloseup()
      val added = viewModel.closeup
      val label = added.getDamageLabel(requireContext())
      val restored = requireFragmentManager().findFragmentByTag(DIALOG_TAG) as? DamageInfoDialog
      val dialog = restored ?: DamageInfoDialog.Factory
        .create(getString(R.string.label_damage_added, label).toUpperCase(Locale.getDefault()))
      dialog.isCancelable = false
      // The observer is attached again on every view creation, so a restored dialog still reaches
      // handleAction.
      dialog.getAction.observe(viewLifecycleOwner, this::handleAction)
      if (restored == null) dialog.show(requireFragmentManager(), DIALOG_TAG)

      return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logScreenView("Damage Added")
  }

  /**
   * Every action leads back up the same way; its value is not read.
   */
  private fun handleAction(action: DamageInfoDialog.Action) {
    NavHostFragment.findNavController(this).navigateUp()
  }

  private companion object {
    const val DIALOG_TAG = "damage_added_dialog"
  }
}
