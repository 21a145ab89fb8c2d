/*
 * Coroutine helpers: one runs a suspend block on the IO dispatcher while a loading flag is set,
 * and one is a flow operator that drops values arriving too soon after the last emitted one.
 */
package com.cyrobex.app.utils

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun runWithLoading(loadingLiveData: MutableLiveData<Boolean>, block: suspend CoroutineScope.() -> Unit) {
    loadingLiveData.postValue(true)
    // Flags use postValue because they are set from an IO thread.
    CoroutineScope(Dispatchers.IO).launch {
        block()
        loadingLiveData.postValue(false)
    }
}

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmitTime = 0L

    collect { value ->

        val currentTime = System.currentTimeMillis()
        // Strictly greater than the window, measured from the last emitted value. With a window of
        // 500, values at 0, 400 and 600 emit at 0 and 600. The first value always passes because
        // lastEmitTime starts at 0.
        if (currentTime - lastEmitTime > windowDuration) {
            lastEmitTime = currentTime
            emit(value)
        }
    }
}
