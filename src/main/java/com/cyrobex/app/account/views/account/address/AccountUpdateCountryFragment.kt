/*
 * Edits the account's country, seeding the view model's country from the navigation argument.
 * Tapping the country field opens a popup that lists every entry of CountryList by name. Choosing
 * an entry stores that country's code in the view model, and the save button calls update. SUCCESS
 * or FAIL are shown in a snackbar and reset to NONE, and SUCCESS also navigates back.
 */
package com.cyrobex.app.account.views.account.address

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import app.databinding.AccountUpdateCountryBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.shared.CountryList
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdateCountryFragment : BaseFragment() {

  private val viewModel by viewModel<AccountUpdateCountryViewModel>()
  private val args by lazy { AccountUpdateCountryFragmentArgs.fromBundle(requireArguments()) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = AccountUpdateCountryBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    if (savedInstanceState == null || viewModel.country.value == null) {
      viewModel.country.value = args.userData
    }
    binding.viewModel = viewModel

    binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    binding.saveButton.setOnClickListener(::onUpdateClicked)
    // The menu is built once per view and reused on each tap of the field.
    val countryMenu = createCountryMenu(binding.countryInput)
    binding.countryInput.setOnClickListener { onCountryFieldClicked(countryMenu) }

    viewModel.state.observe(viewLifecycleOwner) { state -> onUpdateStateChanged(state) }

    return binding.root
  }

  private fun onUpdateStateChanged(state: ResultState?) {
    when (state) {
      ResultState.SUCCESS -> {
        // Reset first so that an observer attached later does not replay the result.
        viewModel.state.value = ResultState.NONE
        requireView().showSnackbar("Address updated", Snackbar.LENGTH_SHORT, R.color.green, R.color.white)
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
      ResultState.FAIL -> {
        viewModel.state.value = ResultState.NONE
        requireView().showSnackbar("Failed to update address", Snackbar.LENGTH_SHORT, R.color.watermelon, R.color.white)
      }
      else -> {}
    }
  }

  private fun onBackClicked(view: View) {
    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  private fun onUpdateClicked(view: View) {
    viewModel.update()
  }

  fun createCountryMenu(anchor: View): PopupMenu {
    val popup = PopupMenu(requireContext(), anchor)
    val menu = popup.menu

    CountryList.countries.forEach {
      menu.add(it.name)
    }

    popup.setOnMenuItemClickListener(::onCountrySelected)
    // Items added with add(title) fall in group 0, so this makes them one exclusive checkable
    // group where checking one unchecks the rest.
    menu.setGroupCheckable(0, true, true)

    return popup
  }

  private fun onCountryFieldClicked(countryMenu: PopupMenu) {
    countryMenu.show()
  }

  private fun onCountrySelected(menuItem: MenuItem): Boolean {
    menuItem.isChecked = true
    // Maps the chosen title back to its country and posts null if no name matches. postValue
    // delivers asynchronously, so country changes only after this handler returns.
    viewModel.country.postValue(CountryList.countries.firstOrNull { it.name == menuItem.title }?.code?.value)
    return true
  }
}
