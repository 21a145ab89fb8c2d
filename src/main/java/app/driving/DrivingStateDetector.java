/*
 * Drives a state machine of journey states by keeping one active watcher object at a time and
 * swapping it on each change. changeState is the single entry point: it records the triggering
 * event, stops the current watcher, moves the shared journey state, asks allowsStart whether
 * detection may go on, adjusts the wake lock, builds and starts the watcher for the new state, and
 * forwards the state to the service. The autoStarted flag is written by allowsStart, start3, stop3
 * and changeState, and onAutoStartPreferenceChanged reads it to choose between starting and
 * stopping detection. Cell location callbacks go to whichever watcher is current.
 */
package app.driving;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

import com.zenvivia.CellStateWatcher;
import com.zenvivia.PositionWatcher;
import com.zenvivia.StartWatcher;
import com.zenvivia.StartingWatcher;
import com.zenvivia.StopWatcher;
import com.account.AccountEvent;
import com.velrovik.DsdEvent;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.quarono.config.TelematicsService;
import app.logging3.LogManager;
import app.recorder.StateHolder;
import app.recorder.RecorderController;
import app.recorder.StatusListener;
import diagnostics.LogFacade;
import logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Switches between state watchers to detect when driving starts and stops.
 */
@Deprecated
public final class DrivingStateDetector extends PhoneStateListener implements StatusListener
{
    private String logTag = "DrivingStateDetector";

    private final TelematicsService core;
    private CellStateWatcher stateWatcher = null;
    private final LogManager wakeLock;
    /**
     * Read by onAutoStartPreferenceChanged to decide whether a preference change should call
     * start3 or stop3.
     */
    private final AtomicBoolean autoStarted = new AtomicBoolean(false);
    /**
     * Last non-null cause passed to changeState; it starts as DSD_START, which suspendWatcher and
     * resumeWatcher treat as nothing to delegate.
     */
    private DsdEvent currentState = DsdEvent.DSD_START;

    public DrivingStateDetector(TelematicsService telServ, LogManager wl)
    {
        core = telServ;
        wakeLock = wl;
        // Registers this object with the journey state, so its suspendWatcher and resumeWatcher
        // calls arrive here.
        core.getCore().getJourneyState().addStatusListener(this);
    }

    /**
     * Writes the flag and logs the reason only when the value actually changes, so repeated calls
     * with the same value stay silent.
     */
    private void setAutoStartFlag(boolean desiredFlag, String reason)
    {
        if ((desiredFlag == autoStarted.get()) == false)
        {
            autoStarted.set(desiredFlag);
            Logger2.info(logTag, reason);
        }
    }

    /**
     * Decides whether a new watcher may be created for the state and updates autoStarted to match.
     * If autostart is enabled, the answer is always true. Otherwise the three idle states need the
     * tracking override, while the two logging states are always allowed. Example: with autostart
     * off and override off, WATCH_SPEED returns false and clears the flag, but LOGGING_STARTED
     * returns true.
     */
    private boolean allowsStart(AccountEvent state)
    {
        // AC-219
        if (core.getCore().isAutostartEnabled())
        {
            setAutoStartFlag(true, "AC-219 Auto Start/Stop Detection is enabled, started was NOT set, setting...");
            return true;
        }

        // Any state outside these five is logged, reported as an exception and refused, so
        // changeState forwards it without creating a watcher.
        boolean resultValid = ((state.equals(AccountEvent.WATCH_POSITION)) ||
                               (state.equals(AccountEvent.WATCH_SPEED)) ||
                               (state.equals(AccountEvent.LOGGING_STOPPED)) ||
                               (state.equals(AccountEvent.LOGGING_STARTED)) ||
                               (state.equals(AccountEvent.LOGGING_STARTING)));

        if (resultValid == false)
        {
            RuntimeException exc = new RuntimeException("Invalid State");
            Logger2.error(logTag, "Invalid State " + state.toString(), exc);
            LogFacade.logException(exc);
            return false;
        }

        if( (state.equals(AccountEvent.WATCH_POSITION)) || (state.equals(AccountEvent.WATCH_SPEED)) || (state.equals(AccountEvent.LOGGING_STOPPED)) )
        {
            if (core.getCore().getPreferences().isTrackingOverride())
            {
                setAutoStartFlag(true, "DLG-2826 fixing issue with autostop being off preventing autostart");
                return true;
            }
            else
            {
                setAutoStartFlag(false, "AC-219 stopping dsd since autostart is disabled");
                return false;
            }
        }
        else
        {
            setAutoStartFlag(true, "AC-219 Starting dsd due to autostop requirement");
            return true;
        }
    }

