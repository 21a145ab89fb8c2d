/*
 * Shows the first step of the licence check, where the user must accept DVLA terms before
 * submitting. Tapping the root layout toggles the shared canSubmit flag. Submit either marks the
 * form through stateEnabled and scrolls back to the layout, or calls checkDvla with the terms
 * text. The resultState observer shows a snackbar on FAIL or moves to the tips step on SUCCESS. In
 * both cases it resets the state to NONE.
 */
package com.cyrobex.app.account.views.drivinglicence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLicenceBeforeVerifyingDvlaBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class BeforeVerifyingDVLAFragment : Fragment() {


    // Shared through the activity with the other licence verification steps
    private val viewModel: VerifyingProcessViewModel by lazy {
        getSharedViewModel<VerifyingProcessViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLicenceBeforeVerifyingDvlaBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            it.iconImage.setOnClickListener {
                findNavController().navigateUp()
            }

            it.rootLayout.setOnClickListener {
                // Flips the flag: false becomes true, and true becomes false. A null value also
                // becomes false, because null == false is false.
                viewModel.canSubmit.postValue(viewModel.canSubmit.value == false)
            }
            it.submitButton.setOnClickListener { _ ->
                viewModel.stateEnabled.postValue(viewModel.canSubmit.value == false)
                if (viewModel.canSubmit.value == false) {
                    // Scrolls back so the top of the root layout is in view, instead of
                    // submitting.
                    it.scrollView.scrollY = it.rootLayout.top
                    return@setOnClickListener
                }
                val terms = getString(R.string.dvla_terms)
                viewModel.checkDvla(terms)
            }
        }

        viewModel.resultState.observe(viewLifecycleOwner) {
            when(it){
                ResultState.FAIL -> {
                    val msg = getString(R.string.dvla_error_message)
                    showSnackbar(msg)
                    // Resetting to NONE stops LiveData from replaying FAIL or SUCCESS to the next
                    // observer, which would repeat the snackbar or navigation.
                    viewModel.resultState.postValue(ResultState.NONE)
                }
                ResultState.SUCCESS -> {
                    navigate(
                        BeforeVerifyingDvlaDirections
                            .actionToBeforeVerifyingTips()
                    )
                    viewModel.resultState.postValue(ResultState.NONE)
                }
                else -> {}
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared ViewModel outlives this fragment, so a leftover result is cleared here as
        // well.
        viewModel.resultState.postValue(ResultState.NONE)
    }

}
