/*
 * Displays the insurance policy page bound to the rental view model shared with the activity.
 * Tapping the first policy value opens the help navigation through the app's navigate helper, and
 * the toolbar's navigation icon goes back with navigateUp.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyrobex.app.utils.navigate
import app.databinding.InsurancePolicyBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsurancePolicyFragment : Fragment() {
    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without the container, so the root view gets no layout params from its XML
        // layout_ attributes.
        val binding = InsurancePolicyBinding.inflate(inflater)
        with(binding) {
            setViewModel(this@InsurancePolicyFragment.rentalInProgressViewModel)
            lifecycleOwner = viewLifecycleOwner

            policyValueOne.setOnClickListener {
                val action = InsurancePolicyFragmentDirections.actionToHelpNavigation()
                navigate(action)
            }
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        return binding.root
    }
}
