/*
 * Runs a list of sync specs on wake-ups and schedules the next wake-up. enqueueSpecs adds specs
 * and can request an early wake-up. onWakeUp runs syncAll on the coroutine scope, which syncs each
 * spec and lowers the interval to the shortest non-zero spec wake-up interval before registering
 * again with WakeUpManager. sync runs one spec directly without rescheduling.
 */
package com.core.tasks.syncer

import android.content.Context
import app.connectivity.EventWatcher
import app.connectivity.WakeUpManager
import javax.inject.Inject
import javax.inject.Named
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import sync.SyncerSpec

internal class Syncer @Inject constructor(
    private val context: Context,
    @Named
    private val coroutineScope: CoroutineScope,
) : EventWatcher {
    companion object {
        val defaultIntervalMillis = TimeUnit.HOURS.toMillis(12)
    }

    private val specs = ArrayList<SyncerSpec>()
    private var intervalMillis = defaultIntervalMillis
    private var wakeupRequested = false
    /**
     * Starts true, so only the first wake-up after construction syncs with forced set. Later
     * wake-ups see false.
     */
    private val pendingWakeUp = AtomicBoolean(true)

    /**
     * Returns -1 when the spec is skipped, either because it is deferred and not forced or because
     * shouldSync is false. Forcing bypasses deferral but not shouldSync. Otherwise it returns
     * performSync's result after onSyncFinished.
     */
    private suspend fun doSync(
        syncerSpec: SyncerSpec,
        forced: Boolean,
    ): Int {
        if (syncerSpec.isSyncDeferred() && !forced) {
            return -1
        } else if (!syncerSpec.shouldSync()) {
            return -1
        }
        val result = syncerSpec.performSync()
        syncerSpec.onSyncFinished()
        return result
    }

    private suspend fun syncAll(forced: Boolean): Int {
        Logger2.info(
            "Syncer",
            "syncAll (forced = $forced)",
        )
        // Starts again from 12 hours so an interval from an earlier round does not carry over. For
        // example, spec intervals of 0, 3 h and 6 h give 3 h, and all zeros keep 12 h.
        intervalMillis = defaultIntervalMillis
        var count = 0
        // Iterates over a copy taken under the lock so enqueueSpecs can add specs while syncs run.
        for (spec in synchronized(specs) { specs.toList() }) {
            if (doSync(spec, forced) != -1) {
                count++
            }
            // A wake-up interval of 0 means the spec does not need a wake-up
            val wakeUpInterval = spec.getWakeUpIntervalMillis()
            if (wakeUpInterval != 0L && wakeUpInterval < intervalMillis) {
                intervalMillis = wakeUpInterval
            }
        }

        scheduleNextSync()

        return count
    }

    private fun scheduleNextSync() {
        // Nothing is registered until enqueueSpecs has been called with wakeup true, and the flag
        // is never cleared afterwards.
        if (wakeupRequested) {
            WakeUpManager.registerDefault(context, this, intervalMillis, "Syncer")
        }
    }

    public fun enqueueSpecs(
        specs: List<SyncerSpec>?,
        wakeup: Boolean,
    ) {
        if (specs != null && specs.isNotEmpty()) {
            synchronized(this.specs) { this.specs.addAll(specs) }
        }

        if (wakeup) {
            // The 15-second interval applies only to this one registration. After the default is
            // restored, syncAll recomputes the interval for later rounds.
            intervalMillis = 15 * 1000L

            wakeupRequested = true
            scheduleNextSync()

            intervalMillis = defaultIntervalMillis
        }
    }

    override fun onWakeUp() {
        coroutineScope.launch {
            val forced = pendingWakeUp.getAndSet(false)
            syncAll(forced)
        }
    }

    public fun sync(syncerSpec: SyncerSpec, forced: Boolean) {
        coroutineScope.launch {
            // The result is discarded and no next sync is scheduled.
            doSync(syncerSpec, forced)
        }
    }
}
