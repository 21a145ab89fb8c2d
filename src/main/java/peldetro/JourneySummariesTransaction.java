/*
 * Fetches every journey summary with scores for one driver, user, vehicle or policy, modified
 * since targetId, by paging through the journeys API and merging the pages into one result.
 * fetchWithClients validates the search key and value, builds the search type with
 * buildSearchType, then requests pages until one comes back shorter than pageSize. offset and
 * lastPageSize are kept on the instance, so the paging position persists between calls. Results
 * and errors go to the optional callback, with targetId passed back alongside the result.
 */
package peldetro;

import android.text.TextUtils;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.Pagination;
import com.drarorio.api.v3.definition.data.SearchFieldKey;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.services.ByDriverIdJourneyScores;
import com.drarorio.api.v3.definition.services.ByPolicyIdJourneyScores;
import com.drarorio.api.v3.definition.services.ByUserIdJourneyScores;
import com.drarorio.api.v3.definition.services.ByVehicleIdJourneyScores;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries;
import com.drarorio.api.v3.definition.services.JourneyWithScoresSearchType;

import api.ApiCall;

import api.client.ApiClientBase;
import api.client.JourneyApi;

import api.core.ApiManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public class JourneySummariesTransaction implements ApiCall<ExtendedJourneySummaries> {

	public interface JourneySummariesCallback {
		void onSuccess(long targetId, ExtendedJourneySummaries result);
		void onError(Throwable t);
	}

	private final long targetId;
	private final SearchFieldKey searchKey;
	private final String searchValue;
	private final JourneySummariesCallback callback;
	private final int pageSize;
	/**
	 * Paging state that lives across calls: lastPageSize starts equal to pageSize so the loop runs
	 * at least once; a second fetch on the same instance resumes at the stored offset and, if the
	 * last page was short, returns an empty result without requesting anything.
	 */
	private int offset = 0;
	private int lastPageSize;

	public JourneySummariesTransaction(long targetId, SearchFieldKey searchKey, String searchValue, int pageSize, JourneySummariesCallback callback) {
		this.targetId = targetId;
		this.searchKey = searchKey;
		this.searchValue = searchValue;
		this.pageSize = pageSize;
		this.lastPageSize = pageSize;
		this.callback = callback;
	}

	@Override
	public String name() {
		return this.getClass().getSimpleName();
	}

	@Override
	public String operationName() {
		return "getJourneySummariesWithScores";
	}

	@Override
	public List<ApiEndpoint> endpoints() {
		return Collections.singletonList(ApiEndpoint.JOURNEYS_API);
	}

	@Override
	public void onResult(ExtendedJourneySummaries result) {
		if (callback != null) callback.onSuccess(targetId, result);
	}

	@Override
	public ExtendedJourneySummaries fetchWithClients(String filteredAccessToken, Map<ApiEndpoint, ApiClientBase> clients) throws TException {
		// A null key has to be rejected here, because switching on a null enum in buildSearchType
		// would throw a NullPointerException.
		if (searchKey == null || TextUtils.isEmpty(searchValue)) throw new InvalidParameterException();

		ApiManager.log(3, "JourneySyncTransaction", "Getting journey summaries from API");
		JourneyWithScoresSearchType searchType = buildSearchType();

		ExtendedJourneySummaries responseObj = new ExtendedJourneySummaries();
		Pagination pagination = new Pagination();
		pagination.setLimit(pageSize);
		ExtendedJourneySummaries response;
		boolean retrying = false;

		JourneyApi apiClient = (JourneyApi) clients.get(ApiEndpoint.JOURNEYS_API);

		// Example with pageSize 50: pages of 50, 50 and 12 are read at offsets 0, 50 and 100,
		// giving 112 summaries, and the 12-item page ends the loop. A page longer than pageSize
		// also ends it.
		while (lastPageSize == pageSize) { // keep requesting while we get full pages.
			pagination.setOffset(offset);
			response = apiClient.getJourneySummariesWithScores(filteredAccessToken, searchType, pagination);

			// a null page is retried once in total; after that, return what we have.
			if (response != null) {
				lastPageSize = response.getSummariesSize(); // length of result
				offset += lastPageSize; // will be incremented unless the result is null

				for (int i = 0; i < response.getSummariesSize(); i++) {
					responseObj.addToSummaries(response.getSummaries().get(i));
				}
			} else {
				if (retrying) break;
				retrying = true;
			}
		}

		return responseObj;
	}

	@Override
	public void onError(Throwable error) {
		ApiManager.logError(5, "JourneySyncTransaction", "Error Getting journey summaries from API", error);
		if (callback != null) callback.onError(error);
	}

	@Override
	public boolean requiresAuth() {
		return true;
	}

	private JourneyWithScoresSearchType buildSearchType() throws TException {
		JourneyWithScoresSearchType searchType;

		switch (searchKey) {
			case DRIVER_ID:
				ByDriverIdJourneyScores driverSearch = new ByDriverIdJourneyScores(searchValue);
				// targetId becomes the modified-since value in each of the four branches.
				driverSearch.setModifiedSince(targetId);
				searchType = JourneyWithScoresSearchType.byDriverId(driverSearch);
				break;
			case USER_ID:
				ByUserIdJourneyScores userSearch = new ByUserIdJourneyScores(searchValue);
				userSearch.setModifiedSince(targetId);
				searchType = JourneyWithScoresSearchType.byUserId(userSearch);
				break;
			case VEHICLE_ID:
				ByVehicleIdJourneyScores vehicleSearch = new ByVehicleIdJourneyScores(searchValue);
				vehicleSearch.setModifiedSince(targetId);
				searchType = JourneyWithScoresSearchType.byVehicleId(vehicleSearch);
				break;
			case POLICY_ID:
				ByPolicyIdJourneyScores policySearch = new ByPolicyIdJourneyScores(searchValue);
				policySearch.setModifiedSince(targetId);
				searchType = JourneyWithScoresSearchType.byPolicyId(policySearch);
				break;
			// Any key other than the four handled ones is rejected with InvalidParameterException.
			default:
				ApiManager.log(6, "JourneySyncTransaction", "Target not supported: " + searchKey);
				throw new InvalidParameterException();
		}

		return searchType;
	}
}
