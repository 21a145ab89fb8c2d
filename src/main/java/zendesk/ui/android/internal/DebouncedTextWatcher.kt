/*
 * A text watcher that forwards afterTextChanged only when the previous change came more than an
 * interval earlier, plus a factory that takes a lambda.
 */
package zendesk.ui.android.internal

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher

import kotlin.math.abs

internal abstract class DebouncedTextWatcher(
    private val minimumIntervalMillis: Long = 20L
) : TextWatcher {
    /**
     * Shared across every edit this watcher sees; it is null until the first change, which always
     * fires.
     */
    private var lastEventTime: Long? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val previous = lastEventTime
        val now = SystemClock.uptimeMillis()
        // Updated before the check, so in a burst of edits 10 ms apart, with the 20 ms default,
        // only the first edit fires.
        lastEventTime = now

        if (previous == null || abs(now - previous) > minimumIntervalMillis) {
            onDebouncedTextChanged(s)
        }
    }

    abstract fun onDebouncedTextChanged(s: Editable?)
}

internal fun createDebouncedTextWatcher(
    minimumIntervalMillis: Long = 20L,
    afterTextChanged: (Editable?) -> Unit
): DebouncedTextWatcher {
    return object : DebouncedTextWatcher(minimumIntervalMillis) {
        override fun onDebouncedTextChanged(s: Editable?) {
            afterTextChanged(s)
        }
    }
}
