/*
 * Lets the user edit the first address line, seeded from the userData navigation argument, with
 * AccountUpdateAddressLine1ViewModel bound to the layout. Save calls update, and the fragment
 * watches the view model's state. After a result it resets the state to NONE and shows a snackbar
 * on this fragment's view. On success it also goes back through the activity's back dispatcher.
 * The toolbar's navigation button goes back without saving.
 */
package com.cyrobex.app.account.views.account.address

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.AccountUpdateAddressLine1Binding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateAddressLine1Fragment : BaseFragment() {

    /** Actual class */

    private val viewModel: AccountUpdateAddressLine1ViewModel by viewModel()
    /**
     * Lazy, so the arguments are read on first use, once the fragment holds them. requireArguments
     * throws if there are none.
     */
    private val args: AccountUpdateAddressLine1FragmentArgs by lazy {
        AccountUpdateAddressLine1FragmentArgs.fromBundle(requireArguments())
    }

    /** Overrides */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountUpdateAddressLine1Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument is copied in when there is no saved state, or when the view model has no
        // address yet. Otherwise text kept in the view model across recreation stays.
        if (savedInstanceState == null || viewModel.address.value == null) {
            // A null userData becomes "", which canUpdate treats as empty, so save stays disabled.
            viewModel.address.value = args.userData ?: ""
        }
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.saveButton.setOnClickListener { onSaveClicked(it) }
        return binding.root.also {
            viewModel.state.observe(viewLifecycleOwner, Observer { onAddressStateChanged(viewModel.state, it) })
        }
    }

    /** Live data observers */

    private fun onAddressStateChanged(stateData: MutableLiveData<ResultState>, state: ResultState?) {
        when (state) {
            ResultState.SUCCESS -> {
                // Resetting to NONE stops a re-observed SUCCESS from showing the snackbar and
                // navigating back a second time.
                stateData.value = ResultState.NONE
                requireView().showSnackbar("Address updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ResultState.FAIL -> {
                stateData.value = ResultState.NONE
                requireView().showSnackbar("Failed to update address", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
            }
            else -> {}
        }
    }

    /** Click listeners */

    private fun onBackClicked(v: View) {
        // Closes the screen through the same dispatcher used after a successful save, so any
        // registered back callbacks run.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveClicked(v: View) {
        viewModel.update()
    }
}
