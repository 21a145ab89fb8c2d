package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.FacebookSdk

/**
 * Crash reporting stays inert until enable() is called; before that, reportCrash returns without
 * recording or reporting anything.
 */
object CrashShield {
    /**
     * Weak keys, so marking an object as reported never keeps it from being garbage collected.
     */
    private val reportedObjects =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    private var enabled = false

    fun reportCrash(t: Throwable, obj: Any) {
        if (!enabled) {
            return
        }
        // Recorded before the FacebookSdk.getAutoLogAppEventsEnabled() check, so isReported is true even when nothing is sent.
        reportedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(t)
    }

    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }

    /**
     * The exception is thrown later on the main looper, not on the caller's stack. It is wrapped
     * so any Throwable can be thrown there.
     */
    fun rethrowOnMainThread(t: Throwable) {
        if (isRethrowEnabled()) {
            Handler(Looper.getMainLooper()).post {
                throw RuntimeException(t)
            }
        }
    }

    fun enable() {
        enabled = true
    }

    // Always off, so reported crashes are never rethrown on the main thread.
    fun isRethrowEnabled(): Boolean {
        return false
    }
}
