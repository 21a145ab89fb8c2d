package com.cyrobex.app.utils

import com.google.android.material.snackbar.Snackbar
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import io.sentry.Sentry
import java.util.concurrent.CancellationException

//runs some API request and shows error if occurred via a SnackBar
suspend fun <T> safeAPI(
    block: suspend () -> T?
): T? = try {
    // Every other exception yields null, so a failure looks the same as a block that returned null.
    block()
} catch (e: Exception) {
    // Cancellation is rethrown; it is never reported or shown to the user.
    if (e is CancellationException) {
        throw e
    } else {
        Sentry.captureException(e)
        // The catch may run off the main thread, so the snackbar is posted to the main looper.
        App.instance?.currentActivity?.let { activity ->
            Handler(Looper.getMainLooper())
                .post {
                    createSnackbar(
                            activity.findViewById<View>(R.id.llContainer),
                            "A network error occurred",
                            Snackbar.LENGTH_SHORT,
                            color = R.color.brownGrey,
                            textColor = R.color.white
                        )
                }
        }
    }
    null
}

fun <T, U> ifBothNonNull(value1: T?, value2: U?, block: (T, U) -> Unit) {
    if (value1 != null && value2 != null) {
        block(value1, value2)
    }
}

fun <T, U, V> ifAllNonNull(value1: T?, value2: U?, value3: V?, block: (T, U, V) -> Unit) {
    if (value1 != null && value2 != null && value3 != null) {
        block(value1, value2, value3)
    }
}
