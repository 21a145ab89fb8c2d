/*
 * Keeps named string properties in a private SharedPreferences file named after the app package.
 * It reads, writes and clears them through the PropertyStore interface.
 */
package com.drarorio.repository.property

import android.content.Context
import android.content.SharedPreferences
import prefs.PropertyStore as PropertyRepository

internal class PreferencesStore(context: Context) : PropertyRepository {

    private val prefs =
        with(context) {
            getSharedPreferences("${packageName}prop_prefs", Context.MODE_PRIVATE)
        }

    /**
     * contains() is checked first, so a missing key yields null rather than getString's fallback.
     */
    override fun getValue(name: String): String? = prefs.readIfPresent(name) { getString(it, "") }

    private fun <T> SharedPreferences.readIfPresent(name: String, getter: SharedPreferences.(String) -> T): T? {
        return if (contains(name)) this.getter(name) else null
    }

    // region Interface implementation

    override fun clear() = prefs.edit().clear().apply()

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously.
     */
    override fun putValue(name: String, value: String) = prefs.edit().putString(name, value).apply()

    // endregion Interface implementation
}
