/*
 * Wraps one Bundle that callers fill with typed key-value pairs. getBundle returns that same
 * Bundle, and putting a key again overwrites its earlier value.
 */
package app.analytics

import android.os.Bundle

class EventParams {
    private val bundle = Bundle()

    fun getBundle() = bundle

    fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun putParcelableArray(key: String, value: Array<Bundle>) {
        bundle.putParcelableArray(key, value)
    }
}
