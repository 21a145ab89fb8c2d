/*
 * Hosts the last-name edit screen, working the same way as the first-name screen. It fills the
 * view model's lastName from the navigation argument, binds the layout, and routes toolbar clicks
 * to back navigation and save clicks to update. The fragment observes updateState for the life of
 * the view. It shows a snackbar for each SUCCESS or FAIL, resets the state to NONE, and leaves the
 * screen only on success.
 */
package com.cyrobex.app.account.views.account.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import app.databinding.AccountUpdateLastNameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseFragment

class AccountUpdateLastNameFragment : BaseFragment() {

    private val viewModel: AccountUpdateLastNameViewModel by viewModel()
    /**
     * Lazy, because requireArguments throws before arguments exist; it is first read during
     * onCreateView.
     */
    private val args: AccountUpdateLastNameFragmentArgs by lazy { AccountUpdateLastNameFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountUpdateLastNameBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Filled from the navigation argument before binding on first creation, so the layout
        // opens showing the passed value while a retained edit survives recreation.
        if (savedInstanceState == null || viewModel.lastName.value == null) {
            viewModel.lastName.value = args.userData
        }
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }

        // The observer ends with the view; when a new view is created, its observer receives the
        // latest updateState immediately.
        viewModel.updateState.observe(viewLifecycleOwner) { handleUpdateResult(viewModel.updateState, it) }

        return binding.root
    }

    private fun navigateBack(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.update()
    }

    private fun handleUpdateResult(resultLiveData: MutableLiveData<ResultState>, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // Clearing the result before reacting keeps a re-delivered SUCCESS from popping
                // the back stack twice.
                resultLiveData.value = ResultState.NONE
                requireView().showSnackbar("Last name updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ResultState.FAIL -> {
                // After a failure the screen stays open, so the user can edit the name and save
                // again.
                resultLiveData.value = ResultState.NONE
                requireView().showSnackbar("Failed to update last name", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
            }
            else -> { }
        }
    }
}
