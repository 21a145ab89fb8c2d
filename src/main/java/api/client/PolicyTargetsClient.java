/*
 * Client for the single getPolicyTargets call of the Policies Thrift service.
 * sendPolicyTargetsRequest writes the session ID and the targets request, and
 * receivePolicyTargetsResult reads the reply and returns its PolicyTargetsResponse or throws;
 * getPolicyTargets runs the two in that order.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Policies;
import com.drarorio.api.v3.definition.services.PolicyTargetsRequestType;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;

import org.apache.thrift.TException;

/**
 * The Targets Interface.
 * 
 * This interface provides a call for getting the targets of policies.
 */
public class PolicyTargetsClient extends ApiClientBase {
  public PolicyTargetsClient(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

  public PolicyTargetsResponse getPolicyTargets(String sessionId,
      PolicyTargetsRequestType targetsRequest) throws AuthenticationException,
      UnavailableException, InvalidParameterException, TException {
    sendPolicyTargetsRequest(sessionId, targetsRequest);
    return receivePolicyTargetsResult();
  }

  public PolicyTargetsResponse receivePolicyTargetsResult()
      throws AuthenticationException, UnavailableException,
      InvalidParameterException, TException {
    Policies.getPolicyTargets_result result = new Policies.getPolicyTargets_result();
    receiveBase(result, "getPolicyTargets");
    // Success is checked first, then ae, ue and ipe in that order; a reply with none of them set
    // ends in a MISSING_RESULT TApplicationException.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    throw new org.apache.thrift.TApplicationException(
        org.apache.thrift.TApplicationException.MISSING_RESULT,
        "getPolicyTargets failed: unknown result");
  }

  public void sendPolicyTargetsRequest(String sessionId,
      PolicyTargetsRequestType targetsRequest) throws TException {
    Policies.getPolicyTargets_args args = new Policies.getPolicyTargets_args();
    args.setSessionId(sessionId);
    args.setTargetsRequest(targetsRequest);
    // The call name here and in receivePolicyTargetsResult is the same string, so changing one
    // means changing the other.
    sendBase("getPolicyTargets", args);
  }

}
