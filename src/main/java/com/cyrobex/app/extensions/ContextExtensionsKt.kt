/*
 * Small helpers that run on Android framework objects: hide the soft keyboard for the focused
 * view, fire a short vibration, and check a runtime permission. The fragment keyboard helper just
 * forwards to the activity helper through the host activity.
 */
package com.cyrobex.app.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Does nothing when no view in the activity has focus, since the keyboard is hidden through the
 * focused view's window token.
 */
fun Activity.hideKeyboard(flags: Int) {
    val view = currentFocus
    view?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, flags)
    }
}

fun Context.vibrate(
    ms: Long = 100L
) {
    // The nullable cast means a device without this service gets no vibration and no exception.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // API 26 and up use a one-shot effect at the device's default amplitude; older releases
        // use the deprecated duration-only call in the else branch.
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                ms,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        @Suppress("DEPRECATION")
        vibrator?.vibrate(ms)
    }
}

/**
 * True only when the check returns PERMISSION_GRANTED; any other result, denied included, gives
 * false.
 */
fun Context.hasPermission(permission: String) = ContextCompat.checkSelfPermission(
    this, permission
) == PackageManager.PERMISSION_GRANTED

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.hideKeyboard(flags: Int = 0) {
    this.activity?.hideKeyboard(flags)
}
