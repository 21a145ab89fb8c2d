package com.ixsafen.android.sdk.capture.utils

/** An issuing country, by its ISO 3166-1 alpha-2 code. */
data class CountryCode(val alpha2: String)