    /**
     * Only WATCH_POSITION and LOGGING_STOPPED release the wake lock; every other state, including
     * unlisted ones, acquires it.
     */
    private void updateWakeLock(AccountEvent state)
    {
        if( (state.equals(AccountEvent.WATCH_POSITION)) )
        {
            Logger2.debug(logTag, "Release partial wakelock for auto start stop");
            wakeLock.releaseWakeLock();
        }
        else if( (state.equals(AccountEvent.WATCH_SPEED)) )
        {
            Logger2.debug(logTag, "Acquire partial wakelock for auto start stop");
            wakeLock.acquireWakeLock();
        }
        else if( (state.equals(AccountEvent.LOGGING_STOPPED)) )
        {
            Logger2.debug(logTag, "Release partial wakelock for auto start stop");
            wakeLock.releaseWakeLock();
        }
        else if( (state.equals(AccountEvent.LOGGING_STARTED)) )
        {
            Logger2.debug(logTag, "Acquire partial wakelock for auto start stop");
            wakeLock.acquireWakeLock();
        }
        else if( (state.equals(AccountEvent.LOGGING_STARTING)) )
        {
            Logger2.debug(logTag, "Acquire partial wakelock for auto start stop");
            wakeLock.acquireWakeLock();
        }
        else
        {
            Logger2.debug(logTag, "Acquire partial wakelock for auto start stop");
            wakeLock.acquireWakeLock();
        }

    }

    /**
     * Delegates only when the last cause was EVENT_GEOFENCE_ESCAPED, and then to the geofence
     * governor; a null cause, DSD_START or any other cause does nothing.
     */
    @Override
    public void suspendWatcher()
    {
        StatusListener listener = null;
        DsdEvent state = currentState;
        if  ((state == null) || (state.equals(DsdEvent.DSD_START)))
        {
            return;
        }

        switch (state)
        {
            case EVENT_GEOFENCE_ESCAPED:
                listener = core.getCore().getGeofenceGovernor();
                break;
            default:
                break;
        }

        if (listener != null)
        {
            listener.suspendWatcher();
        }
    }

    /**
     * Mirrors suspendWatcher, resuming the geofence governor under the same condition.
     */
    @Override
    public void resumeWatcher()
    {
        StatusListener listener = null;
        DsdEvent state = currentState;
        if  ((state == null) || (state.equals(DsdEvent.DSD_START)))
        {
            return;
        }

        switch (state)
        {
            case EVENT_GEOFENCE_ESCAPED:
                listener = core.getCore().getGeofenceGovernor();
                break;
            default:
                break;
        }

        if (listener != null)
        {
            listener.resumeWatcher();
        }
    }

    /**
     * Synchronized so that changes from watchers and from preference handling run one at a time;
     * setState re-enters it on the same monitor. A null cause leaves the currentState field as it
     * was.
     */
    public synchronized void changeState(AccountEvent newState, DsdEvent cause)
    {
        if (cause!=null)
        {
            currentState = cause;
        }

        // The cause is recorded before this check, so even a call that is refused here updates the
        // field read by suspend and resume.
        if ( core == null || core.getCore() == null )
        {
            Logger2.error(logTag, "Changestate called with null core and/or null service", new RuntimeException("nulldsdcall"));
            LogFacade.logException(new RuntimeException("nulldsdcall"));
            return;
        }

        // This local shadows the currentState field; it is the shared journey state, not the last
        // cause.
        RecorderController currentState = core.getCore().getJourneyState();
        Logger2.info(logTag, "Changing state from: " + currentState.toString() + " to: " + newState.toString());

        // The old watcher is stopped before the journey state moves and before any replacement is
        // started.
        if (stateWatcher != null)
        {
            Logger2.debug(logTag, "AC-219 Terminating existing state watcher for " + currentState.toString());
            stateWatcher.stop();
        }

        currentState.transition(newState);

        // When refused, the state is still forwarded, but no watcher is started and the wake lock
        // is left untouched.
        if (allowsStart(newState) == false)
        {
            Logger2.debug(logTag, "AC-219 Autostart settings prohibit creating new statewatcher, stopping dsd");
            autoStarted.set(false);
            core.forwardDetectionEvent(newState);
            return;
        }

        updateWakeLock(newState);

        if (newState.equals(AccountEvent.WATCH_POSITION))
        {
            Logger2.info(logTag, "Watching Position");
            stateWatcher = new PositionWatcher(this, core, wakeLock);
        }
        else if (newState.equals(AccountEvent.WATCH_SPEED))
        {
            Logger2.info(logTag, "Watching Speed");

            // Set the session id to the event that triggered detection
            wakeLock.setSessionId( (cause != null) ? DsdEvent.toLogName(cause) : null );

            stateWatcher = new StartWatcher(this, core, wakeLock);
        }
        else if( (newState.equals(AccountEvent.LOGGING_STOPPED)) )
        {
            // LOGGING_STOPPED reaches this point only when autostart is enabled or the tracking
            // override is on. It re-enters at once as WATCH_POSITION, which stops the watcher,
            // transitions and forwards again, so this outer call never forwards LOGGING_STOPPED
            // itself.
            Logger2.info(logTag, "Logging Stopped");
            this.setState(AccountEvent.WATCH_POSITION);
            return;
        }
        else if (newState.equals(AccountEvent.LOGGING_STARTED))
        {
            Logger2.info(logTag, "Logging Started");
            stateWatcher = new StopWatcher(this, core, wakeLock);
        }
        else if (newState.equals(AccountEvent.LOGGING_STARTING))
        {
            Logger2.info(logTag, "Logging Starting");
            stateWatcher = new StartingWatcher(this, core, wakeLock);
        }

        // Reached only for the four states that create watchers, since allowsStart has already
        // refused every other state.
        if (stateWatcher != null)
        {
            stateWatcher.start();
        }

        core.forwardDetectionEvent(newState);
    }

