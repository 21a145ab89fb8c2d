/*
 * Filters the country list the picker dialog was built with on each text change and rebinds the
 * result.
 */
package com.cyrobex.app.authentication.inner

import android.text.Editable
import android.text.TextWatcher
import app.databinding.DialogSignupAboutYouSelectCountryBinding
import com.syvito.apollo.GetCountriesQuery

class CountryFilterWatcher(
    private val binding: DialogSignupAboutYouSelectCountryBinding,
    private val countries: List<GetCountriesQuery.Country2>?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Null text is searched as the empty string, which every name contains, so the full list
     * shows; a null country list stays null.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Filter countries based on search text
        val filteredCountries = countries?.filter { country ->
            country.name.contains(text ?: "", ignoreCase = true)
        }

        // Show the filtered list
        binding.setCountries(filteredCountries)
    }

    override fun afterTextChanged(s: Editable?) {}
}
