/*
 * Delivers each set value at most once: setValue raises a pending flag, and the wrapped observer
 * forwards a change only if it clears that flag first.
 */
package com.cyrobex.app.utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor(value: T) : super() {
        setValue(value)
    }

    constructor() : super()

    /**
     * Initialized before the value constructor's body runs, so that setValue marks the initial
     * value pending.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        /** Forward a value only if it was set since the last delivery  */
        super.observe(owner) { t: T ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Posts a null value.  */
    fun postNull() {
        // postValue later calls the overridden setValue on the main thread, so the null is marked
        // pending and delivered once.
        postValue(null)
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
