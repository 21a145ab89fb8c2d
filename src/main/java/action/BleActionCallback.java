/*
 * Tracks one vehicle action sent over BLE and turns the vehicle's event stream into success,
 * failure or timeout reports for a subclass. The constructor maps the requested VehicleAction to
 * the single OtaOperation it listens for and starts action timer 0. onEvent sends events for other
 * operations to onEventReceived. The first matching event becomes lastEvent, is checked for
 * acceptance and, for door actions, starts confirmation timer 1. A later COMPLETED event ends the
 * action through onFinished. The vehicle synthesis can arrive before or after that first event;
 * either way, applyEventToVehicle copies the event into it and sendSynthesis pushes it on.
 */
package action;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;

import app.mapping.CsmConverter;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventByte;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

/**
 * Subclasses supply the five reporting hooks, and the base class supplies the timers by id: 0
 * guards the action itself and 1 guards the completion confirmation.
 */
abstract class BleActionCallback extends CallbackBase {
    // rolling counters whose parity selects between the code paths below
    private static int lastSlot;
    /**
     * Both counters are static, so every instance and every method in this class advances the same
     * pair, and the starting value of 1 fixes the first values computed.
     */
    private static int nextSlot =1;
    /**
     * The one operation this callback accepts events for; it is UNKNOWN for the no-argument
     * constructor and for any action the switch does not map.
     */
    private final OtaOperation operation;
    /**
     * Read only in shouldNotify, where an authenticated action with no synthesis yet reports
     * notify as true.
     */
    private final boolean useAuth;
    /**
     * Set once a COMPLETED event arrives; after that, every further event is only logged as a
     * duplicate.
     */
    private EventValue completedEvent;
    /**
     * The first accepted event for the operation, and null until one arrives; applyEventToVehicle
     * and shouldNotify both read their state from it.
     */
    private EventValue lastEvent;
    /**
     * May be set before or after the first event; each path that updates it also checks that it is
     * not null.
     */
    private VehicleSynthesis vehicleSynthesis;

    /**
     * Unlike the other constructor, this one starts no timer, so nothing reports a timeout for
     * this instance.
     */
    public BleActionCallback() {
        super("SdkBleActionCallback");
        operation = OtaOperation.UNKNOWN;
        useAuth = false;
    }

    public BleActionCallback(boolean authenticate, VehicleAction vehicleAction) {
        super("SdkBleActionCallback");
        useAuth = authenticate;
        // Door and engine actions keep 6000 ms, the six unnamed actions get 12000 ms, and unmapped
        // actions also keep 6000 ms.
        int timeoutMillis = 6000;
        switch (vehicleAction) {
            case LOCK_DOORS:
                operation = OtaOperation.LOCK_DOORS;
                break;
            case UNLOCK_DOORS:
            // Both unlock variants map to the same operation, so the events that follow cannot
            // tell them apart.
            case UNLOCK_DOORS_NO_AUTH_START:
                operation = OtaOperation.UNLOCK_DOORS;
                break;
            case ENABLE_ENGINE:
                operation = OtaOperation.ENABLE_ENGINE;
                break;
            case DISABLE_ENGINE:
                operation = OtaOperation.DISABLE_ENGINE;
                break;
            case UNNAMED_ACTION_ONE:
                operation = OtaOperation.UNNAMED_ACTION_ONE;
                timeoutMillis = 12000;
                break;
            case UNNAMED_ACTION_THREE:
                operation = OtaOperation.UNNAMED_ACTION_THREE;
                timeoutMillis = 12000;
                break;
            case UNNAMED_ACTION_TWO:
                operation = OtaOperation.UNNAMED_ACTION_TWO;
                timeoutMillis = 12000;
                break;
            case UNNAMED_ACTION_FOUR:
                operation = OtaOperation.UNNAMED_ACTION_FOUR;
                timeoutMillis = 12000;
                break;
            case UNNAMED_ACTION_FIVE:
                operation = OtaOperation.UNNAMED_ACTION_FIVE;
                timeoutMillis = 12000;
                break;
            case UNNAMED_ACTION_SIX:
                operation = OtaOperation.UNNAMED_ACTION_SIX;
                timeoutMillis = 12000;
                break;
            default:
                operation = OtaOperation.UNKNOWN;
                break;
        }
        OtaLogger.log(Log.DEBUG, "SdkBleActionCallback", new StringBuilder().append("callback listening for action: ").append(this.operation).toString());
        // Timer 0 is the action timer; if it fires, onTimeout reports TIME_OUT_ACTION through
        // onFailure.
        startTimer(0, timeoutMillis);
    }

