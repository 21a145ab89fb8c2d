/*
 * Bridges license checks to a native library: loadLicenseLibrary must return true before isExpired
 * or hasFeature run, since both forward straight to JNI methods.
 */
package com.lanlazo.renbedex.core.internal

import android.util.Log

internal class LicensingNativeWrapper {
    private external fun checkLicense(license: String, featureName: String): Boolean
    private external fun checkIsExpired(license: String): Boolean

    fun loadLicenseLibrary(): Boolean {
        return try {
            System.loadLibrary("LicenseVerifier")
            true
        } catch (error: UnsatisfiedLinkError) {
            Log.e("LicensingInternal", "Unable to load licensing library", error)
            false
        }
    }

    fun isExpired(license: String): Boolean {
        return checkIsExpired(license)
    }

    fun hasFeature(license: String, featureName: String): Boolean {
        return checkLicense(license, featureName)
    }
}
