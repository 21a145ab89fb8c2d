/*
 * Lets the user enter a new email address, submits it through the view model, and reacts to the
 * result. The view model's updateResult is observed for the view's lifetime: SUCCESS opens a
 * check-inbox dialog carrying the entered address, and FAIL shows an error snackbar. Each handled
 * outcome is reset to NONE. While the fragment is resumed, the window resizes for the keyboard,
 * and the earlier mode is put back on pause.
 */
package com.cyrobex.app.account.views.account.email

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.BaseAccountUpdateEmailBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateEmailFragment: Fragment() {

    private val viewModel: AccountUpdateEmailViewModel by viewModel()

    private val args: AccountUpdateEmailFragmentArgs by lazy {
        AccountUpdateEmailFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Captured in onResume and restored in onPause. It stays null until the first resume, so
     * onPause leaves the window alone before that.
     */
    private var previousSoftInputMode: Int? = null

    /**
     * Lives on the fragment instance, not the view. A view rebuilt from the back stack with no
     * saved state therefore does not overwrite the field again.
     */
    private var emailPrefilled = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        val binding = BaseAccountUpdateEmailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // A userData value of exactly "email" leaves the field empty. Any other value prefills it.
        // Done once per screen, so a recreated view keeps the email the user has typed.
        if (savedInstanceState == null && !emailPrefilled) {
            viewModel.email.value = if(args.userData != "email") args.userData else ""
        }
        // Set unconditionally after the check, so a state-restored first view also blocks later
        // prefills.
        emailPrefilled = true
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(this::navigateBack)
        binding.button.setOnClickListener(this::onSubmitClick)

        // LiveData hands its latest value to each new observer. Without the reset to NONE inside
        // the handler, a rebuilt view would show the dialog or snackbar again.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            handleResultState(viewModel.updateResult, this, it)
        }

        return binding.root
    }

    override fun onPause() {
        // The stored mode is restored before super.onPause, so the screen shown next does not
        // inherit ADJUST_RESIZE.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Read before overriding, so the stored mode is the one the activity had, not this
        // screen's.
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun handleResultState(
        updateResult: MutableLiveData<ResultState>,
        fragment: AccountUpdateEmailFragment,
        state: ResultState?
    ) {
        when (state) {
            ResultState.SUCCESS -> {
                // Reset before showing anything, so the observer's next delivery of this value is
                // ignored.
                updateResult.value = ResultState.NONE
                CheckInboxDialogFragment.newInstance().apply {
                    // The address is written into the dialog's own LiveData before show. The
                    // dialog saves it itself if it is recreated.
                    email.value = fragment.viewModel.email.value
                }.show(fragment.childFragmentManager, null)
            }
            ResultState.FAIL -> {
                updateResult.value = ResultState.NONE
                fragment.requireView().showSnackbar(
                    fragment.getString(R.string.failed_to_update_email),
                    Snackbar.LENGTH_SHORT,
                    R.color.watermelon,
                    R.color.white
                )
            }
            else -> {}
        }
    }

    private fun navigateBack(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        viewModel.update()
    }
}
