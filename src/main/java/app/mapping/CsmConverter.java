/*
 * Maps the SDK's event and synthesis objects onto the app's OTA types: an operation and a state
 * from an EventByte, a door state from an event plus a synthesis, a BLE error from a state, and a
 * VehicleSynthesis from a synthesis and a last GPS position. An EventByte carries a basic or an
 * extended operation and status. The basic field is read first, the extended one only when the
 * basic one is null, and an event with neither throws IllegalArgumentException. toOtaEvent and
 * getDoorsState both work through getOtaOperation and getOtaState, so they inherit that exception.
 */
package app.mapping;

import android.util.Log;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventByte;
import com.callebex.sdk.csm.GpsPosition;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.DoorsState;
import com.callebex.sdk.service.object.response.OtaEvent;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

/**
 * Converter of csm object on ota object
 */
public final class CsmConverter {

    /**
     * Returns null for a null event; otherwise the result pairs the mapped operation with the
     * mapped state.
     */
    public static OtaEvent toOtaEvent(EventByte event) {
        OtaEvent otaEvent = new OtaEvent();

        if (event == null) return null;

        otaEvent.setOtaOperation(getOtaOperation(event));
        otaEvent.setOtaState(getOtaState(event));

        return otaEvent;
    }

    /**
     * The event decides the door state only when its state is OK and its operation is a lock or an
     * unlock; otherwise the synthesis lock flag decides, and with no synthesis the result is
     * UNKNOWN. For example, an UNLOCK event with status INVALID_KEY and a locked synthesis gives
     * LOCKED.
     */
    public static DoorsState getDoorsState(Synthesis synthesis, EventByte event) {
        if (event == null && synthesis != null) {
            if (synthesis.isDoorsLocked()) {
                return DoorsState.LOCKED;
            } else {
                return DoorsState.ALL_UNLOCKED;
            }
        }

        if (event == null) {
            return DoorsState.UNKNOWN;
        }

        // Both calls throw IllegalArgumentException for an event that has neither form of the
        // field, and getDoorsState does not catch it.
        OtaOperation operation = getOtaOperation(event);
        OtaState state = getOtaState(event);

        if (state == OtaState.OK) {
            switch (operation) {
                case LOCK_DOORS:
                    return DoorsState.LOCKED;
                case UNLOCK_DOORS:
                    return DoorsState.ALL_UNLOCKED;
                // Any other operation, such as engine start, leaves the switch without returning
                // and falls through to the synthesis check below.
                case UNKNOWN:
                default:

            }
        }

        // Reached with a non-null event that did not settle the state; a null synthesis gives
        // UNKNOWN.
        if (synthesis == null) {
            return DoorsState.UNKNOWN;
        }
        if (synthesis.isDoorsLocked()) {
            return DoorsState.LOCKED;
        } else {
            return DoorsState.ALL_UNLOCKED;
        }
    }

    /**
     * Statuses the extended switch lists and the basic one lacks, such as TOO_EARLY or BAD_VIN,
     * can only come from the extended field. NO_KEY and INVALID_KEY both become INVALID,
     * BAD_COUNTER becomes INVALIDATED_TOKEN, and NO_STATUS becomes UNKNOWN.
     */
    public static OtaState getOtaState(EventByte event) {
        if (event.getStatus() != null) {
            switch (event.getStatus()) {
                case OK:
                    return OtaState.OK;
                case INVALID_KEY:
                    return OtaState.INVALID;
                case REVOKED_KEY:
                    return OtaState.REVOKED;
                case NOT_AVAILABLE:
                    return OtaState.UNAVAILABLE;
                case OPERATION_DONE:
                    return OtaState.COMPLETED;
                case DEVICE_OUT_OFF_RANGE:
                    return OtaState.OUT_OF_RANGE;
                default:
                    // An unmapped status is logged with the whole event and becomes UNKNOWN rather
                    // than an exception.
                    OtaLogger.log(Log.DEBUG, "CsmConverter", "EventByte not handled : " + event.toString());
                    return OtaState.UNKNOWN;

            }
        } else if (event.getStatusExtended() != null) {
            switch (event.getStatusExtended()) {
                case OK:
                    return OtaState.OK;
                case NO_STATUS:
                    return OtaState.UNKNOWN;
                case NO_KEY:
                    return OtaState.INVALID;
                case INVALID_KEY:
                    return OtaState.INVALID;
                case REVOKED:
                    return OtaState.REVOKED;
                case NOT_AVAILABLE:
                    return OtaState.UNAVAILABLE;
                case OPERATION_DONE:
                    return OtaState.COMPLETED;
                case OUT_OF_RANGE:
                    return OtaState.OUT_OF_RANGE;
                case TOO_EARLY:
                    return OtaState.TOO_EARLY;
                case TOO_LATE:
                    return OtaState.TOO_LATE;
                case BAD_COUNTER:
                    return OtaState.INVALIDATED_TOKEN;
                case INCORRECT_MILEAGE:
                    return OtaState.INCORRECT_MILEAGE;
                case NO_TIME_SET:
                    return OtaState.NO_TIME_SET;
                case BAD_VIN:
                    return OtaState.BAD_VIN;
                case GRACE_PERIOD:
                    return OtaState.GRACE_PERIOD;
                case INTERNAL_ERROR:
                    return OtaState.INTERNAL_ERROR;
                case TOKENS_NOT_MATCHING:
                    return OtaState.TOKENS_NOT_MATCHING;
                default:
                    OtaLogger.log(Log.DEBUG, "CsmConverter", "EventByte not handled : " + event.toString());
                    return OtaState.UNKNOWN;
            }
        } else {
            // Reached only when both status fields are null.
            throw new IllegalArgumentException("EventByte not correctly formatted");
        }
    }

