/*
 * Transaction that sends a journey tag update request to the journeys API and reports the outcome
 * through an optional callback. execute rejects malformed responses. Success is reported as the
 * new tag followed by the updated journey. Failures that carry a journey and a reason are reported
 * apart from other errors.
 */
package peldetro;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.JourneyTagFailureReason;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.drarorio.api.v3.definition.services.JourneyTagUpdateException;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagRequest;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagResponse;

import api.client.ApiClientBase;
import api.client.JourneyApi;

import io.BaseTransaction;

import org.apache.thrift.TException;

public class UpdateJourneyTagTransaction extends BaseTransaction<UpdateJourneyTagResponse> {

	private final UpdateJourneyTagRequest request;
	private final UpdateJourneyTagCallback callback;

	public interface UpdateJourneyTagCallback {
		void onTagUpdated(String tag);
		void onJourneyUpdated(JourneySummary journey);
		void onUpdateFailed(JourneySummary journey, JourneyTagFailureReason reason);
		void onError(Throwable t);
	}

	/**
	 * Transaction for updating a journey tag.
	 */
	public UpdateJourneyTagTransaction(UpdateJourneyTagRequest request, UpdateJourneyTagCallback callback) {
		super(ApiEndpoint.JOURNEYS_API, "updateJourneyTag");
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onError(Throwable error) {
		if (callback != null) {
			// Only a JourneyTagUpdateException with both a journey summary and a reason set goes
			// to onUpdateFailed; any other error, including that exception with either field
			// missing, goes to onError.
			if (error instanceof JourneyTagUpdateException) {
				JourneyTagUpdateException exception = (JourneyTagUpdateException) error;
				if (exception.isSetJourneySummary() && exception.isSetReason()) {
					callback.onUpdateFailed(exception.getJourneySummary(), exception.getReason());
					return;
				}
			}
			callback.onError(error);
		}
	}

	@Override
	public void onSuccess(UpdateJourneyTagResponse result) {
		if (callback != null) {
			// onTagUpdated is called before onJourneyUpdated, and both read the same journey
			// summary.
			callback.onTagUpdated(result.getJourneySummary().getTag());
			callback.onJourneyUpdated(result.getJourneySummary());
		}
	}

	@Override
	public UpdateJourneyTagResponse execute(String userId, ApiClientBase client) throws TException {
		UpdateJourneyTagResponse response = ((JourneyApi) client).updateJourneyTag(userId, request);
		// Rejects a null response, a response without a journey summary, or a summary without a
		// client id; the summary is what onSuccess dereferences.
		if (response == null || !response.isSetJourneySummary() || !response.getJourneySummary().isSetClientId()) throw new TException("Invalid response");
		return response;
	}
}
