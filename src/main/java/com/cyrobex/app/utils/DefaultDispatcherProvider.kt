/*
 * Holds Dispatchers.Main, IO, Default and Unconfined in four private fields, each read once when
 * an instance is created.
 */
package com.cyrobex.app.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatcherProvider : EmptyMarker {
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
}
