package com.cyrobex.app.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData

/**
 * Runs action on the main thread after millis; called on a Handler, it posts to that one.
 */
fun Any.delay(millis: Long, action: () -> Unit) {
    (this as? Handler ?: Handler(Looper.getMainLooper())).postDelayed(action, millis)
}

/** The LiveData to observe: the value holders the screens watch are LiveData already. */
fun <T> LiveData<T>.toObservable(): LiveData<T> = this

/** The visibility to give a view that now has current: VISIBLE when visible, else GONE. */
fun visibilityOf(visible: Boolean, current: Int): Int = if (visible) View.VISIBLE else View.GONE
