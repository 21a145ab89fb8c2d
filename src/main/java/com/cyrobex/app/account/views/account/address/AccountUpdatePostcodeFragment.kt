/*
 * Shows a postcode editing screen bound to AccountUpdatePostcodeViewModel. It seeds the postcode
 * from navigation arguments, wires the save button to update() and observes state to react to the
 * result. On success it shows a confirmation and navigates back. On failure it shows an error and
 * stays open so the user can retry.
 */
package com.cyrobex.app.account.views.account.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import app.databinding.AccountUpdatePostcodeBinding
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.shared.ResultState
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdatePostcodeFragment : BaseFragment() {

    private val viewModel: AccountUpdatePostcodeViewModel by viewModel()
    private val args by lazy { AccountUpdatePostcodeFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = AccountUpdatePostcodeBinding.inflate(inflater, container, false)
        // Data-bound LiveData fields such as canUpdate only refresh the layout when the binding
        // has a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on first creation, so a recreated view keeps the postcode held in the view model.
        if (savedInstanceState == null || viewModel.postcode.value == null) {
            viewModel.postcode.value = args.userData
        }
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        binding.saveButton.setOnClickListener(::onUpdateClicked)
        viewModel.state.observe(viewLifecycleOwner, Observer(::handleUpdateState))
        return binding.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onUpdateClicked(view: View) {
        viewModel.update()
    }

    private fun handleUpdateState(state: ResultState?) = when (state) {
        ResultState.SUCCESS -> {
            // Reset first because LiveData replays its latest value to new observers, so a
            // recreated view would otherwise repeat the snackbar and navigation.
            viewModel.state.value = ResultState.NONE
            createSnackbar(requireView(), "Address updated", Snackbar.LENGTH_SHORT, color = R.color.green, textColor = R.color.white)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        ResultState.FAIL -> {
            // Returning to NONE clears BUSY, so canUpdate can enable save again for a retry.
            viewModel.state.value = ResultState.NONE
            createSnackbar(requireView(), "Failed to update address", Snackbar.LENGTH_SHORT, color = R.color.watermelon, textColor = R.color.white)
        }
        else -> Unit
    }
}
