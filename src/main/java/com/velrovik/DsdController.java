/*
 * Runs auto start/stop detection as a state machine over AccountEvent states, driven by the events
 * DsdEventHandler delivers to onResult. Control events start, stop, release or retarget the
 * machine, and every other event goes to the watcher installed for the current state, which may
 * name a next state. All transitions pass through setState, which reports catalyst outcomes, swaps
 * the watcher, sets the wake lock, moves the recorder and asks DsdManager for a sensor refresh.
 * init must run before any event, and start must succeed before setState does more than log an
 * error.
 */
package com.velrovik;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.callback.ResultListener;
import com.talmetec.AnalyticsEvent;
import com.account.AccountEvent;
import com.quarono.config.TelematicsService;
import com.callebex.sdk.journey.LocationWatcher;
import diagnostics.AnalyticsFacade;
import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.metrics.ProviderFactory;
import app.recorder.RecorderController;
import app.recorder.StateHolder;
import app.sensor.SensorHub;

public class DsdController implements ResultListener {
    private DsdManager manager;
    private ProviderFactory stateFactory;
    private TelematicsService core;
    private LogManager listener;
    /**
     * Set by start and cleared by stop; while false, watcher events are ignored and setState only
     * runs when forced.
     */
    private boolean active = false;
    /**
     * One watcher per AccountEvent value, filled by init; handleState picks the current one from
     * here, and release clears and nulls the map.
     */
    private Map<AccountEvent, LocationWatcher> watchers = new HashMap<>();
    /**
     * Watcher that receives non-control events; set by handleState and nulled by stopWatcher, so
     * it is null between transitions and whenever a state installs none.
     */
    private LocationWatcher currentWatcher = null;
    /**
     * Sensor hub built by init, replaced in setState when logging stops, and nulled by release.
     */
    private SensorHub tracker = null;
    /**
     * Event that led to WATCH_SPEED; kept until the next move to LOGGING_STOPPED, where
     * reportCapture classifies and clears it.
     */
    private DsdEvent pendingCatalyst = null;

    @Override
    public void onResult(DsdEvent event, Object data) {
        switch (event) {
            case DSD_START: {
                DsdManager.StartRequest request = (DsdManager.StartRequest) data;
                // A null request is ignored here; start also rejects a request whose core or
                // listener is null.
                if (request != null) {
                    this.start(request.core, request.listener);
                }
                return;
            }
            case DSD_STOP:
                this.stop();
                return;

            case DSD_DESTROY:
                this.release();
                return;

            case DSD_PREF_CHANGED:
                this.onAutoStartChanged();
                return;

            case DSD_SET_STATE: {
                DsdManager.SetStateRequest request = (DsdManager.SetStateRequest) data;
                // Not forced, so while detection is inactive this only logs an error.
                this.setState(request.state, request.reason, false);
                return;
            }

            case DSD_PERMISSION_CHANGE:
                // Only while active and the journey state reports not active: all sensors are
                // stopped, then the break leads to the restart below.
                if (this.active && !this.core.getCore().getJourneyState().isActive()) {
                    this.tracker.stopAll(this.core);
                    break;
                } else {
                    return;
                }

            case DSD_UPDATE_SENSORS:
                // No other work; the break leads straight to the sensor refresh below.
                break;

            default: {
                // The watcher's answer is the next state, or null to stay in the current one.
                if (this.active && this.currentWatcher != null) {
                    AccountEvent targetState = this.currentWatcher.handleEvent(event, data);
                    if (targetState != null) {
                        // Entering WATCH_SPEED records the triggering event as catalyst and, when
                        // the event has a log name, makes it the listener's session id.
                        if (targetState == AccountEvent.WATCH_SPEED) {
                            this.pendingCatalyst = event;
                            LogFacade.verbose("DSDImpl", "Activating WATCH_SPEED : Catalyst " + this.pendingCatalyst.toString());
                            this.notifyListener(event);
                        }
                        this.transitionTo(targetState);
                    }
                    return;
                } else {
                    return;
                }
            }
        }

        // Refresh the sensors for the current watcher
        if (this.active) {
            // Reached only through a break, that is after a permission change or a
            // DSD_UPDATE_SENSORS request.
            this.tracker.start(this.currentWatcher, this.manager, this.core, this.listener);
        }
    }

    /**
     * Builds a watcher for every AccountEvent value and the first sensor hub from one factory;
     * setState later uses the same factory to rebuild the hub.
     */
    void init(DsdManager manager, ProviderFactory factory) {
        this.manager = manager;
        this.stateFactory = factory;
        for (AccountEvent state : AccountEvent.values()) {
            this.watchers.put(state, factory.createLogger(state));
        }
        this.tracker = new SensorHub(factory);
    }

