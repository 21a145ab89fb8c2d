package shutdown

import providers.PerfAnalyticsProvider

/**
 * Holds the performance analytics providers of the running core and closes them when it shuts
 * down.
 */
object ShutdownHelper {
    private val providers = mutableSetOf<PerfAnalyticsProvider>()

    @Synchronized
    fun register(perfProviders: Set<PerfAnalyticsProvider>) {
        providers.addAll(perfProviders)
    }

    @Synchronized
    fun shutdown() {
        providers.forEach { it.shutdown() }
        providers.clear()
    }
}
