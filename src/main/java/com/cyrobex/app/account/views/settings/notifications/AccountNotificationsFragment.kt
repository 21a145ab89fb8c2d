/*
 * Shows the account's notification toggles, bound to the view model, and saves them when the user
 * leaves the screen. Every back press, from the system or the toolbar, asks the view model to save
 * instead of leaving. The fragment then watches updateResult: on SUCCESS it shows a green snackbar
 * and navigates up, and on FAIL it shows an error and stays.
 */
package com.cyrobex.app.account.views.settings.notifications

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import app.databinding.FragmentAccountNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController

class AccountNotificationsFragment : Fragment() {

    private val viewModel: AccountNotificationsViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding = FragmentAccountNotificationsBinding.inflate(
                inflater, container, false)

        binding.apply {
            // Without a lifecycle owner, the LiveData bindings in the layout would not refresh the
            // view.
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AccountNotificationsFragment.viewModel)
            this.toolbar.setNavigationOnClickListener {
                onNavigationClick(it)
            }
        }

        // Tying the observer to the view's lifecycle drops it when the view is destroyed, so a
        // result is never handled against a dead view.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        // The callback starts enabled and is never disabled, so it takes every back press while
        // the view exists. Leaving the screen then depends on handleResult's navigateUp.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback())

        return binding.root
    }



    private fun handleResult(result: ResultState?) {
        when (result) {
            ResultState.SUCCESS -> {
                // Resetting to NONE stops LiveData from handing SUCCESS again to a later observer,
                // which would repeat the snackbar and the navigation.
                viewModel.updateResult.value = ResultState.NONE
                requireView().showSnackbar("Notification settings updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                findNavController().navigateUp()
            }
            ResultState.FAIL -> {
                viewModel.updateResult.value = ResultState.NONE
                requireView().showSnackbar("Failed to update notification settings", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
            }
            else -> {}
        }
    }



    private fun onNavigationClick(v: View) {
        // Routing the toolbar through the dispatcher sends it down the same save path as the
        // system back button.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }



    private inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Only starts the save, and does not navigate itself.
            viewModel.update()
        }
    }
}
