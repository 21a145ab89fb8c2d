/*
 * Builds the account screen from a data-binding layout backed by a Koin-provided view model, and
 * turns each row click into a navigation action, a dialog or a view-model call. Most navigation
 * handlers read the view model's current LiveData values when clicked and pass them, or a fallback
 * when they are missing, as the destination's argument. Avatar changes start with startUploadFlow
 * from the parent class and return through onFileReady to viewModel.updateAvatar. The results of
 * the avatar update and of the email-link refresh come back through two ResultState LiveData. Each
 * is shown once as a snackbar and then reset to NONE.
 */
package com.cyrobex.app.account.views.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentAccountBinding
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeDialog
import com.cyrobex.app.account.views.avatar.UploadFileFragment
import com.cyrobex.app.extensions.clicks
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.throttleFirst
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountAccountFragment : UploadFileFragment() {
    /**
     * Resolved lazily by Koin, so the view model is created on first access here, when
     * onCreateView binds it.
     */
    private val viewModel by viewModel<AccountAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the layout's LiveData bindings would not refresh when the view
        // model's values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(fragment=this, it) }
        binding.licenceContainer.setOnClickListener { onAvatarClick(fragment=this, it) }

        // Both flow-based click streams are collected in the view lifecycle scope, so collection
        // is cancelled when the view is destroyed and set up again on the next onCreateView.
        binding.phoneText.clicks().throttleFirst(LIMIT)
            .onEach { navigateToLicenceProcess() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.securityContainer.clicks().throttleFirst(LIMIT)
            .onEach { navigate(AccountFragmentDirections.actionToLicence()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.helpContainer.setOnClickListener { onFirstNameClick(fragment=this, it) }
        binding.reviewsContainer.setOnClickListener { onLastNameClick(fragment=this, it) }
        binding.paymentContainer.setOnClickListener { onDateOfBirthClick(fragment=this, it) }
        binding.deleteContainer.setOnClickListener { onPhoneNumberClick(fragment=this, it) }
        binding.notificationsContainer.setOnClickListener { onEmailClick(fragment=this, it) }
        binding.statusView.setOnClickListener { onRefreshClick(fragment=this, it) }
        binding.logoutContainer.setOnClickListener { onUpdatePasswordClick(fragment=this, it) }
        binding.birthdayText.setOnClickListener { onAddressLine1Click(fragment=this, it) }
        binding.genderText.setOnClickListener { onAddressLine2Click(fragment=this, it) }
        binding.titleText.setOnClickListener { onTownClick(fragment=this, it) }
        binding.versionText.setOnClickListener { onPostcodeClick(fragment=this, it) }
        binding.licenceText.setOnClickListener { onCountryClick(fragment=this, it) }
        binding.profileContainer.setOnClickListener { onAboutMeClick(fragment=this, it) }

        // Both observers are tied to the view lifecycle, so they are dropped with the view and
        // added again each time onCreateView runs.
        viewModel.emailLinkResult.observe(viewLifecycleOwner) {
            onEmailUpdateStateChanged(viewModel.emailLinkResult,fragment=this, it) }

        viewModel.updateAvatarResult.observe(viewLifecycleOwner) {
            onAvatarUpdateStateChanged(viewModel.updateAvatarResult,fragment=this, it) }

         return binding.root
    }

    /**
     * The parent's handling runs first. The upload outcome then reaches the user through
     * updateAvatarResult, observed in onCreateView.
     */
    override fun onFileReady(file: File) {
        super.onFileReady(file)
        viewModel.updateAvatar(file)
    }

    private fun onUpdatePasswordClick(fragment: AccountAccountFragment, view: View) {
        val directions = AccountFragmentDirections.actionToUpdatePassword()
        fragment.navigate(directions)
    }

    private fun onAddressLine1Click(fragment: AccountAccountFragment, view: View) {
        // If accountDetails has not loaded yet, the whole chain is null and the destination
        // receives an empty string rather than null.
        val account = fragment.viewModel.accountDetails.value?.account
        val addressLine1 = account?.personalDetails?.personalAddress?.addressLine1 ?: ""
        val directions = AccountFragmentDirections.actionToUpdateAddressLine1(addressLine1)
        fragment.navigate(directions)
    }

    private fun onAddressLine2Click(fragment: AccountAccountFragment, view: View) {
        val account = fragment.viewModel.accountDetails.value?.account
        val addressLine2 = account?.personalDetails?.personalAddress?.addressLine2 ?: ""
        val directions = AccountFragmentDirections.actionToUpdateAddressLine2(addressLine2)
        fragment.navigate(directions)
    }

    private fun onTownClick(fragment: AccountAccountFragment, view: View) {
        val account = fragment.viewModel.accountDetails.value?.account
        val town = account?.personalDetails?.personalAddress?.town ?: ""
        val directions = AccountFragmentDirections.actionToUpdateTown(town)
        fragment.navigate(directions)
    }

    private fun onPostcodeClick(fragment: AccountAccountFragment, view: View) {
        val account = fragment.viewModel.accountDetails.value?.account
        val postcode = account?.personalDetails?.personalAddress?.postCode ?: ""
        val directions = AccountFragmentDirections.actionToUpdatePostcode(postcode)
        fragment.navigate(directions)
    }

    private fun onCountryClick(fragment: AccountAccountFragment, view: View) {
        val account = fragment.viewModel.accountDetails.value?.account
        val country = account?.personalDetails?.personalAddress?.country ?: ""
        val directions = AccountFragmentDirections.actionToUpdateCountry(country)
        fragment.navigate(directions)
    }

    private fun onAboutMeClick(fragment: AccountAccountFragment, view: View) {
        // The "text" argument carries the view model's email value, which is null if that LiveData
        // has not been set.
        val disputeImageGalleryDialog = AccountUpdateAboutMeDialog().apply {
            arguments = bundleOf("text" to fragment.viewModel.email.value)
        }
        // The dialog is tagged with its simple class name and hosted by the child fragment
        // manager, so it belongs to this fragment.
        disputeImageGalleryDialog.show(fragment.childFragmentManager, AccountUpdateAboutMeDialog::class.simpleName)
    }

    private fun onFirstNameClick(fragment: AccountAccountFragment, view: View) {
        val name = fragment.viewModel.displayName.value
        // If displayName has no value yet, the localized unknown string is passed instead, so the
        // argument is never null.
        val directions = AccountFragmentDirections.actionToUpdateFirstName(name
            ?: fragment.getString(R.string.unknown))

        fragment.navigate(directions)
    }

    private fun onLastNameClick(fragment: AccountAccountFragment, view: View) {
        val name = fragment.viewModel.contactName.value
        // The fallback here is the name string resource, not the unknown one used for the first
        // name.
        val directions = AccountFragmentDirections.actionToUpdateLastName(name
            ?: fragment.getString(R.string.name))

        fragment.navigate(directions)
    }

    private fun onDateOfBirthClick(fragment: AccountAccountFragment, view: View) {
        // Only the ISOWNER account type navigates. For any other value, including a null one, the
        // click does nothing.
        if (fragment.viewModel.accountType.value == AccountType.ISOWNER) {
            val formattedDate = fragment.viewModel.formattedDate.value
            val directions = AccountFragmentDirections.actionToUpdateDateOfBirth(formattedDate ?: "")
            fragment.navigate(directions)
        }
    }

    private fun onPhoneNumberClick(fragment: AccountAccountFragment, view: View) {
        val directions = AccountFragmentDirections.actionToUpdatePhoneNumber()
        val account = fragment.viewModel.accountDetails.value?.account
        // This destination takes its value through a setter on the directions object, not as a
        // constructor argument. An empty string is set when no phone number is loaded.
        val userData = account?.contactDetails?.phoneNumber ?: ""
        directions.setUserData(userData)
        fragment.navigate(directions)
    }

    private fun onEmailClick(fragment: AccountAccountFragment, view: View) {
        val directions = AccountFragmentDirections.actionToUpdateEmail()
        val account = fragment.viewModel.accountDetails.value?.account
        // A pending requested email takes precedence over the current one
        val userData = account?.contactDetails?.requestedEmail
            ?: account?.contactDetails?.email ?: ""
        directions.setUserData(userData)
        fragment.navigate(directions)
    }

    private fun navigateToLicenceProcess() {
        navigate(AccountFragmentDirections.actionAccountAccountFragmentToLicenceProcess())
    }

    private fun onNavigationClick(fragment: AccountAccountFragment, view: View) {
        // If the fragment is not attached to an activity, the safe calls make this a no-op.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onAvatarClick(fragment: AccountAccountFragment, view: View) {
        fragment.startUploadFlow()
    }

    private fun onRefreshClick(fragment: AccountAccountFragment, view: View) {
        // The outcome is reported asynchronously through emailLinkResult and handled by
        // onEmailUpdateStateChanged.
        fragment.viewModel.updateEmailLinkForVerify()
    }

    /**
     * The result is reset to NONE before the snackbar is shown. LiveData hands its latest value to
     * every new observer, so a SUCCESS or FAIL left in place would show the snackbar again after
     * the view is recreated. The reset calls this observer once more with NONE, which goes to the
     * empty else branch.
     */
    private fun onEmailUpdateStateChanged(result: MutableLiveData<ResultState>, fragment: AccountAccountFragment, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                result.value = ResultState.NONE
                // On success the snackbar is indefinite and has a close button, so it stays until
                // the user dismisses it. A failure uses a short snackbar without one.
                createSnackbar(fragment.requireView(),
                    text = fragment.getString(R.string.received_email_update_request),
                    length = Snackbar.LENGTH_INDEFINITE,
                    textColor = R.color.white,
                    color = R.color.green,
                    withCloseButton = true
                )
            }
            ResultState.FAIL -> {
                result.value = ResultState.NONE
                createSnackbar(fragment.requireView(),
                    text = fragment.getString(R.string.failed_to_update_email),
                    length = Snackbar.LENGTH_SHORT,
                    textColor = R.color.white,
                    color = R.color.watermelon
                )
            }
            else -> {}
        }
    }

    /**
     * Follows the same show-once pattern as the email handler. Both outcomes use short snackbars,
     * and only the text and colour differ.
     */
    private fun onAvatarUpdateStateChanged(result: MutableLiveData<ResultState>, fragment: AccountAccountFragment, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                result.value = ResultState.NONE
                // requireView is safe to call here because LiveData delivers to a view-lifecycle
                // observer only while that view is active.
                createSnackbar(fragment.requireView(),
                    text = fragment.getString(R.string.avatar_updated),
                    length = Snackbar.LENGTH_SHORT,
                    textColor = R.color.white,
                    color = R.color.green
                )
            }
            ResultState.FAIL -> {
                result.value = ResultState.NONE
                createSnackbar(fragment.requireView(),
                    text = fragment.getString(R.string.failed_to_update_avatar),
                    length = Snackbar.LENGTH_SHORT,
                    textColor = R.color.white,
                    color = R.color.watermelon
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Passed to throttleFirst for the two flow-based click streams. The other rows use plain
         * click listeners and are not throttled.
         */
        const val LIMIT = 2000L
    }
}
