/*
 * Shows a screen for checking a phone number with a one-time code. The phone number from the
 * navigation arguments is handed to the view model, and the layout binds to that view model. Three
 * LiveData streams drive the screen. A changed code can trigger confirmation. The confirmation
 * result shows a snackbar and, on success, navigates up. The code-request result shows a toast on
 * failure. Each handled SUCCESS or FAIL is set back to NONE so it is acted on only once.
 */
package com.cyrobex.app.account.views.account.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setKeyboardVisible
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import app.databinding.VerifyPhoneNumberFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.BaseFragment

class AccountVerifyPhoneNumberFragment : BaseFragment() {

    private lateinit var binding: VerifyPhoneNumberFragmentBinding

    private val navArgs : AccountVerifyPhoneNumberFragmentArgs by navArgs()

    /**
     * Created lazily with navArgs.phoneNumber as its parameter, so the navigation arguments must
     * be readable when the view model is first used.
     */
    private val viewModel : AccountVerifyPhoneNumberViewModel by viewModel{ parametersOf(navArgs.phoneNumber)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerifyPhoneNumberFragmentBinding.inflate(inflater, container, false)
        // Lets data binding observe LiveData on the view's lifecycle, so updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            onBackClicked()
        }

        // Tapping resendText asks the view model for a new code through resend.
        binding.resendText.setOnClickListener {
            onVerifyClicked()
        }

        // Tapping verifyButton confirms the code entered so far.
        binding.verifyButton.setOnClickListener {
            onRequestCodeClicked()
        }

        viewModel.confirmState.apply {
            // Inside apply, this is confirmState itself, which lets the handler reset it.
            observe(viewLifecycleOwner) { state -> handleVerificationState(this, state) }
        }

        viewModel.otpState.apply {
            observe(viewLifecycleOwner) { state -> handleCodeRequestState(viewModel, state) }
        }

        viewModel.code.apply {
            observe(viewLifecycleOwner) { code -> onCodeEntered(viewModel, code) }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the first code box regains focus and the keyboard opens when
        // the user returns to the screen.
        binding.codeInput.firstChild.apply {
            requestFocus()
            setKeyboardVisible(true)
        }
    }


    private fun handleVerificationState(data: MutableLiveData<ResultState>, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // Set synchronously before navigating, so an observer attached later does not
                // receive SUCCESS again and repeat the snackbar and navigation.
                data.value = ResultState.NONE
                requireView().showSnackbar(
                    "Phone number verified",
                    Snackbar.LENGTH_SHORT,
                    R.color.green,
                    R.color.white)
                navigate(PhoneNavigateUpDirections.actionNavigateUp())
            }
            ResultState.FAIL -> {
                data.value = ResultState.NONE
                requireView().showSnackbar(
                    "Failed to verify phone number",
                    Snackbar.LENGTH_SHORT,
                    R.color.watermelon,
                    R.color.white)
            }
            else -> {

            }
        }
    }

    private fun handleCodeRequestState(viewModel: AccountVerifyPhoneNumberViewModel, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // postValue queues the reset on the main thread instead of setting it at once, as
                // the confirmation handler does.
                viewModel.otpState.postValue(ResultState.NONE)
            }
            ResultState.FAIL -> {
                showToast(R.string.unable_to_request_code)
                viewModel.otpState.postValue(ResultState.NONE)
            }
            else -> {

            }
        }
    }

    // Confirms automatically once a full six-digit code has been entered
    private fun onCodeEntered(viewModel: AccountVerifyPhoneNumberViewModel, code: String) {
        // For example, "12345" does nothing and "123456" confirms; a seven-character code would
        // not confirm.
        if (code.length == 6) {
            viewModel.confirm()
        }
    }

    private fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onVerifyClicked() {
        viewModel.resend()
    }

    private fun onRequestCodeClicked() {
        viewModel.confirm()
    }
}
