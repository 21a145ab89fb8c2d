/*
 * Static helpers that create or update PauseSettings records. fromPause turns an API Pause into a
 * record already marked as resumed. createPauseRecord starts a record stamped with the current
 * Clock time, and resumeRecord then completes that same object in place with an end time, levels
 * and a trigger. buildRecord and applyResume both write a summary line when Logger2 allows level
 * 8.
 */
package pause;

import com.common.DownloadTrigger;
import com.common.SyncMode;
import com.drarorio.api.v3.definition.services.Pause;
import com.drarorio.api.v3.definition.services.PauseType;

import app.model4.PauseSettings;

import logging.Logger2;

import platform.Clock;

public class PauseRecord extends PauseSettings {

    public static PauseSettings fromPause(Pause pause) {
        int pauseType;

        // Only PauseType.MANUAL maps to SyncMode.MANUAL. Every other type becomes AUTO.
        if (pause.getType() == PauseType.MANUAL) {
            pauseType = SyncMode.MANUAL.getTypeId();
        } else {
            pauseType = SyncMode.AUTO.getTypeId();
        }

        double startBattery;
        double endBattery;

        // A normalised battery value wins when it is set, and the raw value is used otherwise. For
        // example, a pause with only startBattery set keeps that raw value.
        if (pause.isSetNormalisedStartBattery()) {
            startBattery = pause.getNormalisedStartBattery();
        } else {
            startBattery = pause.getStartBattery();
        }

        if (pause.isSetNormalisedEndBattery()) {
            endBattery = pause.getNormalisedEndBattery();
        } else {
            endBattery = pause.getEndBattery();
        }

        // The pause id fills the name slot and type is -1. The record is enabled, its retries slot
        // holds RESUME, and its state comes from pauseType. The start and end battery values fill
        // the avgLevel and lowestBattery positions, and both peak values are 0.0.
        return PauseRecord.newRecord(pause.getPauseId(), -1, pause.getDeviceId(), true, SyncMode.RESUME.getTypeId(), pauseType, pause.getStartTime(), pause.getManualDuration(), pause.getEndTime(), startBattery, endBattery, 0.0d, 0.0d, DownloadTrigger.UNKNOWN);
    }

    /**
     * Builds a fresh record through setters. A null label, device id, duration or peak value is
     * skipped, so the PauseSettings default stays in place. The device id is stored with setName,
     * and no end time is set here.
     */
    private static PauseSettings buildRecord(String name, int type, String deviceId, boolean isEnabled, int retries, int state, Long durationMillis, Double peakLevel, Double peakScore) {
        PauseSettings record = new PauseSettings();

        if (name != null) {
            record.setLabel(name);
        }

        record.setType(type);

        if (deviceId != null) {
            record.setName(deviceId);
        }

        record.setEnabled(isEnabled);
        record.setRetries(retries);
        record.setPauseState(state);
        record.setStartTime(Clock.now());

        if (durationMillis != null) {
            record.setDuration(durationMillis);
        }

        if (peakLevel != null) {
            record.setPeakLevel(peakLevel);
        }

        if (peakScore != null) {
            record.setMaxScore(peakScore);
        }

        record.setToken(DownloadTrigger.UNKNOWN);

        // Enabled, retries and state are joined without separators, so false, 2 and 1 print as
        // false21.
        if (Logger2.isLoggable(8)) {
            Logger2.log("Pause", "[" + type + " " + isEnabled + retries + state + " " + peakLevel + "%/" + peakScore + "% " + record.getAvgLevel() + "%/-] [pause](" + record.getDuration() + ") record created at: " + record.getStartTime() + " - " + record.getEndTime());
        }

        return record;
    }

    /**
     * Changes and returns the same record it was given. Retries is set to RESUME's id and the end
     * time to the current system time. avgLevel and minScore are set only when non-null, while the
     * token is always set to trigger.
     */
    private static PauseSettings applyResume(PauseSettings record, Double avgLevel, Double lowestScore, DownloadTrigger trigger) {
        record.setRetries(SyncMode.RESUME.getTypeId());
        record.setEndTime(System.currentTimeMillis());

        if (avgLevel != null) {
            record.setAvgLevel(avgLevel);
        }

        if (lowestScore != null) {
            record.setMinScore(lowestScore);
        }

        record.setToken(trigger);

        if (Logger2.isLoggable(8)) {
            Logger2.log("Pause", "[" + record.getType() + " " + record.isEnabled() + record.getRetries() + record.getPauseState() + " " + record.getPeakLevel() + "%/" + record.getMaxScore() + "% " + record.getAvgLevel() + "%/" + record.getMinScore() + "%] [resume](" + record.getDuration() + ") record updated at: " + record.getStartTime() + " - " + record.getEndTime());
        }

        return record;
    }

    /**
     * Positional pass-through to the 14-argument PauseSettings constructor.
     */
    private static PauseSettings newRecord(String name, int type, String deviceId, boolean isEnabled, int retries, int state, long start, long duration, long end, double avgLevel, double lowestBattery, double peakLevel, double peakScore, DownloadTrigger coordinatorReason) {
        return new PauseSettings(name, type, deviceId, isEnabled, retries, state, start, duration, end, avgLevel, lowestBattery, peakLevel, peakScore, coordinatorReason);
    }

    public static PauseSettings createRecord(String name, int type, String deviceId, boolean isEnabled, int retries, int state, Long start, Long duration, Long end, Double avgLevel, Double lowestBattery, Double peakLevel, Double peakScore, DownloadTrigger coordinatorReason) {
        // Boxed arguments are unboxed here, so a null start, duration, end or any of the four
        // level values throws NullPointerException.
        return newRecord(name, type, deviceId, isEnabled, retries, state, start, duration, end, avgLevel, lowestBattery, peakLevel, peakScore, coordinatorReason);
    }

    public static PauseSettings createPauseRecord(String deviceId, SyncMode reason, Long duration, Double peakLevel, Double peakScore) {
        // A new pause record gets type 0, no label, enabled false, PAUSE in the retries slot and
        // the reason's id as its state. A null reason throws NullPointerException.
        return buildRecord(null, 0, deviceId, false, SyncMode.PAUSE.getTypeId(), reason.getTypeId(), duration, peakLevel, peakScore);
    }

    public static PauseSettings resumeRecord(PauseSettings pauseRecord, Double avgLevel, Double lowestScore, DownloadTrigger trigger) {
        // The update happens in place, so anyone holding pauseRecord sees the new end time and
        // levels.
        return applyResume(pauseRecord, avgLevel, lowestScore, trigger);
    }
}