    /**
     * Both switches map the five common operations the same way. The extended one also passes the
     * six unnamed actions through under the same names. Anything unmatched becomes UNKNOWN without
     * logging, unlike getOtaState.
     */
    public static OtaOperation getOtaOperation(EventByte event) {
        if (event.getOperation() != null) {
            switch (event.getOperation()) {
                case LOCK:
                    return OtaOperation.LOCK_DOORS;
                case UNLOCK:
                    return OtaOperation.UNLOCK_DOORS;
                case ENGINE_READY:
                    return OtaOperation.ENABLE_ENGINE;
                case ENGINE_STARTED:
                    return OtaOperation.ENGINE_START;
                case ENGINE_STOPED:
                    return OtaOperation.ENGINE_STOP;
                default:
                    return OtaOperation.UNKNOWN;
            }
        } else if (event.getOperationExtended() != null) {
            switch (event.getOperationExtended()) {
                case LOCK:
                    return OtaOperation.LOCK_DOORS;
                case UNLOCK:
                    return OtaOperation.UNLOCK_DOORS;
                case ENGINE_READY:
                    return OtaOperation.ENABLE_ENGINE;
                case ENGINE_STARTED:
                    return OtaOperation.ENGINE_START;
                case ENGINE_STOPED:
                    return OtaOperation.ENGINE_STOP;
                case UNNAMED_ACTION_ONE:
                    return OtaOperation.UNNAMED_ACTION_ONE;
                case UNNAMED_ACTION_TWO:
                    return OtaOperation.UNNAMED_ACTION_TWO;
                case UNNAMED_ACTION_THREE:
                    return OtaOperation.UNNAMED_ACTION_THREE;
                case UNNAMED_ACTION_FOUR:
                    return OtaOperation.UNNAMED_ACTION_FOUR;
                case UNNAMED_ACTION_FIVE:
                    return OtaOperation.UNNAMED_ACTION_FIVE;
                case UNNAMED_ACTION_SIX:
                    return OtaOperation.UNNAMED_ACTION_SIX;
                default:
                    return OtaOperation.UNKNOWN;
            }
        } else {
            throw new IllegalArgumentException("EventByte not correctly formatted");
        }
    }

    /**
     * OK and COMPLETED both give BleError.UNKNOWN, the same value as a truly unknown state, so the
     * error alone cannot tell success apart. NOT_COMPLETED maps to TIME_OUT_ACTION, although
     * getOtaState never produces that state. A null state makes the switch throw
     * NullPointerException.
     */
    public static BleError getBleError(OtaState state) {
        switch (state) {

            case OK:
                return BleError.UNKNOWN;
            case INVALID:
                return BleError.KEY_INVALID;
            case COMPLETED:
                return BleError.UNKNOWN;
            case NOT_COMPLETED:
                return BleError.TIME_OUT_ACTION;
            case UNAVAILABLE:
                return BleError.UNAVAILABLE_FEATURE;
            case REVOKED:
                return BleError.KEY_DEPRECATED;
            case INVALIDATED_TOKEN:
                return BleError.KEY_INVALIDATED;
            case OUT_OF_RANGE:
                return BleError.OUT_OF_RANGE;
            case TOO_EARLY:
                return BleError.KEY_TOO_EARLY;
            case TOO_LATE:
                return BleError.KEY_TOO_LATE;
            case INCORRECT_MILEAGE:
                return BleError.KEY_INCORRECT_MILEAGE;
            case NO_TIME_SET:
                return BleError.NO_TIME_SET;
            case GRACE_PERIOD:
                return BleError.GRACE_PERIOD;
            case BAD_VIN:
                return BleError.BAD_VIN;
            case INTERNAL_ERROR:
                return BleError.INTERNAL_ERROR;
            case TOKENS_NOT_MATCHING:
                return BleError.TOKENS_NOT_MATCHING;
            case UNKNOWN:
                return BleError.UNKNOWN;
            default:
                // Reached for any OtaState value not listed above; it is logged and treated as
                // UNKNOWN.
                OtaLogger.log(Log.DEBUG, "CsmConverter", "getBleError not handled : " + state.toString());
                return BleError.UNKNOWN;
        }
    }

    /**
     * Always returns a new object. The raw synthesis is copied only when a synthesis is given.
     */
    public static VehicleSynthesis toVehicleSynthesis(Synthesis synthesis, GpsPosition lastPosition) {
        VehicleSynthesis vehicleSynthesis = new VehicleSynthesis();

        if (synthesis != null)
            vehicleSynthesis.setRawSynthesis(synthesis.getRawSynthesis());

        // GPS fields are filled only when the position has a capture date; without one, the result
        // carries no position at all.
        if (lastPosition != null && lastPosition.getCaptureDate() != null) {
            vehicleSynthesis.setGpsCaptureDate(lastPosition.getCaptureDate().toDate());
            // Coordinates are narrowed to float for storage, so some precision is lost.
            vehicleSynthesis.setGpsLongitude(lastPosition.getLongitude().floatValue());
            vehicleSynthesis.setGpsLatitude(lastPosition.getLatitude().floatValue());
        }
        return vehicleSynthesis;
    }

}
