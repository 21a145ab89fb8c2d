/*
 * Shows the close-up photo just captured and lets the user accept it or go back to the camera. The
 * view model is built from the navigation's sectorId and closeup. Both the reset and the
 * start-guide buttons navigate up, while accept picks its next screen from the close-up's state.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.DamageCloseupPreviewBinding
import app.navigation.navController
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The close-up photo just taken, with the damage's label: accept keeps the damage (added, or
 * updated for one already stored, as the prompt's no does), retake and close go back to the camera.
 */
class DamageCloseupPreviewFragment : Fragment() {

    private val args: DamageCloseupPreviewFragmentArgs by navArgs()
    private val viewModel: CloseupInfoViewModel by viewModel { parametersOf(args.sectorId, args.closeup) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamageCloseupPreviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDamageTool(viewModel)
        binding.resetButton.setOnClickListener { navController().navigateUp() }
        binding.startGuideButton.setOnClickListener { navController().navigateUp() }
        binding.endGuideButton.setOnClickListener { onAcceptClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Closeup Preview")
    }

    /**
     * A close-up in CREATED state goes to the added screen, and any other state goes to the
     * updated screen. Both screens get the view model's sector id and close-up.
     */
    private fun onAcceptClick() {
        if (viewModel.closeup.state == DamageCloseup.State.CREATED) {
            navigate(DamageDirections.toAdded(viewModel.sectorId, viewModel.closeup))
        } else {
            navigate(DamageFragmentDirections.actionToUpdated(viewModel.sectorId, viewModel.closeup))
        }
    }
}
