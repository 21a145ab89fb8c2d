package com.cyrobex.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData

/**
 * Emits a Unit every time the system sends ACTION_TIME_TICK while observed.
 */
class TimeTickLiveData(context: Context) : LiveData<Unit>() {
    private val appContext = context.applicationContext

    private val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setValue(Unit)
        }
    }

    /**
     * ACTION_TIME_TICK arrives once a minute and only to receivers registered at runtime, so
     * registration follows the active state.
     */
    override fun onActive() {
        // Register for the system time tick only when LiveData becomes active (observed).
        appContext.registerReceiver(tickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        // Emit an initial value so observers get an immediate tick
        setValue(Unit)
    }

    /**
     * LiveData alternates onActive and onInactive, so each unregister pairs with exactly one
     * earlier registration.
     */
    override fun onInactive() {
        // Unregister when no longer observed.
        appContext.unregisterReceiver(tickReceiver)
    }
}
