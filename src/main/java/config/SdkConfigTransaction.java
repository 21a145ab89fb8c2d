/*
 * Requests the SDK configuration for an app key from the service API and passes the callback to
 * the CallbackTransaction base.
 */
package config;

import com.drarorio.api.v3.definition.services.SdkConfigurationRequestType;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;

import api.client.ApiClientBase;
import api.client.ServiceApiClient;

import com.torsavan.ApiEndpoint;

import response.ResponseCallback;

import io.CallbackTransaction;

import org.apache.thrift.TException;

public class SdkConfigTransaction extends CallbackTransaction<ServiceConfiguration> {

    private final String appKey;

    public SdkConfigTransaction(String appKey, ResponseCallback<ServiceConfiguration> callback) {
        super(ApiEndpoint.SERVICE_API, "getSdkConfiguration", callback);
        this.appKey = appKey;
    }

    @Override
    public boolean requiresAuth() {
        // Opts out of authentication. execute also ignores its userId argument and sends only the
        // app key.
        return false;
    }

    @Override
    protected ServiceConfiguration execute(String userId,ApiClientBase client) throws TException {
        SdkConfigurationRequestType reqType = SdkConfigurationRequestType.appKey(appKey);
        ServiceApiClient serviceApiClient = (ServiceApiClient) client;
        return serviceApiClient.getSdkConfiguration(reqType);
    }
}
