/*
 * Runs the screen where the user picks their account language, binding the layout to
 * AccountLanguageViewModel. The toolbar back arrow leaves the screen, and the save item calls the
 * view model's update. The fragment watches two things on the view model. The state value drives a
 * success or failure snackbar, and success also closes the screen. The canUpdate value turns the
 * save item on or off.
 */
package com.cyrobex.app.account.views.settings.language

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.AccountLanguageFragmentBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLanguageFragment : Fragment() {

    private val viewModel: AccountLanguageViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountLanguageFragmentBinding.inflate(inflater, container, false)
        // Tying the binding and observers to the view lifecycle lets layout LiveData expressions
        // refresh and drops the observers when the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.toolbar.menu.findItem(R.id.save).setOnMenuItemClickListener { onSaveClicked(it) }
        viewModel.state.apply {
            // Inside apply, this is the state MutableLiveData itself, passed along so
            // handleSaveResult can write NONE back to it.
            observe(viewLifecycleOwner) { handleSaveResult(this, it) }
        }
        viewModel.canUpdate.observe(viewLifecycleOwner) { updateSaveEnabled(binding, it) }
        return binding.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveClicked(item: MenuItem): Boolean {
        viewModel.update()
        return true
    }

    // Resets the state after a result so the message is shown only once
    private fun handleSaveResult(stateLiveData: MutableLiveData<ResultState>, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                stateLiveData.value = ResultState.NONE
                requireView().showSnackbar("Language updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                // On success the screen closes at once, while the snackbar stays on the fragment's
                // view.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ResultState.FAIL -> {
                stateLiveData.value = ResultState.NONE
                requireView().showSnackbar(
                    "Failed to update language",
                    Snackbar.LENGTH_SHORT,
                    R.color.watermelon,
                    R.color.white
                )
            }
            else -> return
        }
    }

    private fun updateSaveEnabled(binding: AccountLanguageFragmentBinding, enabled: Boolean?) {
        // A null value, before canUpdate has emitted, counts as disabled.
        binding.toolbar.menu.findItem(R.id.save).isEnabled = (enabled == true)
    }
}
