package com.lanlazo.renbedex.core

import com.lanlazo.renbedex.core.internal.LicensingNativeWrapper

/**
 * Validates the licence through the native licence verifier. Without the library, or when the
 * licence lacks the feature, validation fails.
 */
internal object LicenseManager {
    private val wrapper = LicensingNativeWrapper()
    private val loaded by lazy { wrapper.loadLicenseLibrary() }

    fun validate(license: String, feature: String) {
        if (!loaded) throw LicenseException("Licensing library unavailable")
        if (!wrapper.hasFeature(license, feature)) throw LicenseException("License not valid for $feature")
    }

    fun isExpired(license: String) = !loaded || wrapper.isExpired(license)
}
