/*
 * Screen where the user enters an email to reset a password. Each edit posts the text and its
 * validity check to the view model, and submit asks the view model to validate and reset. When its
 * state turns SUCCESS, the screen switches to a sent message showing the email and a resend
 * button, and hides the input bar.
 */
package com.cyrobex.app.authentication.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentResetPasswordBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : Fragment() {

    private val viewModel: ResetPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        binding.appBarBinding.inputEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Insertions (count > 0) and deletions (before > 0) both update the view
                    // model, so email and loading follow the field's current text.
                    if (count > 0 || before > 0) {
                        // loading receives the result of isEmailInvalid, so it tracks whether the
                        // current text fails the check, not whether a request is in progress.
                        viewModel.loading.postValue(viewModel.isEmailInvalid(s.toString()))
                        // Both values are posted, so observers see them on the main thread a
                        // moment later rather than at once.
                        viewModel.email.postValue(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            })
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        viewModel.state.observe(viewLifecycleOwner) { data ->
            if (data == ResultState.SUCCESS) {
                // Resetting state to NONE right away keeps the SUCCESS case from running again
                // when a new observer attaches, for example after the view is recreated.
                viewModel.state.value = ResultState.NONE
                binding.titleText.setText(R.string.email_sent)
                binding.messageText.setText(R.string.check_your_inbox)
                // Shows the email value last set from the input field.
                binding.helpText.text = viewModel.email.value
                binding.submitButton.setText(R.string.resend)
                binding.appBarBinding.root.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Reset Password")
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        viewModel.validateAndReset()
    }
}
