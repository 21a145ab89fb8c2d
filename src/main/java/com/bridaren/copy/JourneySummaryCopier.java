package com.bridaren.copy;

import com.drarorio.api.v3.definition.data.BoundingBox;
import com.drarorio.api.v3.definition.data.LocationInfo;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.drarorio.api.v3.definition.services.JourneyTrialState;

import java.util.Date;

/**
 * Only static helpers are used; they return a plain JourneySummary, not this subclass.
 */
public class JourneySummaryCopier extends JourneySummary {

	public static JourneySummary copy(String id, String trigger, Date startingEvent, Double startingScore, Long startingCount, Date endingEvent, Double endingScore, Long endingCount, Double overallScore, boolean summaryOnly, int zoom, String error, long serverColorVersion, int transportMode, String transportModeName, String firmwareVersion, String providerResponse, boolean isForUpload, boolean isCompleted, int draft, BoundingBox bbox, LocationInfo firstPoint, LocationInfo lastPoint, boolean fallback, Date lastModified) {
		return buildCopy(id, trigger, startingEvent, startingScore, startingCount, endingEvent, endingScore, endingCount, overallScore, summaryOnly, zoom, error, serverColorVersion, transportMode, transportModeName, firmwareVersion, providerResponse, isForUpload, isCompleted, draft, bbox, firstPoint, lastPoint, fallback, lastModified);
	}

	/**
	 * Null inputs are skipped, so the new summary keeps its constructor defaults for those fields.
	 */
	private static JourneySummary buildCopy(String id, String trigger, Date startingEvent, Double startingScore, Long startingCount, Date endingEvent, Double endingScore, Long endingCount, Double overallScore, boolean summaryOnly, int zoom, String error, long serverColorVersion, int transportMode, String transportModeName, String firmwareVersion, String providerResponse, boolean isForUpload, boolean isCompleted, int draft, BoundingBox bbox, LocationInfo firstPoint, LocationInfo lastPoint, boolean fallback, Date lastModified) {
		JourneySummary journey = new JourneySummary();

		if (id != null) {
			journey.u1(id);
		}
		if (trigger != null) {
			journey.R0(trigger);
		}
		// Dates are stored as epoch milliseconds.
		if (startingEvent != null) {
			journey.N0(startingEvent.getTime());
		}
		if (startingScore != null) {
			journey.K0(startingScore);
		}
		if (startingCount != null) {
			journey.Y0(startingCount);
		}
		if (endingEvent != null) {
			journey.g1(endingEvent.getTime());
		}
		if (endingScore != null) {
			journey.W0(endingScore);
		}
		if (endingCount != null) {
			journey.o1(endingCount);
		}
		if (overallScore != null) {
			journey.f1(overallScore);
		}
		// An unknown draft code yields null, which leaves the field unset.
		JourneyTrialState state = JourneyTrialState.a(draft);
		if (state != null) {
			journey.Q0(state);
		}
		if (bbox != null) {
			journey.O0(bbox);
		}
		// Points are copied only when non-null and v() holds; otherwise the field stays unset.
		if (firstPoint != null && firstPoint.v()) {
			journey.Z0(firstPoint);
		}
		if (lastPoint != null && lastPoint.v()) {
			journey.P0(lastPoint);
		}

		// From here on, values are set unconditionally, including a null error, transport mode
		// name, provider response or firmware version.
		journey.p1(error);
		journey.W(summaryOnly);
		journey.X0(zoom);
		journey.y1(serverColorVersion);
		journey.L0(transportMode);
		journey.j1(transportModeName);
		journey.z1(providerResponse);
		journey.a1(firmwareVersion);
		journey.p(isForUpload);
		journey.L2(isCompleted);
		journey.g0(fallback);
		if (lastModified != null) {
			journey.t1(lastModified.getTime());
		}
		return journey;
	}
}
