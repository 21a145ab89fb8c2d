/*
 * Translates internal journey records and account events into SDK types. buildSummary copies a
 * journey's ids, start time, duration, score, distance, tag, sync flags, lock time and endpoints
 * into one FloJourneySummary, using the private transport-mode mapping for the journey type.
 * toLoggingState is independent and maps account events to logging states.
 */
package app.service;

import com.account.AccountEvent;
import com.bridaren.TransportMode;
import com.drarorio.sdk.enums.FloJourneyType;
import com.drarorio.sdk.enums.FloLoggingState;
import com.drarorio.sdk.wrappers.FloJourneySummary;

import java.util.Date;
import java.util.Map;

import app.geo.Coordinates;
import app.geo.MilesValue;
import app.geo.ScoreSummary;
import app.model2.Journey;
import app.model2.LocationInfo;

/**
 * Static helper class that converts internal journey records, transport modes and logging events
 * to the SDK's public types.
 */
public class JourneySummaryMapper {

    /**
     * NONE becomes NOT_YET_TAGGED, and any transport mode without its own case falls to OTHER; a
     * null argument fails in the switch with a NullPointerException.
     */
    private static FloJourneyType toJourneyType(TransportMode tm) {
        switch (tm) {
            case NONE:
                return FloJourneyType.NOT_YET_TAGGED;
            case CAR:
                return FloJourneyType.CAR;
            case BUS:
                return FloJourneyType.BUS;
            case PASSENGER:
                return FloJourneyType.PASSENGER;
            case TRAIN:
                return FloJourneyType.TRAIN;
            case BOAT:
                return FloJourneyType.BOAT;
            case PLANE:
                return FloJourneyType.PLANE;
            case BIKE:
                return FloJourneyType.BIKE;
            case WALKING:
                return FloJourneyType.WALKING;
            case PERSONAL:
                return FloJourneyType.PERSONAL;
            default:
                return FloJourneyType.OTHER;
        }
    }

    /**
     * Three events (LOGGING_STOPPED, WATCH_POSITION and WATCH_SPEED) all report STOPPED; any event
     * not listed gives NONE.
     */
    public static FloLoggingState toLoggingState(AccountEvent accountEvent) {
        switch (accountEvent) {
            case LOGGING_STARTED:
                return FloLoggingState.STARTED;
            case LOGGING_STARTING:
                return FloLoggingState.STARTING;
            case LOGGING_STOPPED:
            case WATCH_POSITION:
            case WATCH_SPEED:
                return FloLoggingState.STOPPED;
            default:
                return FloLoggingState.NONE;
        }
    }

    /**
     * Start location, end location and tag info are used without null checks, so the journey must
     * carry all three. The category scores are passed on unchanged inside a ScoreSummary.
     */
    public static FloJourneySummary buildSummary(Journey journey, Map<String, Double> categoryScores) {
        final LocationInfo locStart = journey.getStartLocation();
        final LocationInfo locFinish = journey.getEndLocation();
        // The lock date may be null; it is then sent as 0 rather than a timestamp.
        final Date modDate = journey.getTagInfo().getLockDate();
        // Arguments are positional, so their order must match the FloJourneySummary constructor;
        // distance is wrapped as MilesValue and the start date is converted to epoch milliseconds.
        FloJourneySummary s = new FloJourneySummary(journey.getJourneyId(),
                journey.getDriverId(),
                journey.getVehicleId(),
                journey.getStartDate().getTime(),
                journey.getDuration(),
                journey.getScore(),
                new MilesValue(journey.getDistance()),
                toJourneyType(journey.getTagInfoValue()),
                journey.isSynced(),
                journey.hasValidTagTime(),
                modDate != null ? modDate.getTime() : 0,
                new Coordinates(locStart.getLatitude(), locStart.getLongitude()),
                new Coordinates(locFinish.getLatitude(), locFinish.getLongitude()),
                new ScoreSummary(categoryScores, null));
        return s;
    }
}
