/*
 * Shows the damage inspection screen and starts the damage tool for the vehicle passed in the
 * navigation arguments. onCreateView inflates the binding, gives it this fragment and its view
 * lifecycle, and wires the toolbar to navigate up. startDamageTool launches DamageToolActivity for
 * an owner condition report in a new task, then pops this screen.
 */
package com.cyrobex.app.damage.review

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syvito.apollo.type.ConditionReportType
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.damage.tool.DamageToolActivity
import com.cyrobex.app.extensions.logScreenView
import app.databinding.DamageInspectionBinding
import org.koin.android.ext.android.inject

class DamangeInspectionFragment : Fragment() {
  private val accountRepo: AccountRepo by inject()

  /**
   * Lazy, so the arguments are read on first use. requireArguments throws if the fragment has
   * none.
   */
  private val damageArgs by lazy { DamageInspectionFragmentArgs.fromBundle(requireArguments()) }

  fun startDamageTool() {
    val bundle = Bundle().apply {
      putString("EXTRA_VEHICLE_ID", damageArgs.vehicle.id)
      putSerializable("EXTRA_CONDITION_REPORT_TYPE", ConditionReportType.OWNER)
      // Null when the login state holds no value, and then passed on as a null extra.
      putString("EXTRA_OWNER_ID", accountRepo.loginState.value?.id)
    }
    val context = requireContext()
    context.startActivity(
      Intent(
        context,
        DamageToolActivity::class.java
      ).apply {
        putExtras(bundle)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      },
      null
    )
    findNavController().navigateUp()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = DamageInspectionBinding.inflate(inflater, container, false)
    .also { it.setFragment(this) }.also { it.lifecycleOwner = viewLifecycleOwner }
    .also { it.toolbar.setNavigationOnClickListener(::handleNavigateUp) }.getRoot()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logScreenView("Damage Inspection")
  }

  private fun handleNavigateUp(view: View) = findNavController().navigateUp()
}
