/*
 * Shows the password-update screen, binds its layout to AccountUpdatePasswordViewModel and reacts
 * to that model's updateState. The submit button calls update() on the model. The observer shows a
 * snackbar on SUCCESS or FAIL and resets the state to NONE. The ViewModel outlives the view and
 * LiveData hands its last value to new observers, so the reset stops a recreated view from
 * handling the same result twice.
 */
package com.cyrobex.app.account.views.account.password

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentAccountUpdatePasswordBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdatePasswordFragment : BaseFragment() {
    private val viewModel: AccountUpdatePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountUpdatePasswordBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData bindings in the layout would not refresh as values
        // change.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.setOwner(viewLifecycleOwner)

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.updateButton.setOnClickListener { onSubmitClicked(it) }

        // Observing with viewLifecycleOwner rather than the fragment removes the observer when the
        // view is destroyed, which avoids duplicate observers after the view is recreated.
        viewModel.updateState.let { updateState ->
            updateState.observe(viewLifecycleOwner) { state ->
                onUpdateStateChanged(updateState, state)
            }
        }

        return binding.root
    }

    private fun onUpdateStateChanged(
        data: MutableLiveData<ResultState>,
        state: ResultState?
    ) {
        when (state) {
            ResultState.SUCCESS -> {
                // The reset comes before navigateUp so the state is cleared while this fragment is
                // still in place.
                data.value = ResultState.NONE
                requireView().showSnackbar("Password updated", Snackbar.LENGTH_SHORT, color = R.color.green, textColor = R.color.white)
                NavHostFragment.findNavController(this).navigateUp()
            }
            ResultState.FAIL -> {
                data.value = ResultState.NONE
                requireView().showSnackbar("Failed to update password. Please re-enter your old password.", Snackbar.LENGTH_LONG, color = R.color.watermelon, textColor = R.color.white)
            }
            else -> {}
        }
    }

    private fun onBackClicked(v: View) {
        // Uses the activity's back dispatcher so the toolbar arrow behaves the same as the system
        // back action.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSubmitClicked(v: View) {
        viewModel.update()
    }
}
