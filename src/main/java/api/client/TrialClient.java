/*
 * Client for the getTrialProgress call of the Trial Thrift service. getTrialProgress first sends
 * the session ID and the TrialProgressRequest, then reads the reply, which yields a
 * TrialProgressResponse or one of three declared exceptions.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Trial;
import com.drarorio.api.v3.definition.services.TrialProgressRequest;
import com.drarorio.api.v3.definition.services.TrialProgressResponse;

import org.apache.thrift.TException;

/**
 * The Trial Service Interface.
 *
 * This interface provides a single API for determining some information about the progress of a Trial.
 */
public class TrialClient extends ApiClientBase {
    public TrialClient(org.apache.thrift.protocol.TProtocol prot)
    {
      super(prot, prot);
    }
  
    public TrialProgressResponse getTrialProgress(String sessionId, TrialProgressRequest trialProgressRequest) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
    {
      // The order matters: receiveTrialProgress reads the reply to the request written here.
      sendTrialProgressRequest(sessionId, trialProgressRequest);
      return receiveTrialProgress();
    }
    
    public TrialProgressResponse receiveTrialProgress() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
    {
      Trial.getTrialProgress_result result = new Trial.getTrialProgress_result();
      receiveBase(result, "getTrialProgress");
      // After a set success value, exceptions are tried as ae, ipe, ue; the first non-null one is
      // thrown, and a reply with nothing set becomes MISSING_RESULT.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.ae != null) {
        throw result.ae;
      }
      if (result.ipe != null) {
        throw result.ipe;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getTrialProgress failed: unknown result");
    }

  public void sendTrialProgressRequest(String sessionId, TrialProgressRequest trialProgressRequest) throws TException
  {
    Trial.getTrialProgress_args args = new Trial.getTrialProgress_args();
    args.setSessionId(sessionId);
    args.setTrialProgressRequest(trialProgressRequest);
    // The call name passed here matches the one receiveTrialProgress gives to receiveBase.
    sendBase("getTrialProgress", args);
  }
}
