/*
 * Exposes one SharedPreferences entry as LiveData. While observed, it reloads the value on
 * activation and again whenever that key changes, and it stops listening once inactive.
 */
package com.cyrobex.app.utils

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The private constructor limits subclasses to the nested Boolean and String variants.
 */
abstract class PreferenceLiveData<T> private constructor(
    protected val preferences: SharedPreferences,
    protected val key: String,
    protected val defaultValue: T
) :
    LiveData<T>() {
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == this.key) refresh()
    }

    override fun onActive() {
        super.onActive()
        // Refreshing before registering gives new observers the current stored value even if the
        // key never changes afterwards.
        refresh()
        preferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(changeListener)
        super.onInactive()
    }

    protected abstract fun loadValue(): T

    /**
     * Uses setValue, so it must be called on the main thread; it also returns the loaded value for
     * direct use.
     */
    fun refresh(): T {
        val value = loadValue()
        setValue(value)
        return value
    }

    class BooleanPreferenceLiveData(sharedPreferences: SharedPreferences, key: String, defValue: Boolean) :
        PreferenceLiveData<Boolean>(sharedPreferences, key, defValue) {
        override fun loadValue(): Boolean {
            return preferences.getBoolean(key, defaultValue)
        }
    }

    class StringPreferenceLiveData(sharedPreferences: SharedPreferences, key: String, defValue: String) :
        PreferenceLiveData<String>(sharedPreferences, key, defValue) {
        override fun loadValue(): String {
            return preferences.getString(key, defaultValue)!!
        }
    }

    companion object
}
