/*
 * Sends a heartbeat request under a scope id and returns the server's HeartbeatResponse as one
 * blocking Thrift call split into send_heartbeat and recv_heartbeat. Exceptions in the reply are
 * checked as ae, then ue, then ipe, and a reply with none of them set and no success ends in a
 * missing-result TApplicationException.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.EventTracking;
import com.drarorio.api.v3.definition.services.HeartbeatRequest;
import com.drarorio.api.v3.definition.services.HeartbeatResponse;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class HeartbeatClient extends ApiClientBase {

  public HeartbeatClient(TProtocol prot) {
    super(prot, prot);
  }

  /**
   * Calling send_heartbeat without then calling recv_heartbeat leaves the reply unread, and the
   * next receive on this client would see the wrong sequence id.
   */
  public HeartbeatResponse heartbeat(String scopeId, HeartbeatRequest heartbeatRequest) throws AuthenticationException, UnavailableException, InvalidParameterException, TException
  {
    send_heartbeat(scopeId, heartbeatRequest);
    return recv_heartbeat();
  }

  public void send_heartbeat(String scopeId, HeartbeatRequest heartbeatRequest) throws TException {
    EventTracking.heartbeat_args args = new EventTracking.heartbeat_args();
    args.setScopeId(scopeId);
    args.setHeartbeatRequest(heartbeatRequest);
    sendBase("heartbeat", args);
  }

  public HeartbeatResponse recv_heartbeat() throws AuthenticationException, UnavailableException, InvalidParameterException, TException
  {
    EventTracking.heartbeat_result result = new EventTracking.heartbeat_result();
    receiveBase(result, "heartbeat");
    // Success wins over any exception field that might also be set.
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "heartbeat failed: unknown result");
  }

}
