/*
 * Sends the SDK's alive signal to the back end and keeps one pending scheduled send on a
 * single-thread scheduler. An app trigger calls send directly. Each send builds a request with the
 * current login, queues it with retry, and the callback's result sets the delay of the next
 * scheduled send. Every path out of a scheduled send schedules the next one. After stop, later
 * schedule calls do nothing.
 */
package com.heartbeat;

import com.drarorio.api.v3.definition.services.AppHeartbeatRequest;
import com.quatarel.TelematicsController;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import api.core.ApiManager;
import logging.Logger2;
import platform.Clock;
import transactions.HeartbeatTransaction;

/**
 * Tells the back end that the SDK is alive: once at each trigger that the app reports, and on a
 * schedule whose interval the back end's answer sets.
 */
public class AppHeartbeat {
    /**
     * The fallback delay: 24 hours, or 86,400,000 ms, used whenever no interval comes back.
     */
    public static final long DEFAULT_MILLIS = TimeUnit.HOURS.toMillis(24);
    /**
     * Fifteen minutes, or 900,000 ms, handed to the transaction together with the default.
     */
    static final long MINIMUM_MILLIS = TimeUnit.MINUTES.toMillis(15);

    public enum HeartbeatTrigger {
        SCHEDULED,
        ACTIVITY_RESUME
    }

    private final TelematicsController core;
    /**
     * Holds a single thread, so scheduled sends never overlap one another.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> next;
    /**
     * Written by callers on any thread and read on the scheduler's thread, hence volatile.
     */
    private volatile boolean trackingEnabled = true;

    /**
     * The first scheduled send comes a full default delay after construction, not at once.
     */
    public AppHeartbeat(TelematicsController core) {
        this.core = core;
        schedule(DEFAULT_MILLIS);
    }

    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public void send(HeartbeatTrigger trigger) {
        if (!trackingEnabled) {
            Logger2.info("AppHeartbeat", "Heartbeat discarded, tracking disabled");
            // Only a scheduled send re-arms here. An app-triggered send leaves the pending
            // schedule as it is, so the chain of scheduled sends goes on either way.
            if (trigger == HeartbeatTrigger.SCHEDULED) {
                schedule(DEFAULT_MILLIS);
            }
            return;
        }
        String userId;
        try {
            userId = core.getCurrentLogin();
        } catch (Exception e) {
            Logger2.warn("AppHeartbeat", "No user for heartbeat", e);
            if (trigger == HeartbeatTrigger.SCHEDULED) {
                schedule(DEFAULT_MILLIS);
            }
            return;
        }
        AppHeartbeatRequest request = new AppHeartbeatRequest()
                .setTrigger(trigger.name())
                .setAnalyticsTag(core.getContext().getAnalyticsTag(trigger))
                .setTimestamp(Clock.now());
        ApiManager.enqueueWithRetry(new HeartbeatTransaction(userId, core.getAppId(), request, MINIMUM_MILLIS, DEFAULT_MILLIS,
                new HeartbeatTransaction.HeartbeatCallback() {
                    @Override
                    public void onResult(Long interval) {
                        // The back end's answer replaces whatever send was pending with one after
                        // this interval.
                        schedule(interval);
                    }

                    @Override
                    public void onError(Throwable error) {
                        schedule(DEFAULT_MILLIS);
                    }
                }));
    }

    /**
     * Synchronized with schedule, so no new send can be armed while the scheduler shuts down.
     */
    public synchronized void stop() {
        if (next != null) {
            next.cancel(false);
        }
        scheduler.shutdownNow();
    }

    /**
     * Cancels the pending send before arming a new one, so at most one waits. A scheduled send
     * calls this from inside its own task, and cancel(false) does not interrupt that running task.
     */
    private synchronized void schedule(long delayMillis) {
        if (scheduler.isShutdown()) {
            return;
        }
        if (next != null) {
            next.cancel(false);
        }
        next = scheduler.schedule(() -> send(HeartbeatTrigger.SCHEDULED), delayMillis, TimeUnit.MILLISECONDS);
    }
}
