/*
 * Holds an injected Android Context and implements the ContextSource interface.
 */
package com.di

import android.content.Context
import javax.inject.Inject
import sources.AppContextSource as ContextSource

class AppContextProvider @Inject constructor(
    private val context: Context
) : ContextSource {
}
