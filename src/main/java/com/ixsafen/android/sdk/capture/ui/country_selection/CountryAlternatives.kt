package com.ixsafen.android.sdk.capture.ui.country_selection

/** Whether a document step lets the user choose the issuing country. */
enum class CountryAlternatives { ALL_COUNTRIES, NO_COUNTRY }
