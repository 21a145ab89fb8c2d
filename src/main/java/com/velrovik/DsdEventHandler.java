/*
 * Serialises DSD events onto a single HandlerThread and delivers them in order to a
 * ResultListener, using each event's ordinal as the message code. A busy stopwatch records when
 * the first immediate message after the last delivery was queued. Each enqueue checks it and
 * replaces the thread when the thread has died or that message has waited 20 seconds, dropping
 * whatever was queued. Once DSD_DESTROY is queued later events are ignored, and the thread quits
 * after that event is delivered.
 */
package com.velrovik;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import app.callback.ResultListener;
import com.talmetec.AnalyticsEvent;
import diagnostics.AnalyticsFacade;
import app.metrics.LogFacade;

class DsdEventHandler {
    private LooperHandler looperHandler;
    private HandlerThread thread;
    /**
     * Numbers thread names, so each restart gets a new suffix.
     */
    private int threadCount = 0;
    /**
     * Zero means no immediate message is waiting; otherwise it holds the elapsed realtime of its
     * enqueue. It is reset on every delivery and after each restart.
     */
    private AtomicLong busySince = new AtomicLong(0);
    private volatile boolean destroyed = false;
    private ResultListener callback;

    DsdEventHandler(ResultListener callback) {
        this.callback = callback;
        this.startThread();
    }

    // Recreates the event thread when it died or a message has been pending for 20 seconds or more
    private void restartIfStuck() {
        final boolean busyStopwatchRunning = this.busySince.get() != 0;
        // With the stopwatch at 0 this difference is the whole uptime, so busyStopwatchRunning
        // must also hold; a message queued at 1000 ms counts as stuck from 21000 ms.
        final boolean busyIsLong = SystemClock.elapsedRealtime() - this.busySince.get() >= 20000L;
        final boolean isDead = !thread.isAlive();

        if (isDead || (busyStopwatchRunning && busyIsLong)) {
            LogFacade.error("DSDHandler", "Found " + thread.isAlive() + ", " + busyStopwatchRunning + ", " + busyIsLong + " : restarting");
            AnalyticsFacade.logEvent(AnalyticsEvent.DSD_HANDLER_TIMEOUT);

            // Messages still queued on the old thread are discarded, not carried over.
            stopThread();
            startThread();

            busySince.set(0);
        }
    }

    private void startThread() {
        this.thread = new HandlerThread("DSDEventThread_" + (++threadCount));
        this.thread.start();
        this.looperHandler = new LooperHandler(thread.getLooper());
        LogFacade.info("DSDHandler", "Created " + thread.getName());
    }

    private void stopThread() {
        LogFacade.error("DSDHandler", "Destroying " + this.thread.getName());
        if (this.looperHandler != null) {
            // A null token removes every pending message and callback.
            this.looperHandler.removeCallbacksAndMessages(null);
            this.looperHandler = null;
        }
        if (this.thread != null) {
            this.thread.quit();
            this.thread = null;
        }
    }

    /**
     * synchronized so each caller's stuck check, any restart and the send happen as one step.
     */
    synchronized void enqueue(DsdEvent event, Object data, long delay) {
        if (!this.destroyed) {
            this.restartIfStuck();

                    // EVENT_CLEAR_TIMEOUTS is never queued itself; it removes pending
                    // EVENT_TIMEOUT messages at once. A new EVENT_TIMEOUT is dropped while another
                    // is still pending, so the earlier one keeps its delay.
                    if (event == DsdEvent.EVENT_CLEAR_TIMEOUTS) {
                        this.looperHandler.removeMessages(DsdEvent.EVENT_TIMEOUT.ordinal());
                    } else if (event != DsdEvent.EVENT_TIMEOUT || !looperHandler.hasMessages(DsdEvent.EVENT_TIMEOUT.ordinal())) {
                        // Only immediate messages start the busy stopwatch; delayed ones would otherwise trigger a thread recycle
                        if (delay <= 0) {
                            this.busySince.compareAndSet(0, SystemClock.elapsedRealtime());
                        }
                        if (data != null) {
                            // Data travels in msg.obj; events without data are sent empty, leaving
                            // obj null.
                            Message msg = looperHandler.obtainMessage(event.ordinal(), data);
                            looperHandler.sendMessageDelayed(msg, delay);
                        } else {
                            looperHandler.sendEmptyMessageDelayed(event.ordinal(), delay);
                        }
                        // Set after sending, so the destroy message itself is still queued and
                        // delivered.
                        if (event == DsdEvent.DSD_DESTROY) {
                            this.destroyed = true;
                        }
                    }
        }
    }

    void post(DsdEvent event) {
        this.enqueue(event, null, 0);
    }

    void postWithData(DsdEvent event, Object data) {
        this.enqueue(event, data, 0);
    }

    private final class LooperHandler extends Handler {
        LooperHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes that map to no event become UNKNOWN and are only logged.
            DsdEvent event = DsdEvent.fromOrdinal(msg.what);
            // Any delivery, even of a delayed message, stops the busy stopwatch.
            DsdEventHandler.this.busySince.set(0);

            switch (event) {
                case UNKNOWN:
                    LogFacade.error("DSDHandler", "DSD Handler triggered with unknown event");
                    break;
                case EVENT_TIMEOUT:
                    // Timeouts carry their delivery time as a boxed long in place of any data.
                    msg.obj = SystemClock.elapsedRealtime();
                    /* falls through */

                default:
                    if (DsdEventHandler.this.callback != null) {
                        DsdEventHandler.this.callback.onResult(event, msg.obj);
                    }
                    if (event == DsdEvent.DSD_DESTROY) {
                        // Quits the thread once the controller has handled the destroy, dropping
                        // anything still queued.
                        DsdEventHandler.this.stopThread();
                    }
            }
        }
    }
}
