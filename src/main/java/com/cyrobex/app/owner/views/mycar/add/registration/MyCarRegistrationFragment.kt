/*
 * Screen where a registration plate is entered and searched. It inflates the data-bound layout and
 * wires the view model's callbacks and LiveData to the views. The keyboard's Go action calls
 * viewModel.submit, and the view model's result observer then calls movePageAction, which
 * navigates to eligibility with the returned payload. A failed result shows one of two error
 * views, chosen by the exception message. Tapping a question item toggles its isClicked flag.
 */
package com.cyrobex.app.owner.views.mycar.add.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.syvito.apollo.VehicleEligibility
import com.syvito.apollo.VehicleSearchQuery
import com.cyrobex.app.R
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.extensions.hideKeyboard
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.hideKeyboard
import com.cyrobex.app.utils.navigate
import app.databinding.MyCarRegistrationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarRegistrationFragment : Fragment() {
    private val viewModel by viewModel<MyCarRegistrationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFacebookEvent("ks_VO_enter_reg")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = MyCarRegistrationBinding.inflate(inflater, container, false)

        // Called by the view model after a successful search. If the payload is null, it does not
        // navigate, but it still clears the result. Clearing to null stops LiveData from
        // delivering the same success again, and navigating again, when the view re-observes.
        viewModel.movePageAction = { registrationNumber ->
            hideKeyboard()
            val vehicleEligibilityPayload = viewModel.registrationResult.value?.getOrNull()?.vehicleEligibilityAuto?.payload

            vehicleEligibilityPayload?.let {
                navigate(MyCarRegistrationDirections.actionToEligibility(
                        registrationNumber,
                        VehicleEligibility.fromVehicleInfo(it)))
            }

            viewModel.registrationResult.value = null
        }

        viewModel.keyboardGoneAction = {
            view?.hideKeyboard()
        }

        // Two observers on the same LiveData each see every value, null included. This one drives
        // loading and navigation, and the next one drives the error views.
        viewModel.registrationResult.observe(viewLifecycleOwner, viewModel.resultObserver)

        viewModel.registrationResult.observe(viewLifecycleOwner) { result ->
            showEligibilityError(dataBinding, result)
        }

        dataBinding.setViewModel(viewModel)

        dataBinding.toolbar.apply {
            setNavigationOnClickListener { onBackClicked(it) }
        }

        dataBinding.inputLayout.editText?.setOnEditorActionListener { textView, actionId, event ->
            onPlateEditorAction(textView, actionId, event)
        }

        dataBinding.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onPlateFocusChanged(dataBinding, view, hasFocus)
        }

        dataBinding.recyclerView.addItemDecoration(DrawableItemDecorator(requireContext(), R.drawable.divider))

        dataBinding.setHelper(object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                // The list is posted back with the same item objects, mutated in place. Only the
                // item whose question resource id matches the tapped data flips. data[0] must be a
                // MyCarRegistrationQuestionData, or the cast throws.
                viewModel.questions.apply {
                    postValue(value?.map { item ->
                        if ((data[0] as MyCarRegistrationQuestionData).question == item.question) {
                            item.isClicked = !item.isClicked
                        }

                        item
                    })
                }
            }
        })

        dataBinding.textView1.setOnClickListener { onHowItWorksClicked(it) }
        dataBinding.setViewModelAlt(viewModel)

        dataBinding.lifecycleOwner = viewLifecycleOwner

        return dataBinding.root
    }

    override fun onDestroy() {
        viewModel.apply {
            // Clears any stored result, so one kept in the view model across recreation is not
            // delivered to a new view.
            registrationResult.value = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Here true means idle and false means a search is running (submit sets false), so
        // resuming resets the screen to idle.
        viewModel.loading.value = true
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Registration")
    }

    private fun showEligibilityError(binding: MyCarRegistrationBinding, result: Result<VehicleSearchQuery.Data>?) {
        // A null result (cleared or initial) and a success both hide the error container.
        if (result != null && result.isFailure) {
            logFacebookEvent("ks_VO_eligablilty_no_match")

            binding.formContainer.visibility = View.VISIBLE
            val errorMessage = result.exceptionOrNull()?.message
            // Only these two exact messages pick a view. Any other failure message shows the
            // container but leaves both views as they were.
            if (errorMessage == "DIT_VEHICLE_ALREADY_EXISTS") {
                binding.cardView.visibility = View.VISIBLE
                binding.linearLayout1.visibility = View.GONE
            }
            else if (errorMessage == "UNABLE_TO_FIND_VEHICLE_DETAILS") {
                binding.cardView.visibility = View.GONE
                binding.linearLayout1.visibility = View.VISIBLE
            }
        } else {
            binding.formContainer.visibility = View.GONE
        }
    }

    private fun onPlateFocusChanged(binding: MyCarRegistrationBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The hint is blanked while focused. Losing focus discards the typed text and restores
            // the hint.
            binding.editText.hint = ""
            binding.detailsContainer.setBackgroundResource(R.drawable.edit_text_background_license_reg_active)
        } else {
            binding.editText.text = null
            binding.editText.hint = getString(R.string.enter_reg)
            binding.detailsContainer.setBackgroundResource(R.drawable.edit_text_background_license_reg_inactive)
        }
    }

    private fun onHowItWorksClicked(view: View) {
        val url = getString(R.string.how_cyrobex_works_link)
        val fragment = WebDialogFragment().apply {
            // The link is passed under the "param_url" argument key.
            arguments = bundleOf("param_url" to url)
        }

        fragment.show(childFragmentManager, WebDialogFragment::class.simpleName)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onPlateEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_GO submits. Returning false for other actions leaves them to the default
        // handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                viewModel.submit()
                true
            }
            else -> false
        }
    }
}
