package com.cyrobex.app.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Runs action on the main thread after millis; called on a Handler, it posts to that one.
 */
fun Any.delay(millis: Long, action: () -> Unit) {
    (this as? Handler ?: Handler(Looper.getMainLooper())).postDelayed(action, millis)
}

/**
 * The LiveData to observe, as a stream of changes: a value equal to the last one is not delivered
 * again (e.g. the account type that each refresh of the account maps anew).
 */
fun <T> LiveData<T>.toObservable(): LiveData<T> = Transformations.distinctUntilChanged(this)

/** The visibility to give a view that now has current: VISIBLE when visible, else GONE. */
fun visibilityOf(visible: Boolean, current: Int): Int = if (visible) View.VISIBLE else View.GONE
