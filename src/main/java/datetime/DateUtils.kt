package datetime

/**
 * Time arithmetic on epoch milliseconds.
 */
object DateUtils {
    /**
     * True once `duration` milliseconds have passed since `start`, as seen at `now`.
     */
    @JvmStatic
    fun isExpired(start: Long, duration: Long, now: Long): Boolean = now - start >= duration
}