    /**
     * If an event was already recorded, the vehicle state is applied and pushed at once; otherwise
     * the synthesis is only stored for onEvent to use later.
     */
    public final void setVehicleSynthesis( VehicleSynthesis vehicleSynthesis) {
        // (x & 7) + (x | 7) equals x + 7, so with nextSlot at 1 the sum is 8 and lastSlot becomes
        // 8; the modulo keeps both counters between 0 and 127.
        int slot = (nextSlot & 7) + (nextSlot | 7);
        lastSlot = slot % 128;
        this.vehicleSynthesis = vehicleSynthesis;
        if ((vehicleSynthesis != null ? 'I' : 'N') == 'I') {
            slot = (lastSlot & 117) + (lastSlot | 117);
            nextSlot = slot % 128;
            if (this.lastEvent != null) {
                slot = (lastSlot & 27) + (lastSlot | 27);
                nextSlot = slot % 128;
                if (slot % 2 == 0) {
                    applyEventToVehicle();
                    sendSynthesis(this.vehicleSynthesis, shouldNotify());
                    int fault = 59 / 0;
                } else {
                    applyEventToVehicle();
                    sendSynthesis(this.vehicleSynthesis, shouldNotify());
                }
            }
        }
        slot = (nextSlot & 3) + (nextSlot | 3);
        lastSlot = slot % 128;
    }

