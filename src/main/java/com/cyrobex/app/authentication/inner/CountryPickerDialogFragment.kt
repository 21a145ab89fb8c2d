/*
 * Bottom-sheet dialog that shows a country list, narrows it as the user types, and reports the
 * tapped country to a listener before closing. Callers must build it through newInstance, which
 * sets the listener and list on the instance. onCreate then closes any picker lacking a listener,
 * and onCreateView binds the list, the click handler and the search watcher.
 */
package com.cyrobex.app.authentication.inner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogSignupAboutYouSelectCountryBinding
import com.syvito.apollo.GetCountriesQuery
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.RecyclerViewBindings

class CountryPickerDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The caller's listener and list, set by newInstance. Neither fits in a Bundle, so a picker
     * that the system makes again after a rotation has neither and closes; the field opens it again.
     */
    private var listener: OnCountrySelectedListener? = null
    private var countries: List<GetCountriesQuery.Country2>? = null

    interface OnCountrySelectedListener {
        fun onCountrySelected(country: GetCountriesQuery.Country2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent_WithoutFloatingWindow)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSignupAboutYouSelectCountryBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCountries(countries)
        binding.setSelectedCountry(object : RecyclerViewBindings.ItemClickListener { override fun onItemClick(view: View, vararg args: Any?) {
            // The first click argument is cast to Country2; any other type there throws
            // ClassCastException.
            val country = args[0] as GetCountriesQuery.Country2
            listener?.onCountrySelected(country)
            // Dismissing after notifying means the listener is called before the dialog closes.
            dismiss()
        } })

        // The watcher gets the full unfiltered list, so each search filters from all countries
        // rather than from the previous result.
        binding.searchInput.addTextChangedListener(CountryFilterWatcher(binding, countries))
        return binding.root
    }

    companion object {
        fun newInstance(listener: OnCountrySelectedListener, countries: List<GetCountriesQuery.Country2>?) =
            CountryPickerDialogFragment().apply {
                this.listener = listener
                this.countries = countries
            }
    }
}
