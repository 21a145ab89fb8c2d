/*
 * Polls the system every 500 ms for processes of this app in the not-responding state and saves
 * the main thread's stack as instrument data. start schedules pollProcessErrors on a single-thread
 * scheduler. pollProcessErrors fetches the ActivityManager and passes it to checkProcessErrors,
 * which filters the processes and skips repeats. previousThread is the only mutable state and is
 * kept across runs, so the same stack is saved once.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import app.crash.CrashShield
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.FacebookSdk

object AnrDetector {
    private val monitorTask = Runnable { pollProcessErrors() }
    private val appUid = Process.myUid()
    private val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * Holds the stack trace saved last; an equal trace on a later poll is skipped, so a lasting
     * hang yields one saved report.
     */
    private var previousThread = ""

    @JvmStatic
    private fun pollProcessErrors() {
        if (CrashShield.isReported(AnrDetector::class.java)) return
        try {
            val systemService = FacebookSdk.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Exceptions from this call are dropped without a report; other Throwables go to
            // CrashShield.reportCrash.
            checkProcessErrors(systemService)
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(am: ActivityManager?) {
        if (CrashShield.isReported(AnrDetector::class.java) || am == null) return
        try {
            val processesInErrorState = am.processesInErrorState ?: return
            for (process in processesInErrorState) {
                // 2 is ProcessErrorStateInfo.NOT_RESPONDING
                if (process.condition != 2 || process.uid != appUid) continue

                val mainThread = Looper.getMainLooper().thread
                val stackTrace = InstrumentUtility.getStackTrace(mainThread).orEmpty()
                // A trace is also skipped when InstrumentUtility does not count the main thread as
                // SDK related.
                if (stackTrace == previousThread || !InstrumentUtility.isSDKRelatedThread(mainThread)) continue
                previousThread = stackTrace

                InstrumentData.Builder.build(process.shortMsg, stackTrace).save()
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShield.isReported(AnrDetector::class.java)) return
        try {
            // Runs the first poll at once and then every 500 ms. start has no guard of its own, so
            // each call adds another schedule.
            scheduler.scheduleAtFixedRate(
                monitorTask,
                0L,
                500,
                TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, AnrDetector::class.java)
        }
    }
}