    private void transitionTo(AccountEvent state) {
        this.setState(state, null, false);
    }

    /**
     * Installs and initialises the watcher for target with the current elapsed time, then returns
     * the state actually to apply. LOGGING_STOPPED without auto-start keeps its state but installs
     * no watcher.
     */
    private AccountEvent handleState(AccountEvent target) {
        switch (target) {
            case LOGGING_STOPPED:
                if (this.core.getCore().isAutostartEnabled()) {
                    this.currentWatcher = this.watchers.get(target);
                    this.currentWatcher.init(this.manager, this.core, this.listener, SystemClock.elapsedRealtime());
                } else {
                    LogFacade.warn("DSDImpl", "Auto-start disabled : not starting DSDPositionWatcher");
                }
                break;

            case WATCH_SPEED: {
                if (this.core.getCore().isAutostartEnabled()) {
                    this.currentWatcher = this.watchers.get(target);
                    this.currentWatcher.init(this.manager, this.core, this.listener, SystemClock.elapsedRealtime());
                } else {
                    LogFacade.error("DSDImpl", "Trying to set state WATCH_SPEED with auto-start disabled : aborting");
                    // Downgraded so the recorder is moved to LOGGING_STOPPED instead of
                    // WATCH_SPEED while auto-start is off.
                    target = AccountEvent.LOGGING_STOPPED;
                }
                break;
            }

            case LOGGING_STARTING:
            case LOGGING_STARTED:
                this.currentWatcher = this.watchers.get(target);
                this.currentWatcher.init(this.manager, this.core, this.listener, SystemClock.elapsedRealtime());
                break;

            default:
                LogFacade.error("DSDImpl", "Don't know how to handle state " + target);
                // Any other state is applied as LOGGING_STOPPED with no watcher installed.
                target = AccountEvent.LOGGING_STOPPED;
        }
        return target;
    }

    /**
     * Does nothing while inactive, so tracker and watchers survive a destroy that follows a stop.
     * stop runs first, while tracker is still set.
     */
    private void release() {
        if (!this.active) {
            return;
        }
        this.stop();
        this.tracker.destroy(this.core);
        this.tracker = null;
        this.watchers.clear();
        this.watchers = null;
        this.currentWatcher = null;
    }

    /**
     * Ignored with a warning unless core, its inner core and listener are all non-null. A recorder
     * already starting or started keeps its state; otherwise it moves to LOGGING_STOPPED, which
     * installs the stopped-state watcher only if auto-start is on.
     */
    private void start(TelematicsService core, LogManager listener) {
        if (core != null && core.getCore() != null && listener != null) {
            LogFacade.verbose("DSDImpl", "start()");

            this.core = core;
            this.listener = listener;

            this.active = true;
            LogFacade.verbose("DSDImpl", "Auto Start/Stop Detection is enabled, starting...");
            StateHolder stateHolder = this.core.getCore().getJourneyState();
            if (stateHolder.getState() != AccountEvent.LOGGING_STARTING && stateHolder.getState() != AccountEvent.LOGGING_STARTED) {
                this.transitionTo(AccountEvent.LOGGING_STOPPED);
            }
        } else {
            LogFacade.warn("DSDImpl", "Not started with: " + core + ", " + listener);
        }
    }

    /**
     * Acts only on a move to LOGGING_STOPPED. With a catalyst pending, a recorder that was
     * starting or started counts as a successful capture, any other state as a false start, each
     * with its own analytics event and sensor hub call.
     */
    private void reportCapture(AccountEvent previousState, AccountEvent newState) {
        if (newState == AccountEvent.LOGGING_STOPPED) {
            if (this.pendingCatalyst != null) {
                if (previousState == AccountEvent.LOGGING_STARTED || previousState == AccountEvent.LOGGING_STARTING) {
                    LogFacade.info("DSDImpl", "Successful capture initiated by catalyst event: " + this.pendingCatalyst.toString());
                    Bundle params = new Bundle();
                    params.putString("Catalyst", this.pendingCatalyst.toString());
                    AnalyticsFacade.logEventWithBundle(AnalyticsEvent.DSD_START, params);
                    this.tracker.onNoDetectionConfig(this.pendingCatalyst);
                } else {
                    LogFacade.info("DSDImpl", "False start initiated by catalyst event: " + this.pendingCatalyst.toString());
                    Bundle params = new Bundle();
                    params.putString("Catalyst", this.pendingCatalyst.toString());
                    AnalyticsFacade.logEventWithBundle(AnalyticsEvent.DSD_FALSE_START, params);
                    this.tracker.onEvent(this.pendingCatalyst);
                }
            }
            // Cleared on every move to LOGGING_STOPPED, even when nothing was pending.
            this.pendingCatalyst = null;
        }
    }

