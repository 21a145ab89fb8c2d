/*
 * Hosts the multi-step account-closure flow as a bottom sheet, with the screen logic kept in
 * AccountClosureViewModel. The view model's callbacks are wired here to post an Action and dismiss
 * the sheet. The host learns the user's choice by observing onActionLiveData. Failed closure
 * requests surface as a red snackbar.
 */
package com.cyrobex.app.account.views.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.AccountClosureBottomSheetBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountClosureBottomSheetFragment : BaseBottomSheetDialogFragment() {

    enum class Action {
        CONTINUE,
        FORGOT_PASSWORD
    }

    private val viewModel: AccountClosureViewModel by viewModel()
    /**
     * Observed by the host to learn whether closure finished (CONTINUE) or the user asked to reset
     * their password. Each callback posts the value before calling dismiss.
     */
    val onActionLiveData = MutableLiveData<Action>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountClosureBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Assigns the callbacks before binding. The view model invokes them on button clicks, or
        // after a successful close request.
        viewModel.run {
            cancelCallback = {
                dismiss()
            }
            closeAccountCallback = {
                onActionLiveData.postValue(Action.CONTINUE)
                dismiss()
            }
            forgotPassCallback = {
                onActionLiveData.postValue(Action.FORGOT_PASSWORD)
                dismiss()
            }
            // Every state change is observed, but only failures produce a message; BUSY, NONE and
            // SUCCESS are ignored.
            resultState.observe(viewLifecycleOwner, Observer { showFailureMessage(it) })
            binding.setViewModel(this)
        }

        return binding.root
    }

    private fun showFailureMessage(resultState: ResultState) {
        if (resultState.isFailure) {
            // Prefers the dialog window's decor view so the snackbar draws above the sheet. Falls
            // back to the fragment's own view when there is no dialog window.
            val view = dialog?.window?.decorView ?: requireView()
            createSnackbar(view, getString(R.string.close_account_failed), BaseTransientBottomBar.LENGTH_SHORT, R.color.errorRed, R.color.white)
        }
    }

    companion object {
        fun newInstance(): AccountClosureBottomSheetFragment {
            return AccountClosureBottomSheetFragment()
        }
    }
}
