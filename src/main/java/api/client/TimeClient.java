/*
 * Client for the TimeService getCurrentTime call. It sends only a session ID and reads back a
 * CurrentTimeResponse, with a send step followed by a receive step.
 */
package api.client;

import com.drarorio.api.v3.definition.data.CurrentTimeResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.TimeService;

import org.apache.thrift.TException;

/**
 * The Time Service Interface.
 * <p>
 * This Interface provides the single API call for determining the current time inside the Server.
 */
public class TimeClient extends ApiClientBase {
  public TimeClient(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

  public CurrentTimeResponse getCurrentTime(String sessionId)
      throws AuthenticationException, TException {
    sendCurrentTimeRequest(sessionId);
    return receiveCurrentTimeResult();
  }

  public CurrentTimeResponse receiveCurrentTimeResult()
      throws AuthenticationException, TException {
    TimeService.getCurrentTime_result result = new TimeService.getCurrentTime_result();
    receiveBase(result, "getCurrentTime");
    // AuthenticationException is the only declared error; with neither it nor a success value set,
    // a MISSING_RESULT TApplicationException is thrown.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new org.apache.thrift.TApplicationException(
        org.apache.thrift.TApplicationException.MISSING_RESULT,
        "getCurrentTime failed: unknown result");
  }

  public void sendCurrentTimeRequest(String sessionId) throws TException {
    TimeService.getCurrentTime_args args = new TimeService.getCurrentTime_args();
    args.setSessionId(sessionId);
    // Uses the same call name that receiveCurrentTimeResult passes to receiveBase, so the two must
    // change together.
    sendBase("getCurrentTime", args);
  }

}
