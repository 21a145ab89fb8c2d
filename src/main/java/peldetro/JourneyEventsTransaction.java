/*
 * Transaction that fetches the latitude/longitude events of one journey from the journeys API for
 * a given user.
 */
package peldetro;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.services.LatLonEvent;

import api.client.ApiClientBase;
import api.client.JourneyApi;

import api.core.ApiManager;

import io.ResultTransaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class JourneyEventsTransaction extends ResultTransaction<List<LatLonEvent>> {

	private final String journeyId;

	public JourneyEventsTransaction(String journeyId) {
		super(ApiEndpoint.JOURNEYS_API, "getJourneyEvents");
		this.journeyId = journeyId;
	}

	@Override
	public final List<LatLonEvent> execute(String userId, ApiClientBase client) throws TException {
		List<LatLonEvent> events = ((JourneyApi) client).getJourneyEvents(userId, journeyId, ApiManager.getUserAgent());
		// A null result also fails this check, because null is never an instance of ArrayList, so
		// callers get either a non-null ArrayList or a TException.
		if (!(events instanceof ArrayList)) throw new TException("Unexpected List type (not ArrayList)");

		return events;
	}
}
