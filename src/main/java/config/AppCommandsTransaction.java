/*
 * Asks the service API for app commands raised since a given timestamp and hands the outcome to an
 * optional Callback2 listener. execute builds a by-raised-since request from the stored timestamp
 * and sends it through the client it is given. onSuccess and onFailure only pass the result or
 * error on to the listener.
 */
package config;

import com.drarorio.api.v3.definition.services.AppCommandsRequestType;
import com.drarorio.api.v3.definition.services.AppCommandsResponse;
import com.drarorio.api.v3.definition.services.ByRaisedSince;

import api.client.ApiClientBase;
import api.client.ServiceApiClient;

import com.torsavan.ApiEndpoint;

import io.BaseTransaction;

import org.apache.thrift.TException;

public class AppCommandsTransaction extends BaseTransaction<AppCommandsResponse> {

    private long raisedSince;

    private Callback2 listener;

    public AppCommandsTransaction(long lastSync, Callback2 l) {
        super(ApiEndpoint.SERVICE_API, "retrieveAppCommands");
        raisedSince = lastSync;
        listener = l;
    }

    @Override
    public void onFailure(Throwable e) {
        // A null listener is allowed, and then results and failures are dropped without notice.
        if (listener != null) {
            listener.onFailure(e);
        }
    }

    @Override
    public void onSuccess(AppCommandsResponse results) {
        if (listener != null) {
            listener.onSuccess(results);
        }
    }

    @Override
    protected AppCommandsResponse execute(String userId,ApiClientBase client) throws TException {
        AppCommandsRequestType reqType = AppCommandsRequestType.byRaisedSince(new ByRaisedSince(
                        raisedSince));
        // Throws ClassCastException if the client passed in is not a ServiceApiClient.
        return ((ServiceApiClient) client).retrieveAppCommands(userId,reqType);
    }

    public interface Callback2 {

        void onSuccess(AppCommandsResponse results);

        void onFailure(Throwable e);
    }
}
