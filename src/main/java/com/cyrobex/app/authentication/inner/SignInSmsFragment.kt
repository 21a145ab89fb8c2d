/*
 * Runs the SMS code step of sign-in on the shared AuthenticationViewModel. It seeds the phone,
 * token and existing-user flag from the navigation arguments, then installs the callbacks that the
 * view model or the bound layout call: resend, move to sign-up, password sign-in, finish and
 * change number. Results come back through observed LiveData, and pressing done on any code field
 * starts stage two. The window's soft-input mode is switched to pan in onCreate and restored in
 * onDestroy, where the shared code state is also reset.
 */
package com.cyrobex.app.authentication.inner

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SigninSmsCodeBinding
import com.syvito.apollo.type.CustomerType
import com.syvito.smsview.CodeInputView
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.authentication.JourneyType
import com.cyrobex.app.bindings.setKeyboardVisible
import com.cyrobex.app.extensions.hideKeyboard
import com.cyrobex.app.extensions.hideSoftKeyboard
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignInSmsFragment : Fragment() {

	private val viewModel by sharedViewModel<AuthenticationViewModel>()
	private val ourArgs by navArgs<SignInSmsFragmentArgs>()
	private lateinit var binding: SigninSmsCodeBinding
	/**
	 * Holds the soft-input mode from before onCreate changed it. It stays null when there was no
	 * activity or window, and then onDestroy restores nothing.
	 */
	private var savedSoftInputMode: Int? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The mode is read before it is overwritten, so onDestroy can put it back.
		savedSoftInputMode = activity?.window?.attributes?.softInputMode
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
	}

	override fun onCreateView(

			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		binding = SigninSmsCodeBinding.inflate(inflater, container, false)
		binding.toolbar.setNavigationOnClickListener {

			// The result is cleared before popping back, so a later observer of this shared
			// LiveData does not receive the old result.
			viewModel.signInMutationResult.value = null
			findNavController().popBackStack()

		}
		viewModel.apply {

			logTrace("Sign In SMS Fragment $ourArgs")

			// postValue queues each update on the main thread, so reading these values right after
			// may still return the old ones.
			phoneNumber.postValue(ourArgs.userPhone)
			token.postValue(ourArgs.userToken)
			userExists.postValue(ourArgs.userIsExisting)

			resendCode = {

				accountChecking.postValue(true)

				logTrace("Resend Code request")
				funUserSignInUpStageOne()

			}

			// A null value, as set by the back button, is ignored. On success, token and
			// userExists are replaced from the OTP payload and become null if any link in that
			// chain is null. On failure a toast is shown and passwordValid is set to true.
			signInMutationResult.observe(viewLifecycleOwner) {

				logTrace("User sign in stage one $it")

				it?.apply {

					if (isSuccess) {

						val result = getOrNull()
						token.value = result?.payload?.fragments?.otpPayload?.token()

						userExists.value = result?.payload?.fragments?.otpPayload?.isExistingUser()

					} else {

						showToast(R.string.unable_to_request_code)
						passwordValid.value = true

					}

				}

			}

			signInCode.observe(viewLifecycleOwner, smsObserver)
			signUpMutationResult.observe(viewLifecycleOwner, stageOneObserver)
			signInResult.observe(viewLifecycleOwner, loginObserver)

			// Navigation and the analytics event happen only when phone, token and code are all
			// non-null. Otherwise the call does nothing.
			moveToSignUp = {

				ifAllNonNull(phoneNumber.value, token.value, signInCode.value) { _, _, _ ->

					val trackEvent = when (journeyType.value) {
						JourneyType.RENTAL_BOOKING -> "ks_RB_signup_view"
						JourneyType.VEHICLE_ONBOARDING -> "ks_VO_signup_view"
						else -> "ks_home_page_signup_view"
					}
					logAnalyticsEvent(trackEvent)

					navigate(SignInSmsFragmentDirections.actionSignInSmsFragmentToSignUpCreatePasswordFragment())

				}

			}

			navigateToPasswordSignIn = {

				navigate(
						SignInSmsFragmentDirections.actionSignInSmsFragmentToSignInPasswordFragment().apply {
							setUserPhone(phoneNumber.value)
						}
				)

			}

			// Hides the keyboard and waits 1500 ms. It then logs a login event, pops up to and
			// including signInSignUpFragment, and routes by journey. Booking and onboarding stop
			// there, and the invite journeys deep-link with asOwner set to true only for
			// INVITE_OWNERS.
			popBackParent = { loggedIn ->

				activity?.runOnUiThread {

					hideKeyboard()

					Handler().let { handler ->

						val completion = Runnable {

							// Within the delay the fragment may have lost its activity, and in
							// that case nothing runs.
							if (activity != null) {

								when (journeyType.value) {

									JourneyType.RENTAL_BOOKING -> "ks_RB_login"
									JourneyType.VEHICLE_ONBOARDING -> "ks_VO_login"
									else -> null

								}.let { message ->

									message?.apply {

										logAnalyticsEvent(this)

									} ?: logAnalyticsEvent("ks_home_page_login")

								}

								findNavController()
										.popBackStack(R.id.signInSignUpFragment, true)

								when (journeyType.value) {

									JourneyType.RENTAL_BOOKING,
									JourneyType.VEHICLE_ONBOARDING -> Unit

									JourneyType.INVITE_OWNERS,
									JourneyType.INVITE_FRIENDS -> findNavController()
											.navigate(Uri.parse("android-app://com.cyrobex.app/inviteFriends?asOwner=${journeyType.value == JourneyType.INVITE_OWNERS}"))

									else -> {
										if (loggedIn) {

											signOut()

										} else {

											findNavController()
													.navigate(Uri.parse("android-app://com.cyrobex.app/carHomeFragment"))

										}

									}

								}

							}

						}

						handler.postDelayed(completion, 1500L)

						CancelAction { handler.removeCallbacks(completion) }

					}

					// Example: with loggedIn true, the prompt enabled and a customer type of
					// OWNER, the condition is false. App.isReady is then set even when
					// notifications are off.
					context?.apply {

						// Ask for the notification permission when it is still off, otherwise mark the app ready
						if (((appPreferencesRepo.isNotificationPromptEnabled() && signUpCustomerType.value != CustomerType.OWNER) || !loggedIn) &&
								!NotificationManagerCompat.from(this).areNotificationsEnabled()) {

							// App.isReady is not set on this path.
							AppPermissionDialog.checkPermission(
									childFragmentManager = requireParentFragment().childFragmentManager,
									type = AppPermissionType.NOTIFICATION
							)

						} else {

							App.isReady = true

						}

					}

				}

			}

			// Clears the entered sign-in data before returning, so the previous screen can take a
			// new number.
			changeNumber = {

				logTrace("Change number request")

				resetSignInFields()

				findNavController().popBackStack()

			}

		}

		binding.codeInput.allChildren.forEach {

			// Returning true consumes the done action. Any other action returns false and keeps
			// its default handling.
			it.setOnEditorActionListener { v, actionId, _ ->

				if (actionId == EditorInfo.IME_ACTION_DONE) {

					v.hideSoftKeyboard()
					viewModel.userSignInUpStageTwo()
					true

				} else {

					false

				}

			}

		}

		binding.setViewModel(viewModel)

		// Without a lifecycle owner, the LiveData-bound expressions in the layout would not
		// update.
		binding.lifecycleOwner = viewLifecycleOwner

		return binding.root

	}

	override fun onDestroy() {
		viewModel.apply {
			// The view model outlives this fragment, so the code and its status are reset for the
			// next visit. The code is set at once, while the other values are posted.
			signInCode.value = ""
			smsCodeStatus.postValue(CodeInputView.SmsCodeStatus.DEFAULT)
			awaitingSmsCode.postValue(true)
			submitEnabled.postValue(true)
		}

		savedSoftInputMode?.let {
			activity?.window?.setSoftInputMode(it)
		}

		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()

		// The first code field is focused with the keyboard on every resume, so typing can start
		// immediately.
		binding.codeInput.firstChild.let {

			it.requestFocus()

			it.setKeyboardVisible(true)

		}

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		logScreenView("Sign In SMS")
	}

}