    /**
     * Routes each incoming event: foreign operations go to onEventReceived, the first match
     * decides acceptance, and later matches are checked for completion.
     */
    public final void onEvent( EventValue eventValue) {
        int slot = (lastSlot & 123) + (lastSlot | 123);
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            CsmConverter.getOtaOperation(eventValue.getEventByte());
            throw null;
        }
        // Example: a LOCK_DOORS callback that receives an UNLOCK_DOORS event forwards it to
        // onEventReceived and does not touch lastEvent or the timers.
        if (this.operation != CsmConverter.getOtaOperation(eventValue.getEventByte())) {
            slot = (nextSlot & 15) + (nextSlot | 15);
            lastSlot = slot % 128;
            // an engine enable event still belongs to a disable engine action
            boolean engineEnableOnDisable = false;
            if (this.operation == OtaOperation.DISABLE_ENGINE) {
                slot = (nextSlot & 23) + (nextSlot | 23);
                lastSlot = slot % 128;
                engineEnableOnDisable = CsmConverter.getOtaOperation(eventValue.getEventByte()) == OtaOperation.ENABLE_ENGINE;
            }
            if (!engineEnableOnDisable) {
                onEventReceived(eventValue);
                slot = (nextSlot & 27) + (nextSlot | 27);
                lastSlot = slot % 128;
                if (slot % 2 == 0) {
                    return;
                }
                throw null;
            }
        }
        // The first matching event needs separate handling when it already reports OPERATION_DONE,
        // since no earlier OK event was recorded.
        if (this.lastEvent == null) {
            slot = (nextSlot & 43) + (nextSlot | 43);
            lastSlot = slot % 128;
            boolean operationDone;
            if (slot % 2 == 0) {
                operationDone = eventValue.getEventByte().getStatusExtended() == EventByte.StatusExtended.OPERATION_DONE;
            } else {
                EventByte.StatusExtended statusExtended = eventValue.getEventByte().getStatusExtended();
                int fault = 77 / 0;
                operationDone = statusExtended == EventByte.StatusExtended.OPERATION_DONE;
            }
            if (operationDone) {
                // an operation reported done without a prior event is taken as accepted
                cancelTimer(0);
                // The stored event keeps the operation and actionId but has its status replaced
                // with OK. Because lastEvent is now set, the same incoming event then reaches the
                // else branch below, where it is checked for COMPLETED or logged as a duplicate.
                this.lastEvent = new EventValue( new EventByte(eventValue.getEventByte().getOperationExtended(), EventByte.StatusExtended.OK), eventValue.getActionId());
                if (this.vehicleSynthesis != null) {
                    slot = (nextSlot & 51) + (nextSlot | 51);
                    lastSlot = slot % 128;
                    applyEventToVehicle();
                    sendSynthesis(this.vehicleSynthesis, shouldNotify());
                    slot = (lastSlot & 13) + (lastSlot | 13);
                    nextSlot = slot % 128;
                }
                notifyStatus(shouldNotify());
                slot = (lastSlot & 107) + (lastSlot | 107);
                nextSlot = slot % 128;
            }
        }
        // Reached for the first matching event that was not OPERATION_DONE; it is recorded as is
        // and then judged on its state.
        if (this.lastEvent == null) {
            slot = (nextSlot & 115) + (nextSlot | 115);
            lastSlot = slot % 128;
            // The action timer is cancelled before any reporting, so a late timeout cannot report
            // a failure after the vehicle has answered.
            cancelTimer(0);
            this.lastEvent = eventValue;
            if (this.vehicleSynthesis != null) {
                slot = (nextSlot & 89) + (nextSlot | 89);
                lastSlot = slot % 128;
                if (eventValue != null) {
                    slot = (lastSlot & 89) + (lastSlot | 89);
                    nextSlot = slot % 128;
                    applyEventToVehicle();
                    sendSynthesis(this.vehicleSynthesis, shouldNotify());
                    slot = (lastSlot & 37) + (lastSlot | 37);
                    nextSlot = slot % 128;
                }
            }
            // a revoked engine enable still counts as accepted
            boolean accepted = true;
            // Any state other than OK rejects the action, except REVOKED on an ENABLE_ENGINE
            // event.
            if (CsmConverter.getOtaState(eventValue.getEventByte()) != OtaState.OK) {
                slot = (nextSlot & 37) + (nextSlot | 37);
                lastSlot = slot % 128;
                if (slot % 2 != 0) {
                    CsmConverter.getOtaOperation(eventValue.getEventByte());
                    throw null;
                }
                boolean revokedEngineEnable = false;
                if (CsmConverter.getOtaOperation(eventValue.getEventByte()) == OtaOperation.ENABLE_ENGINE) {
                    slot = (lastSlot & 107) + (lastSlot | 107);
                    nextSlot = slot % 128;
                    if (slot % 2 == 0) {
                        CsmConverter.getOtaState(eventValue.getEventByte());
                        throw null;
                    }
                    revokedEngineEnable = CsmConverter.getOtaState(eventValue.getEventByte()) == OtaState.REVOKED;
                }
                if (!revokedEngineEnable) {
                    slot = (nextSlot & 67) + (nextSlot | 67);
                    lastSlot = slot % 128;
                    accepted = false;
                }
            }
            if (accepted) {
                slot = (nextSlot & 119) + (nextSlot | 119);
                lastSlot = slot % 128;
            }
            if (accepted) {
                // notifyStatus runs only for accepted events, and after the synthesis was updated,
                // so subclasses see the new state.
                notifyStatus(shouldNotify());
                OtaOperation currentOperation = this.operation;
                // door actions wait for a confirmation event
                boolean awaitConfirmation = true;
                // awaitConfirmation stays true only for UNLOCK_DOORS and LOCK_DOORS. Other
                // accepted actions start no confirmation timer, and this call simply ends; a later
                // COMPLETED event is still handled in the else branch.
                if (currentOperation != OtaOperation.UNLOCK_DOORS) {
                    slot = (lastSlot & 73) + (lastSlot | 73);
                    nextSlot = slot % 128;
                    if (slot % 2 == 0) {
                        throw null;
                    }
                    awaitConfirmation = currentOperation == OtaOperation.LOCK_DOORS;
                }
                if (awaitConfirmation) {
                    // Timer 1 gives the door action 6000 ms to report COMPLETED; on expiry
                    // onTimeout calls onFinished(false, false).
                    startTimer(1, 6000);
                    slot = (nextSlot & 113) + (nextSlot | 113);
                    lastSlot = slot % 128;
                    return;
                }
            } else {
                slot = (nextSlot & 53) + (nextSlot | 53);
                lastSlot = slot % 128;
                boolean trap = slot % 2 != 0;
                // lastEvent was just set to this event, so the error is derived from the rejected
                // state of the current event.
                onFailure(CsmConverter.getBleError(CsmConverter.getOtaState(this.lastEvent.getEventByte())), shouldNotify());
                if (!trap) {
                    return;
                }
                throw null;
            }
        } else {
            // Only events that arrive after lastEvent is set reach this point; the first COMPLETED
            // one ends the action.
            if (this.completedEvent == null) {
                slot = (nextSlot & 99) + (nextSlot | 99);
                lastSlot = slot % 128;
                if (CsmConverter.getOtaState(eventValue.getEventByte()) == OtaState.COMPLETED) {
                    slot = (lastSlot & 19) + (lastSlot | 19);
                    nextSlot = slot % 128;
                    if (slot % 2 != 0) {
                        cancelTimer(1);
                    } else {
                        cancelTimer(0);
                    }
                    // Recording the completion makes any later event for this operation fall
                    // through to the duplicate warning.
                    this.completedEvent = eventValue;
                    // onFinished(true, ...) is called only here; the only other caller of
                    // onFinished is the confirmation timeout, which passes false.
                    onFinished(true, shouldNotify());
                    return;
                }
            }
            // Logged for events after completion, and for repeated matching events whose state is
            // not COMPLETED.
            OtaLogger.log(Log.WARN, "SdkBleActionCallback", new StringBuilder().append("duplicated EventByte: ").append(eventValue.getEventByte().toString()).toString());
            slot = (nextSlot & 47) + (nextSlot | 47);
            lastSlot = slot % 128;
        }
        slot = (lastSlot & 11) + (lastSlot | 11);
        nextSlot = slot % 128;
    }

    /**
     * All timers are cancelled first, so a pending action or confirmation timeout cannot report
     * again after the error; notify is always false here.
     */
    public final void onError( BleError bleError) {
        int slot = (nextSlot & 71) + (nextSlot | 71);
        lastSlot = slot % 128;
        cancelAllTimers();
        onFailure(bleError, false);
        slot = (nextSlot & 93) + (nextSlot | 93);
        lastSlot = slot % 128;
    }

    /**
     * Receives events whose operation differs from the one this callback listens for.
     */
    public abstract void onEventReceived( EventValue eventValue);

    /**
     * Called for BLE errors, for rejected states and for an action timeout.
     */
    public abstract void onFailure( BleError bleError, boolean notify);

    /**
     * success is true only when a COMPLETED event arrived and false when the confirmation timer
     * expired.
     */
    public abstract void onFinished(boolean success, boolean notify);

    /**
     * Called after an accepted first event, including one reported as OPERATION_DONE.
     */
    public abstract void notifyStatus(boolean notify);

    /**
     * Called each time applyEventToVehicle has written a recorded event into the synthesis.
     */
    public abstract void sendSynthesis(VehicleSynthesis vehicleSynthesis, boolean notify);

    @Override
    public final void onTimeout(final int timerId) {
        Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (timerId != 0) {
                    if (timerId != 1) {
                        OtaLogger.log(Log.ERROR, "Action", new StringBuilder().append("onTimeOutReached ID#").append(timerId).toString());
                    } else {
                        OtaLogger.log(Log.ERROR, "Action", "Time out for confirmation");
                        onFinished(false, false);
                    }
                } else {
                    OtaLogger.log(Log.ERROR, "Action", "Time out for action");
                    onFailure(BleError.TIME_OUT_ACTION, false);
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(timeoutTask);
        int slot = (nextSlot & 43) + (nextSlot | 43);
        lastSlot = slot % 128;
    }

    /**
     * Copies the action id, doors state, operation code and state from lastEvent into
     * vehicleSynthesis, and does nothing when either of them is null.
     */
    private void applyEventToVehicle() {
        int slot = (nextSlot & 1) + (nextSlot | 1);
        lastSlot = slot % 128;
        Synthesis synthesis2 = null;
        if (slot % 2 != 0) {
            throw null;
        }
        EventValue event = this.lastEvent;
        if (event != null) {
            slot = (lastSlot & 15) + (lastSlot | 15);
            nextSlot = slot % 128;
            VehicleSynthesis target = this.vehicleSynthesis;
            if (target != null) {
                slot = (lastSlot & 111) + (lastSlot | 111);
                nextSlot = slot % 128;
                VehicleSynthesis vehicleSynthesis3;
                if (slot % 2 != 0) {
                    target.setActionId(event.getActionId().intValue());
                    vehicleSynthesis3 = this.vehicleSynthesis;
                } else {
                    target.setActionId(event.getActionId().intValue());
                    vehicleSynthesis3 = this.vehicleSynthesis;
                    int fault = 64 / 0;
                }
                boolean fromSynthesis = false;
                if (vehicleSynthesis3 != null) {
                    slot = (lastSlot & 49) + (lastSlot | 49);
                    nextSlot = slot % 128;
                    // The previous decoded synthesis is used only when raw data is present;
                    // otherwise null is passed to getDoorsState below.
                    if (vehicleSynthesis3.getRawSynthesis() != null) {
                        synthesis2 = vehicleSynthesis3.getSynthesis();
                        slot = (lastSlot & 29) + (lastSlot | 29);
                        nextSlot = slot % 128;
                        fromSynthesis = true;
                    }
                }
                if (!fromSynthesis) {
                    slot = (nextSlot & 47) + (nextSlot | 47);
                    lastSlot = slot % 128;
                }
                // The new doors state is derived from the prior synthesis, if any, together with
                // the recorded event byte.
                vehicleSynthesis3.setDoorsState(CsmConverter.getDoorsState(synthesis2, this.lastEvent.getEventByte()));
                this.vehicleSynthesis.setOperationCode(CsmConverter.getOtaOperation(this.lastEvent.getEventByte()));
                this.vehicleSynthesis.setOperationState(CsmConverter.getOtaState(this.lastEvent.getEventByte()));
                slot = (lastSlot & 79) + (lastSlot | 79);
                nextSlot = slot % 128;
            }
        }
        slot = (nextSlot & 35) + (nextSlot | 35);
        lastSlot = slot % 128;
    }

    /**
     * Decides the notify flag passed to every hook that takes one, apart from onError and the
     * timeouts, which always pass false.
     */
    private boolean shouldNotify() {
        int slot = (lastSlot & 109) + (lastSlot | 109);
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            int fault = 36 / 0;
        }
        if (this.lastEvent == null) {
            slot = (nextSlot & 21) + (nextSlot | 21);
            lastSlot = slot % 128;
            return slot % 2 == 0;
        }
        // For an authenticated action that has no synthesis yet, the result is true whatever the
        // event says.
        if (this.useAuth) {
            slot = (lastSlot & 1) + (lastSlot | 1);
            nextSlot = slot % 128;
            if (this.vehicleSynthesis == null) {
                slot = (nextSlot & 39) + (nextSlot | 39);
                lastSlot = slot % 128;
                slot = (nextSlot & 9) + (nextSlot | 9);
                lastSlot = slot % 128;
                if (slot % 2 == 0) {
                    return true;
                }
                throw null;
            }
        }
        // a lock or unlock reported OK or in grace period, not yet completed
        boolean pendingDoorOperation = true;
        // A status other than OK still counts as pending only when it is GRACE_PERIOD.
        if (this.lastEvent.getEventByte().getStatusExtended() != EventByte.StatusExtended.OK) {
            slot = (nextSlot & 41) + (nextSlot | 41);
            lastSlot = slot % 128;
            pendingDoorOperation = this.lastEvent.getEventByte().getStatusExtended() == EventByte.StatusExtended.GRACE_PERIOD;
        }
        // An operation other than LOCK still counts only when it is UNLOCK, so engine and other
        // operations never count as pending doors.
        if (pendingDoorOperation && this.lastEvent.getEventByte().getOperationExtended() != EventByte.OperationExtended.LOCK) {
            slot = (lastSlot & 7) + (lastSlot | 7);
            nextSlot = slot % 128;
            if (slot % 2 == 0) {
                this.lastEvent.getEventByte().getOperationExtended();
                throw null;
            }
            pendingDoorOperation = this.lastEvent.getEventByte().getOperationExtended() == EventByte.OperationExtended.UNLOCK;
        }
        // Example: an UNLOCK event in GRACE_PERIOD with no COMPLETED event yet yields true; the
        // same event after completion reaches the false path below.
        if (pendingDoorOperation && completedEvent == null) {
            slot = (lastSlot & 121) + (lastSlot | 121);
            nextSlot = slot % 128;
            slot = (lastSlot & 25) + (lastSlot | 25);
            nextSlot = slot % 128;
            if (slot % 2 != 0) {
                return true;
            }
            throw null;
        }
        slot = (nextSlot & 115) + (nextSlot | 115);
        lastSlot = slot % 128;
        if (slot % 2 == 0) {
            return false;
        }
        throw null;
    }
}
