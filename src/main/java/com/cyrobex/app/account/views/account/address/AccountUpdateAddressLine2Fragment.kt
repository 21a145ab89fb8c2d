/*
 * Hosts an edit screen for the second address line. The view model's line2 is seeded from the
 * navigation argument and bound into the layout, and the save button calls update. The fragment
 * then watches updateState: SUCCESS or FAIL each show a snackbar and reset the state to NONE, and
 * SUCCESS also navigates back.
 */
package com.cyrobex.app.account.views.account.address

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentAccountUpdateAddressLine2Binding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateAddressLine2Fragment : BaseFragment() {

  private val viewModel by viewModel<AccountUpdateAddressLine2ViewModel>()
  private val args by lazy { AccountUpdateAddressLine2FragmentArgs.fromBundle(requireArguments()) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentAccountUpdateAddressLine2Binding.inflate(inflater, container, false)

    // Needed so the layout's LiveData bindings to the view model refresh with this view's
    // lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner
    // Seeded from the navigation argument on first creation, so a recreated view keeps the edited
    // text.
    if (savedInstanceState == null || viewModel.line2.value == null) {
      viewModel.line2.value = args.userData
    }
    binding.viewModel = viewModel
    binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    binding.saveButton.setOnClickListener(::onUpdateClicked)

    viewModel.updateState.observe(viewLifecycleOwner) { state -> onUpdateStateChanged(state) }

    return binding.root
  }

  private fun onUpdateStateChanged(state: ResultState?) {
    when (state) {
      ResultState.SUCCESS -> {
        // Reset before reacting, because LiveData replays its latest value to a new observer, so a
        // recreated view would otherwise show the snackbar and go back a second time.
        viewModel.updateState.value = ResultState.NONE
        requireView().showSnackbar("Address updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
      ResultState.FAIL -> {
        viewModel.updateState.value = ResultState.NONE
        requireView().showSnackbar("Failed to update address", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
      }
      else -> {}
    }
  }

  /**
   * Both click handlers take a View so they can be passed as method references to the click
   * listeners.
   */
  private fun onBackClicked(view: View) {
    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  private fun onUpdateClicked(view: View) {
    viewModel.update()
  }
}
