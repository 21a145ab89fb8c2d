/*
 * Fetches the service configuration for one user and app key from the service API, logging it at
 * INFO level when the response is non-null. The user id sits in a mutable field, so setUserId can
 * change it before the request is executed.
 */
package config;

import android.util.Log;

import com.drarorio.api.v3.definition.data.Service;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;

import api.client.ApiClientBase;
import api.client.ServiceApiClient;

import com.torsavan.ApiEndpoint;

import response.ResponseCallback;

import api.core.ApiManager;

import io.CallbackTransaction;

import org.apache.thrift.TException;

public class UserConfigTransaction extends CallbackTransaction<ServiceConfiguration> {
    private String userId;
    private final String appKey;

    public UserConfigTransaction(String userId, String appKey, ResponseCallback<ServiceConfiguration> callback) {
        super(ApiEndpoint.SERVICE_API, "getUserConfiguration", callback);
        this.userId = userId;
        this.appKey = appKey;
    }

    @Override
    protected ServiceConfiguration execute(String userId,ApiClientBase client) throws TException {
        ServiceConfigurationRequest request = new ServiceConfigurationRequest();
        // The request body takes the field set by the constructor or setUserId, while the call
        // below passes the userId argument of execute.
        request.setUserId(this.userId);
        request.setAppKey(appKey);
        request.setService(Service.APP);
        ServiceConfiguration d = ((ServiceApiClient) client).getUserConfiguration(userId,request);

        // A null response skips logging and is returned as is.
        if (d != null) {
            ApiManager.log(Log.INFO, "GetUserConfigurationTransaction", "User config: " + d.toString());
        }

        return d;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
