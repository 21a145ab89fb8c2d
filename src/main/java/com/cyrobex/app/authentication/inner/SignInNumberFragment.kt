package com.cyrobex.app.authentication.inner

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cyrobex.app.R
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.extensions.hideSoftKeyboard
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.SigninNumberBinding
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.rental.OtpResponse

/**
 * Fragment displaying a sign in screen where the user enters their phone number in order to
 * request a code.
 */
class SignInNumberFragment: Fragment() {

    // region Properties

    private val viewModel: AuthenticationViewModel by sharedViewModel()
    /**
     * Kept as one instance so each view re-creation registers the same handler against the new
     * viewLifecycleOwner.
     */
    private val resultObserver: Observer<Result<OtpResponse>?> = Observer(::handleSignInResult)

    // endregion

    // region LifeCycles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the hosting activity's window, so the resize mode stays in effect after
        // this fragment is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = SigninNumberBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener(::onBackClicked)
            countryPicker.registerCarrierNumberEditText(phoneInput)
            // Needed for the layout's data binding expressions to observe the view model's
            // LiveData.
            lifecycleOwner = viewLifecycleOwner
        }

        // Runs on every view creation, before the observers attach, so a returning user starts
        // with a fresh form.
        viewModel.resetSignUpForm()

        viewModel.signInMutationResult.observe(viewLifecycleOwner, resultObserver)
        // The emitted text is ignored; validity and the full number are read from the country
        // picker.
        viewModel.searchText.observe(viewLifecycleOwner) {
            updateNumber(viewModel, binding, it)
        }

        binding.setViewModel(viewModel)

        with(binding.phoneInput) {
            setOnEditorActionListener { view, actionId, event ->
                onEditorAction(binding, view, actionId, event)
            }
            // Assigning the array replaces any filters declared in the layout, such as a length
            // limit.
            filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                filterNumberInput(source, start, end, dest, dstart, dend)
            })
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Ensures that if the screen gets shown again, that the application only navigates to the
        // sms sign in once.
        viewModel.signInMutationResult.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Sign In Number")
    }

    // endregion

    // region Helpers

    private fun onBackClicked(view: View) {
        view.hideSoftKeyboard()
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Updates the number validity flag and the full phone number in the view model whenever the
     * entered text changes. The changed text itself is not used; the values are read from the
     * country picker instead.
     */
    private fun updateNumber(viewModel: AuthenticationViewModel,
                             binding: SigninNumberBinding,
                             fullNumber: String?) {
        viewModel.passwordValid.value = binding.countryPicker.isValidFullNumber()
        viewModel.phoneNumber.value = binding.countryPicker.getFullNumberWithPlus()
    }

    /**
     * Handles the keyboard action pressed when editing the phone number. This ensures that the
     * actions only trigger on the done key.
     */
    private fun onEditorAction(binding: SigninNumberBinding,
                               textView: TextView,
                               keyId: Int,
                               event: KeyEvent?): Boolean {

        // Other actions return false so the default editor handling still runs. Done returns
        // performClick's result, which is true only if a click listener ran.
        return when(keyId) {
            EditorInfo.IME_ACTION_DONE -> {
                textView.hideSoftKeyboard()
                binding.continueButton.performClick()
            } else -> false
        }
    }

    /**
     * Validates and filters incoming character input. This is done to prevent adding a non numeric
     * value to the phone number field.
     */
    private fun filterNumberInput(source: CharSequence,
                                  start: Int,
                                  end: Int,
                                  dest: Spanned?,
                                  dstart: Int,
                                  dend: Int): CharSequence? {
        // Rejects the whole inserted chunk if any character is disallowed. Typing "12-3" passes,
        // but pasting "+44 12" inserts nothing because of the '+'. isDigit also accepts non-ASCII
        // Unicode digits.
        var index = start

        while (index < end) {
            when {
                source[index].isDigit() -> Unit // Lets through.
                source[index] == ' ' -> Unit // Lets through.
                source[index] == '-' -> Unit // Lets through.
                else -> return ""
            }
            index++
        }
        // Null keeps the source text unchanged.
        return null
    }

    /**
     * Handles the result of the sign in mutation. On success it will send the user onto the sms
     * sign in fragment.
     */
    private fun handleSignInResult(result: Result<OtpResponse>?) {

        // A null result, as set in onResume, is only logged and then ignored.
        logTrace("User sign in stage one ${result?.isSuccess}")

        result?.let {
            if (it.isSuccess) {
                val action = SignInNumberFragmentDirections
                        .actionSignInNumberFragmentToSignInSmsFragment()

                // Passed through as is and may be null if the number was never set.
                action.setUserPhone(viewModel.phoneNumber.value)
                action.setUserToken(it.getOrNull()?.payload?.fragments?.otpPayload?.token())
                // A missing payload is treated as a new user.
                action.setUserIsExisting(it.getOrNull()?.payload?.fragments?.otpPayload?.isExistingUser() ?: false)

                navigate(action)
            }
            else {
                showToast(R.string.unable_to_request_code)
                viewModel.passwordValid.value = true
            }
        }
    }

        // endregion
}
