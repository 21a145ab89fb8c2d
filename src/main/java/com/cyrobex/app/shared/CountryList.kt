package com.cyrobex.app.shared

import com.stripe.android.model.CountryCode
import com.stripe.android.view.Country
import java.util.Locale

/**
 * The countries a billing address may name: every ISO 3166 country, by its English name.
 */
object CountryList {
    @get:JvmName("countries")
    val countries: List<Country> by lazy {
        Locale.getISOCountries()
            .map { code -> Country(CountryCode(code), Locale("", code).getDisplayCountry(Locale.ENGLISH)) }
            .sortedBy { it.name }
    }

    fun getCountries(): List<Country> = countries
}
