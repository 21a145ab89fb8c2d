package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap
import qb.b_2
import xa.q_2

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
        // Recorded before the q_2.p() check, so isReported is true even when nothing is sent.
        reportedObjects.add(obj)
        if (q_2.p()) {
            b_2.c(t)
            InstrumentData.a_2.b(t, InstrumentData.Type.CrashShield).g()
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
