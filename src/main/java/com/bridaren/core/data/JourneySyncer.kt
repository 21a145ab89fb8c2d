/*
 * Runs a dedicated thread that takes journey ids off a blocking queue, fetches each journey from
 * the repository and hands synced ones to a handler, or keeps them in a list while no handler is
 * set. Ids that fail, because there is no usable connection or the journey is missing or not yet
 * synced, are collected and re-queued together once the queue empties. Each re-queue is followed
 * by a backoff that doubles from five minutes up to a 64-minute cap. During the backoff the thread
 * blocks on a latch that only doWake releases, whether it comes from the registered wake-up, a new
 * journey, a regained data connection or shutdown.
 */
package com.bridaren.core.data

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.quatarel.TelematicsController
import com.drarorio.DiScopes
import app.connectivity.EventWatcher
import app.connectivity.WakeUpManager
import app.diagnostics.BatteryMonitor
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.runBlocking
import logging.Logger2
import app.model2.Journey
import app.network.JourneyUtils.isBackgroundUploadAllowed
import repository.JourneyRepository

/**
 * Background Journey syncer
 *
 * Takes journey ids off a queue and fetches each journey from the repository;
 * journeys that are not ready yet are re-queued after a growing sleep.
 * Usage:
 * - Instantiate the syncer; it starts itself
 * - Pass a journey id to addJourney when a Journey is ready for sync.
 * - Call resetSleepTime() to reset the uploader to sync as quickly as possible
 * - Call shutdown() to stop the syncer
 */
class JourneySyncer(private val core: TelematicsController) : Thread() {
    /**
     * Class notified when Journeys are ready for sync
     */
    interface JourneyHandler {
        /**
         * Called when this Journey is ready for sync
         * NB this is *not* called on the main thread
         * @param journey journey fetched from the repository
         */
        fun onJourneyReady(journey: Journey)
    }

    /**
     * Reacts only to a transition into the connected data state while the syncer last saw no
     * connection and core preferences report core ready; it then ends any backoff early.
     */
    private inner class ConnectionListener : PhoneStateListener() {
        override fun onDataConnectionStateChanged(state: Int) {
            if (state == TelephonyManager.DATA_CONNECTED
                && !connected.get() && isDataConnected) {
                Logger2.i(TAG, "Connected")
                connected.set(true)
                resetSleepTime()
            }
        }

        private val isDataConnected: Boolean
            get() = core.preferences?.isCoreReady ?: false
    }

    companion object {
        private const val TAG = "JourneySyncer"
        /**
         * Backoff bounds: doubling from zero gives 5, 10, 20, 40 and then 64 minutes, because 80
         * is capped by setSleepTime.
         */
        private val minSleepTime = TimeUnit.MINUTES.toMillis(5)
        private val maxSleepTime = TimeUnit.MINUTES.toMillis(64)

        /**
         * Silently does nothing when core is null, so the timestamp and sleep-time records are
         * best effort.
         */
        private fun putLongPref(core: TelematicsController?, key: String, value: Long) {
            if (core == null) return
            core.preferences.preferences.edit().putLong(key, value).apply()
        }

        fun recordTimestamp(core: TelematicsController?, key: String) {
            putLongPref(core, key, Date().time)
        }
    }

    private var journeyHandler: JourneyHandler? = null

    @Inject
    lateinit var wakeUpManager: WakeUpManager

    @Inject
    lateinit var repo: JourneyRepository
    /**
     * Written only by the syncer thread around each sleep and read by doWake from other threads,
     * hence volatile.
     */
    @Volatile
    private var sleepLatch: CountDownLatch? = null
    /**
     * Remembers a wake that arrives while no latch exists, so the next sleep returns immediately
     * instead of losing it.
     */
    private val wakePending = AtomicBoolean(false)
    private val journeyQueue: BlockingQueue<String> = LinkedBlockingQueue()
    /**
     * Journeys that became ready while no handler was set are kept here.
     */
    private val pendingJourneys: MutableList<Journey> = ArrayList()
    private val connectionListener = ConnectionListener()
    private val stopRequested = AtomicBoolean(false)
    private val connected = AtomicBoolean(isConnected)
    private var sleepTime: Long = 0
    private val telephony: TelephonyManager

    /**
     * The logged duration is not used here: the wait has no timeout and ends only when doWake
     * counts the latch down.
     */
    private fun sleep() {
        Logger2.i(TAG, "Sleeping for " + TimeUnit.MILLISECONDS.toMinutes(sleepTime) + " minutes")
        val latch = CountDownLatch(1)
        // The latch is published before wakePending is checked, so a wake arriving after the check
        // finds this latch and one arriving before it is caught by the flag.
        sleepLatch = latch
        if (wakePending.getAndSet(false)) latch.countDown()
        latch.await()
        sleepLatch = null
        Logger2.i(TAG, "Stopped Sleeping")
    }

    /**
     * Also persists the capped value, so the stored sleep time never exceeds maxSleepTime.
     */
    private fun setSleepTime(newSleepTime: Long) {
        sleepTime = min(newSleepTime, maxSleepTime)
        putLongPref(core, "syncprefs_current_sleep_time", sleepTime)
    }

    private fun dispatchJourney(journey: Journey) {
        val handler = journeyHandler
        if (handler != null) {
            Logger2.i(TAG, "Notifying journey sync handler")
            handler.onJourneyReady(journey)
        } else {
            pendingJourneys.add(journey)
        }
    }

