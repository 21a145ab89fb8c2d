/*
 * Loads the user's service configuration and, if it enables heartbeats, sends an app heartbeat and
 * returns the interval until the next one. fetchWithClients uses two clients, a service client for
 * the configuration and a heartbeat client for event tracking, both looked up under the endpoints
 * listed in endpoints(). The returned interval is at least minimumInterval, or is defaultInterval
 * when no heartbeat is sent. Results and errors go to the optional callback.
 */
package transactions;

import api.ApiCall;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.Service;
import com.drarorio.api.v3.definition.services.AppHeartbeatRequest;
import com.drarorio.api.v3.definition.services.HeartbeatRequest;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;

import api.client.HeartbeatClient;
import api.client.ServiceApiClient;
import api.client.ApiClientBase;

import api.core.ApiManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public class HeartbeatTransaction implements ApiCall<Long> {
	private final AppHeartbeatRequest heartbeatRequest;
	private final long defaultInterval; // Returned when no heartbeat is sent
	/**
	 * Lower bound applied to the server's check frequency.
	 */
	private final long minimumInterval;
	private final String userId;
	private final String deviceId;
	private final HeartbeatCallback callback;

	public HeartbeatTransaction(String userId, String deviceId, AppHeartbeatRequest heartbeatRequest,
								long minimumInterval, long defaultInterval, HeartbeatCallback callback) {
		this.userId = userId;
		this.deviceId = deviceId;
		this.heartbeatRequest = heartbeatRequest;
		this.minimumInterval = minimumInterval;
		this.defaultInterval = defaultInterval;
		this.callback = callback;
	}

	@Override
	public String name() {
		return this.getClass().getSimpleName();
	}

	@Override
	public List<ApiEndpoint> endpoints() {
		return Arrays.asList(ApiEndpoint.SERVICE_API, ApiEndpoint.EVENT_TRACKING_API);
	}

	@Override
	public void onResult(Long result) {
		if (callback != null) {
			callback.onResult(result);
		}
	}

	@Override
	public Long fetchWithClients(String filteredAccessToken, Map<ApiEndpoint, ApiClientBase> clients) throws TException {
		ServiceConfigurationRequest request = new ServiceConfigurationRequest(userId, deviceId, Service.APP);
		ServiceConfiguration config = ((ServiceApiClient) clients.get(ApiEndpoint.SERVICE_API)).getUserConfiguration(filteredAccessToken, request);
		// A null configuration aborts with a TException before any heartbeat is sent.
		if (config == null) {
			ApiManager.log(2, "Ds/HeartBeatTransaction", "Null service config! Throwing an exception and aborting this heartbeat.");
			throw new TException("Null Service Configuration");
		}
		// A missing heartbeat feature and a check frequency of 0 both skip the heartbeat and fall
		// through to defaultInterval.
		if (config.isSetHeartbeatFeature() && config.getHeartbeatFeature().getCheckFrequency() != 0) {
			((HeartbeatClient) clients.get(ApiEndpoint.EVENT_TRACKING_API)).heartbeat(filteredAccessToken, HeartbeatRequest.appHeartbeatRequest(heartbeatRequest));
			// Example: with minimumInterval 60, a check frequency of 30 returns 60 and a frequency
			// of 120 returns 120. The heartbeat call comes first, so if it throws, no interval is
			// returned.
			long newInterval = Math.max(minimumInterval, config.getHeartbeatFeature().getCheckFrequency());
			ApiManager.log(2, "Ds/HeartBeatTransaction", "Heartbeat success. returning new interval of " + newInterval);
			return newInterval;
		}

		ApiManager.log(2, "Ds/HeartBeatTransaction", "No heartbeat feature set or check frequency is 0, not heartbeating and returning heartbeat interval of 0 (Quell heartbeats)");
		return defaultInterval;
	}

	@Override
	public void onError(Throwable error) {
		ApiManager.logError(2, "Ds/HeartBeatTransaction", "Heartbeat transaction failed", error);
		if (callback != null) {
			callback.onError(error);
		}
	}

	@Override
	public String operationName() {
		return "heartbeat";
	}

	@Override
	public boolean requiresAuth() {
		return true;
	}

	public interface HeartbeatCallback {
		void onResult(Long interval);
		void onError(Throwable error);
	}
}
