/*
 * Asks the core API to log out the given authentication token, as a BaseTransaction named logout
 * that produces a BasicResult.
 */
package auth;

import api.client.ApiClientBase;
import api.client.AuthClient;
import api.core.ApiManager;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.BasicResult;

import io.BaseTransaction;

import org.apache.thrift.TException;

public class LogoutTransaction extends BaseTransaction<BasicResult> {

    public LogoutTransaction() {
        super(ApiEndpoint.CORE_API, "logout");
    }

    @Override
    protected BasicResult execute(String authenticationToken, ApiClientBase client) throws TException {
        return ((AuthClient) client).logout(authenticationToken);
    }

    /**
     * The server's BasicResult is ignored.
     */
    @Override
    public void onSuccess(BasicResult value) {
        // no-op
    }

    /**
     * Errors are only logged here, at level 4, under the LogoutTransaction tag.
     */
    @Override
    public void onError(Throwable e) {
        ApiManager.logError(4, "LogoutTransaction", "Error notifying server during logout", e);
    }
}
