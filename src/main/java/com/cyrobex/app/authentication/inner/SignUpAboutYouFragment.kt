/*
 * Collects a new user's sign-up details (customer type, whether a licence is held, licence date,
 * birth date, country, marketing choice and an optional profile photo) into the activity-shared
 * AuthenticationViewModel. onCreateView wires the views and registers LiveData observers, and
 * those observers drive the flow. A false emailExists leads to userSignUpStageThree. A successful
 * signUpResult stores the tokens and calls onLogin. The popBackParent callback, installed here and
 * reset in onDestroy, logs analytics and navigates 1.5 s later. A chosen photo passes from the
 * inherited upload flow to a crop dialog, then to onCropped, which writes the JPEG and posts its
 * path. Both date pickers share one callback, so dateSelection must be set before either opens.
 */
package com.cyrobex.app.authentication.inner

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding.SignupAboutYouBinding
import app.ui.DatePickerFragment
import com.syvito.apollo.GetCountriesQuery
import com.syvito.apollo.type.CustomerType
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.authentication.JourneyType
import com.cyrobex.app.bindings.loadAvatar
import com.cyrobex.app.bindings.loadCircularImage
import com.cyrobex.app.extensions.formatMonthYear
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showToast
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.utils.CancelAction
import io.sentry.instrumentation.file.SentryFileOutputStream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import org.joda.time.LocalDateTime
import org.threeten.bp.LocalDate

/**
 * Each dialog receives this fragment through newInstance and calls back into one of the three
 * listener methods below.
 */
