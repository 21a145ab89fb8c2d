/*
 * Asks the service API for the version details of an Android app build, using either the user's
 * access token or an app key. execute builds a version identifier from platform, app id, device
 * id, a fixed channel, semantic version and build number. The authenticated flag picks the call
 * and is also what requiresAuth reports. Results and errors go to the optional callback.
 */
package transactions;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.Platform;
import com.drarorio.api.v3.definition.services.ByVersionIdentifier;
import com.drarorio.api.v3.definition.services.CombinedVersionIdentifier;
import com.drarorio.api.v3.definition.services.VersionDetailsRequestType;
import com.drarorio.api.v3.definition.services.VersionDetailsResponse;
import com.drarorio.api.v3.definition.services.VersionIdentifier;

import api.client.ServiceApiClient;
import api.client.ApiClientBase;

import api.core.ApiManager;

import io.BaseTransaction;

import org.apache.thrift.TException;

public class VersionCheckTransaction extends BaseTransaction<VersionDetailsResponse> {
	private final boolean authenticated;
	private String appId;
	private String deviceId;
	private String semanticVersion;
	private int buildNumber;
	private String appKey;

	private VersionCheckCallback callback;


	public VersionCheckTransaction(VersionCheckCallback callback, int buildNumber, String semanticVersion, String deviceId, String appId, String appKey, boolean authenticated) {

		super(ApiEndpoint.SERVICE_API, "getVersionDetailsWithNoAuth");

		this.callback = callback;
		this.buildNumber = buildNumber;
		this.appId = appId;
		this.deviceId = deviceId;
		this.semanticVersion = semanticVersion;
		this.appKey = appKey;
		this.authenticated = authenticated;

	}


	@Override
	public void onError(Throwable error) {
		ApiManager.logError(6, "Dc/VersionCheckTransaction", "Error checking version", error);
		if (callback != null){
			// The callback takes only Exception, so a Throwable that is not one, such as an Error,
			// is replaced by a generic TException and the original is only logged.
			if (error instanceof Exception) {
				callback.onError((Exception) error);
			} else {
				callback.onError(new TException("VersionCheckError"));
			}
		}
	}

	@Override
	public void onSuccess(VersionDetailsResponse result) {
		ApiManager.log(2, "Dc/VersionCheckTransaction", "VersionCheckResult " + result.toString());
		if (callback != null){
			callback.onSuccess(result);
		}
	}

	@Override
	public VersionDetailsResponse execute(String filteredAccessToken, ApiClientBase apiClientBase) throws TException {

		ServiceApiClient serviceApiClient = (ServiceApiClient) apiClientBase;

		ByVersionIdentifier request = new ByVersionIdentifier();
		request.setPlatform(Platform.ANDROID);
		request.setAppId(appId);
		request.setDeviceId(deviceId);
		request.setChannel("default");

		ApiManager.log(2, "Dc/VersionCheckTransaction", "Current versions: '" + semanticVersion + "', " + buildNumber);
		// A null semantic version fails here, before any call to the service client is made.
		if (semanticVersion == null) throw new TException("Invalid semantic version");

		CombinedVersionIdentifier versionIdentifier = new CombinedVersionIdentifier(semanticVersion, buildNumber);
		request.setVersionIdentifier(VersionIdentifier.combinedVersionIdentifier(versionIdentifier));

		VersionDetailsRequestType versionDetailsRequest = VersionDetailsRequestType.byVersionIdentifier(
				request
		);
		// When authenticated is false, filteredAccessToken is unused and appKey is sent in its
		// place.
		if (authenticated) return serviceApiClient.getVersionDetails(filteredAccessToken, versionDetailsRequest);
		else return serviceApiClient.getVersionDetailsWithNoAuth(appKey, versionDetailsRequest);

	}

	@Override
	public boolean requiresAuth() {
		return authenticated;
	}

	public interface VersionCheckCallback {
		void onSuccess(VersionDetailsResponse result);
		void onError(Exception e);
	}
}
