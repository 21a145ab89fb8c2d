/*
 * Builds the account feedback screen and wires every input to AccountFeedbackViewModel, which
 * holds the form state. onCreateView inflates the binding, registers click and check listeners
 * that forward raw ids and positions to the view model, and observes two LiveData values: the
 * reason list fills the topic dropdown, and the result state shows a snackbar on failure. Binding
 * the view model lets the layout read its values directly, and both the toolbar and the done
 * button leave through the activity's back dispatcher.
 */
package com.cyrobex.app.account.views.feedback

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import com.cyrobex.app.utils.ReasonItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import app.databinding.AccountFeedbackBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFeedbackFragment:BaseFragment() {

    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    private val viewModel by viewModel<AccountFeedbackViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountFeedbackBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions bound in the layout update, and only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel

        binding.submitButton.setOnClickListener { onSubmitClicked(viewModel, it) }

        val fragment = this
        
        // Each new list builds a fresh adapter, so the dropdown always shows the latest reasons.
        viewModel.reasons.observe(this.viewLifecycleOwner) {
            populateList(binding, fragment, it)
        }
        binding.topicInput.setOnItemClickListener { parent, view, position, id ->
            onListItemSelected(viewModel, parent, view, position, id)
        }
        binding.reasonGroup.setOnCheckedChangeListener { radioGroup, i ->
            onFirstGroupChecked(viewModel, radioGroup, i)
        }

        binding.ratingGroup.setOnCheckedChangeListener { radioGroup, i ->
            onSecondGroupChecked(viewModel, radioGroup, i)
        }

        binding.typeGroup.setOnCheckedChangeListener { radioGroup, i ->
            onThirdGroupChecked(viewModel, radioGroup, i)
        }

        viewModel.resultState.observe(this.viewLifecycleOwner) {
            if (it == ResultState.FAIL) {
                // Resetting to NONE before showing the snackbar means a re-delivered FAIL, such as
                // after the view is recreated, does not show it a second time.
                viewModel.resultState.value = ResultState.NONE
                createSnackbar(
                    fragment.requireView(),
                    "Failed to send feedback",
                    Snackbar.LENGTH_SHORT,
                    R.color.watermelon,
                    R.color.white
                )
            }
        }

        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run first; nothing
            // happens if the fragment is detached.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.doneButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    private fun onSubmitClicked(viewModel:AccountFeedbackViewModel, v: View) {
        viewModel.sendFeedback()
    }

    private fun populateList(binding:AccountFeedbackBinding, fragment:AccountFeedbackFragment, value:List<ReasonItem>) {
        // ArrayAdapter labels each ReasonItem with its toString.
        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.list_item, value)
        binding.topicInput.setAdapter(adapter)
    }

    private fun onListItemSelected(viewModel: AccountFeedbackViewModel, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // postValue sets the index asynchronously on the main thread; the position matches the
        // index in the reasons list the adapter was built from.
        viewModel.selectedReasonIndex.postValue(position)
    }

    private fun onFirstGroupChecked(viewModel: AccountFeedbackViewModel, radioGroup: RadioGroup, checkedId: Int) {
        // The checked radio button id is passed unchanged; RadioGroup reports -1 when the
        // selection is cleared.
        viewModel.onCustomerTypeChecked(checkedId)
    }

    private fun onSecondGroupChecked(viewModel: AccountFeedbackViewModel, radioGroup: RadioGroup, checkedId: Int) {
        viewModel.onFeedbackTypeChecked(checkedId)

    }

    private fun onThirdGroupChecked(viewModel: AccountFeedbackViewModel, radioGroup: RadioGroup, checkedId: Int) {
        viewModel.onSatisfactionChecked(checkedId)
    }

}