    /**
     * force lets stop apply LOGGING_STOPPED after active is cleared. In that case no watcher is
     * installed, the wake lock is not touched and no sensor update is posted.
     */
    private void setState(AccountEvent newState, String reason, boolean force) {
        if (this.core != null && this.core.getCore() != null) {
            if (this.active || force) {
                RecorderController recorder = this.core.getCore().getJourneyState();
                String reasonLog = reason != null && !reason.isEmpty() ? " : " + reason : "";
                LogFacade.info("DSDImpl", "State " + recorder.toString() + " -> " + newState.toString() + reasonLog);
                // Runs before recorder.transition, so previousState is the state being left.
                this.reportCapture(recorder.getState(), newState);
                // Drops the old watcher and its pending timeouts before handleState installs the
                // next one.
                this.stopWatcher(recorder.toString());

                if (this.active) {
                    // handleState may replace newState with LOGGING_STOPPED; the replaced value is
                    // what the recorder, the hub check and forwardDetectionEvent receive.
                    newState = this.handleState(newState);
                    this.updateWakeLock(newState);
                }

                AccountEvent transitionState = recorder.transition(newState);
                // When recorder.transition returns a state other than LOGGING_STOPPED while
                // newState is LOGGING_STOPPED, a fresh hub is assigned first and the old one is
                // destroyed after the swap.
                if (transitionState != AccountEvent.LOGGING_STOPPED && newState == AccountEvent.LOGGING_STOPPED) {
                    SensorHub old = this.tracker;
                    this.tracker = new SensorHub(this.stateFactory);
                    old.destroy(this.core);
                }

                if (this.active) {
                    // The posted DSD_UPDATE_SENSORS returns through onResult and restarts the
                    // sensors for the new watcher.
                    this.manager.updateSensors();
                }
                this.core.forwardDetectionEvent(newState);
            } else {
                LogFacade.errorWithThrowable("DSDImpl", "setState called with telematics disabled", new RuntimeException("dsdinactivecall"));
                diagnostics.LogFacade.logException(new RuntimeException("dsdinactivecall"));
            }
        } else {
            LogFacade.errorWithThrowable("DSDImpl", "setState called with null core and/or null service", new RuntimeException("nulldsdcall"));
            diagnostics.LogFacade.logException(new RuntimeException("nulldsdcall"));
        }
    }

    /**
     * Events without a log name from DsdEvent.toLogName, or a null listener, leave the session id
     * unchanged.
     */
    private void notifyListener(DsdEvent event) {
        String logLabel = DsdEvent.toLogName(event);
        if (logLabel != null && this.listener != null) {
            this.listener.setSessionId(logLabel);
        }
    }

    /**
     * clearTimeouts removes queued EVENT_TIMEOUT messages at once, so no timeout queued before
     * this call is delivered.
     */
    private void stopWatcher(String oldState) {
        if (this.currentWatcher != null) {
            this.currentWatcher = null;
            this.manager.clearTimeouts();
            LogFacade.debug("DSDImpl", "Stopping state watcher for " + oldState);
        } else {
            LogFacade.verbose("DSDImpl", "No action, NULL state watcher for " + oldState);
        }
    }

    /**
     * Only when logging is not starting or started: moving to LOGGING_STOPPED installs or
     * withholds the stopped-state watcher according to the new setting.
     */
    private void onAutoStartChanged() {
        if (this.active) {
            LogFacade.verbose("DSDImpl", "autoStartEnabled changed to " + this.core.getCore().isAutostartEnabled());
            StateHolder stateHolder = this.core.getCore().getJourneyState();
            if (stateHolder.getState() != AccountEvent.LOGGING_STARTING && stateHolder.getState() != AccountEvent.LOGGING_STARTED) {
                this.transitionTo(AccountEvent.LOGGING_STOPPED);
            }
        }
    }

    /**
     * Called only while active; LOGGING_STOPPED releases the listener's partial wake lock, and
     * every other state acquires it.
     */
    private void updateWakeLock(AccountEvent newState) {
        if (newState == AccountEvent.LOGGING_STOPPED) {
            LogFacade.debug("DSDImpl", "Release partial wakelock for DSD state : " + newState.toString());
            this.listener.releaseWakeLock();
        } else {
            LogFacade.debug("DSDImpl", "Acquire partial wakelock for DSD state : " + newState.toString());
            this.listener.acquireWakeLock();
        }
    }

    /**
     * Clearing active first means the forced setState skips handleState, the wake lock and the
     * sensor update; stopAll then stops the sensors here instead.
     */
    private void stop() {
        if (!this.active) {
            return;
        }
        LogFacade.verbose("DSDImpl", "stop()");
        this.active = false;
        this.setState(AccountEvent.LOGGING_STOPPED, null, true);
        this.tracker.stopAll(this.core);
    }
}
