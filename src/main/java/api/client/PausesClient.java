/*
 * Client for the Pauses Thrift service, covering creation, lookup and update of pauses. Each
 * public call runs a send method and then a receive method. The send method fills an args struct
 * with the session ID and request and writes it under a call name. The receive method reads the
 * reply under that same name and turns it into a response or a thrown exception. Update returns
 * nothing, so its receive step can only throw, while the other two also throw MISSING_RESULT when
 * a reply holds neither a value nor an exception.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.CreatePauseRequest;
import com.drarorio.api.v3.definition.services.CreatePauseResponse;
import com.drarorio.api.v3.definition.services.GetPauseRequest;
import com.drarorio.api.v3.definition.services.GetPauseResponse;
import com.drarorio.api.v3.definition.services.Pauses;
import com.drarorio.api.v3.definition.services.UpdatePauseRequest;

import org.apache.thrift.TException;

/**
 * The Pauses Interface.
 *
 * This interface provides calls for creating, reading and updating Pauses.
 */
public class PausesClient extends ApiClientBase {
  public PausesClient(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

  public CreatePauseResponse createPause(String sessionId,
      CreatePauseRequest request) throws AuthenticationException,
      UnavailableException, InvalidParameterException, TException {
    sendCreatePauseRequest(sessionId, request);
    return receiveCreatePauseResult();
  }

  public CreatePauseResponse receiveCreatePauseResult()
      throws AuthenticationException, UnavailableException,
      InvalidParameterException, TException {
    Pauses.createPause_result result = new Pauses.createPause_result();
    // This call name must match the one used in sendCreatePauseRequest.
    receiveBase(result, "createPause");
    // Success wins over any exception field; after it, ae, ue and ipe are tried in that order.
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
        "createPause failed: unknown result");
  }

  public GetPauseResponse getPause(String sessionId,
      GetPauseRequest getPauseRequest) throws AuthenticationException,
      InvalidParameterException, UnavailableException, TException {
    sendGetPauseRequest(sessionId, getPauseRequest);
    return receiveGetPauseResult();
  }

  public GetPauseResponse receiveGetPauseResult()
      throws AuthenticationException, InvalidParameterException,
      UnavailableException, TException {
    Pauses.getPause_result result = new Pauses.getPause_result();
    // Paired by name with sendGetPauseRequest.
    receiveBase(result, "getPause");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // Here the exceptions are tried as ae, ipe, ue, unlike the create reply, so if several were
    // set the first in this order is thrown.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new org.apache.thrift.TApplicationException(
        org.apache.thrift.TApplicationException.MISSING_RESULT,
        "getPause failed: unknown result");
  }

  public void sendCreatePauseRequest(String sessionId,
      CreatePauseRequest request) throws TException {
    Pauses.createPause_args args = new Pauses.createPause_args();
    args.setSessionId(sessionId);
    args.setRequest(request);
    sendBase("createPause", args);
  }

  public void sendGetPauseRequest(String sessionId,
      GetPauseRequest getPauseRequest) throws TException {
    Pauses.getPause_args args = new Pauses.getPause_args();
    args.setSessionId(sessionId);
    // The GetPauseRequest goes in through setRequest, the same setter name the create and update
    // args use.
    args.setRequest(getPauseRequest);
    sendBase("getPause", args);
  }

  public void updatePause(String sessionId, UpdatePauseRequest request)
      throws AuthenticationException, InvalidParameterException,
      UnavailableException, TException {
    // Nothing is returned; a normal return from receiveUpdateResult means none of the three
    // exception fields was set.
    sendUpdateRequest(sessionId, request);
    receiveUpdateResult();
  }

  public void receiveUpdateResult() throws AuthenticationException,
      InvalidParameterException, UnavailableException, TException {
    Pauses.update_result result = new Pauses.update_result();
    // The call name is "update" on both sides, not the Java name updatePause, so sendUpdateRequest
    // and this method must agree on it.
    receiveBase(result, "update");
    // With no success field to test, a reply with no exception set simply returns, so this call
    // has no MISSING_RESULT case.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
  }

  public void sendUpdateRequest(String sessionId, UpdatePauseRequest request)
      throws TException {
    Pauses.update_args args = new Pauses.update_args();
    args.setSessionId(sessionId);
    args.setRequest(request);
    sendBase("update", args);
  }

}
