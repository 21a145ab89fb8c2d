/*
 * Converts stored action logs and vehicle synthesis rows into LogEntry and SynthesisEntry models.
 * Both list methods return null, not an empty list, for null or empty input. A null element
 * becomes a blank entry, so output positions match input positions. Synthesis conversion also
 * derives a category and an action name from the operation code and state.
 */
package app.mapping;

import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

import java.util.ArrayList;
import java.util.List;

import model.LogEntry;
import model.SynthesisEntry;

import org.joda.time.DateTime;

public final class LogActionMapper {


    public static List<LogEntry> toLogEntries(List<LogAction> actions) {

        if (actions == null || actions.isEmpty()) {
            return null;
        }
        List<LogEntry> result = new ArrayList<>();
        for (LogAction action : actions) {
            LogEntry entry = action == null ? new LogEntry() : toLogEntry(action);
            result.add(entry);
        }

        return result;
    }

    public static List<SynthesisEntry> toSynthesisEntries(List<VehicleSynthesis> logSynthesis) {

        if (logSynthesis == null || logSynthesis.isEmpty()) {
            return null;
        }
        List<SynthesisEntry> result = new ArrayList<>();
        for (VehicleSynthesis s : logSynthesis) {
            SynthesisEntry entry = s == null ? new SynthesisEntry() : toSynthesisEntry(s);
            result.add(entry);
        }

        return result;
    }

    private static SynthesisEntry toSynthesisEntry(VehicleSynthesis source) {
        com.callebex.sdk.database.VehicleSynthesis db = source;
        SynthesisEntry entry = db == null ? new SynthesisEntry() : new SynthesisEntry();
        if (db != null) {
            entry.setActionId(db.getActionId());
            // GPS fields are copied only when a capture date exists, so an entry without a fix
            // leaves its coordinates unset; phone GPS follows the same rule.
            if (db.getGpsCaptureDate() != null) {
                entry.setGpsCaptureDate(new DateTime(db.getGpsCaptureDate()));
                entry.setGpsLatitude(db.getGpsLatitude());
                entry.setGpsLongitude(db.getGpsLongitude());
            }
            if (db.getPhoneGpsCaptureDate() != null) {
                entry.setPhoneGpsAccuracy(db.getPhoneGpsAccuracy());
                entry.setPhoneGpsLongitude(db.getPhoneGpsLongitude());
                entry.setPhoneGpsLatitude(db.getPhoneGpsLatitude());
                entry.setPhoneGpsCaptureDate(new DateTime(db.getPhoneGpsCaptureDate()));
            }
            entry.setBleCaptured(db.isBleCaptured());
            // A missing code or state is reported as the text of the UNKNOWN constant rather than
            // null.
            entry.setOperationCode((db.getOperationCode() != null ? db.getOperationCode() : OtaOperation.UNKNOWN).toString());
            entry.setOperationState((db.getOperationState() != null ? db.getOperationState() : OtaState.UNKNOWN).toString());
            entry.setCategory(computeCategory(db));
            entry.setActionName(toActionName(db));
            entry.setRawSynthesis(db.getRawSynthesis());

        }

        return entry;
    }

    /**
     * Door operations fall under DOORS and engine operations under ENGINE. Any other code, or a
     * null code, gives null.
     */
    private static String computeCategory(VehicleSynthesis db) {
        String category = null;
        OtaOperation code = db.getOperationCode();
        if (code != null) {
            switch (code) {
                case LOCK_DOORS:
                case UNLOCK_DOORS:
                    category = "DOORS";
                    break;

                case ENGINE_STOP:
                case ENGINE_START:
                    category = "ENGINE";
                    break;
            }
        }
        return category;
    }


    /**
     * Names only successful operations. Door lock and unlock accept OK or GRACE_PERIOD, while
     * engine start and stop accept only OK. So UNLOCK_DOORS with GRACE_PERIOD gives OPEN, but
     * ENGINE_START with GRACE_PERIOD gives null, as does any null code or state.
     */
    private static String toActionName(VehicleSynthesis db) {
        OtaOperation code = db.getOperationCode();
        String actionName = null;
        OtaState state = db.getOperationState();
        if (code != null && state != null) {

            switch (code) {
                case LOCK_DOORS:
                    if (state == OtaState.OK || state == OtaState.GRACE_PERIOD) {
                        actionName = "CLOSE";
                    }
                    break;

                case UNLOCK_DOORS:
                    if (state == OtaState.OK || state == OtaState.GRACE_PERIOD) {
                        actionName = "OPEN";
                    }
                    break;

                case ENGINE_STOP:
                    if (state == OtaState.OK) {
                        actionName = "STOP";
                    }
                    break;

                case ENGINE_START:
                    if (state == OtaState.OK) {
                        actionName = "START";
                    }
                    break;
            }
        }
        return actionName;
    }

    private static LogEntry toLogEntry(LogAction source) {
        LogAction db = source;
        LogEntry entry = null;
        if (db == null) {
            entry = new LogEntry();
        } else {
            entry = new LogEntry();
            // Joda treats a null instant as now, so a row without a date shows the time of
            // conversion.
            entry.setDate(new DateTime(db.getDate()));
            entry.setInputParams(db.getInputParams());
            entry.setMethod(db.getMethod());
            entry.setResult(db.getResult());
            // A null success flag is reported as false.
            entry.setSuccess(db.getSuccess() == null ? false : db.getSuccess());
            entry.setKeyId(db.getKeyId());
            entry.setSender(db.getSender());
            entry.setNotes(db.getNotes());
            entry.setId(db.getId());
        }
        return entry;
    }
}
