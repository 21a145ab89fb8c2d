/*
 * Builds a new JourneySummary from a flat list of values, so callers never touch its setters. copy
 * is the public entry and hands everything to buildCopy. Each parameter goes to a setter whose
 * name often differs from its own: trigger becomes the client id, error the name, and
 * firmwareVersion the device id. Nullable object parameters are applied only when non-null, so an
 * absent value leaves that field at the new object's default. Primitives and four strings are
 * always set, even when a string is null.
 */
package com.bridaren.copy;

import com.drarorio.api.v3.definition.data.BoundingBox;
import com.drarorio.api.v3.definition.data.LocationInfo;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.drarorio.api.v3.definition.services.JourneyTrialState;

import java.util.Date;

/**
 * Only static members are declared, and copy returns a plain JourneySummary rather than an
 * instance of this class.
 */
public class JourneySummaryCopier extends JourneySummary {

	public static JourneySummary copy(String id, String trigger, Date startingEvent, Double startingScore, Long startingCount, Date endingEvent, Double endingScore, Long endingCount, Double overallScore, boolean summaryOnly, int zoom, String error, long serverColorVersion, int transportMode, String transportModeName, String firmwareVersion, String providerResponse, boolean isForUpload, boolean isCompleted, int draft, BoundingBox bbox, LocationInfo firstPoint, LocationInfo lastPoint, boolean fallback, Date lastModified) {
		return buildCopy(id, trigger, startingEvent, startingScore, startingCount, endingEvent, endingScore, endingCount, overallScore, summaryOnly, zoom, error, serverColorVersion, transportMode, transportModeName, firmwareVersion, providerResponse, isForUpload, isCompleted, draft, bbox, firstPoint, lastPoint, fallback, lastModified);
	}

	private static JourneySummary buildCopy(String id, String trigger, Date startingEvent, Double startingScore, Long startingCount, Date endingEvent, Double endingScore, Long endingCount, Double overallScore, boolean summaryOnly, int zoom, String error, long serverColorVersion, int transportMode, String transportModeName, String firmwareVersion, String providerResponse, boolean isForUpload, boolean isCompleted, int draft, BoundingBox bbox, LocationInfo firstPoint, LocationInfo lastPoint, boolean fallback, Date lastModified) {
		JourneySummary journey = new JourneySummary();

		if (id != null) {
			journey.setJourneyId(id);
		}
		if (trigger != null) {
			journey.setClientId(trigger);
		}
		// Dates are stored as epoch milliseconds through getTime(), so a null Date must be skipped
		// here rather than dereferenced.
		if (startingEvent != null) {
			journey.setDate(startingEvent.getTime());
		}
		if (startingScore != null) {
			journey.setDistance(startingScore);
		}
		if (startingCount != null) {
			journey.setDuration(startingCount);
		}
		if (endingEvent != null) {
			journey.setLocalDate(endingEvent.getTime());
		}
		if (endingScore != null) {
			journey.setLocalDistance(endingScore);
		}
		if (endingCount != null) {
			journey.setLocalDuration(endingCount);
		}
		if (overallScore != null) {
			journey.setScore(overallScore);
		}
		// The int is mapped to an enum constant; a value with no match yields null and the trial
		// state stays unset.
		JourneyTrialState state = JourneyTrialState.findByValue(draft);
		if (state != null) {
			journey.setJourneyTrialState(state);
		}
		if (bbox != null) {
			journey.setBoundingBox(bbox);
		}
		// A LocationInfo is copied only if it actually carries a location, so an empty point
		// object leaves the start location unset.
		if (firstPoint != null && firstPoint.isSetLocation()) {
			journey.setStartLocation(firstPoint);
		}
		if (lastPoint != null && lastPoint.isSetLocation()) {
			journey.setEndLocation(lastPoint);
		}

		// These setters run unconditionally, so a null string such as error is written through as
		// null rather than skipped.
		journey.setName(error);
		journey.setValid(summaryOnly);
		journey.setJourneyTypeTag(zoom);
		journey.setTimeOnCall(serverColorVersion);
		journey.setAutoJourneyTypeTag(transportMode);
		journey.setDriverId(transportModeName);
		journey.setVehicleId(providerResponse);
		journey.setDeviceId(firmwareVersion);
		journey.setTagLocked(isForUpload);
		journey.setSkeletal(isCompleted);
		journey.setVoided(fallback);
		// lastModified becomes the tag-locked date in milliseconds and is skipped when null, like
		// the other dates.
		if (lastModified != null) {
			journey.setTagLockedDate(lastModified.getTime());
		}
		return journey;
	}
}
