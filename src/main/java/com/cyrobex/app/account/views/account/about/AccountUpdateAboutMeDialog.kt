/*
 * Shows a fullscreen dialog for editing the bio. The dialog seeds the text from the "text"
 * argument and binds AccountUpdateAboutMeViewModel to the layout. Save calls update, and the
 * dialog watches the view model's state. After a SUCCESS or FAIL it resets the state to NONE,
 * shows a snackbar on the parent, and closes itself on success. The close button dismisses without
 * saving.
 */
package com.cyrobex.app.account.views.account.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.FragmentAccountUpdateAboutMeBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateAboutMeDialog : DialogFragment() {

    /** Actual class */

    private val viewModel: AccountUpdateAboutMeViewModel by viewModel()

    /** Overrides */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the FullscreenDialog
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountUpdateAboutMeBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, bound LiveData such as canUpdate keeps the layout up to date
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The bio is reset from the arguments each time the view is created. With no arguments it
        // becomes null, which canUpdate treats as invalid.
        viewModel.bio.value = arguments?.getString("text", "")
        binding.setViewModel(viewModel)
        binding.saveButton.setOnClickListener { onSaveClicked(it) }
        binding.toolbar.setNavigationOnClickListener { onCloseClicked(it) }
        return binding.root.also {
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            viewModel.state.observe(viewLifecycleOwner, Observer { onBioStateChanged(viewModel.state, it) })
        }
    }

    /** Live data observers */

    private fun onBioStateChanged(stateData: MutableLiveData<ResultState>, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // Resetting to NONE first means a later re-observation will not repeat the
                // snackbar or the dismiss.
                stateData.value = ResultState.NONE
                showParentSnackbar("Bio updated", R.color.green, R.color.white); dismiss()
            }
            ResultState.FAIL -> {
                stateData.value = ResultState.NONE
                showParentSnackbar("Failed to update bio", R.color.watermelon, R.color.white)
            }
            else -> {}
        }
    }

    /** Click listeners */

    private fun onSaveClicked(v: View) {
        viewModel.update()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }
}