    /**
     * Re-queues only once the queue has drained, so a batch of failures is retried together after
     * one backoff rather than one at a time.
     */
    private fun requeueFailed(failedJourneys: MutableList<String>): Boolean {
        if (journeyQueue.size == 0 && failedJourneys.size > 0) {
            Logger2.w(TAG,
                String.format(Locale.ROOT, "Re-queuing %d failed journeys",
                    failedJourneys.size))
            // Clears older wakes so that they cannot cut short the backoff that follows; a true
            // result tells run to back off.
            wakePending.set(false)
            journeyQueue.addAll(failedJourneys)
            failedJourneys.clear()
            return true
        }
        return false
    }

    private val isConnected: Boolean
        get() {
            val status = core.reportBuilder
            // Usable when the network is available and background upload is allowed, and either
            // the connection is unmetered or core is ready.
            return (status.isAvailable
                    && isBackgroundUploadAllowed(core)
                    && (!status.isMetered || core.preferences.isCoreReady))
        }

    private fun increaseSleepTime() {
        Logger2.i(TAG, "Incrementing sleep time, current: $sleepTime")
        // From a reset value of 0, max picks minSleepTime, giving 5 minutes; 40 minutes becomes 80
        // and is then capped to 64.
        setSleepTime(max(minSleepTime, sleepTime * 2))
        Logger2.i(TAG, "Incrementing sleep time, new: $sleepTime")
    }

    private fun waitForWake() {
        increaseSleepTime()
        // The wake-up is registered under the "journeysyncer" tag, which shutdown cancels; its
        // callback is what ends the following sleep.
        WakeUpManager.registerDefault(core.context,
            EventWatcher(::doWake),
            sleepTime,
            "journeysyncer")
        sleep()
    }

    /**
     * Requests Journey is uploaded at first convenience
     * @param journeyId identifer for journey
     */
    fun addJourney(journeyId: String?) {
        if (journeyId == null) {
            Logger2.d(TAG, "Ignoring null journey id")
            return
        }
        Logger2.i(TAG, "Adding journey $journeyId")
        journeyQueue.add(journeyId)
        // Ends any backoff so the new id is processed without waiting for the wake-up.
        resetSleepTime()
    }

    /**
     * Resets the uploader so that it returns to its initial sleep interval
     */
    fun resetSleepTime() {
        Logger2.i(TAG, "Resetting sleep time")
        // Zero means the next backoff restarts at minSleepTime.
        setSleepTime(0)
        doWake()
        recordTimestamp(core, "syncprefs_last_sleep_time_reset")
    }

    /**
     * Ends this thread and frees all resources
     */
    fun shutdown() {
        Logger2.i(TAG, "Shutting down")
        // The flag is set before interrupting, so the loop sees it at its next check and returns
        // instead of waiting again.
        stopRequested.set(true)
        // The interrupt breaks a blocking take or latch await, and doWake releases a latch even if
        // the interrupt is missed.
        if (!isInterrupted) interrupt()
        doWake()
        telephony.listen(connectionListener, PhoneStateListener.LISTEN_NONE)
        WakeUpManager.cancel(core.context, "journeysyncer")
    }

    override fun run() {
        runBlocking {
            // Seeds the queue with journeys left unsynced before this thread started.
            journeyQueue.addAll(repo.getUnsyncedJourneyIds("", 0))
        }

        val failedJourneys: MutableList<String> = ArrayList()
        while (true) {
            if (stopRequested.get()) {
                Logger2.i(TAG, "Thread exit (" + isAlive + ")")
                return
            }

            var isInterrupted = false
            try {
                Logger2.v(TAG, "Taking journey off queue")
                // Blocks until an id is available or the thread is interrupted.
                val nextJourney = journeyQueue.take()
                Logger2.v(TAG, "Got journey off queue")

                if (!isConnected) {
                    Logger2.d(TAG, "No connection")
                    connected.set(false)
                    // The id is kept for retry, and connected is cleared so the listener can
                    // trigger a wake when data returns.
                    failedJourneys.add(nextJourney)
                } else {
                    connected.set(true)
                    try {
                        core.batteryMonitor.logEvent(BatteryMonitor.COUNTER_KEY, BatteryMonitor.SYNC_ATTEMPTS_KEY)
                    } catch (e: Exception){
                        Logger2.e(TAG, "record sync event failed", e)
                    }

                    // Fetch the journey from the repository
                    val journey: Journey? = runBlocking {
                        repo.getJourney(nextJourney)
                    }
                    // A missing journey and an unsynced journey are both treated as not ready and
                    // retried later.
                    if (journey != null && journey.isSynced) {
                        Logger2.i(TAG, "Got journey summary response")
                        dispatchJourney(journey)
                    } else {
                        Logger2.w(TAG, "Sync not ready")
                        failedJourneys.add(nextJourney)
                    }
                }
            } catch (e: InterruptedException) {
                // Skips the requeue and backoff step; the loop then returns at its top check if
                // shutdown was requested.
                isInterrupted = true
            }

            if (!isInterrupted) {
                try {
                    if (requeueFailed(failedJourneys)) {
                        waitForWake()
                    }
                } catch (e: InterruptedException) {
                    isInterrupted = true
                }
            }

            if (isInterrupted) {
                Logger2.d(TAG, "Thread interrupted")
            }

            // Stamped on every pass, including interrupted ones.
            recordTimestamp(core, "syncprefs_last_run")
        }
    }

    /**
     * Release the current sleeper
     */
    private fun doWake() {
        // Null whenever the thread is not sleeping, so the wake is recorded as pending and the
        // next sleep returns at once.
        wakePending.set(true)
        sleepLatch?.countDown()
    }

    /**
     * The steps run in order: telephony is assigned before listening, and injection completes
     * before start, so the lateinit repo is set before run uses it.
     */
    init {
        name = "JourneySyncerThread"
        telephony = core.context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager
        telephony.listen(connectionListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
        DiScopes.coreScope.inject(this)
        start()
    }
}
