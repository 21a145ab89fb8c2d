/*
 * Cache request for the map points of one journey, keyed per journey id and kept for a week. It is
 * marked large, so the list is stored through FileCache as a file named after the key. The fetch
 * runs a JourneyEventsTransaction and copies its result into an ArrayList, the concrete
 * Serializable type this request declares.
 */
package apicache;

import com.drarorio.api.v3.definition.services.LatLonEvent;

import java.util.ArrayList;
import java.util.List;

import api.ApiCall;
import api.client.ApiClientBase;
import com.torsavan.ApiEndpoint;
import io.ThriftFetcher;
import peldetro.JourneyEventsTransaction;

import org.apache.thrift.TException;

/**
 * CacheRequest to facilitate the retrieval and caching of lists of LatLonEvents for a single journey
 */
@Deprecated
public class JourneyEventsCache extends CacheRequest<ArrayList<LatLonEvent>> {

    private final String journeyId;

    public JourneyEventsCache(String journeyId) {
        this.journeyId = journeyId;
    }

    @Override
    public ApiCall<ArrayList<LatLonEvent>> createTask(Object args) {
        return new ThriftFetcher<ArrayList<LatLonEvent>> (this, ApiEndpoint.JOURNEYS_API, "getJourneyMapPoints") {
            @Override
            protected ArrayList<LatLonEvent> fetch(String token, ApiClientBase client) throws TException {
                JourneyEventsTransaction transaction = new JourneyEventsTransaction(journeyId);
                List<LatLonEvent> eventList = transaction.execute(token, client);
                return new ArrayList<LatLonEvent>(eventList);
            }
        };
    }

    @Override
    public long getMaxAge() {
        return WEEK_MILLIS;
    }

    @Override
    public String getKey() {
        // Example: journey id 42 gives JourneyEvents_42, which FileCache stores as
        // JourneyEvents_42.cache.
        return "JourneyEvents_" + journeyId;
    }

    @Override
    public boolean isLarge() {
        return true;
    }

    @Override
    public boolean isLocaleBound() {
        return false;
    }
}
