/*
 * Lets the user pick an account currency from a list and save it, with the toolbar save item
 * enabled only while the view model allows an update. The view is bound to
 * AccountCurrencyViewModel, and save taps call its update(). The fragment observes the view
 * model's updateState: on SUCCESS or FAIL it shows a snackbar, and on success it also navigates
 * back.
 */
package com.cyrobex.app.account.views.settings.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import app.databinding.AccountCurrencyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountCurrencyFragment : Fragment() {

    private val viewModel: AccountCurrencyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountCurrencyBinding.inflate(inflater, container, false)
        // Supplies the view lifecycle owner to the layout's owner variable and to the binding's
        // LiveData observation, so list items can observe their own LiveData.
        binding.setOwner(viewLifecycleOwner)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.apply {
            setNavigationOnClickListener { onBackClicked(it) }
            // The save item comes from the toolbar's inflated menu; the lookup assumes that menu
            // already contains R.id.save.
            menu.findItem(R.id.save).setOnMenuItemClickListener { onSaveClicked(it) }
        }
        viewModel.apply {
            // The view model's own LiveData is passed in so the handler can reset it after acting
            // on a result.
            updateState.observe(viewLifecycleOwner) { handleUpdateState(updateState,this@AccountCurrencyFragment,it) }
            canUpdate.observe(viewLifecycleOwner) { updateSaveEnabled(binding, it) }
        }

        return binding.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveClicked(item: MenuItem): Boolean {
        viewModel.update()
        return true
    }

    private fun updateSaveEnabled(binding: AccountCurrencyBinding, canUpdate: Boolean?) {
        // A null value, before canUpdate has computed anything, leaves save disabled.
        binding.toolbar.menu.findItem(R.id.save).isEnabled = canUpdate == true
    }

    private fun handleUpdateState(updateState: MutableLiveData<ResultState>,fragment: AccountCurrencyFragment,state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // Resetting to NONE first means a re-attached observer, which LiveData gives the
                // last value, does not show the snackbar or navigate again.
                updateState.value = ResultState.NONE
                fragment.requireView().showSnackbar("Currency updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                // After a successful save, the screen closes through the same back path as the
                // toolbar's navigation button.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ResultState.FAIL -> {
                updateState.value = ResultState.NONE
                fragment.requireView().showSnackbar("Failed to update currency", Snackbar.LENGTH_SHORT, R.color.watermelon,R.color.white)
            }
            else -> Unit
        }
    }
}
