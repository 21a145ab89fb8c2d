/*
 * A click listener that drops repeat clicks on the same view that arrive within a set interval,
 * plus a factory that wraps a plain lambda.
 */
package zendesk.ui.android.internal

import android.os.SystemClock
import android.view.View

import java.util.WeakHashMap

import kotlin.math.abs

internal abstract class DebouncedOnClickListener(
    private val minimumIntervalMillis: Long = 500L
) : View.OnClickListener {
    /**
     * Weak keys let tracked views still be garbage-collected.
     */
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val previous = lastClickTimes[clickedView]
        val now = SystemClock.uptimeMillis()
        // The time is recorded even for ignored clicks, so with the 500 ms default, steady taps
        // every 300 ms are all dropped after the first.
        lastClickTimes[clickedView] = now

        if (previous == null || abs(now - previous) > minimumIntervalMillis) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(view: View)
}

internal fun createDebouncedClickListener(
    minimumIntervalMillis: Long = 500L,
    onClick: () -> Unit
): DebouncedOnClickListener {
    return object : DebouncedOnClickListener(minimumIntervalMillis) {
        override fun onDebouncedClick(view: View) {
            onClick()
        }
    }
}
