package timer

import platform.Clock

/**
 * A countdown of a set length: started, restarted from now, and asked how much is left.
 */
class SimpleTimer {
    private var lengthMillis = 0L
    private var startedAt = 0L

    fun addMillis(millis: Long): SimpleTimer {
        lengthMillis += millis
        return this
    }

    fun start() {
        startedAt = Clock.now()
    }

    fun restart() = start()

    val remainingMillis: Long
        get() = maxOf(0L, startedAt + lengthMillis - Clock.now())

    val isExpired: Boolean
        get() = remainingMillis == 0L
}
