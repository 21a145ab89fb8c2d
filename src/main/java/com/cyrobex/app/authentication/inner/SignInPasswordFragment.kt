/*
 * Shows a password sign-in screen for a phone number received as a navigation argument, and stores
 * the returned tokens when sign-in succeeds. onCreateView ties the shared
 * AuthenticationViewModel's password and sign-in result LiveData to this fragment's view
 * lifecycle, copies the phone number into the view model, and gives the view model a callback for
 * leaving the screen. handleLoginResult runs on each signInResult emission. A null result does
 * nothing. Success writes both tokens to PreferencesRepo before calling onLogin. Failure sets
 * smsSent and passwordValid to true and shows an error toast.
 */
package com.cyrobex.app.authentication.inner

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.preferences.PreferencesRepo
import com.cyrobex.app.R
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.bindings.setPasswordToggle
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.utils.navigate
import app.databinding.SigninPasswordBinding
import app.databinding.TextInputFieldBinding
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.rental.SignInSignUp

// region Properties

class SignInPasswordFragment: Fragment() {

    private val viewModel: AuthenticationViewModel by sharedViewModel()
    /**
     * Kept as a single instance so the same observer is registered each time the view is created.
     */
    private val resultObserver: Observer<Result<SignInSignUp>?> = Observer(::handleLoginResult)
    private val preferencesRepo: PreferencesRepo by inject()
    /**
     * Provides userPhone, which is copied into the view model when the view is created.
     */
    private val navArgs: SignInPasswordFragmentArgs by navArgs()

    // endregion

    // region Lifecycles

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = SigninPasswordBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener(::onBackClicked)
        }

        with(viewModel) {
            signInPassword.observe(viewLifecycleOwner, passwordObserver)
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so recreating the view does not stack duplicate observers.
            signInResult.observe(viewLifecycleOwner, resultObserver)
            // postValue applies the value later on the main thread, not at once.
            phoneNumber.postValue(navArgs.userPhone)
            // Pops the back stack up to and including signInSmsFragment, so the user leaves both
            // this screen and the SMS step.
            moveToSignUp = {
                NavHostFragment.findNavController(this@SignInPasswordFragment).popBackStack(R.id.signInSmsFragment, true)
            }
        }

        with(binding) {
            setViewModel(this@SignInPasswordFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            titleText.setOnClickListener(::onForgotPasswordClicked)
            appBar.inputLayout.setPasswordToggle(true)
            appBar.inputEdit.apply {
                // The password variation masks the typed characters, and the toggle set just above
                // lets the user reveal them.
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                    onPasswordFocusChanged(appBar, view, hasFocus)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Sign In Password")
    }

    // endregion

    // region Helpers

    /**
     * Handles the reset password clicked event.
     */
    private fun onForgotPasswordClicked(view: View) {
        navigate(SignInPasswordFragmentDirections.actionSignInPasswordFragmentToResetPassword())
    }

    /**
     * Handles the back button being clicked.
     */
    private fun onBackClicked(view: View) {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Handles the password input being focused. This will alter the visual look of the password
     * control.
     */
    private fun onPasswordFocusChanged(binding: TextInputFieldBinding,
                                       view: View,
                                       hasFocus: Boolean) {
        if (hasFocus) {
            binding.inputLayout.setBackgroundResource(R.drawable.edit_text_background_license_reg_active)
        }
        else {
            // Losing focus clears any typed password as well as restoring the idle background.
            binding.inputEdit.setText(null)
            binding.inputLayout.setBackgroundResource(R.drawable.search_background_radius8dp)
        }
    }

    /**
     * Handles the result of the sign in mutation. This will store the received access token and
     * refresh token and notify the view model of the login.
     */
    private fun handleLoginResult(result: Result<SignInSignUp>?) {

        result?.let {

            if (it.isSuccess) {
                val payload = it.getOrNull()?.payload()

                // If the result holds no payload, both tokens are stored as null.
                preferencesRepo.accessToken = payload?.fragments()?.payloadFragment()?.accessToken
                preferencesRepo.refreshToken = payload?.fragments()?.payloadFragment()?.refreshToken

                // The tokens are written before onLogin, so they are already stored when it runs.
                viewModel.onLogin()
            }
            else {
                // On failure smsSent and passwordValid are both set back to true.
                viewModel.smsSent.value = true
                showToast(R.string.error_logging_in)
                viewModel.passwordValid.value = true
            }
        }
    }

    // endregion
}
