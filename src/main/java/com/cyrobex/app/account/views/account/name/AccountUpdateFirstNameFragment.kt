/*
 * Hosts the first-name edit screen. It seeds the view model's firstName from the navigation
 * argument, binds the layout to the view model, and turns toolbar clicks into back navigation and
 * save clicks into an update call. The fragment keeps no state of its own: it watches resultState
 * for as long as the view lives. It answers each SUCCESS or FAIL with a snackbar, then resets the
 * state to NONE, and on success it also leaves the screen.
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
import app.databinding.AccountUpdateFirstNameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseFragment

class AccountUpdateFirstNameFragment : BaseFragment() {

    private val viewModel: AccountUpdateFirstNameViewModel by viewModel()
    /**
     * Read lazily because requireArguments throws until arguments are attached; the first read
     * happens inside onCreateView.
     */
    private val args: AccountUpdateFirstNameFragmentArgs by lazy { AccountUpdateFirstNameFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountUpdateFirstNameBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Seeds the field from the navigation argument before binding on first creation, so the layout
        // opens showing the passed value while a retained edit survives recreation.
        if (savedInstanceState == null || viewModel.firstName.value == null) {
            viewModel.firstName.value = args.userData
        }
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }

        // Tied to viewLifecycleOwner, so a recreated view registers a new observer, which is
        // handed the current value straight away.
        viewModel.resultState.observe(viewLifecycleOwner) { handleUpdateResult(viewModel.resultState, it) }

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
                // Resetting to NONE consumes the result, so a later observer does not repeat the
                // snackbar or pop the screen a second time.
                resultLiveData.value = ResultState.NONE
                requireView().showSnackbar("First name updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ResultState.FAIL -> {
                resultLiveData.value = ResultState.NONE
                requireView().showSnackbar("Failed to update first name", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
            }
            else -> { }
        }
    }
}
