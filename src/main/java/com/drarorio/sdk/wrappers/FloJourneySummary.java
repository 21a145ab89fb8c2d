/*
 * Immutable, serializable record of one journey: identifiers, timing, score, distance, tag state
 * and start and end points. The constructor copies every argument into a final field without
 * checks, so nulls pass through unchanged. Java serialization of an instance succeeds only if the
 * MilesValue, Coordinates and ScoreSummary objects it holds are themselves serializable.
 */
package com.drarorio.sdk.wrappers;

import com.drarorio.sdk.enums.FloJourneyType;

import java.io.Serializable;

import app.geo.Coordinates;
import app.geo.MilesValue;
import app.geo.ScoreSummary;

public class FloJourneySummary implements Serializable {
    private final String clientId;
    private final String driverId;
    private final String vehicleId;
    private final long startDate;
    private final long duration;
    /**
     * Boxed, so a journey without a score can hold null.
     */
    private final Double score;
    private final MilesValue distance;
    private final FloJourneyType tag;
    private final boolean isSynced;
    private final boolean isTagLocked;
    /**
     * Stored independently of isTagLocked; the constructor does not tie the two together, so a
     * value is kept even when the flag is false.
     */
    private final long tagLockedDate;
    private final Coordinates startLocation;
    private final Coordinates endLocation;
    private final ScoreSummary scoreSummary;

    public FloJourneySummary(String clientId,
                             String driverId,
                             String vehicleId,
                             long startDate,
                             long duration,
                             Double score,
                             MilesValue distance,
                             FloJourneyType tag,
                             boolean isSynced,
                             boolean isTagLocked,
                             long tagLockedDate,
                             Coordinates startLocation,
                             Coordinates endLocation,
                             ScoreSummary scoreSummary) {
        this.clientId = clientId;
        this.driverId = driverId;
        this.vehicleId = vehicleId;
        this.startDate = startDate;
        this.duration = duration;
        this.score = score;
        this.distance = distance;
        this.tag = tag;
        this.isSynced = isSynced;
        this.isTagLocked = isTagLocked;
        this.tagLockedDate = tagLockedDate;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.scoreSummary = scoreSummary;
    }
}
