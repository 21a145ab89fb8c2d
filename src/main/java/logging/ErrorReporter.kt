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

    // The key SDK's log (ContiKaasLogger): each entry under the module that setModule named last,
    // at the level of the call: fine is debug, finest verbose, severe error.
    private var module = TAG

    fun setModule(name: String) {
        module = name
    }

    fun fine(message: () -> String) { Log.d(module, message()) }
    fun fine(t: Throwable, message: () -> String) { Log.d(module, message(), t) }
    fun fine(t: Throwable) { Log.d(module, t.message, t) }
    fun finest(message: () -> String) { Log.v(module, message()) }
    fun finest(t: Throwable, message: () -> String) { Log.v(module, message(), t) }
    fun finest(t: Throwable) { Log.v(module, t.message, t) }
    fun info(message: () -> String) { Log.i(module, message()) }
    fun info(t: Throwable, message: () -> String) { Log.i(module, message(), t) }
    fun info(t: Throwable) { Log.i(module, t.message, t) }
    fun warning(message: () -> String) { Log.w(module, message()) }
    fun warning(t: Throwable, message: () -> String) { Log.w(module, message(), t) }
    fun warning(t: Throwable) { Log.w(module, t) }
    fun severe(message: () -> String) { Log.e(module, message()) }
    fun severe(t: Throwable, message: () -> String) { Log.e(module, message(), t) }
    fun severe(t: Throwable) { Log.e(module, t.message, t) }
    fun wtf(message: () -> String) { Log.wtf(module, message()) }
    fun wtf(t: Throwable, message: () -> String) { Log.wtf(module, message(), t) }
    fun wtf(t: Throwable) { Log.wtf(module, t) }
}
