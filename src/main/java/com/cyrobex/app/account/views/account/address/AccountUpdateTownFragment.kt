/*
 * Shows a screen for editing a town. It seeds the view model's `town` from the navigation
 * arguments and binds the layout to the view model. The save button triggers `update()`, and the
 * fragment watches `state` to show a success or failure snackbar. After either outcome it resets
 * `state` to NONE, and on success it also navigates back.
 */
package com.cyrobex.app.account.views.account.address

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UpdateTownBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateTownFragment : BaseFragment() {

    private val viewModel: AccountUpdateTownViewModel by viewModel()


    /**
     * Lazy, so the arguments are read on first use; `requireArguments()` throws if the fragment
     * was created without any.
     */
    private val args: AccountUpdateTownFragmentArgs by lazy {
        AccountUpdateTownFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UpdateTownBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AccountUpdateTownFragment.viewModel
            toolbar.setNavigationOnClickListener { onNavigateUp(it) }
            saveButton.setOnClickListener { onUpdateClick(it) }
        }

        // The view model outlives configuration changes, so a text edit survives rotation. It is
        // overwritten with the argument only on a fresh start or when the view model holds no town
        // yet.
        if (savedInstanceState == null || viewModel.town.value == null) {
            viewModel.town.value = args.userData
        }

        viewModel.state.observe(viewLifecycleOwner) { resultState ->
            when(resultState) {
                ResultState.SUCCESS -> {
                    // Resetting to NONE matters because a recreated view re-observing the LiveData
                    // would otherwise get SUCCESS again and repeat the snackbar and back
                    // navigation.
                    viewModel.state.apply {
                        value = ResultState.NONE
                    }

                    requireView().showSnackbar(
                        "Address updated",
                        Snackbar.LENGTH_SHORT,
                        color = R.color.green,
                        textColor = R.color.white
                    )

                    // Success closes the screen. On failure the user stays here and can retry.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                ResultState.FAIL -> {
                    // Reset for the same reason as on success, so a stale FAIL is not shown again.
                    viewModel.state.apply {
                        value = ResultState.NONE
                    }

                    requireView().showSnackbar(
                        "Failed to update address",
                        Snackbar.LENGTH_SHORT,
                        color = R.color.watermelon,
                        textColor = R.color.white
                    )
                }
                else -> {}
            }
        }

        return binding.root
    }


    private fun onNavigateUp(v: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onUpdateClick(v: View) {
        viewModel.update()
    }


}
