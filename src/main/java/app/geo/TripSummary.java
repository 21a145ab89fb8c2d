/*
 * Records one trip: id, start time, distance in two wrappers, speed, and the mode and source read
 * from a PolicyStatus. The telemetry constructor reads its values and delegates to the full
 * constructor. Both wrappers receive the same getDistance() reading, so distanceKm and
 * distanceMiles hold equal numbers; a reading of 5 stores 5 and 8.04672 in each.
 */
package app.geo;

import com.drarorio.core.TelemetryData;

import java.util.Date;

public class TripSummary {
    private String tripId;
    private Date startTime;
    private DistanceValue distanceKm;
    private MilesValue distanceMiles;
    private double speed;
    private String mode;
    private String source;

    /**
     * Both arguments are dereferenced before delegation, so neither may be null.
     */
    public TripSummary(final TelemetryData telemetryData, final PolicyStatus policyStatus) {
        this(telemetryData.getTripId(),
                telemetryData.getStartTime(),
                new DistanceValue(telemetryData.getDistance()),
                new MilesValue(telemetryData.getDistance()),
                telemetryData.getSpeed(),
                policyStatus.getMode(),
                policyStatus.getSource());
    }

    public TripSummary(String tripId,
                       Date startTime,
                       DistanceValue distanceKm,
                       MilesValue distanceMiles,
                       double speed, String mode,
                       String source) {
        this.tripId = tripId;
        this.startTime = startTime;
        this.distanceKm = distanceKm;
        this.distanceMiles = distanceMiles;
        this.speed = speed;
        this.mode = mode;
        this.source = source;
    }

}
