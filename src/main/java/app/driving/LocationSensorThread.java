/*
 * Runs location and cell subscriptions on a dedicated thread that has its own Looper. run prepares
 * the Looper, optionally waits startDelayMs, subscribes the location listener when requestType is
 * 1 and the cell listener when both telephony objects are given, then starts an optional
 * KillThread and loops until quit. keepRunning and running coordinate quit with run: keepRunning
 * aborts the delay and cancels late subscriptions, while running tells quit whether a Looper
 * exists to stop. If the KillThread's timeout passes before it is cancelled, the callback receives
 * onStateChanged(false).
 */
package app.driving;

import android.location.LocationListener;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.quarono.config.TelematicsService;
import location.GpsLocationManager;
import logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable to handle connections to system location sensor.
 */
public class LocationSensorThread extends Thread
{
    /**
     * Static, so it holds the result of the latest cell registration attempt by any instance.
     */
    private static boolean cellPermissionDenied = false;
    private int requestType;

    private Looper looper;
    private String logTag = "LocationSensorThread";

    private final LocationListener listener;
    private final TelephonyManager telephony;

    private final int startDelayMs;
    private final int killTimeoutMs;

    private final SensorStateListener callback;
    private final PhoneStateListener cellListener;
    private final GpsLocationManager locationClient;
    private final TelematicsService core;

    private KillThread killThread = null;
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final AtomicBoolean keepRunning = new AtomicBoolean(true);

    /**
     * Construct a new LocationSensorThread
     *
     * @param listener A {@link LocationListener} configured to handle events
     * @param startDelayMs the number of milliseconds to wait before requesting location updates
     * @param killTimeoutMs the number of milliseconds to wait before the callback is notified of the timeout
     * @param cb an interface with functions that will be called based on service state changes
     */
    public LocationSensorThread(LocationListener listener,
                                boolean useGPS,
                                int startDelayMs,
                                int killTimeoutMs,
                                SensorStateListener cb,
                                TelephonyManager tel,
                                PhoneStateListener cellListener,
                                int requestType,
                                TelematicsService core)
    {
        this.listener = listener;
        this.startDelayMs = startDelayMs;
        this.killTimeoutMs = killTimeoutMs;
        this.callback = cb;
        this.telephony = tel;
        this.cellListener = cellListener;
        this.requestType = requestType;
        this.locationClient = GpsLocationManager.getInstance();
        this.core = core;

        // A zero timeout means no kill timer; run checks the same condition before starting or
        // cancelling it.
        if (killTimeoutMs != 0)
        {
            killThread = new KillThread();
        }
    }

    private void notifyKill()
    {
        if (callback != null)
        {
            callback.onStateChanged(false);
        }
    }

    /**
     * Stop the current running thread
     */
    public void quit()
    {
        Logger2.info(logTag, "LocationSensorThread.quit()");

        // Set first, so a run still in its delay, or about to loop, sees the request even when
        // running is not yet true.
        keepRunning.set(false);

        if (running.get())
        {
            looper.quit();
            running.set(false);
        }
    }

    @Override
    public void run()
    {
        Logger2.info(logTag, "Run for " + this.listener.getClass().getSimpleName());

        Logger2.info(logTag, "Prepare");
        Looper.prepare();

        if (startDelayMs != 0)
        {
            Logger2.info(logTag, "Sleep(" + startDelayMs + ")");

            long elapsed = 0;
            long start = SystemClock.elapsedRealtime();

            // Polls every millisecond, so quit can abort the delay almost at once; interrupts are
            // swallowed and the loop simply continues. Example: a startDelayMs of 2000 means about
            // 2000 short sleeps.
            while (elapsed < startDelayMs)
            {
                elapsed = SystemClock.elapsedRealtime() - start;

                if (keepRunning.get() == false)
                {
                    Logger2.info(logTag, "Location Thread aborted");
                    return;
                }

                try
                {
                    Thread.sleep(1);
                }
                catch (InterruptedException e)
                {
                }
            }
            Logger2.info(logTag, "Sleep done");
        }

        Logger2.info(logTag, "Request Location Updates");

        if (requestType == 1)
        {
            Logger2.trace(logTag, "requestLocationUpdates");

            // If the thread has already been told to stop by the time this runnable runs, it
            // unsubscribes the listener.
            locationClient.subscribe(this.listener, this.core, new Runnable()
            {
                @Override
                public void run()
                {
                    if (keepRunning.get() == false)
                    {
                        locationClient.unsubscribe(LocationSensorThread.this.listener);
                    }
                }
            });
        }

        if ((cellListener != null) && (telephony != null))
        {
            Logger2.trace(logTag, "request Cell Updates");

            // Clears any earlier registration of this listener before registering it again for
            // cell location.
            telephony.listen(cellListener, PhoneStateListener.LISTEN_NONE);
            try
            {
                telephony.listen(cellListener, PhoneStateListener.LISTEN_CELL_LOCATION);
                cellPermissionDenied = false;
            }
            catch (SecurityException se)
            {
                Logger2.warn(logTag, "Could not listen for cell location - SecurityException!");

                // A denial is reported through the callback with true, and run carries on with
                // location updates only.
                cellPermissionDenied = true;

                if (callback != null)
                {
                    callback.onStateChanged(true);
                }
            }
        }

        Logger2.info(logTag, "Updates requested");
        Logger2.info(logTag, "Wait for update...");

        if (killTimeoutMs != 0)
        {
            killThread.start();
        }

        // Assigned before running is set, so quit never sees running as true while the looper is
        // still unassigned.
        looper = Looper.myLooper();

        Logger2.info(logTag, "Loop");
        running.set(true);
        // A quit that came before running was set could not quit the looper, so it is quit here.
        if (keepRunning.get() == false)
        {
            looper.quit();
        }
        Looper.loop();

        // Looper.loop returns only after quit; cancelling here stops the timer from reporting
        // after a normal stop.
        if (killTimeoutMs != 0)
        {
            Logger2.info(logTag, "Stopping Kill Thread");
            killThread.cancel();
        }
    }

    /**
     * Timer that waits killTimeoutMs, checking a cancel flag every millisecond, and then notifies
     * the callback with false. Example: a killTimeoutMs of 30000 with no cancel gives
     * onStateChanged(false) about 30 seconds after the timer starts.
     */
    private class KillThread extends Thread
    {
        private AtomicBoolean alive = new AtomicBoolean(true);

        public void cancel()
        {
            Logger2.info(logTag, "KillThread.quit()");
            alive.set(false);
        }

        @Override
        public void run()
        {
            long elapsed = 0;
            long start = SystemClock.elapsedRealtime();

            Logger2.info(logTag, "Start Kill Thread (" + killTimeoutMs + ")");

            while (elapsed < killTimeoutMs)
            {
                if (alive.get())
                {
                    // elapsedRealtime keeps counting while the device sleeps, so the timeout
                    // measures real elapsed time.
                    elapsed = SystemClock.elapsedRealtime() - start;

                    try
                    {
                        Thread.sleep(1);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }
                else
                {
                    Logger2.info(logTag, "Kill Thread aborted");
                    return;
                }
            }

            Logger2.info(logTag, "Kill Initiated");
            notifyKill();
        }
    }
}
