package logging

import android.util.Log

/**
 * The app's log of the telematics SDK's start, tracking and login steps: each message is built
 * only when it is logged, and failures carry the exception with them.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun logMessage(message: () -> String) {
        Log.i(TAG, message())
    }

    fun logFailure(message: () -> String) {
        Log.w(TAG, message())
    }

    fun logException(e: Throwable, message: () -> String) {
        Log.e(TAG, message(), e)
    }

    fun logInfo(message: () -> String) {
        Log.i(TAG, message())
    }

    fun logError(message: () -> String) {
        Log.e(TAG, message())
    }

    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun report(e: Throwable) = logException(e)

    fun logExceptionWithMessage(e: Throwable, message: () -> String) {
        Log.e(TAG, message(), e)
    }
}
