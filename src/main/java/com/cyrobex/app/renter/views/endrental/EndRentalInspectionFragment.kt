/*
 * Shows the end-of-rental inspection screen. It passes itself into the layout binding so that the
 * layout can call navigateToCondition, which moves on to the damage-condition screen. The
 * toolbar's up button returns to the previous destination.
 */
package com.cyrobex.app.renter.views.endrental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.RentalEndedInspectionBinding
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate

class EndRentalInspectionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RentalEndedInspectionBinding.inflate(inflater, container, false)
        // The layout receives this fragment here, which gives it access to navigateToCondition.
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("End Rental Inspection")
    }

    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * This is public because the layout, not this class, calls it.
     */
    fun navigateToCondition() {
        val action =
            EndRentalInspectionFragmentDirections.actionEndRentalInspectionFragmentToEndRentalDamageConditionFragment()
        navigate(action)
    }
}
