package policy;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.services.PolicyTargetsRequestType;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;

import org.apache.thrift.TException;

import api.client.ApiClientBase;
import api.client.PolicyTargetsClient;
import io.BaseTransaction;

/**
 * Fetches the user's policy targets from the policies service. A subclass hears of the result
 * through onResponse, or overrides onSuccess and onFailure itself.
 */
public abstract class PolicyCallback extends BaseTransaction<PolicyTargetsResponse> {

    protected PolicyCallback() {
        super(ApiEndpoint.POLICIES_API, "getPolicyTargets");
    }

    @Override
    protected PolicyTargetsResponse execute(String authToken, ApiClientBase client) throws TException {
        return ((PolicyTargetsClient) client).getPolicyTargets(authToken, new PolicyTargetsRequestType());
    }

    @Override
    protected void onSuccess(PolicyTargetsResponse result) {
        onResponse(result);
    }

    public void onResponse(PolicyTargetsResponse policyTargets) {
    }
}
