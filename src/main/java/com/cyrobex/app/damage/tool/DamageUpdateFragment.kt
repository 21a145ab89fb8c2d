/*
 * Shows a sector closeup in magnify mode and lets the user go back or continue to choosing a
 * damage type. The nav args sectorId and closeup are handed to the view model when it is created.
 * The update action reads them back from the view model to build the next destination.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.DamageUpdateBinding
import com.cyrobex.app.damage.widget.DamageView
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.navController

class DamageUpdateFragment : Fragment() {

    private val navArgs: DamageUpdateFragmentArgs by navArgs()
    private val viewModel: CloseupMarkerViewModel by viewModel {
        parametersOf(navArgs.sectorId, navArgs.closeup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DamageUpdateBinding.inflate(inflater, container, false)
        // This ties LiveData bound in the layout to the view's lifecycle, so bindings stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDamageTool(viewModel)
        binding.damageView.mode = DamageView.Mode.MAGNIFY
        // The title works as the back control and the subtitle as the update control.
        binding.title.setOnClickListener { navigateBack(it) }
        binding.subtitle.setOnClickListener { onUpdateClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Update")
    }

    private fun onUpdateClick(view: View) {
        val action = DamageTypeDirections.actionToType(viewModel.sectorId, viewModel.closeup)
        navigate(action)
    }

    private fun navigateBack(view: View) {
        navController().navigateUp()
    }
}