class SignUpAboutYouFragment : UploadFileFragment(), ImageCropDialogFragment.OnCropListener,
    CountryPickerDialogFragment.OnCountrySelectedListener, DatePickerFragment.OnDateSelectedListener {

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so its LiveData and callbacks
     * outlive this fragment and are visible to the other sign-up screens.
     */
    private val viewModel by sharedViewModel<AuthenticationViewModel>()

    /**
     * Assigned only at the end of onCreateView. onResume and onDateSelected read it, so they must
     * not run before the view exists.
     */
    private lateinit var binding: SignupAboutYouBinding

    override fun onResume() {
        super.onResume()
        // Shows the stored photo path again when the screen resumes. A null path skips loading and
        // leaves the current image.
        viewModel.lastSignInNumber.value?.let { binding.icon.loadCircularImage(it) }
    }

    override fun onDestroy() {
        // Clears the photo path and replaces popBackParent with a no-op, so the shared view model
        // no longer holds a lambda that captures this fragment and its activity.
        viewModel.lastSignInNumber.postValue(null)
        viewModel.popBackParent = { _ -> }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the field. The listeners and observers capture the local one,
        // and the field is set from it at the end.
        val binding = SignupAboutYouBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.promoView.setOnClickListener { onCheckboxToggled(binding, it) }
        binding.icon.setOnClickListener { onProfilePhotoClicked(it) }
        binding.textView4.setOnClickListener { onAddPhotoClicked(it) }
        binding.image.setOnClickListener { onRemovePhotoClicked(binding, it) }
        binding.threadClient.inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.textView3.setOnClickListener { onChooseOptionClicked(it) }
        binding.textView7.setOnClickListener { onLicenceHeldDateClicked(it) }
        binding.textView6.setOnClickListener { onBirthDateClicked(it) }
        // Evaluated once when the view is created, not observed. For example, an UNKNOWN
        // signUpCustomerType leaves submit disabled until the view is rebuilt.
        binding.setSubmitEnabled(viewModel.signUpCustomerType.value != CustomerType.UNKNOWN)
        // Seeds customerType from signUpCustomerType only while no type has been chosen, so a
        // choice the user already made survives recreation of the view.
        if (viewModel.signUpCustomerType.value != CustomerType.UNKNOWN &&
            viewModel.customerType.value == CustomerType.UNKNOWN
        ) {
            viewModel.customerType.value = viewModel.signUpCustomerType.value
        }
        // Any id other than the three buttons, such as -1 when the group is cleared, maps to
        // UNKNOWN.
        binding.radioGroup2.setOnCheckedChangeListener { _, it ->
            viewModel.customerType.value = when (it) {
                R.id.rbBoth -> CustomerType.BOTH
                R.id.rbOwner -> CustomerType.OWNER
                R.id.rbRenter -> CustomerType.RENTER
                else -> CustomerType.UNKNOWN
            }
        }
        // licenceHeld is three-valued: true, false, or null when nothing is checked.
        binding.radioGroup1.setOnCheckedChangeListener { _, it ->
            viewModel.licenceHeld.value = when (it) {
                R.id.rbYes -> true
                R.id.rbNo -> false
                else -> null
            }
        }
        viewModel.processing.observe(viewLifecycleOwner) {
            binding.promoView.setCardBackgroundColor(resources.getColor(R.color.secondary_light_grey, null))
        }
        // Null values, posted by photo removal or onDestroy, are ignored here. Every non-null path
        // is both saved in the view model and displayed.
        viewModel.lastSignInNumber.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.saveFilePath(it)
                binding.icon.loadCircularImage(it)
            }
        }
        // Null means no answer yet, and popBackParent posts null to reset it. Loading stops in
        // both other cases: true scrolls to the bottom of the email field, false moves on to stage
        // three.
        viewModel.emailExists.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.signUpLoading.value = false
                if (it) {
                    binding.scrollView.scrollTo(0, binding.threadClient.root.bottom)
                } else {
                    viewModel.userSignUpStageThree()
                }
            }
        }
        // Both tokens come from the same payload chain. A missing link stores null for that token.
        // setMarketingRejected runs only when processing is exactly true.
        viewModel.signUpResult.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isSuccess) {
                    val repo = viewModel.preferencesRepo
                    repo.accessToken = it.getOrNull()?.payload()?.fragments()?.payloadFragment()?.accessToken
                    repo.refreshToken = it.getOrNull()?.payload()?.fragments()?.payloadFragment()?.refreshToken
                    viewModel.onLogin()
                    if (viewModel.processing.value == true) {
                        viewModel.setMarketingRejected()
                    }
                } else {
                    showToast(R.string.unable_to_sign_up)
                }
            }
        }
        // Resets emailExists first, so a stale answer cannot retrigger the emailExists observer on
        // a rebuilt view. The navigation is then posted to run 1500 ms later on the UI thread.
        viewModel.popBackParent = { shouldSignOut ->
            viewModel.emailExists.postValue(null)
            activity?.runOnUiThread {
                val handler = Handler()
                val runnable = Runnable {
                    // The delayed runnable may fire after the fragment has left its activity. In
                    // that case it does nothing.
                    if (activity != null) {
                        // Booking and onboarding journeys log only their own event. Every other
                        // journey logs the home-page event plus one per customer type, with
                        // nothing extra for UNKNOWN or null.
                        val analyticsId = when (viewModel.journeyType.value) {
                            JourneyType.RENTAL_BOOKING -> "ks_RB_signup"
                            JourneyType.VEHICLE_ONBOARDING -> "ks_VO_signup"
                            else -> null
                        }
                        analyticsId?.let { logAnalyticsEvent(it) } ?: run {
                            logAnalyticsEvent("ks_home_page_signup")
                            when (viewModel.customerType.value) {
                                CustomerType.RENTER -> logAnalyticsEvent("ks_home_page_signup_renter")
                                CustomerType.OWNER -> logAnalyticsEvent("ks_home_page_signup_owner")
                                CustomerType.BOTH -> logAnalyticsEvent("ks_home_page_signup_both")
                                else -> Unit
                            }
                        }
                        // Pops up to and including signInSignUpFragment. Booking and onboarding
                        // journeys then stay on whatever screen is underneath. Invite journeys
                        // deep-link with asOwner true only for INVITE_OWNERS. All others go to car
                        // home, or sign out when shouldSignOut is true.
                        findNavController().popBackStack(R.id.signInSignUpFragment, true)
                        when (viewModel.journeyType.value) {
                            JourneyType.RENTAL_BOOKING, JourneyType.VEHICLE_ONBOARDING -> Unit
                            JourneyType.INVITE_FRIENDS, JourneyType.INVITE_OWNERS -> {
                                findNavController().navigate(
                                    Uri.parse(
                                        "android-app://com.cyrobex.app/inviteFriends?asOwner=${viewModel.journeyType.value == JourneyType.INVITE_OWNERS}"
                                    )
                                )
                            }
                            else -> {
                                if (!shouldSignOut) {
                                    findNavController().navigate(
                                        Uri.parse("android-app://com.cyrobex.app/carHomeFragment")
                                    )
                                } else {
                                    viewModel.signOut()
                                }
                            }
                        }
                    }
                }
                // The permission check below runs straight away, so any dialog it shows appears
                // before the delayed navigation.
                handler.postDelayed(runnable, 1500L)
                CancelAction { handler.removeCallbacks(runnable) }
                // The notification permission dialog is offered only when the user stays signed
                // in. Otherwise App.isReady is set straight away.
                if (!shouldSignOut && !NotificationManagerCompat.from(requireContext())
                        .areNotificationsEnabled()
                ) {
                    AppPermissionDialog.checkPermission(
                        requireParentFragment().childFragmentManager,
                        AppPermissionType.NOTIFICATION
                    )
                } else {
                    App.isReady = true
                }
            }
        }
        binding.setAuthViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the activity window so the keyboard resizes the layout and the form can scroll.
        // Nothing in this fragment restores the previous mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        logScreenView("Sign Up About You")
    }

    /**
     * Hands the picked file's path to the crop dialog through the "imagePath" argument.
     */
    override fun onFileReady(file: File) {
        ImageCropDialogFragment.newInstance(this)
            .apply { arguments = bundleOf("imagePath" to file.path) }
            .show(
                childFragmentManager,
                ImageCropDialogFragment::class.simpleName
            )
    }

    /**
     * Overwrites the file at the returned path with a quality-100 JPEG through a
     * Sentry-instrumented stream. The finally block closes it even if compress throws. A null path
     * does nothing.
     */
    override fun onCropped(filePath: String?, bitmap: Bitmap?) {
        filePath?.let {
            val file = File(it)
            val fos = FileOutputStream(file)
            val bos = BufferedOutputStream(SentryFileOutputStream.Factory.create(fos, file))
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                viewModel.lastSignInNumber.postValue(it)
                bos.flush()
            } finally {
                bos.close()
            }
        }
    }

    override fun onCountrySelected(country: GetCountriesQuery.Country2) {
        viewModel.selectedCountry.postValue(country)
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }

    private fun onCheckboxToggled(binding: SignupAboutYouBinding, v: View) {
        binding.promoCheck.isChecked = !binding.promoCheck.isChecked
    }

    private fun onProfilePhotoClicked(v: View) {
        // The upload name is the hash of the current local time, turned into a decimal string.
        startUploadFlow(LocalDateTime.now().hashCode().toString())
    }

    private fun onAddPhotoClicked(v: View) {
        startUploadFlow(LocalDateTime.now().hashCode().toString())
    }

    /**
     * Resets the avatar view and clears the path from both the LiveData and the view model's saved
     * file path.
     */
    private fun onRemovePhotoClicked(binding: SignupAboutYouBinding, v: View) {
        binding.icon.loadAvatar(null, true, null, true)
        viewModel.lastSignInNumber.postValue(null)
        viewModel.clearFilePath()
    }

    /**
     * Passes the current countries value as it stands, with no load or null check here.
     */
    private fun onChooseOptionClicked(v: View) {
        CountryPickerDialogFragment.newInstance(
            this,
            viewModel.countries.value
        ).show(childFragmentManager, CountryPickerDialogFragment::class.simpleName)
    }

    /**
     * Marks the licence field as the date target first. The picker starts on day 1 of the stored
     * month and year, each falling back to today's. For example, a stored year with no month opens
     * on the current month of that year.
     */
    private fun onLicenceHeldDateClicked(v: View) {
        viewModel.dateSelection.value = AuthenticationViewModel.DateSelection.LICENCE_HELD_DATE
        DatePickerFragment.newInstance(
            this,
            LocalDate.of(
                viewModel.licenceHeldYear.value ?: LocalDate.now().year,
                viewModel.licenceHeldMonth.value ?: LocalDate.now().monthValue,
                1
            ), true
        ).apply {
            arguments = bundleOf(
                "param_title" to this@SignUpAboutYouFragment.getString(R.string.licence_held_date),
                "param_button_text" to this@SignUpAboutYouFragment.getString(R.string.action_update)
            )
        }.show(childFragmentManager, DatePickerFragment::class.simpleName)
    }

    /**
     * Marks the birth date as the target, and the picker starts from the stored dateOfBirth.
     */
    private fun onBirthDateClicked(v: View) {
        viewModel.dateSelection.value = AuthenticationViewModel.DateSelection.BIRTH_DATE
        DatePickerFragment.newInstance(
            this,
            viewModel.dateOfBirth.value
        ).apply {
            arguments = bundleOf(
                "param_title" to this@SignUpAboutYouFragment.getString(R.string.date_of_birth),
                "param_button_text" to this@SignUpAboutYouFragment.getString(R.string.action_update)
            )
        }.show(childFragmentManager, DatePickerFragment::class.simpleName)
    }

    /**
     * Any dateSelection other than BIRTH_DATE, null included, is treated as the licence date. Only
     * that branch also writes the month-year text to textView7 directly.
     */
    override fun onDateSelected(date: LocalDate) {
        when (viewModel.dateSelection.value) {
            AuthenticationViewModel.DateSelection.BIRTH_DATE -> {
                viewModel.dateOfBirth.postValue(date)
            }
            else -> {
                viewModel.licenceHeldMonth.postValue(date.monthValue)
                viewModel.licenceHeldYear.postValue(date.year)
                binding.textView7.text = date.formatMonthYear()
            }
        }
    }
}
