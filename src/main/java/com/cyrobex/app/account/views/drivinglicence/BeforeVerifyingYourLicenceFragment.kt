/*
 * Shows the step before licence verification, where the user picks a country and, if that country
 * has sub-locations, a state, and can then go on to the DVLA verification screen. onCreateView
 * binds the layout to the shared VerifyingProcessViewModel and connects each tappable view to a
 * companion helper that receives the fragment as an argument. Both pickers go through showPicker,
 * which opens a CountryPickerDialogFragment on the view model's current list. The chosen entry is
 * posted back into selectedCountry or selectedState, and the layout's bindings observe those
 * values.
 */
package com.cyrobex.app.account.views.drivinglicence

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvito.apollo.GetCountriesQuery
import com.cyrobex.app.R
import com.cyrobex.app.authentication.inner.CountryPickerDialogFragment
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.utils.navigate
import app.databinding.LicenceBeforeVerifyingBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.NavHostFragment

class BeforeVerifyingYourLicenceFragment : Fragment() {
    // Shared with the other verification screens through the activity's view model store
    private val viewModel: VerifyingProcessViewModel by lazy {
        getSharedViewModel<VerifyingProcessViewModel>()
    }

    companion object {
        @JvmStatic
        private fun pickCountry(fragment: BeforeVerifyingYourLicenceFragment, view: View) {
            // The list is read from countries.value at the moment of the tap, so a tap before
            // loadCountries has posted a result passes null to the dialog.
            fragment.showPicker(fragment.viewModel.countries.value, object : CountryPickerDialogFragment.OnCountrySelectedListener {
                override fun onCountrySelected(country: GetCountriesQuery.Country2) {
                    // postValue hands the choice over on the main thread after this callback
                    // returns; subRegions and countrySelected recompute from it.
                    fragment.viewModel.selectedCountry.postValue(country)
                }
            })
        }

        @JvmStatic
        private fun pickState(fragment: BeforeVerifyingYourLicenceFragment, view: View) {
            // subRegions is built from selectedCountry's sub-locations, so a country that has none
            // gives null here.
            fragment.showPicker(fragment.viewModel.subRegions.value, object : CountryPickerDialogFragment.OnCountrySelectedListener {
                override fun onCountrySelected(country: GetCountriesQuery.Country2) {
                    fragment.viewModel.selectedState.postValue(country)
                }
            })
        }

        @JvmStatic
        private fun navigateBack(fragment: BeforeVerifyingYourLicenceFragment, view: View) {
            NavHostFragment.findNavController(fragment).navigateUp()
        }

        @JvmStatic
        private fun navigateToReverify(fragment: BeforeVerifyingYourLicenceFragment, view: View) {
            fragment.navigate(BeforeVerifyingLicenceDirections.actionToBeforeVerifyingDvla())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = LicenceBeforeVerifyingBinding.inflate(inflater).also { v ->
            v.lifecycleOwner = viewLifecycleOwner
            v.viewModel = viewModel
            v.headerImage.setOnClickListener { navigateBack(this, it) }
            v.titleView.setOnClickListener { pickCountry(this, it) }
            v.subtitleView.setOnClickListener { pickState(this, it) }
            // The span opens the other-countries string resource in a custom tab instead of
            // navigating inside the app.
            v.setLinkSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@BeforeVerifyingYourLicenceFragment.openCustomTab(getString(R.string.other_countries_link))
                }
            })
            v.continueButton.setOnClickListener { navigateToReverify(this, it) }
        }
        return binding.root
    }

    private fun showPicker(
        dataSet: List<GetCountriesQuery.Country2>?, listener: CountryPickerDialogFragment.OnCountrySelectedListener
    ) {
        // The dialog is attached to the child fragment manager under its class's simple name, so
        // it belongs to this fragment rather than to the activity.
        CountryPickerDialogFragment.newInstance(listener, dataSet).show(childFragmentManager, CountryPickerDialogFragment::class.simpleName)
    }
}