    /**
     * Configures DrivingStateDetector based on updated preference value
     * If autoStartPreference == true, enable DrivingStateDetector, else disable it
     */
    public void onAutoStartPreferenceChanged()
    {
        Logger2.debug(logTag, "autoStartPreferenceChanged");

        // Acts only when the preference and the flag disagree: enabled but not running starts,
        // disabled but running stops, and matching values do nothing.
        if((core.getCore().isAutostartEnabled()) && (!autoStarted.get()))
        {
            Logger2.debug(logTag, "AC-82 Before starting DrivingStateDetector");
            this.start3();
        }
        else if ((!core.getCore().isAutostartEnabled()) && (autoStarted.get()))
        {
            Logger2.debug(logTag, "AC-82 Before stopping DrivingStateDetector");

            // Ends any current logging, with the manual start type and phone stop reason, before
            // stop3 tears down the watcher.
            wakeLock.stopLogging(StartType.MANUAL, StopReason.PHONE);
            this.stop3();
        }
    }

    public void start3()
    {
        Logger2.debug(logTag, "start()");

        if( core == null || core.getCore() == null )
        {
            return;
        }

        // The flag is set even when the journey is already starting or started; in that case the
        // running watcher is kept and WATCH_POSITION is not entered.
        autoStarted.set(true);
        Logger2.debug(logTag, "Auto Start/Stop Detection is enabled, starting...");

        RecorderController currentState = core.getCore().getJourneyState();

        if ((currentState.getState() == AccountEvent.LOGGING_STARTING)
                || (currentState.getState() == AccountEvent.LOGGING_STARTED)
                )
        {
            return;
        }
        else
        {
            this.setState(AccountEvent.WATCH_POSITION);
        }
    }

    public void stop3()
    {
        Logger2.debug( logTag, "stop()" );
        if (stateWatcher != null)
        {
            Logger2.debug( logTag, "stateWatcher is NOT NULL, Stopping");
            stateWatcher.stop();

            // A position watcher already represents the idle state, so only other watchers move
            // the journey to LOGGING_STOPPED; with the tracking override on, that change starts a
            // new position watcher.
            if ( (stateWatcher instanceof PositionWatcher) == false )
            {
                this.setState( AccountEvent.LOGGING_STOPPED );
            }
        }

        // Cleared last, overriding whatever the LOGGING_STOPPED change just set.
        autoStarted.set(false);
    }

    @Override
    public void onCellLocationChanged(CellLocation location)
    {
        // The message is built only when the logger accepts this level, which avoids string work
        // on every cell change.
        if (Logger2.isLoggable(8))
        {
            Logger2.debug(logTag, "DrivingStateDetector onCellLocationChanged called. statewatcher is " + (stateWatcher != null ? stateWatcher.getClass().getSimpleName() : null));
        }
        if (stateWatcher != null)
        {
            stateWatcher.onCellLocation(location);
        }
    }

    /**
     * Shorthand for changeState with no cause, so the currentState field keeps its value.
     */
    public synchronized void setState(AccountEvent newState)
    {
        changeState(newState, null);
    }
}
