package com.lanlazo.renbedex.workflow.fragment

/** A navigation that failed: the error, the screen it was meant to reach and what started it. */
class NavigationError(
    val e: Throwable,
    val destination: Class<*>,
    val id: Int,
    val source: NavigationSource
)

/** What started a navigation. */
sealed class NavigationSource {
    sealed class Error : NavigationSource() {
        object Default : Error()
    }
}
