/*
 * Builds the account settings screen: it inflates the data-bound layout, hands the view model to
 * the binding and routes each row's click to navigation, a dialog or a view model call. The view
 * model reaches back through two hooks set here, the showLogoutDialog callback and the resultState
 * LiveData. Logout runs performLogout and then reopens MainActivity after a short delay. Account
 * closure shows a bottom sheet: CONTINUE opens a non-cancelable info sheet whose INFO selection
 * also logs out, and FORGOT_PASSWORD starts a request whose success opens a confirmation dialog
 * carrying the stored email.
 */
package com.cyrobex.app.account.views.settings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.views.InformationBottomSheetFragment
import com.cyrobex.app.views.InformationBottomSheetFragment.InformationType
import app.databinding.AccountSettingsBinding
import app.dialog2.LogoutDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.SettingsConfirmFragment

class AccountSettingsFragment : Fragment(), LogoutDialog.LogoutListener,
    InformationBottomSheetFragment.InformationInterface {

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment and created on
     * first access.
     */
    private val viewModel by viewModel<AccountSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountSettingsBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            // Reassigned on every view creation; the dialog is added to childFragmentManager, so
            // it belongs to this fragment.
            this.showLogoutDialog = {
                val dialog = LogoutDialog()
                dialog.show(childFragmentManager, LogoutDialog::class.simpleName)
            }
            // Tied to viewLifecycleOwner, so an observer from a destroyed view is removed and a
            // recreated view does not receive results twice.
            this.resultState.observe(viewLifecycleOwner) {
                onEmailResultChanged(it)
            }
        }

        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
        // Rows are bound by view id: deleteLayout opens notifications, profileLayout currency,
        // languageLayout payment methods and logoutLayout language.
        binding.deleteLayout.setOnClickListener(this::onNotificationsClicked)
        binding.profileLayout.setOnClickListener(this::onCurrencyClicked)
        binding.languageLayout.setOnClickListener(this::onPaymentMethodsClicked)
        binding.logoutLayout.setOnClickListener(this::onLanguageClicked)
        binding.versionText.apply {
            setOnClickListener(this@AccountSettingsFragment::onLogoutClicked)
        }
        binding.backText.setOnClickListener(this::onCloseAccountClicked)
        // The version shown is a fixed literal written into titleText, not read from the build.
        binding.titleText.text = "Version 1.8.5"
        binding.languageText.setOnClickListener(this::onUploadLogsClicked)

        return binding.root
    }

    private fun onUploadLogsClicked(view: View) {
        viewModel.uploadLogs {
            // A true flag from uploadLogs shows connection_error on errorRed; false shows
            // logs_uploaded on watermelon, both with white text.
            val (textId, background) = if (it) {
                R.string.connection_error to R.color.errorRed
            } else {
                R.string.logs_uploaded to R.color.watermelon
            }

            showParentSnackbar(
                getString(textId),
                background,
                R.color.white
            )
        }
    }

    private fun onCloseAccountClicked(view: View) {
        val dialog = AccountClosureBottomSheetFragment.newInstance()
        // Each click builds a new sheet and observer; the observer stops when this fragment's view
        // is destroyed.
        dialog.onActionLiveData.observe(viewLifecycleOwner, ::onClosureActionChanged)
        dialog.show(childFragmentManager, null)
    }

    /**
     * Null or any other action leaves the screen unchanged.
     */
    private fun onClosureActionChanged(action: AccountClosureBottomSheetFragment.Action?) {
        when (action) {
            AccountClosureBottomSheetFragment.Action.CONTINUE -> {
                val informationBottomSheetFragment = InformationBottomSheetFragment().apply {
                    this.arguments = bundleOf(
                        "type" to InformationType.INFO,
                        "title" to this@AccountSettingsFragment.getString(R.string.close_account_done_title),
                        "content" to this@AccountSettingsFragment.getString(R.string.close_account_done_description),
                        "buttonText" to this@AccountSettingsFragment.getString(R.string.action_done),
                        "image" to R.drawable.ic_tick,
                    )
                    // Back press and outside taps cannot dismiss it; INFO selections are handled
                    // by onInformationSelected, which logs out.
                    this.isCancelable = false
                }
                informationBottomSheetFragment.show(
                    childFragmentManager,
                    InformationBottomSheetFragment::class.simpleName,
                )
            }
            AccountClosureBottomSheetFragment.Action.FORGOT_PASSWORD -> {
                viewModel.forgotPassword()
            }
            else -> {}
        }
    }

    private fun onLogoutClicked(view: View) {
        viewModel.invokeLogoutAction()
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Same path as the version text click, for callers outside the fragment.
     */
    fun logout() {
        viewModel.invokeLogoutAction()
    }

    override fun onLogoutConfirmed() {
        viewModel.performLogout()
        // The no-argument Handler posts to the looper of the calling thread, here the main thread.
        val handler = Handler()

        // Restart the main screen shortly after logging out
        val action = Runnable {
            // If the fragment is detached when the 500 ms delay ends, activity is null and nothing
            // starts.
            activity?.let {
                it.startActivity(
                    Intent(
                        it,
                        MainActivity::class.java
                    )
                )
            }
        }
        handler.postDelayed(action, 500)

        CancelAction { handler.removeCallbacks(action) }
    }

    private fun onNotificationsClicked(view: View) {
        navigate(SettingsFragmentDirections.toNotifications())
    }

    private fun onCurrencyClicked(view: View) {
        navigate(SettingsFragmentDirections.toCurrency())
    }

    private fun onPaymentMethodsClicked(view: View) {
        navigate(SettingsFragmentDirections.toPaymentMethods())
    }

    private fun onLanguageClicked(view: View) {
        navigate(SettingsFragmentDirections.toLanguage())
    }

    /**
     * Only INFO triggers logout; every other type is ignored.
     */
    override fun onInformationSelected(type: InformationType) {
        when (type) {
            InformationType.INFO -> onLogoutConfirmed()
            else -> {}
        }
    }

    /**
     * Failed results are ignored; the email is read from forgotEmail when success arrives and may
     * be null.
     */
    private fun onEmailResultChanged(resultState: ResultState) {
        if (resultState.isSuccess) {
            val dialog = SettingsConfirmFragment().apply {
                arguments = bundleOf("email" to viewModel.forgotEmail.value)
            }
            dialog.show(
                childFragmentManager,
                SettingsConfirmFragment::class.simpleName,
            )
        }
    }
}
